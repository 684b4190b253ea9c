package interfaces;

/**
 * Told the new name entered for a product.
 */
public interface NameChangeListener {
    void onNameChanged(String name);
}
