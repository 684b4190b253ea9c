/*
 * Declares one request for favourite documents, returned as a Retrofit response inside an RxJava
 * Single.
 */
package app.favourite.transfer;

import clean.base.MvpInteractor;
import clean.ui.favourite_transfer.entities.ResponseFavourites;

import io.reactivex.Single;

import retrofit2.Response;

public interface FavouriteTransferInteractor extends MvpInteractor {
    Single<Response<ResponseFavourites>> getFavourites();
}
