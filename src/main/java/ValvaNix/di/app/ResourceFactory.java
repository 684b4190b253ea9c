/*
 * Supplies AuthInterceptor instances from an AppModule; get() calls the static provideResources,
 * which delegates to AppModule.provideResources and throws NullPointerException with the given
 * message if that returns null.
 */
package ValvaNix.di.app;

import app.network.AuthInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceFactory implements Provider {
    private final AppModule module;

    public ResourceFactory(AppModule module) {
        this.module = module;
    }

    public static ResourceFactory create(AppModule module) {
        return new ResourceFactory(module);
    }

    public static AuthInterceptor provideResources(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthInterceptor get() {
        return provideResources(module);
    }
}
