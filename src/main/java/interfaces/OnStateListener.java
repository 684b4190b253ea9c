package interfaces;

/**
 * Told the state of a fingerprint authentication; listeners without a cancel action do nothing on it.
 */
public interface OnStateListener {
    void onStateChanged(boolean success);

    default void onCancel() {
    }
}
