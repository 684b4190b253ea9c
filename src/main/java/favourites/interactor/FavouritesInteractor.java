package favourites.interactor;

import clean.base.MvpInteractor;
import clean.ui.favourite_transfer.entities.ResponseFavourites;

import m.b.i_2;

import retrofit2.Response;

public interface FavouritesInteractor extends MvpInteractor
{
    /**
     * FavouritesPresenter treats a null return by doing nothing.
     */
    i_2<Response<ResponseFavourites>> getFavourites();
}
