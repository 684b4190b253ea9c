package interfaces;

import java.io.File;

/**
 * Told the file saved by a download.
 */
public interface OnFileListener {
    void onFileDownloaded(File file);
}
