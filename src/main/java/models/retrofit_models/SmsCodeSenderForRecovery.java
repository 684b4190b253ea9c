/*
 * Request body with the keys smsCode and userId, filled only by the constructor;
 * PostNewPassForRecovery extends it to add a new password.
 */
package models.retrofit_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SmsCodeSenderForRecovery {
    @Expose
    @SerializedName("smsCode")
    private String smsCode;

    @Expose
    @SerializedName("userId")
    private String userId;

    public SmsCodeSenderForRecovery(String smsCode, String userId) {
        this.smsCode = smsCode;
        this.userId = userId;
    }
}
