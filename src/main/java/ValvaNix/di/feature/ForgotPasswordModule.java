/*
 * Builds two objects: provideForgotPasswordModel wraps an ApiService in a
 * ForgotPasswordByAccountInteractorImpl, and provideForgotPasswordPresenter combines that
 * interactor with a SchedulerProvider and a CompositeDisposable into a
 * ForgotPasswordPresenterImpl.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import clean.ui.forgot_password.ForgotPasswordPresenter;
import clean.ui.forgot_password.ForgotPasswordPresenterImpl;
import clean.ui.forgot_password.ForgotPasswordView;
import clean.ui.forgot_password.interactor.ForgotPasswordByAccountInteractor;
import clean.ui.forgot_password.interactor.ForgotPasswordByAccountInteractorImpl;
import io.reactivex.disposables.CompositeDisposable;

public class ForgotPasswordModule
{

    ForgotPasswordPresenter<ForgotPasswordView, ForgotPasswordByAccountInteractor>
    provideForgotPasswordPresenter(
            ForgotPasswordByAccountInteractor forgotUserDataInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        // The parameter is named forgotUserDataInteractor but has the
        // ForgotPasswordByAccountInteractor type that provideForgotPasswordModel returns; each
        // call builds a new presenter from it.
        return new ForgotPasswordPresenterImpl<>(forgotUserDataInteractor,
                schedulerProvider, compositeDisposable);
    }

    ForgotPasswordByAccountInteractor provideForgotPasswordModel(ApiService apiService
                                                           ) {
        return new ForgotPasswordByAccountInteractorImpl(apiService);
    }
}
