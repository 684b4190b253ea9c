package deletion.interactor;

import app.network.ApiService;
import clean.base.BaseInteractor;

import m.b.i_2;

import retrofit2.Response;

public final class DeleteInteractorImpl extends BaseInteractor implements DeleteInteractor
{
    public DeleteInteractorImpl(ApiService apiService)
    {
        super(apiService);
    }

    @Override
    public i_2<Response<Void>> deleteItem(long id)
    {
        // deleteItem is mapped onto the confirmPushDelivering API call with the same id.
        return getApiService().confirmPushDelivering(id);
    }
}
