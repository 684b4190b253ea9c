/*
 * Writes the given presenter into the fragment's non-private presenter field, replacing any
 * earlier one.
 */
package app.deposit.demand;

import app.deposit.demand2.DepositInteractor;

public final class DemandPresenterInjector {

  public static final void injectPresenter(DepositDemandFragment fragment, DepositDemandPresenter<DepositDemandView, DepositInteractor> presenter) {
    fragment.presenter = presenter;
  }

}
