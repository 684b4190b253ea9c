/*
 * Obtains a FavouritesInteractor from TransfersModule for a given ApiService, throwing
 * NullPointerException with the given message if the module returns null.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import favourites.interactor.FavouritesInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransferModelProvider {
    public static FavouritesInteractor provideTransferModel(TransfersModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.provideTransferModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
