/*
 * Receives the parsed body of a successful recovery response.
 */
package clean.ui.forgot_password;

import clean.base.MvpView;

public interface ForgotPasswordView extends MvpView {
    void onRecoveryReceived(ResponseForgotPassword forgotPasswordByAccount);
}
