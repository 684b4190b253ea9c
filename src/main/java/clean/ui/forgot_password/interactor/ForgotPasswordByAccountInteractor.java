// The forgot-password screen's model: sends the recovery request for ForgotPasswordPresenterImpl.
package clean.ui.forgot_password.interactor;

import clean.base.MvpInteractor;
import clean.ui.forgot_password.ForgotPasswordByAccount;
import clean.ui.forgot_password.ResponseForgotPassword;

import io.reactivex.Single;

import retrofit2.Response;

public interface ForgotPasswordByAccountInteractor extends MvpInteractor {

    Single<Response<ResponseForgotPassword>> forgotPassword(ForgotPasswordByAccount forgotPasswordByAccount);
}
