package ValvaNix.di.app;

import app.core.Navigator;
import app.core.SchedulerProvider;
import app.network.ApiService;
import app.network.AuthInterceptor;
import m.b.m.a;
import mvvm.base.NetworkModule;
import r.a0;

/**
 * Each method returns a new object per call; nothing is kept between calls.
 */
public class AppModule {

    Navigator providePreferences() {
        return new Navigator();
    }

    a0 provideRetrofit() {
        return NetworkModule.getDefaultClient();
    }

    /**
     * Uses the client it is given rather than calling provideRetrofit itself.
     */
    ApiService provideApiService(a0 client) {
        return NetworkModule.createRetrofit(client,
                "https://api.example:8080/").create(ApiService.class);
    }

    AuthInterceptor provideResources() {
        return new AuthInterceptor();
    }

    a provideRepository() {
        return new a();
    }

    SchedulerProvider provideConfig() {
        return new SchedulerProvider();
    }

}
