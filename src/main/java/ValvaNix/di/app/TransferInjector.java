/*
 * Declares the Android injector and its factory type for PfmFragment.
 */
package ValvaNix.di.app;

import app.pfm.ui.PfmFragment;
import dagger.android.AndroidInjector;

public interface TransferInjector extends AndroidInjector<PfmFragment> {

    interface Builder extends AndroidInjector.Factory<PfmFragment> {
    }
}
