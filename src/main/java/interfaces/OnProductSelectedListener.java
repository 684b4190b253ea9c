package interfaces;

/**
 * A product details page, told which product is selected.
 */
public interface OnProductSelectedListener<T> {
    void onProductSelected(T product, int position, boolean rebind);
}
