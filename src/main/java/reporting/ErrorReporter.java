// Koin-resolved reporter of request failures (ApiCaller), written from its caller.
package reporting;

/**
 * Reports an unhandled request failure to the developers; looked up through Koin by ApiCaller,
 * which skips the report when none is registered.
 */
public interface ErrorReporter {

    void sendException(String source, Throwable throwable);
}
