/*
 * Supplies CompositeDisposable containers from an AppModule; get() calls the static
 * provideRepository, which delegates to AppModule.provideRepository and throws
 * NullPointerException with the given message on null.
 */
package ValvaNix.di.app;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class RepositoryFactory implements Provider {
    private final AppModule module;

    public RepositoryFactory(AppModule module) {
        this.module = module;
    }

    public static CompositeDisposable provideRepository(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryFactory create(AppModule module) {
        return new RepositoryFactory(module);
    }

    @Override
    public CompositeDisposable get() {
        // AppModule returns a new container per call, so disposing one leaves the others
        // untouched.
        return provideRepository(module);
    }
}
