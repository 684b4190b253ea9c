/*
 * Data source contract that returns the favourite documents as a Single of the raw HTTP response.
 */
package favourites.interactor;

import clean.base.MvpInteractor;
import clean.ui.favourite_transfer.entities.ResponseFavourites;

import io.reactivex.Single;

import retrofit2.Response;

public interface FavouritesInteractor extends MvpInteractor
{
    Single<Response<ResponseFavourites>> getFavourites();
}
