// Empty navigation object provided by AppModule, written from its callers.
package app.core;

/**
 * Navigation object that the DI graph (AppModule) provides to the registration screen; nothing is
 * called on it.
 */
public class Navigator {
}
