package interfaces;

/**
 * The main screen, asked by the drawer to show the main info.
 */
public interface MainScreenCallback {
    void onInfoRequested();
}
