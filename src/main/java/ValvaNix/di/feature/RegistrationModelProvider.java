/*
 * Obtains a RegistrationInteractor from RegistrationModule for a given ApiService, throwing
 * NullPointerException with the given message if the module returns null.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import clean.ui.registration.interactor.RegistrationInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationModelProvider {
    public static RegistrationInteractor provideRegistrationModel(RegistrationModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.provideRegistrationModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
