/*
 * Serves favourite-transfer requests by delegating to the ApiService held by BaseInteractor.
 * getFavourites returns the service's Single untouched, and checkTransferFavourite passes an id to
 * its own request.
 */
package app.favourite.transfer;

import app.network.ApiService;

import clean.base.BaseInteractor;
import clean.ui.favourite_transfer.entities.ResponseFavourites;

import io.reactivex.Single;

import models.retrofit_models.SimpleValueModel;

import retrofit2.Response;

public final class FavouriteTransferInteractorImpl extends BaseInteractor implements FavouriteTransferInteractor {
    /**
     * The service is handed to BaseInteractor, and both requests reach it through getApiService().
     */
    public FavouriteTransferInteractorImpl(ApiService apiService) {
        super(apiService);
    }

    @Override
    public Single<Response<ResponseFavourites>> getFavourites() {
        // No scheduler is applied, so whoever subscribes decides where the request runs.
        return getApiService().getFavouriteDocuments();
    }

    /**
     * Unlike getFavourites, this stream gets an extra subscribeOn step with Schedulers.io() before it is
     * returned.
     */
    public final Single<Response<SimpleValueModel>> checkTransferFavourite(String id) {
        return getApiService().isTransferFavoirite(id).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
