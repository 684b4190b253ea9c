package clean.base;

import app.network.ApiService;
import kotlin.h0.d.l_2;

/**
 * Holds one ApiService, fixed at construction, which subclasses reach through getApiService().
 */
public class BaseInteractor implements MvpInteractor {
    private final ApiService apiService;

    public BaseInteractor(ApiService apiService) {
        l_2.f(apiService, "apiService");
        this.apiService = apiService;
    }

    public ApiService getApiService() {
        return this.apiService;
    }

}
