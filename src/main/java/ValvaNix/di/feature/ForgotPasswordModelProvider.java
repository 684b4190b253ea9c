/*
 * Obtains a ForgotPasswordByAccountInteractor from ForgotPasswordModule for a given ApiService; a
 * null from the module makes checkNotNull throw NullPointerException with the given message.
 */
package ValvaNix.di.feature;

import app.network.ApiService;
import clean.ui.forgot_password.interactor.ForgotPasswordByAccountInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgotPasswordModelProvider {
    public static ForgotPasswordByAccountInteractor provideForgotPasswordModel(ForgotPasswordModule instance, ApiService apiService) {
        return Preconditions.checkNotNull(instance.provideForgotPasswordModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
