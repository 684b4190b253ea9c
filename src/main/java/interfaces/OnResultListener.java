package interfaces;

/**
 * Told the success flag and message of a request.
 */
public interface OnResultListener {
    void onResult(boolean success, String message);
}
