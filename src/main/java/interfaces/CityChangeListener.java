package interfaces;

/**
 * Marks the departments screen as the city listener; nothing is called on it.
 */
public interface CityChangeListener {
}
