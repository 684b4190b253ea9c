/*
 * OkHttp interceptor that copies each outgoing request and adds a bearer authorization header,
 * push-token and device headers, a language cookie and a User-Agent built from device and app
 * version values. setSessionToken must be called before the first request passes through, because
 * intercept throws when no token is set.
 */
package app.network;

import androidx.annotation.NonNull;

import com.google.firebase.iid.FirebaseInstanceId;

import global.GlobalApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.network2.LocalizationSelector;

public final class AuthInterceptor implements Interceptor {

  private String sessionToken;

  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    final Request.Builder headers = chain.request().newBuilder();

    // With no session token the call is aborted by a RuntimeException, so no request is sent
    // without the authorization header.
    if (sessionToken != null) {
      final String applicationToken;
      // If Firebase has no token yet, the application-id header is still added, with an empty
      // value.
      if (FirebaseInstanceId.getInstance().getToken() == null) {
        applicationToken = "";
      } else {
        final String token = FirebaseInstanceId.getInstance().getToken();
        applicationToken = token == null ? "" : token;
      }
      headers.addHeader("authorization", "Bearer " + sessionToken);
      headers.addHeader("X-DigitalBank-application-id", applicationToken);
      headers.addHeader("X-DigitalBank-device-id", GlobalApplication.authToken);
      headers.addHeader("X-DigitalBank-app-name", "DemoBank-client");
      headers.addHeader("cookie", "TRANSLATE_LANGUAGE=" + LocalizationSelector.getLanguage());
      headers.addHeader("User-Agent", "mobile/"+GlobalApplication.deviceId+"/Android v "+GlobalApplication.osVersion+"/"+ GlobalApplication.getInstance().getVersionName());
    } else {
      throw new RuntimeException("Session token should be defined for auth apis");
    }

    return chain.proceed(headers.build());
  }

  public final void setSessionToken(@NonNull String sessionToken) {
    this.sessionToken = sessionToken;
  }
}
