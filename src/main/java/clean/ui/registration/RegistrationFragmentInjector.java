// Static setters that AppComponent's RegistrationFragmentSubcomponent uses to fill RegistrationFragment's fields.
package clean.ui.registration;

import app.core.Navigator;
import app.network.AuthInterceptor;

import clean.ui.registration.interactor.RegistrationInteractor;

/**
 * Each setter writes straight into a field of RegistrationFragment, so those fields must be
 * reachable from this package; nothing is checked, and a null argument is stored as given.
 */
public final class RegistrationFragmentInjector {

    public static void setRouter(RegistrationFragment fragment, AuthInterceptor router) {
        // The AuthInterceptor is stored in the field named router.
        fragment.router = router;
    }

    public static void setNavigator(RegistrationFragment fragment, Navigator navigator) {
        fragment.navigator = navigator;
    }

    public static void setPresenter(RegistrationFragment fragment, RegistrationPresenter<RegistrationView, RegistrationInteractor> presenter) {
        fragment.presenter = presenter;
    }
}
