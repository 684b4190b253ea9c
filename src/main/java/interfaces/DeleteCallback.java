package interfaces;

/**
 * Told when a delete (or other plain) request has completed.
 */
public interface DeleteCallback {
    void onDeleted();
}
