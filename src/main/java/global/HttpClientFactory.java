/*
 * Builds OkHttp clients whose TLS trust comes from a single certificate read from the app's raw
 * resources. createTrustManagerFactory loads that certificate into a fresh in-memory key store and
 * initializes a trust manager factory on it. createSslSocketFactory wraps the factory's managers
 * in a TLS SSLContext, and createTrustAllManager picks its X509 manager. Each of the two builds
 * its own factory, so the certificate is read twice per client. createHttpClient pairs the two
 * with 100-second timeouts, while createClientForMode returns one of NetworkModule's prebuilt
 * clients.
 */
package global;

import infinit.vtb.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import mvvm.base.NetworkModule;

import okhttp3.OkHttpClient;

import app.network2.DebugLogger;

public class HttpClientFactory {

    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // 100000 ms is 100 seconds, applied alike to connecting, writing and reading.
        b.connectTimeout(100000, TimeUnit.MILLISECONDS);
        b.writeTimeout(100000, TimeUnit.MILLISECONDS);
        b.readTimeout(100000, TimeUnit.MILLISECONDS);

        b.sslSocketFactory(createSslSocketFactory(), createTrustAllManager());
        return b.build();
    }

    public static OkHttpClient createClientForMode(int mode, String route) {
        // Mode 0 selects the default client; any other value selects the open API client.
        return mode == 0 ? NetworkModule.getDefaultClient() : NetworkModule.getOpenApiClient();
    }

    public static X509TrustManager createTrustAllManager() {
        try {
            TrustManagerFactory tmf = createTrustManagerFactory();
            // Returns the first X509TrustManager the factory offers. If none exists, or loading
            // fails and is logged, the method ends by throwing IllegalStateException rather than
            // returning null.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException | NoSuchFieldException | IllegalAccessException e) {
            DebugLogger.logError("CERTIFICATE_KEY", "Trust manager exception", e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private static TrustManagerFactory createTrustManagerFactory() throws CertificateException, IOException, NoSuchAlgorithmException, KeyStoreException, NoSuchFieldException, IllegalAccessException {
        // Load CAs from an InputStream
        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        // The pinned certificate is looked up by name among the raw resources
        Field f = R.raw.class.getDeclaredField("prod");
        // The resource id is read by reflection from the static field of the generated R.raw
        // class.
        f.setAccessible(true);

        Certificate ca;
        // try-with-resources closes the raw resource stream as soon as the certificate is parsed.
        try (InputStream caInput = GlobalApplication.getInstance().getResources().openRawResource((Integer) f.get(R.raw.class))) {
            ca = cf.generateCertificate(caInput);
        }

        // Create a KeyStore containing our trusted CAs
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // Loading with a null stream and password creates an empty key store, which then holds
        // only this one certificate under the alias ca.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        // Create a TrustManager that trusts the CAs in our KeyStore
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);
        return tmf;
    }

    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory res = null;
        try {
            TrustManagerFactory tmf = createTrustManagerFactory();

            // Create an SSLContext that uses our TrustManager
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);

            res = context.getSocketFactory();
        } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException | KeyManagementException | NoSuchFieldException | IllegalAccessException e) {
            DebugLogger.logError("CERTIFICATE_KEY", "Ssl socket factory exception", e);
        }
        // res stays null when any step throws, so callers receive null after the error has been
        // logged.
        return res;
    }


}
