/*
 * Presenter contract for the recovery screen: it sends a recovery request and takes the context
 * used for error toasts.
 */
package clean.ui.forgot_password;

import android.content.Context;

import clean.base.MvpPresenter;
import clean.ui.forgot_password.interactor.ForgotPasswordByAccountInteractor;

public interface ForgotPasswordPresenter<V extends ForgotPasswordView, I extends ForgotPasswordByAccountInteractor> extends MvpPresenter<V, I> {

    void requestRecovery(ForgotPasswordByAccount forgotPasswordByAccount);

    void setContext(Context context);
}
