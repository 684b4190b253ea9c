/*
 * Declares the Android injector, and the factory that creates it, for MyFirebaseMessagingService.
 */
package ValvaNix.di.app;

import dagger.android.AndroidInjector;
import pushNotification.MyFirebaseMessagingService;

public interface FirebaseMessagingServiceInjector extends AndroidInjector<MyFirebaseMessagingService> {

    interface Builder extends AndroidInjector.Factory<MyFirebaseMessagingService> {
    }
}
