package interfaces;

/**
 * Told when a document has been loaded (a template or draft flag, its id and one more value).
 */
public interface ConvertCallback {
    void onDocumentLoaded(boolean flag, String documentId, String extra);
}
