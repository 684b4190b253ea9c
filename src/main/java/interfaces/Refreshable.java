package interfaces;

/**
 * Told to show data that has been loaded or changed.
 */
public interface Refreshable {
    void refresh();
}
