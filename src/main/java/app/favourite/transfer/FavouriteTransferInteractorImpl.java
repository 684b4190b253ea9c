package app.favourite.transfer;

import app.network.ApiService;

import clean.base.BaseInteractor;
import clean.ui.favourite_transfer.entities.ResponseFavourites;

import m.b.i_2;

import models.retrofit_models.SimpleValueModel;

import retrofit2.Response;

/**
 * Each call goes straight to the ApiService held by BaseInteractor; nothing is cached here.
 */
public final class FavouriteTransferInteractorImpl extends BaseInteractor implements FavouriteTransferInteractor {
    public FavouriteTransferInteractorImpl(ApiService apiService) {
        super(apiService);
    }

    @Override
    public i_2<Response<ResponseFavourites>> getFavourites() {
        return apiService().getFavouriteDocuments();
    }

    /**
     * Unlike getFavourites, this stream gets an extra h step with m.b.s.a.a() before it is
     * returned.
     */
    public final i_2<Response<SimpleValueModel>> checkTransferFavourite(String id) {
        return apiService().isTransferFavoirite(id).h(m.b.s.a.a());
    }
}
