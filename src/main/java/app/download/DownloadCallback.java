package app.download;

import okhttp3.ResponseBody;

/**
 * Receives a ResponseBody, the same type that saveToFile writes to disk.
 */
public interface DownloadCallback {
   void onBodyReceived(ResponseBody body);
}
