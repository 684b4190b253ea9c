/*
 * Wraps a single string that Gson reads from the JSON key value; getValue returns it unchanged.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RegistrationResponse {
    @Expose
    @SerializedName("value")
    private String value;

    public RegistrationResponse(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
