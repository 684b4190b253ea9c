/*
 * Obtains a CardLimitInteractor from CardLimitModule for a given ApiService, throwing
 * NullPointerException with the given message if the module returns null.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import clean.ui.cardlimit.CardLimitInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardLimitModelProvider {
    public static CardLimitInteractor provideCardLimitModel(CardLimitModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.provideCardLimitModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
