/*
 * Presenter contract for the favourite documents screen, adding a refresh call to MvpPresenter.
 */
package app.documents.favourite;

import clean.base.MvpPresenter;

import favourites.interactor.FavouritesInteractor;

public interface FavouritePresenter<V extends FavouritesView,I extends FavouritesInteractor> extends MvpPresenter<V,I> {
    void refresh();
}
