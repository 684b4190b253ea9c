package interfaces;

/**
 * Told the result of saving or changing a document, and the text (id, action or message) that
 * comes with it; a list that only reloads on the text does nothing on the result.
 */
public interface OnToggleListener {
    default void onSaveResult(boolean success) {
    }

    void onError(String message);
}
