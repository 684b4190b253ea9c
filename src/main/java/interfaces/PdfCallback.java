package interfaces;

import okhttp3.ResponseBody;

/**
 * Receives a downloaded PDF body.
 */
public interface PdfCallback {
    void onPdfLoaded(ResponseBody body);
}
