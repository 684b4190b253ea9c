/*
 * Adds a TRANSLATE_LANGUAGE cookie carrying the current language to each outgoing request.
 */
package mvvm.base.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.network2.LocalizationSelector;

public final class CookieInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Replaces any cookie header already present; reading the language per request lets later
        // requests follow a change.
        builder.header("cookie", "TRANSLATE_LANGUAGE=" + LocalizationSelector.getLanguage());
        return chain.proceed(builder.build());
    }
}
