/*
 * Adds fixed and per-device headers to each outgoing request: JSON content type, Firebase token,
 * device id, app name and a composed User-Agent.
 */
package mvvm.base.interceptors;

import com.google.firebase.iid.FirebaseInstanceId;

import global.GlobalApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        String instanceId = instance.getToken();
        // OkHttp rejects null header values, so a missing token is sent as an empty string.
        if (instanceId == null)
            instanceId = "";

        Request.Builder builder = request.newBuilder();
        builder.header("Content-Type", "application/json");
        builder.header("X-DigitalBank-application-id", instanceId);
        String imei = GlobalApplication.authToken;
        builder.header("X-DigitalBank-device-id", imei);
        builder.header("X-DigitalBank-app-name", "SampleBank-client");
        // Produces e.g. mobile/<deviceId>/Android v <osVersion>/<versionName>, each part read from
        // the global application.
        builder.header("User-Agent", "mobile/" + GlobalApplication.deviceId + "/Android v " + GlobalApplication.osVersion + "/" + GlobalApplication.getInstance().getVersionName());
        return chain.proceed(builder.build());
    }
}
