/*
 * Maps one document history entry from JSON. Nine String fields are bound to keys by
 * SerializedName, and each has a bare getter and setter with no defaults or conversion.
 */
package models.retrofit_models.documents.document_history;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keep stops the Android shrinker from removing or renaming this class, because reflective JSON
 * mapping needs the class and its field names to survive.
 */
@Keep
public class Row {
    /**
     * SerializedName fixes the JSON key, so the Java field can be renamed safely but the string
     * cannot. Expose only has an effect when the Gson instance is built to exclude fields that
     * lack it.
     */
    @Expose
    @SerializedName("actionTime")
    private String actionTime;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * A state code and its display label come as separate keys. Nothing here keeps the two in
     * step, so either one can be null while the other is set.
     */
    @Expose
    @SerializedName("fromState")
    private String fromState;
    @Expose
    @SerializedName("fromStateLabel")
    private String fromStateLabel;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("toState")
    private String toState;
    @Expose
    @SerializedName("toStateLabel")
    private String toStateLabel;
    @Expose
    @SerializedName("when")
    private String when;

    /**
     * No getter in this class supplies a fallback. Any key missing from the payload leaves its
     * field null, so callers must check before formatting or comparing.
     */
    public String getActionTime() {
        return actionTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFromState() {
        return fromState;
    }

    public String getFromStateLabel() {
        return fromStateLabel;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getToState() {
        return toState;
    }

    public String getToStateLabel() {
        return toStateLabel;
    }

    public String getWhen() {
        return when;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromState(String fromState) {
        this.fromState = fromState;
    }

    public void setFromStateLabel(String fromStateLabel) {
        this.fromStateLabel = fromStateLabel;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToState(String toState) {
        this.toState = toState;
    }

    public void setToStateLabel(String toStateLabel) {
        this.toStateLabel = toStateLabel;
    }

    public void setWhen(String when) {
        this.when = when;
    }
}
