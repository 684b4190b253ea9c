/*
 * Obtains a DeleteInteractor from SettingsModule for a given ApiService, throwing
 * NullPointerException with the given message if the module returns null.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import deletion.interactor.DeleteInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsModelProvider {
    public static DeleteInteractor provideSettingsModel(SettingsModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.provideSettingsModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
