/*
 * Request body carrying a single code value, set once in the constructor.
 */
package models.retrofit_models.authorization;

import androidx.annotation.Keep;

@Keep
public class LoginPassSenderSMS {
    private String code;

    public LoginPassSenderSMS(String code) {
        this.code = code;
    }
}
