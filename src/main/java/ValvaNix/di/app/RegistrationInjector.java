/*
 * Declares the Android injector and its factory type for RegistrationFragment.
 */
package ValvaNix.di.app;

import clean.ui.registration.RegistrationFragment;
import dagger.android.AndroidInjector;

public interface RegistrationInjector extends AndroidInjector<RegistrationFragment> {

    interface Builder extends AndroidInjector.Factory<RegistrationFragment> {
    }
}
