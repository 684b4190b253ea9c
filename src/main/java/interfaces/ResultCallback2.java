package interfaces;

/**
 * Callback with the result of a request.
 */
public interface ResultCallback2<T> {
    void onResult(T result);
}
