// The registration screen's model: sends the registration by account request.
package clean.ui.registration.interactor;

import clean.base.MvpInteractor;
import clean.ui.registration.ResponseRegistrationByAccount;
import clean.ui.registration.SenderRegistrationByAccount;

import io.reactivex.Single;

import retrofit2.Response;

public interface RegistrationInteractor extends MvpInteractor {

    Single<Response<ResponseRegistrationByAccount>> registerByAccount(SenderRegistrationByAccount senderRegistrationByAccount);
}
