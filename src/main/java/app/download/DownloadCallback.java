package app.download;

import r.f0;

/**
 * Receives an f0 body, the same type that saveToFile writes to disk.
 */
public interface DownloadCallback {
   void onBodyReceived(f0 body);
}
