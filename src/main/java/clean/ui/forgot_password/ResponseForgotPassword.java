// Answer to the password recovery request (ApiService.restorePassword); its value is the user id that the SMS step needs.
package clean.ui.forgot_password;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResponseForgotPassword {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
