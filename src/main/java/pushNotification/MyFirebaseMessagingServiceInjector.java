// Members injector of MyFirebaseMessagingService that AppComponent calls: sets the delete presenter that
// confirms a push's delivery.
package pushNotification;

import deletion.DeletePresenter;
import deletion.DeleteView;
import deletion.interactor.DeleteInteractor;

public final class MyFirebaseMessagingServiceInjector {
    public static void injectPresenter(MyFirebaseMessagingService instance, DeletePresenter<DeleteView, DeleteInteractor> presenter) {
        instance.presenter = presenter;
    }
}
