/*
 * Static setters that write the Android injector, the fragment injector and an AuthInterceptor,
 * kept in the presenter field, straight into MainActivity's package-private fields.
 */
package view.activity;

import androidx.fragment.app.Fragment;

import app.network.AuthInterceptor;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivityMembersInjector {
    public static void setAndroidInjector(MainActivity activity, DispatchingAndroidInjector<Object> injector) {
        activity.injector = injector;
    }

    public static void setFragmentInjector(MainActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        activity.fragmentInjector = fragmentInjector;
    }

    public static void setRouter(MainActivity activity, AuthInterceptor presenter) {
        activity.presenter = presenter;
    }
}
