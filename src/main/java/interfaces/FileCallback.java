package interfaces;

import okhttp3.ResponseBody;

/**
 * Receives a downloaded file body and its name.
 */
public interface FileCallback {
    void onFileLoaded(ResponseBody body, String fileName);
}
