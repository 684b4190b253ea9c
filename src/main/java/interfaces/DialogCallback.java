package interfaces;

/**
 * Told the result code when a dialog closes.
 */
public interface DialogCallback {
    void onDialogResult(int resultCode);
}
