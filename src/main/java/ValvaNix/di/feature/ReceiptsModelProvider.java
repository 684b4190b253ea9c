/*
 * Obtains a DepositDataApi from ReceiptsModule for a given ApiService, throwing
 * NullPointerException with the given message if the module returns null.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import app.deposit.datasource.DepositDataApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptsModelProvider {
    public static DepositDataApi provideReceiptsModel(ReceiptsModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.provideReceiptsModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
