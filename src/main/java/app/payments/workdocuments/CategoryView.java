/*
 * Screen contract that adds delivery of favourite rows to the loading and message calls inherited
 * from MvpView.
 */
package app.payments.workdocuments;

import clean.base.MvpView;

import java.util.List;

import models.retrofit_models.documents.documents_work.Row;

public interface CategoryView extends MvpView {
    void showFavourites(List<? extends Row> rows);
}
