/*
 * Obtains a TransferInteractor from StatementModule for a given ApiService, throwing
 * NullPointerException with the given message if the module returns null.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import app.transfer.interactor.TransferInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatementModelProvider {
    public static TransferInteractor provideStatementModel(StatementModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.provideStatementModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
