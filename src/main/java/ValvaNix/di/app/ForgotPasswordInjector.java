/*
 * Declares the Android injector, and the factory that creates it, for ForgotPasswordFragment.
 */
package ValvaNix.di.app;

import clean.ui.forgot_password.ForgotPasswordFragment;
import dagger.android.AndroidInjector;

public interface ForgotPasswordInjector extends AndroidInjector<ForgotPasswordFragment> {

    interface Builder extends AndroidInjector.Factory<ForgotPasswordFragment> {
    }
}
