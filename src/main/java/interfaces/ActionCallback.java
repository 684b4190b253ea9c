package interfaces;

/**
 * No-argument callback: a request, a dialog or an edit has completed.
 */
public interface ActionCallback {
    void onComplete();
}
