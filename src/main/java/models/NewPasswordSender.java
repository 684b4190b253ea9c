/*
 * Request body pairing an old and a new password string.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NewPasswordSender {

    @Expose
    @SerializedName("newPass")
    private String newPass;

    @Expose
    @SerializedName("oldPass")
    private String oldPass;

    /**
     * Takes the old password first, the reverse of the field order; swapped arguments would be
     * sent under the wrong keys.
     */
    public NewPasswordSender(String oldPass, String newPass) {
        this.newPass = newPass;
        this.oldPass = oldPass;
    }
}
