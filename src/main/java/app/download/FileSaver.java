/*
 * Streams an OkHttp response body into a new file at the given path and returns that File, or null
 * if reading or copying fails. The output file is opened first, then bytes are copied in 4096-byte
 * chunks, and both streams are closed with StreamUtils.closeStreams in finally blocks. Copy and
 * stream errors are logged with Timber and also passed to Function1 handlers. An error while
 * opening the file escapes unchecked through rethrowUnchecked.
 */
package app.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.network2.StreamUtils;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

public final class FileSaver {
   public FileSaver(Context context) {
   }

   public final File saveToFile(ResponseBody body, String path) {
      try {
         File file = new File(path);
         FileOutputStream fileOutputStream = new FileOutputStream(file);
         Function1 outerErrorHandler = FileSaverStreamErrorLogger.INSTANCE;
         File result = null;
         try {
            InputStream inputStream = body.byteStream();
            Function1 innerErrorHandler = FileSaverCopyErrorLogger.INSTANCE;
            try {
               byte[] buffer = new byte[4096];

               while(true) {
                  // read can return fewer than 4096 bytes, so only that count is written. For
                  // example, a 10,000-byte body might arrive as 4096, 4096 and 1808 bytes, then
                  // -1.
                  int read = inputStream.read(buffer);
                  if (read == -1) {
                     fileOutputStream.flush();
                     break;
                  }

                  fileOutputStream.write(buffer, 0, read);
               }
            } catch (Exception e) {
               timber.log.Timber.e(e);
               if (innerErrorHandler != null) {
                  innerErrorHandler.invoke(e);
               }

               // Setting file to null makes the method return null, but the partly written file
               // stays on disk.
               file = null;
            } finally {
               StreamUtils.closeStreams(inputStream, null);
            }

            result = file;
         } catch (Exception e) {
            timber.log.Timber.e(e);
            if (outerErrorHandler != null) {
               outerErrorHandler.invoke(e);
            }
         } finally {
            StreamUtils.closeStreams(null, fileOutputStream);
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from opening the output file) without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
