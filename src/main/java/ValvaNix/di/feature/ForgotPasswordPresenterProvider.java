/*
 * Obtains the ForgotPasswordPresenter from ForgotPasswordModule, forwarding the interactor,
 * scheduler provider and disposable container unchanged.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import clean.ui.forgot_password.ForgotPasswordPresenter;
import clean.ui.forgot_password.ForgotPasswordView;
import clean.ui.forgot_password.interactor.ForgotPasswordByAccountInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class ForgotPasswordPresenterProvider {
    public static ForgotPasswordPresenter<ForgotPasswordView, ForgotPasswordByAccountInteractor> provideForgotPasswordPresenter(ForgotPasswordModule instance, ForgotPasswordByAccountInteractor forgotUserDataInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // checkNotNull returns the module's presenter as is, or throws NullPointerException with
        // this message when the module returns null, so callers can rely on a non-null presenter.
        return Preconditions.checkNotNull(instance.provideForgotPasswordPresenter(forgotUserDataInteractor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
