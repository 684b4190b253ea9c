// The registration screen's presenter as RegistrationModule provides it and AppComponent injects it.
package clean.ui.registration;

import clean.base.MvpPresenter;
import clean.ui.registration.interactor.RegistrationInteractor;

public interface RegistrationPresenter<V extends RegistrationView, I extends RegistrationInteractor> extends MvpPresenter<V, I> {

    void registerByAccount(SenderRegistrationByAccount senderRegistrationByAccount);
}
