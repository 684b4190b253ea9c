// Reports an unexpected exception to the developers; ApiCaller looks it up in Koin and skips reporting when none is declared.
package reporting

interface ErrorReporter {
    fun sendException(tag: String, e: Throwable)
}
