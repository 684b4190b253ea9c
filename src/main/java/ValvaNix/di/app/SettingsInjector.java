/*
 * Declares the Android injector and its factory type for P2pTransferFragment.
 */
package ValvaNix.di.app;

import app.transfer.presenter.P2pTransferFragment;
import dagger.android.AndroidInjector;

public interface SettingsInjector extends AndroidInjector<P2pTransferFragment> {

    interface Builder extends AndroidInjector.Factory<P2pTransferFragment> {
    }
}
