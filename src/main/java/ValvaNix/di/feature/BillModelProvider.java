/*
 * Obtains a FavouriteTransferInteractor from BillsModule for a given ApiService, throwing
 * NullPointerException with the given message if the module returns null.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import app.favourite.transfer.FavouriteTransferInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillModelProvider {
    public static FavouriteTransferInteractor provideBillModel(BillsModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.provideBillModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
