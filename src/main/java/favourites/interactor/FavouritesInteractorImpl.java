/*
 * Obtains favourites by delegating to the API service's getFavouriteDocuments call; the Single is
 * returned as is, so threading and status checks happen in the presenter.
 */
package favourites.interactor;

import app.network.ApiService;
import clean.base.BaseInteractor;
import clean.ui.favourite_transfer.entities.ResponseFavourites;

import io.reactivex.Single;

import retrofit2.Response;

public final class FavouritesInteractorImpl extends BaseInteractor implements FavouritesInteractor
{
    public FavouritesInteractorImpl(ApiService apiService)
    {
        super(apiService);
    }

    @Override
    public Single<Response<ResponseFavourites>> getFavourites()
    {
        return getApiService().getFavouriteDocuments();
    }
}
