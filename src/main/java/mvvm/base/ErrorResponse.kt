// The server's error body as ApiCaller and GlobalApplication read it: its message key and the text to show.
package mvvm.base

import com.google.gson.Gson
import okhttp3.ResponseBody

data class ErrorResponse(val message: String?, val description: String?) {

    fun print(defaultMessage: String?): String? = description ?: defaultMessage

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody?): ErrorResponse? = try {
            Gson().fromJson(body?.charStream(), ErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
