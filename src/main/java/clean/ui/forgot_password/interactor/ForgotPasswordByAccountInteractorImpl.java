// ForgotPasswordByAccountInteractor over ApiService: the recovery request goes to restorePassword.
package clean.ui.forgot_password.interactor;

import app.network.ApiService;

import clean.ui.forgot_password.ForgotPasswordByAccount;
import clean.ui.forgot_password.ResponseForgotPassword;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Sends the forgot-password request by passing the form object unchanged to
 * ApiService.restorePassword. The Single is returned unsubscribed, so the caller picks the
 * schedulers and reads the ResponseForgotPassword out of the Response itself.
 */
public class ForgotPasswordByAccountInteractorImpl implements ForgotPasswordByAccountInteractor {

    private final ApiService apiService;

    public ForgotPasswordByAccountInteractorImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<Response<ResponseForgotPassword>> forgotPassword(ForgotPasswordByAccount forgotPasswordByAccount) {
        return apiService.restorePassword(forgotPasswordByAccount);
    }
}
