/*
 * Dagger Android injector for LoginActivity, whose Builder serves as the injector factory.
 */
package ValvaNix.di.activity;

import dagger.android.AndroidInjector;

import view.activity.LoginActivity;

public interface LoginActivityInjector extends AndroidInjector<LoginActivity> {
    public interface Builder extends AndroidInjector.Factory<LoginActivity> {
    }
}
