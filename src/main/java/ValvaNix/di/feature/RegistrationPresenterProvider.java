/*
 * Obtains the RegistrationPresenter from RegistrationModule, forwarding the interactor, scheduler
 * provider and disposable container unchanged.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import clean.ui.registration.RegistrationPresenter;
import clean.ui.registration.RegistrationView;
import clean.ui.registration.interactor.RegistrationInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class RegistrationPresenterProvider {
    public static RegistrationPresenter<RegistrationView, RegistrationInteractor> provideRegistrationPresenter(RegistrationModule instance, RegistrationInteractor registrationInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // checkNotNull returns the module's presenter as is, or throws NullPointerException with
        // this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideRegistrationPresenter(registrationInteractor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
