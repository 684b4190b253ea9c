/*
 * Screen contract for the favourites list, adding a callback that receives the loaded rows.
 */
package app.documents.favourite;

import clean.base.MvpView;

import java.util.List;

import models.retrofit_models.documents.documents_work.Row;

public interface FavouritesView extends MvpView
{
    void showFavourites(List<? extends Row> list);
}
