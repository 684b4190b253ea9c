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
import app.network2.AesCrypto
import infinit.vtb.R
import kotlinx.coroutines.Dispatchers
import mvvm.base.interceptors.CookieInterceptor
import mvvm.base.interceptors.HeadersInterceptor
import mvvm.base.interceptors.TokenInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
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

// Accepts any host name; trust is limited to the bundled certificate.
private val hostnameVerifier = HostnameVerifier { _, _ -> true }
private val loggingInterceptor = HttpLoggingInterceptor().apply {
    level = HttpLoggingInterceptor.Level.NONE
}

val koinModule = module {
    single {
        createRetrofit(get(named("openApi")), url = "https://mobile.bank.example:8080/")
            .create(Marker::class.java)
    }

    single {
        createRetrofit(get(named("default")), url = "https://mobile.bank.example:8080/")
            .create(CardApi::class.java)
    }

    factory(named("default")) {
        buildClient(get(), get(), get())
    }

    factory(named("openApi")) {
        buildPlainClient(get(), get())
    }

    single {
        createSslSocketFactory(androidContext())
    }

    single(named("encryption")) {
        AesCrypto()
    }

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

    single {
        ChuckerInterceptor(
            context = androidContext(),
            headersToRedact = setOf(TokenInterceptor.getEncryption())
        )
    }

    factory {
        FileSaver(context = androidContext())
    }

    factory { PaymentRepository(cardApi = get()) }

    viewModel {
        P2pMainViewModel(
            paymentRepository = get(),
            fileSaver = get()
        )
    }

    viewModel {
        WebViewModel()
    }

    viewModel {
        AlviBexBottomViewModel(get())
    }
}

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
    val okHttpClientBuilder = builder
        .a(tokenInterceptor)
        .a(HeadersInterceptor())
        .a(CookieInterceptor())
        .d(120, TimeUnit.SECONDS)
        .M(120, TimeUnit.SECONDS)
        .K(120, TimeUnit.SECONDS)
    okHttpClientBuilder.a(loggingInterceptor)
    okHttpClientBuilder.a(networkInterceptor)
        .sslSocketFactory(sslSocketFactory.first, sslSocketFactory.second)
        .hostnameVerifier(hostnameVerifier)
    return okHttpClientBuilder.b()
}

private fun buildPlainClient(
    networkInterceptor: ChuckerInterceptor,
    sslSocketFactory: Pair<SSLSocketFactory, X509TrustManager>
): OkHttpClient {
    val builder = OkHttpClient.Builder()
    builder.d(120, TimeUnit.SECONDS)
    builder.K(120, TimeUnit.SECONDS)

    val okHttpClientBuilder = builder
        .a(HeadersInterceptor())
        .a(CookieInterceptor())
    okHttpClientBuilder.a(loggingInterceptor)
    okHttpClientBuilder
        .a(networkInterceptor)
        .sslSocketFactory(sslSocketFactory.first, sslSocketFactory.second)
        .hostnameVerifier(hostnameVerifier)
    return okHttpClientBuilder.b()
}

fun createRetrofit(okHttpClient: OkHttpClient, url: String): Retrofit {
    val gson = GsonBuilder().apply {
        c()
    }.b()
    return Retrofit.Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addCallAdapterFactory(h.e.a.a.a.a.a.a.a())
        .addCallAdapterFactory(h.e.a.a.b.g.a())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}

fun createSslSocketFactory(context: Context): Pair<SSLSocketFactory, X509TrustManager> {
    val certificate = context.resources.openRawResource(R.raw.prod).use {
        CertificateFactory.getInstance("X.509").generateCertificate(it)
    }

    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        load(null, null)
        setCertificateEntry("ca", certificate)
    }

    val trustManagerFactory = TrustManagerFactory.
        getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
        init(keyStore)
    }

    val sslContext: SSLContext = SSLContext.getInstance("TLS").apply {
        init(null, trustManagerFactory.trustManagers, java.security.SecureRandom())
    }
    val socketFactory = sslContext.socketFactory
    val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager
    return socketFactory to trustManager
}

fun getDefaultClient(): OkHttpClient {
    return GlobalContext.get().koin.get(named("default"))
}

fun getOpenApiClient(): OkHttpClient {
    return GlobalContext.get().koin.get(named("openApi"))
}
