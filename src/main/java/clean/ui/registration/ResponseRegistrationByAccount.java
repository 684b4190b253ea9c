// Answer to the registration by account request (ApiService.registerByAccount); its value is the user id that the SMS step needs.
package clean.ui.registration;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResponseRegistrationByAccount {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
