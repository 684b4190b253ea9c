// Closes the streams of a PDF download.
package app.network2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Closes the two streams of a download; either may be null, and a failing close is ignored.
 */
public class StreamUtils {

    public static void closeStreams(InputStream inputStream, OutputStream outputStream) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
        }
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException ignored) {
        }
    }
}
