/*
 * Dagger Android injector for MainActivity, whose Builder serves as the injector factory.
 */
package ValvaNix.di.activity;

import dagger.android.AndroidInjector;

import view.activity.MainActivity;

public interface MainActivityInjector extends AndroidInjector<MainActivity> {
    public interface Builder extends AndroidInjector.Factory<MainActivity> {
    }
}
