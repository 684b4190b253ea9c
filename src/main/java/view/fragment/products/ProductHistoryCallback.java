/*
 * Passes a finished history request's result to the given history fragment after casting it to
 * ProductHistory; a null result arrives there as null.
 */
package view.fragment.products;

import interfaces.ResultCallback2;

import models.retrofit_models.products_history.ProductHistory;

public final class ProductHistoryCallback implements ResultCallback2 {

    public final TabProductHistoryFragment fragment;


    public ProductHistoryCallback(TabProductHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object data) {
        fragment.onHistoryLoaded((ProductHistory) data);
    }
}
