package ValvaNix.di.app;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import r.a0;

public final class RetrofitFactory implements Provider {
    private final AppModule module;

    public RetrofitFactory(AppModule module) {
        this.module = module;
    }

    public static RetrofitFactory create(AppModule module) {
        return new RetrofitFactory(module);
    }

    /**
     * Throws NullPointerException if getDefaultClient yields null; the binding does not allow
     * null.
     */
    public static a0 provideRetrofit(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module anew on every get().
     */
    @Override
    public a0 get() {
        return provideRetrofit(module);
    }

}
