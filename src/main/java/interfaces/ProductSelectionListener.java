package interfaces;

/**
 * Told when the products of a list are reordered.
 */
public interface ProductSelectionListener {
    void onOrderChanged();
}
