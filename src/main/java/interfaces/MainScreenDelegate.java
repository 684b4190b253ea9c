package interfaces;

/**
 * The main screen handed to MainTabsController; nothing is called on it.
 */
public interface MainScreenDelegate {
}
