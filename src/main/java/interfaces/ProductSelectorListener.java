package interfaces;

/**
 * Told which product page of the selector is chosen.
 */
public interface ProductSelectorListener {
    void onProductSelected(int position);
}
