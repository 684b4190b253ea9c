/*
 * Holds the check result for a created document, read from JSON. It offers getters only, so error,
 * isRequired and status come only from deserialization. isRequired is a String, not a boolean.
 */
package models.retrofit_models.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CheckCreatedDocument {

    @Expose
    @SerializedName("error")
    private String error;
    @Expose
    @SerializedName("isRequired")
    private String isRequired;
    @Expose
    @SerializedName("status")
    private String status;

    public String getError() {
        return error;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getStatus() {
        return status;
    }
}
