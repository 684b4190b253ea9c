package interfaces;

/**
 * Callback with the result of a request.
 */
public interface ResultCallback3<T> {
    void onResult(T result);
}
