package interfaces;

/**
 * Told the state of a fingerprint authentication: onStateChanged on each attempt, onCancel once it has succeeded and
 * the dialog closes.
 */
public interface OnStateListener {
    void onStateChanged(boolean success);

    void onCancel();
}
