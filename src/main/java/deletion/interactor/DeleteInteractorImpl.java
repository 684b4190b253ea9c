/*
 * Fulfils deletion by calling the API service's confirmPushDelivering endpoint with the id,
 * returning its Single unchanged for the presenter to schedule and check.
 */
package deletion.interactor;

import app.network.ApiService;
import clean.base.BaseInteractor;

import io.reactivex.Single;

import retrofit2.Response;

public final class DeleteInteractorImpl extends BaseInteractor implements DeleteInteractor
{
    public DeleteInteractorImpl(ApiService apiService)
    {
        super(apiService);
    }

    @Override
    public Single<Response<Void>> deleteItem(long id)
    {
        return getApiService().confirmPushDelivering(id);
    }
}
