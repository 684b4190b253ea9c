package interfaces;

/**
 * Callback handed to ProductActionListener; nothing is called on it.
 */
public interface AdapterCallback {
}
