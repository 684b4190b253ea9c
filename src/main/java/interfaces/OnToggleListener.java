package interfaces;

/**
 * Told the result of saving or changing a document, and the text (id, action or message) that comes with it.
 */
public interface OnToggleListener {
    void onSaveResult(boolean success);

    void onError(String message);
}
