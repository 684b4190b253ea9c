package app.favourite.transfer;

import clean.base.MvpInteractor;
import clean.ui.favourite_transfer.entities.ResponseFavourites;

import m.b.i_2;

import retrofit2.Response;

/**
 * Contract for loading the favourite documents list over the API.
 */
public interface FavouriteTransferInteractor extends MvpInteractor {
    i_2<Response<ResponseFavourites>> getFavourites();
}
