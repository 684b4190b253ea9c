/*
 * Writes the given presenter straight into the fragment's presenter field, supplying it from
 * outside the fragment.
 */
package app.demand.adapter;

import app.demand.deposit.api.DepositService;

public final class CreateDemandFragmentInjector {
    public static void setPresenter(CreateDemandFragment fragment, DepositMvpPresenter<DepositView2, DepositService> presenter) {
        fragment.presenter = presenter;
    }
}
