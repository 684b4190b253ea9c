/*
 * Obtains a DepositInteractor from ProfileModule for a given ApiService, throwing
 * NullPointerException with the given message if the module returns null.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import app.deposit.demand2.DepositInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileModelProvider {
    public static DepositInteractor provideProfileModel(ProfileModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.provideProfileModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
