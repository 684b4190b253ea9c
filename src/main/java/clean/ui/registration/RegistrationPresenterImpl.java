// RegistrationPresenter on BasePresenter, as RegistrationModule builds it.
package clean.ui.registration;

import app.core.SchedulerProvider;

import clean.base.BasePresenter;
import clean.ui.registration.interactor.RegistrationInteractor;

import io.reactivex.disposables.CompositeDisposable;

public class RegistrationPresenterImpl<V extends RegistrationView, I extends RegistrationInteractor> extends BasePresenter<V, I> implements RegistrationPresenter<V, I> {

    public RegistrationPresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }
}
