/*
 * Small label/value record with an integer Id, decoded by Gson from a nested JSON object and kept
 * from shrinking by @Keep.
 */
package models.retrofit_models.documents.document_standing_order;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Type {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("value")
    @Expose
    private String value;

    /**
     * Bound to the capitalized key "Id", not "id", so JSON that only has a lowercase key leaves
     * this field null.
     */
    @SerializedName("Id")
    @Expose
    private Integer Id;

    public Integer getId() {
        return Id;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
