/*
 * Turns a Retrofit response awaited in a coroutine into a ResultWrapper, so callers receive
 * Success or Error instead of exceptions. coroutineApiCall awaits the Deferred, and parseResponse
 * wraps a successful body in Success or rethrows the response as HttpException. handleException
 * then maps each exception type to an Error with a localized message and sometimes a code. HTTP
 * failures go to handleHttpException, which parses the error body for 500, 403 and all unlisted
 * codes. Unrecognized exceptions are logged and also sent to an ErrorReporter, if Koin can supply
 * one.
 */
package mvvm.base

import com.google.gson.JsonParseException
import app.network2.LocalizationProvider
import mvvm.base.ResultWrapper.Error
import mvvm.base.ResultWrapper.Success
import org.koin.core.context.GlobalContext
import reporting.ErrorReporter
import timber.log.Timber
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response

object ApiCaller {

    /**
     * The when matches types top to bottom and the first match wins. The optional l is passed on
     * to handleHttpException, which uses it only in its final branch.
     */
    private fun handleException(e: Exception, l: ((ErrorResponse) -> ResultWrapper.Error)? = null): ResultWrapper.Error {
        return when (e) {
            is HttpException -> handleHttpException(e, l)

            is SocketTimeoutException -> {
                Timber.d("Request timeout")
                Error(LocalizationProvider.getLocalization().mobileRequestTimeout)
            }
            is SSLHandshakeException -> {
                Timber.e("SSLHandshakeException: ${e.message}")
                Error(LocalizationProvider.getLocalization().mobileRequestSslError)
            }
            is JsonParseException -> {
                Timber.e("JsonParseException: ${e.message}")
                Error(LocalizationProvider.getLocalization().mobileRequestJsonError)
            }
            is EOFException -> {
                Timber.e("EOFException: ${e.message}")
                Error(LocalizationProvider.getLocalization().mobileRequestEofError)
            }
            is ConnectException, is UnknownHostException -> {
                Timber.d("ConnectException: ${e.message}")
                Error(LocalizationProvider.getLocalization().mobileErrorsWithInternet)
            }
            is CancellationException -> {
                // On the JVM, kotlinx.coroutines cancellation uses this same class, so a cancelled
                // await is returned here as an Error rather than propagated.
                Timber.d("CancellationException")
                Error("Запрос отменён")
            }
            is ApiException -> {
                // ApiException keeps its own message and code instead of a localized text.
                Error(e.message, e.code)
            }
            else -> {
                Timber.e(e, "Unhandled request exception")
                // Both lookups use getOrNull, so reporting is skipped when Koin is not started or
                // no ErrorReporter is bound.
                GlobalContext.getOrNull()?.getOrNull<ErrorReporter>()?.sendException("ApiCaller", e) // Пишем об этом разработчикам
                // Produces text such as the common error, then ": IllegalStateException", then the
                // exception's localized message.
                Error(LocalizationProvider.getLocalization().mobileCommonError + ": " + e.javaClass.simpleName + " " + e.localizedMessage)
            }
        }
    }

    // Обработка HttpException и вывод листа ошибок, если это требуется backend'ом
    private fun handleHttpException(exception: HttpException, l: ((ErrorResponse) -> ResultWrapper.Error)?): ResultWrapper.Error {
        // Statuses are checked in order. 420 and 419 return a fixed message with the status code
        // and never read the body.
        return if (exception.code() == 420) {
            Timber.d("User's token has expired, exiting application")
            Error(LocalizationProvider.getLocalization().mobileSessionExpired, exception.code())
        } else if (exception.code() == 419) {
            Timber.d("User's account is blocked, exiting application")
            Error(LocalizationProvider.getLocalization().mobileAccountBlocked, exception.code())
        } else if (exception.code() == 500) {
            Timber.e("Internal server error")
            val serverError = ErrorResponse.parse(exception.response()?.errorBody()) // Получаем тело ответа

            // These two message keys are reported with serverErrorType (2) instead of 500, so
            // callers can tell them apart from other server errors.
            if (serverError?.message == smsExpiredKey || serverError?.message == wrongOtpKey) { // Если время ожидания смс истекло или код неверный
                Error(LocalizationProvider.getLocalization().mobileInternalServerError, serverErrorType)
            } else if (serverError?.message == "Session blocked") {
                // A blocked session behind a 500 is reported with 419, the same code used for a
                // blocked account.
                Error(LocalizationProvider.getLocalization().mobileSessionBlocked, 419)
            } else if (serverError?.message == "server_error") {
                // serverError cannot be null here because its message equalled a string, and print
                // receives the localized internal-error text.
                Error(serverError.print(LocalizationProvider.getLocalization().mobileInternalServerError), exception.code())
            } else {
                Error(LocalizationProvider.getLocalization().mobileInternalServerError, exception.code())
            }
        } else if (exception.code() == 403) { // Если это ошибка 403, то проверяем, это из-за пароля или она нам не давал доступа
            val errorResponse = ErrorResponse.parse(exception.response()?.errorBody()) // Получаем тело ответа
            if (errorResponse?.message == "PASSWORD_CHANGE_FAILED_BY_HISTORY") { // Если это ошибка изменения пароля, то значить он пытался вернуть старый пароль
                // This return leaves the function early. Any other 403 body falls through to the
                // generic access-denied error.
                return Error(LocalizationProvider.getLocalization().mobileOldPasswordsProhibited, exception.code())
            }
            Timber.d("Access denied")
            Error(LocalizationProvider.getLocalization().mobileAccessDenied, exception.code())
        } else if (exception.code() == 503 || exception.code() == 502) { // Если это ошибка 503 или 502, то срзу же возвращаем ошибку тех работ
            Timber.d("502/503 Server maintenance")
            Error(LocalizationProvider.getLocalization().mobileServerMaintenance, exception.code())
        } else { // В остальных случаях - вернули ошибку с сервера (400 - неверный логин / пароль или 404, например)
            Timber.e("Server error ${exception.code()}")
            val errorResponse = ErrorResponse.parse(exception.response()?.errorBody())
            // l is used only when the body parsed. Otherwise messageOrDefault supplies the text:
            // for example, a 404 with an unparseable body gives the common error text followed by
            // " 404".
            if (l != null && errorResponse != null) {
                l(errorResponse)
            } else
                Error(ErrorResponseKt.messageOrDefault(errorResponse, LocalizationProvider.getLocalization().mobileCommonError + " ${exception.code()}"), exception.code()) // Если пришел ответ от сервера - возцращаем его, а если нет - неизвестная ошибка
        }
    }


    /**
     * Used in place of the HTTP code for the SMS-expired and wrong-OTP keys.
     */
    private const val serverErrorType = 2
    private const val smsExpiredKey = "error.sms_valid_time_expired"
    private const val wrongOtpKey = "sms.wrong_otp"


    /**
     * Turning an unsuccessful response into HttpException lets both kinds of failure share
     * handleException. A successful body may still be null.
     */
    private fun <T> parseResponse(response: Response<T>): ResultWrapper<T> {
        if (response.isSuccessful) {
            return Success(response.body())
        }

        throw HttpException(response)
    }

    // Метод сахар, выполняет асинхронный запрос, парсит полученный из запроса объект и ошибки
    suspend fun <T : Any> coroutineApiCall(call: Deferred<Response<T>>): ResultWrapper<T> {
        return try {
            // Any Exception thrown by await or by parseResponse is caught. handleException returns
            // an Error, which is cast to match the generic return type.
            parseResponse(call.await())
        } catch (e: Exception) {
            handleException(e) as ResultWrapper<T>
        }
    }
}
