// RegistrationInteractor over ApiService, as RegistrationModule builds it.
package clean.ui.registration.interactor;

import app.network.ApiService;

import clean.ui.registration.ResponseRegistrationByAccount;
import clean.ui.registration.SenderRegistrationByAccount;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Adds nothing to the call: it returns ApiService's own Single, so when the Single runs and on
 * which scheduler is left to whoever subscribes.
 */
public class RegistrationRepositoryImpl implements RegistrationInteractor {

    /**
     * Set once in the constructor and never checked for null.
     */
    private final ApiService apiService;

    public RegistrationRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<Response<ResponseRegistrationByAccount>> registerByAccount(SenderRegistrationByAccount senderRegistrationByAccount) {
        return apiService.registerByAccount(senderRegistrationByAccount);
    }
}
