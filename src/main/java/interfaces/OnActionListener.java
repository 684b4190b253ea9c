package interfaces;

/**
 * The product details screen, told by its pages about renames and updates.
 */
public interface OnActionListener {
    void onNameChanged(String name);

    void refreshDetails();

    void onProductUpdated();
}
