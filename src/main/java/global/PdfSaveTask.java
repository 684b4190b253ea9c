/*
 * Saves a response body as a file in the Downloads/VTBBank folder on a background thread and
 * reports the outcome with a toast. setFileName must be called before execute, since
 * doInBackground uses fileName to name the output. The Boolean result tells onPostExecute which
 * toast to show.
 */
package global;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import app.network2.StreamUtils;
import app.network2.ToastHelper;

public class PdfSaveTask extends AsyncTask<ResponseBody, Void, Boolean> {

    File outputFile;
    String fileName;

    @Override
    protected Boolean doInBackground(ResponseBody... params) {
        File path = new File(Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator
                + "VTBBank");

        // exists() first, so an existing folder counts as success; a folder that cannot be created
        // returns false.
        if (path.exists() || path.mkdirs()) {
            outputFile = new File(path, fileName);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];
                inputStream = params[0].byteStream();
                outputStream = new FileOutputStream(outputFile);
                int size;
                // Copies in 4 KB chunks until read returns -1 at end of stream.
                while ((size = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, size);
                }
                outputStream.flush();
            } catch (IOException e) {
                // On an I/O error the task reports false; the finally block still closes both
                // streams.
                return false;
            } finally {
                StreamUtils.closeStreams(inputStream, outputStream);
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean fileExists) {
        super.onPostExecute(fileExists);
        if (fileExists) {
            // outputFile is assigned on every path that returns true, so its path is available
            // here.
            ToastHelper.showToast("Файл загружен в " + outputFile.getAbsolutePath());
        } else {
            ToastHelper.showToast("Ошибка загрузки файла");
        }
    }

    public void setFileName(String fileName, Context context) {
        this.fileName = fileName;
    }
}
