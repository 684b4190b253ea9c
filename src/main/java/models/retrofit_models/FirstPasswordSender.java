// The body that sets the first password: the login, the current password and the new one, each encrypted by the caller.
package models.retrofit_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FirstPasswordSender {

    @Expose
    @SerializedName("login")
    private String login;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("newPassword")
    private String newPassword;

    public FirstPasswordSender(String login, String password, String newPassword) {
        this.login = login;
        this.password = password;
        this.newPassword = newPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
