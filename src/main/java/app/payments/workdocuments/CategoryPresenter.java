/*
 * Presenter contract for the category screen, adding one operation that fetches favourite
 * transfers through a FavouriteTransferInteractor.
 */
package app.payments.workdocuments;

import app.favourite.transfer.FavouriteTransferInteractor;

import clean.base.MvpPresenter;

public interface CategoryPresenter<V extends CategoryView, I extends FavouriteTransferInteractor> extends MvpPresenter<V, I> {
    void loadFavourites();
}
