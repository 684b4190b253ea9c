/*
 * Request body carrying one SMS code under the JSON key smsCode, fixed at construction and
 * readable through getSmsCode.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RegistrationSMSSender {

    @Expose
    @SerializedName("smsCode")
    private String smsCode;

    public RegistrationSMSSender(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
