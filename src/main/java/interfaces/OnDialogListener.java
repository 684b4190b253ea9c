package interfaces;

/**
 * The authorization container, told by a login step that it was skipped or confirmed.
 */
public interface OnDialogListener {
    void onSkip();

    void onConfirm(String method, BooleanResultListener callback);
}
