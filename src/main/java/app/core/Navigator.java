// Empty navigation object that AppModule provides to the registration screen.
package app.core;

/**
 * Navigation object that the DI graph (AppModule) provides to the registration screen; nothing is
 * called on it.
 */
public class Navigator {
}
