/*
 * Request body for sign-in, filled either with login and password or with pinCode and deviceId;
 * the fields of the other form stay null.
 */
package models.retrofit_models.authorization;

import androidx.annotation.Keep;

@Keep
public class LoginPassSender {
    private String login;
    private String password;
    String pinCode;
    String deviceId;

    public LoginPassSender(String login, String password, boolean transferSmallAlgorithm){
        this.login = login;
        this.password = password;
    }

    public LoginPassSender(String pinCode, String deviceId) {
        this.pinCode = pinCode;
        this.deviceId = deviceId;
    }
}
