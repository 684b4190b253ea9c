/*
 * Writes the given presenter into the fragment's documentFavouritesPresenter field, replacing any
 * earlier value. Nothing else is set.
 */
package app.documents.favourite;

import favourites.interactor.FavouritesInteractor;

public final class FavouriteDocumentsFragmentInjector {
    public static void injectPresenter(FavouriteDocumentsFragment fragment,
            FavouritePresenter<FavouritesView,FavouritesInteractor> presenter) {
        fragment.documentFavouritesPresenter = presenter;
    }
}
