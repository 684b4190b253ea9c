/*
 * Declares the Android injector and its factory type for CardLimitFragment.
 */
package ValvaNix.di.app;

import clean.ui.cardlimit.CardLimitFragment;
import dagger.android.AndroidInjector;

public interface CardLimitInjector extends AndroidInjector<CardLimitFragment> {

    interface Builder extends AndroidInjector.Factory<CardLimitFragment> {
    }
}
