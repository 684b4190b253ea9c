/*
 * Assigns the given presenter straight to the fragment's presenter field, with no other setup.
 */
package clean.ui.cardlimit;

import clean.ui.cardlimit.CardLimitInteractor;

public final class CardLimitFragmentInjector {
    public static void bindPresenter(CardLimitFragment cardLimitFragment,
        LimitPresenter<CardLimitView, CardLimitInteractor> limitPresenter) {
        cardLimitFragment.presenter = limitPresenter;
    }
}
