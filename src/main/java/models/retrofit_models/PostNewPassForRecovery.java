/*
 * Write-only request body: Gson includes the inherited smsCode and userId fields, so the JSON
 * holds those two keys plus newPassword.
 */
package models.retrofit_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PostNewPassForRecovery extends SmsCodeSenderForRecovery {
    @Expose
    @SerializedName("newPassword")
    private String newPassword;

    public PostNewPassForRecovery(String smsCode, String customerId, String newPassword) {
        // customerId is stored in the superclass field that is serialized as userId.
        super(smsCode, customerId);
        this.newPassword = newPassword;
    }
}
