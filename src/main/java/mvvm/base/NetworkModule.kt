/*
 * Builds the app's Koin graph for networking: two OkHttp clients, the Retrofit services built on
 * them, coroutine dispatchers, helpers and view models. Both clients share one SSL socket factory
 * and trust manager pair made from a single bundled certificate, one ChuckerInterceptor, and the
 * file-level logging interceptor and hostname verifier. The "default" client adds TokenInterceptor
 * and a write timeout, while "openApi" has neither. initKoin must run before anything resolves
 * from GlobalContext, including getDefaultClient and getOpenApiClient.
 */
@file:JvmName("NetworkModule")

package mvvm.base

import android.app.Application
import android.content.Context
import app.download.FileSaver
import app.p2p.P2pMainViewModel
import app.p2p.PaymentRepository
import app.alvibex.AlviBexBottomViewModel
import app.webview.WebViewModel
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.network2.AesCrypto
import infinit.vtb.R
import kotlinx.coroutines.Dispatchers
import mvvm.base.interceptors.CookieInterceptor
import mvvm.base.interceptors.HeadersInterceptor
import mvvm.base.interceptors.TokenInterceptor
import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext

// Verifies host names with OkHttp's own verifier; trust is limited to the bundled certificate.
private val hostnameVerifier: HostnameVerifier = OkHostnameVerifier
/**
 * Both clients add this same instance, so changing its level affects both of them.
 */
private val loggingInterceptor = HttpLoggingInterceptor().apply {
    level = HttpLoggingInterceptor.Level.NONE
}

val koinModule = module {
    // Marker is built on the "openApi" client, so its requests skip TokenInterceptor, while
    // CardApi below uses "default".
    single {
        createRetrofit(get(named("openApi")), url = "https://mobile.bank.example:8080/")
            .create(Marker::class.java)
    }

    single {
        createRetrofit(get(named("default")), url = "https://mobile.bank.example:8080/")
            .create(CardApi::class.java)
    }

    // As a factory, each resolution builds a new OkHttpClient with its own connection pool, but
    // the interceptors and socket factory it receives are singles and are shared.
    factory(named("default")) {
        buildClient(get(), get(), get())
    }

    factory(named("openApi")) {
        buildPlainClient(get(), get())
    }

    // This is a single, so the certificate resource is read once, and the Pair type is what the
    // clients' sslSocketFactory parameter resolves to.
    single {
        createSslSocketFactory(androidContext())
    }

    single(named("encryption")) {
        AesCrypto()
    }

    // The cast makes the declared type CoroutineContext, so consumers must request
    // CoroutineContext with this qualifier.
    single(named("io")) {
        Dispatchers.IO as CoroutineContext
    }

    single(named("main")) {
        Dispatchers.Main as CoroutineContext
    }

    factory {
        ContextHolder(androidContext())
    }

    single {
        TokenInterceptor()
    }

    // Chucker stores the token header's value redacted in its recorded transactions.
    single {
        ChuckerInterceptor(
            context = androidContext(),
            headersToRedact = setOf(TokenInterceptor.AUTH_HEADER_NAME)
        )
    }

    factory {
        FileSaver(androidContext())
    }

    factory { PaymentRepository(get()) }

    viewModel {
        P2pMainViewModel(
            repository = get(),
            fileManager = get()
        )
    }

    viewModel {
        WebViewModel()
    }

    viewModel {
        AlviBexBottomViewModel(get())
    }
}

/**
 * Koin's startKoin throws if a global Koin is already started, so call this only once per process.
 */
fun initKoin(myApplication: Application) {
    startKoin {
        androidContext(myApplication)
        modules(koinModule)
    }
}

private fun buildClient(
    tokenInterceptor: TokenInterceptor,
    networkInterceptor: ChuckerInterceptor,
    sslSocketFactory: Pair<SSLSocketFactory, X509TrustManager>
): OkHttpClient {
    val builder = OkHttpClient.Builder()
    // Application interceptors run in the order they are added: token, headers, cookie, logging,
    // then Chucker.
    val okHttpClientBuilder = builder
        .addInterceptor(tokenInterceptor)
        .addInterceptor(HeadersInterceptor())
        .addInterceptor(CookieInterceptor())
        .connectTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
    okHttpClientBuilder.addInterceptor(loggingInterceptor)
    okHttpClientBuilder.addInterceptor(networkInterceptor)
        .sslSocketFactory(sslSocketFactory.first, sslSocketFactory.second)
        .hostnameVerifier(hostnameVerifier)
    return okHttpClientBuilder.build()
}

private fun buildPlainClient(
    networkInterceptor: ChuckerInterceptor,
    sslSocketFactory: Pair<SSLSocketFactory, X509TrustManager>
): OkHttpClient {
    val builder = OkHttpClient.Builder()
    // No write timeout is set, so OkHttp's 10-second default applies here.
    builder.connectTimeout(120, TimeUnit.SECONDS)
    builder.readTimeout(120, TimeUnit.SECONDS)

    val okHttpClientBuilder = builder
        .addInterceptor(HeadersInterceptor())
        .addInterceptor(CookieInterceptor())
    okHttpClientBuilder.addInterceptor(loggingInterceptor)
    okHttpClientBuilder
        .addInterceptor(networkInterceptor)
        .sslSocketFactory(sslSocketFactory.first, sslSocketFactory.second)
        .hostnameVerifier(hostnameVerifier)
    return okHttpClientBuilder.build()
}

fun createRetrofit(okHttpClient: OkHttpClient, url: String): Retrofit {
    // With setLenient, Gson accepts some malformed JSON, such as unquoted names.
    val gson = GsonBuilder().apply {
        setLenient()
    }.create()
    // Retrofit uses the first converter that accepts a type, so scalars handles String and
    // primitive bodies before Gson sees them.
    return Retrofit.Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

fun createSslSocketFactory(context: Context): Pair<SSLSocketFactory, X509TrustManager> {
    // use closes the stream even when parsing throws.
    val certificate = context.resources.openRawResource(R.raw.prod).use {
        CertificateFactory.getInstance("X.509").generateCertificate(it)
    }

    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        // A keystore must be loaded before entries are set, and null loads it empty.
        load(null, null)
        setCertificateEntry("ca", certificate)
    }

    val trustManagerFactory = TrustManagerFactory.
        getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
        init(keyStore)
    }

    val sslContext: SSLContext = SSLContext.getInstance("TLS").apply {
        // With null key managers, no client certificate is offered. The trust managers accept only
        // chains ending at the bundled certificate.
        init(null, trustManagerFactory.trustManagers, java.security.SecureRandom())
    }
    val socketFactory = sslContext.socketFactory
    // The cast assumes the first trust manager is X509. OkHttp needs this same manager alongside
    // the socket factory.
    val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
    return socketFactory to trustManager
}

/**
 * Each call builds a new client, because "default" is a factory definition.
 */
fun getDefaultClient(): OkHttpClient {
    return GlobalContext.get().get(named("default"))
}

fun getOpenApiClient(): OkHttpClient {
    return GlobalContext.get().get(named("openApi"))
}
