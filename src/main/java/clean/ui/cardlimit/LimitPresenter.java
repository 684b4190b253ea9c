/*
 * Presenter contract extending MvpPresenter with one extra callback that takes a long value.
 */
package clean.ui.cardlimit;

import clean.base.MvpPresenter;
import clean.ui.cardlimit.CardLimitInteractor;

public interface LimitPresenter<V extends CardLimitView, I extends CardLimitInteractor> extends MvpPresenter<V,
    I> {
    void onItemSelected(long value);
}
