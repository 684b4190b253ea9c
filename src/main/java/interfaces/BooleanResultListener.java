package interfaces;

/**
 * Callback with the success flag of a request.
 */
public interface BooleanResultListener {
    void onResult(boolean success);
}
