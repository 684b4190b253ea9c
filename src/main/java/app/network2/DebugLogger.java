/*
 * Static logging hooks with empty bodies, so every call discards its arguments.
 */
package app.network2;

public class DebugLogger {

    public static void log(String title, String message) {
    }

    public static void logError(String title, String errorMessage, Throwable throwable) {
    }
}
