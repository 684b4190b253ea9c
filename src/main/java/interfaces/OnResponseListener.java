package interfaces;

import retrofit2.Response;

/**
 * Told an unsuccessful response.
 */
public interface OnResponseListener {
    void onError(Response<?> response);
}
