/*
 * Supplies ApiService instances by pairing an AppModule with a provider of OkHttpClient: get()
 * fetches a client and hands both to the static provideApiService, which delegates to
 * AppModule.provideApiService and rejects a null result.
 */
package ValvaNix.di.app;

import app.network.ApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Provider {
    private final AppModule module;

    private final Provider<OkHttpClient> clientProvider;

    public ApiServiceFactory(AppModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ApiService provideApiService(AppModule instance, OkHttpClient client) {
        // Preconditions.checkNotNull throws NullPointerException carrying this message when the
        // module returns null, so callers never receive null from here.
        return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiServiceFactory create(AppModule module, Provider<OkHttpClient> clientProvider) {
        return new ApiServiceFactory(module, clientProvider);
    }

    @Override
    public ApiService get() {
        return provideApiService(module, clientProvider.get());
    }
}
