/*
 * Static setters that store each injected dependency into LoginActivity's package-private fields:
 * the general and fragment Android injectors, and the AuthInterceptor kept as router, which
 * initRouter resets in onCreate.
 */
package view.activity;

import androidx.fragment.app.Fragment;

import app.network.AuthInterceptor;

import dagger.android.DispatchingAndroidInjector;

public final class LoginActivityMembersInjector {
    public static void setAndroidInjector(LoginActivity activity, DispatchingAndroidInjector<Object> injector) {
        activity.androidInjector = injector;
    }

    public static void setFragmentInjector(LoginActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        activity.fragmentInjector = fragmentInjector;
    }

    public static void setRouter(LoginActivity activity, AuthInterceptor presenter) {
        activity.router = presenter;
    }
}
