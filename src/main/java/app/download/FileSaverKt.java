/*
 * Static form of the same copy: the body is written to path in 4096-byte chunks, and the method
 * returns the File, or null after a copy error. Streams are closed with plain close() calls. An
 * exception from closing the input is caught and logged by the middle catch, which leaves the
 * result null. An exception from closing the output passes through the outer catch and
 * rethrowUnchecked.
 */
package app.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

public final class FileSaverKt {
   public static final File saveToFile(ResponseBody body, String path) {
      try {
         File file = new File(path);
         FileOutputStream fileOutputStream = new FileOutputStream(file);
         Function1 outerErrorHandler = FileSaverKtStreamErrorLogger.INSTANCE;
         File result = null;
         try {
            InputStream inputStream = body.byteStream();
            Function1 innerErrorHandler = FileSaverKtCopyErrorLogger.INSTANCE;
            try {
               byte[] buffer = new byte[4096];

               while(true) {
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

               file = null;
            } finally {
               inputStream.close();
            }

            result = file;
         } catch (Exception e) {
            timber.log.Timber.e(e);
            if (outerErrorHandler != null) {
               outerErrorHandler.invoke(e);
            }
         } finally {
            fileOutputStream.close();
         }

         return result;
      } catch (Throwable thrown) {
         // Throwing the returned value shows the compiler that the method ends here, because
         // rethrowUnchecked always throws.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from opening the output file) without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
