/*
 * Builds an OkHttpClient whose TLS sockets come from an SSLContext set up with the platform's
 * default X509 trust manager. That trust manager is found by initialising the default
 * TrustManagerFactory with a null KeyStore. The same trust manager is then handed to OkHttp
 * alongside the socket factory. Any failure along the way is rethrown wrapped in a
 * RuntimeException.
 */
package clean.glide;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpClient {
    public static OkHttpClient createUnsafeOkHttpClient() {
        try {
            // Use the platform's default trust manager to validate certificate chains
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Under JSSE, a null KeyStore makes the factory load the system's default trust store.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // The first X509TrustManager in the factory's list is used; if there is none, the
            // IllegalStateException below is thrown.
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }

            // Install the default trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered during the handshake.
            sslContext.init(null, new TrustManager[]{trustManager}, new java.security.SecureRandom());

            // Create an ssl socket factory with the default trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp takes the same trust manager that built the socket factory, so both check
            // certificates the same way.
            builder.sslSocketFactory(sslSocketFactory, trustManager);

            return builder.build();
        } catch (Exception e) {
            // This wrap also applies to the IllegalStateException above, which reaches callers as
            // the cause.
            throw new RuntimeException(e);
        }
    }
}
