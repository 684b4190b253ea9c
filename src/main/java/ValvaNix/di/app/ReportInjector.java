/*
 * Declares the Android injector and its factory type for CreateDemandFragment.
 */
package ValvaNix.di.app;

import app.demand.adapter.CreateDemandFragment;
import dagger.android.AndroidInjector;

public interface ReportInjector extends AndroidInjector<CreateDemandFragment> {

    interface Builder extends AndroidInjector.Factory<CreateDemandFragment> {
    }
}
