package interfaces;

/**
 * A product list adapter that can be refreshed.
 */
public interface ItemSource {
    void refresh();
}
