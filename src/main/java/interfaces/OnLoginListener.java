package interfaces;

import models.retrofit_models.authorization.response.LoginResponseAll;

/**
 * Told the login response and the login it was made with.
 */
public interface OnLoginListener {
    void onLoginResult(LoginResponseAll response, String login);
}
