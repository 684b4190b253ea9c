package interfaces;

/**
 * Told when a dialog or a waiting step is dismissed.
 */
public interface DismissListener {
    void onDialogDismissed();
}
