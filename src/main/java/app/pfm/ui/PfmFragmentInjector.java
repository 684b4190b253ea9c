/*
 * Sets the given presenter on the fragment's presenter field, so the fragment receives its
 * presenter from outside instead of building it.
 */
package app.pfm.ui;

import app.deposit.datasource.DepositDataApi;

import progress.ItemMvpPresenter;
import progress.ItemView;

public final class PfmFragmentInjector
{
    public static void injectPresenter(
            PfmFragment fragment, ItemMvpPresenter<ItemView,DepositDataApi> presenter)
    {
       fragment.presenter = presenter;
    }
}
