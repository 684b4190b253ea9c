/*
 * Request body carrying one authPersonId, set once in the constructor and written by Gson under
 * that key.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NewOrganizationSender {
    @Expose
    @SerializedName("authPersonId")
    private String authPersonId;

    public NewOrganizationSender(String authPersonId) {
        this.authPersonId = authPersonId;
    }
}
