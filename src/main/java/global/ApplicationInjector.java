/*
 * Lets code outside the application class install the Dagger dispatching injector by assigning it
 * to GlobalApplication's androidInjector field.
 */
package global;

import dagger.android.DispatchingAndroidInjector;

public final class ApplicationInjector {

    public static void setApplicationCallback(GlobalApplication application, DispatchingAndroidInjector<Object> callback) {
        application.androidInjector = callback;
    }
}
