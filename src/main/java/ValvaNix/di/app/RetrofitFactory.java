/*
 * Supplies the OkHttpClient from an AppModule; get() calls the static provideRetrofit, which
 * delegates to AppModule.provideRetrofit and throws NullPointerException with the given message on
 * a null result.
 */
package ValvaNix.di.app;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitFactory implements Provider {
    private final AppModule module;

    public RetrofitFactory(AppModule module) {
        this.module = module;
    }

    public static RetrofitFactory create(AppModule module) {
        return new RetrofitFactory(module);
    }

    public static OkHttpClient provideRetrofit(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        return provideRetrofit(module);
    }

}
