/*
 * Builds the shared application objects that the factories in this package expose: a Navigator, an
 * OkHttpClient, an ApiService, an AuthInterceptor, a CompositeDisposable and a SchedulerProvider.
 */
package ValvaNix.di.app;

import app.core.Navigator;
import app.core.AppSchedulerProvider;
import app.core.SchedulerProvider;
import app.network.ApiService;
import app.network.AuthInterceptor;
import io.reactivex.disposables.CompositeDisposable;
import mvvm.base.NetworkModule;
import okhttp3.OkHttpClient;

public class AppModule {

    Navigator providePreferences() {
        return new Navigator();
    }

    OkHttpClient provideRetrofit() {
        return NetworkModule.getDefaultClient();
    }

    /**
     * Depends on the client passed in, so the caller must obtain the OkHttpClient first; the
     * Retrofit base URL is fixed here.
     */
    ApiService provideApiService(OkHttpClient client) {
        return NetworkModule.createRetrofit(client,
                "https://api.example:8080/").create(ApiService.class);
    }

    AuthInterceptor provideResources() {
        return new AuthInterceptor();
    }

    CompositeDisposable provideRepository() {
        return new CompositeDisposable();
    }

    SchedulerProvider provideConfig() {
        return new AppSchedulerProvider();
    }

}
