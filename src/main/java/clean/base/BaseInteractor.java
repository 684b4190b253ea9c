/*
 * Holds the non-null ApiService given at construction and exposes it through getApiService.
 */
package clean.base;

import app.network.ApiService;
import kotlin.jvm.internal.Intrinsics;

public class BaseInteractor implements MvpInteractor {
    private final ApiService apiService;

    public BaseInteractor(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    public ApiService getApiService() {
        return this.apiService;
    }

}
