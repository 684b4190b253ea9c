/*
 * Declares the Android injector and its factory type for DepositDemandFragment.
 */
package ValvaNix.di.app;

import app.deposit.demand.DepositDemandFragment;
import dagger.android.AndroidInjector;

public interface PaymentInjector extends AndroidInjector<DepositDemandFragment> {

    interface Builder extends AndroidInjector.Factory<DepositDemandFragment> {
    }
}
