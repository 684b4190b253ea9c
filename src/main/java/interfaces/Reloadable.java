package interfaces;

/**
 * A list that can be reloaded.
 */
public interface Reloadable {
    void reload();
}
