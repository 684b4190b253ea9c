// The answer to a password change and to the logout: a value, or the server's message when the change fails.
package models.retrofit_models.authorization;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LoginModel {

    @Expose
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
