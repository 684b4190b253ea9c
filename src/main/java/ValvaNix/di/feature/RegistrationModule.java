/*
 * Builds two objects: provideRegistrationModel wraps an ApiService in a
 * RegistrationRepositoryImpl, returned as a RegistrationInteractor, and
 * provideRegistrationPresenter combines that interactor with a SchedulerProvider and a
 * CompositeDisposable into a RegistrationPresenterImpl.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import clean.ui.registration.RegistrationPresenter;
import clean.ui.registration.RegistrationPresenterImpl;
import clean.ui.registration.RegistrationView;
import clean.ui.registration.interactor.RegistrationInteractor;
import clean.ui.registration.interactor.RegistrationRepositoryImpl;
import io.reactivex.disposables.CompositeDisposable;

public class RegistrationModule
{

    RegistrationPresenter<RegistrationView, RegistrationInteractor>
    provideRegistrationPresenter(
            RegistrationInteractor registrationInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        // A fresh presenter is built on each call; the interactor comes in as a parameter rather
        // than being created here.
        return new RegistrationPresenterImpl<>(registrationInteractor,
                schedulerProvider, compositeDisposable);
    }

    RegistrationInteractor provideRegistrationModel(ApiService apiService) {
        return new RegistrationRepositoryImpl(apiService);
    }
}
