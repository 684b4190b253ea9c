/*
 * Gson model of a person record with an id, a full name, a position and a sign level, all strings
 * with getters and setters.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CompanyPerson {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("position")
    private String position;
    /**
     * The JSON key is the snake_case sign_level while the Java field is signLevel, so the
     * SerializedName value must stay as written for the key to match.
     */
    @Expose
    @SerializedName("sign_level")
    private String signLevel;

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }
}
