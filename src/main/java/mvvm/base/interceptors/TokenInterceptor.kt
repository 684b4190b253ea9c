/*
 * Attaches a bearer token to each outgoing OkHttp request, reading it from ValvaNix.TokenStore on
 * every call. The built header value is also written to the shared companion field token, so other
 * code reading that field sees the value from the most recent request.
 */
package mvvm.base.interceptors

import android.annotation.SuppressLint
import kotlinx.coroutines.runBlocking
import mvvm.base.ApiCaller
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent

@Suppress("unused")
class TokenInterceptor : Interceptor, KoinComponent {

    companion object {
        val AUTH_HEADER_NAME = "authorization"
        var token: String? = null
    }

    init {
        // Makes sure the ApiCaller object is initialized
        ApiCaller
    }


    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        token = "Bearer ${ValvaNix.TokenStore.getInstance().token}"
        chain.request().newBuilder().apply {
            addAuthHeader(this, token)
        }.let {
            chain.proceed(it.build())

        }
    }

    @SuppressLint("HardwareIds")
    private fun addAuthHeader(builder: Request.Builder, token: String?) {
        // header() replaces any existing authorization header instead of adding a second one.
        token?.let { builder.header(AUTH_HEADER_NAME, it) }
    }
}
