/*
 * Obtains a DepositService from PaymentsModule for a given ApiService, throwing
 * NullPointerException with the given message if the module returns null.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import app.demand.deposit.api.DepositService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentModelProvider {
    public static DepositService providePaymentModel(PaymentsModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.providePaymentModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
