/*
 * Fetches a PDF from the server, saves it under the public Downloads folder and opens it in a PDF
 * viewer. requestDocument picks one of three RetrofitCalls loaders by origin and passes this
 * object as the callback. onPdfLoaded keeps the response body and either starts the save at once
 * or first asks MainActivity for storage permissions, resuming in onPermissionResult. The inner
 * PdfDownloadTask writes the body on a background thread, then on the main thread opens the file
 * or hands it to the listener.
 */
package global;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import interfaces.DocumentResultListener;
import interfaces.OnFileListener;
import interfaces.PdfCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import view.activity.MainActivity;

import app.network2.RetrofitCalls;
import app.network2.StreamUtils;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

public class PdfDocumentOpener implements PdfCallback, DocumentResultListener {

    /**
     * Must be a MainActivity whenever storage permissions are still missing, since onPdfLoaded
     * casts it to request them.
     */
    private Context context;
    private OnFileListener listener;
    private String path;
    private String documentName;
    private String extraId, extraCode;
    private List<String> files = new ArrayList<>();
    /**
     * Body from the last onPdfLoaded, kept so the save can resume after the permission dialog
     * returns.
     */
    private ResponseBody document;

    private String origin = "";

    public PdfDocumentOpener(Context context, String path, String documentName, String origin) {
        this.documentName = documentName;
        this.context = context;
        this.path = path;
        this.origin = origin;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // MainActivity calls this after the request made in onPdfLoaded. A refusal only shows a
        // toast, and the stored body is not saved.
        if (granted) {
            startDownload();
        } else {
            ToastHelper.showToast("Для работы с PDF требуются разрешения!");
        }
    }

    private void startDownload() {
        // A new task is created per call, because an AsyncTask instance can be executed only once.
        PdfDownloadTask asyncTask = new PdfDownloadTask();
        asyncTask.execute(document);
    }

    @Override
    public void onPdfLoaded(ResponseBody response) {
        document = response;
        // Runtime permissions exist only from API 23, so older devices save immediately. Missing
        // either permission triggers the request, and MainActivity receives it under request code
        // 777.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            ((MainActivity) context).setPermissionCallback(this);
            ActivityCompat.requestPermissions((MainActivity) context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 777);
        } else {
            startDownload();
        }
    }

    public void requestDocument() {
        // Two origin strings have dedicated loaders; any other value, including the default empty
        // string, falls through to loadDocumentPdf.
        switch (origin) {
            case "from_accounts": {
                // The account extract loader takes a list of paths, so path is added to files
                // before the call.
                files.add(path);
                RetrofitCalls.loadAccountExtractPdf(files, extraId, extraCode, this);
                break;
            }
            case "from_products": {
                RetrofitCalls.loadAccountHistoryPdf(path, this);
                break;
            }
            default: {
                RetrofitCalls.loadDocumentPdf(path, this);
                break;
            }
        }
    }


    private class PdfDownloadTask extends AsyncTask<ResponseBody, Void, Void> {

        /**
         * Stays null unless the body was written in full; onPostExecute treats null as failure.
         */
        File outputFile;

        @Override
        protected Void doInBackground(ResponseBody... params) {

            File path = new File(Environment.getExternalStorageDirectory()
                    + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator
                    + "VTB");
            // A slash would otherwise create a subdirectory. Example: "Act/12" becomes "Act|12 на
            // ", followed by the current time in pattern hh:mm:ss and ".pdf".
            documentName = documentName.replace("/", "|") + " на " + UiHelpers.formatCurrentDate("hh:mm:ss") + ".pdf";
            // exists() is checked first because mkdirs() returns false for a folder that is
            // already there.
            if (path.exists() || path.mkdirs()) {
                outputFile = new File(path, documentName);
                InputStream inputStream = null;
                OutputStream outputStream = null;

                try {
                    byte[] buffer = new byte[4096];

                    inputStream = params[0].byteStream();
                    outputStream = new FileOutputStream(outputFile);

                    int size;

                    while ((size = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, size);
                    }
                    outputStream.flush();
                } catch (IOException e) {
                    // The partly written file is deleted and outputFile cleared, so the
                    // post-execute step reports failure.
                    outputFile.delete();
                    outputFile = null;
                    return null;
                } finally {
                    // Runs whether the copy succeeded or threw; either stream may still be null if
                    // opening failed.
                    StreamUtils.closeStreams(inputStream, outputStream);
                }
            } else {
                return null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void res) {
            super.onPostExecute(res);

            if (outputFile == null) {
                ToastHelper.showToast("Не удалось загрузить PDF");
                return;
            }

            PackageManager packageManager = context.getPackageManager();
            Intent testIntent = new Intent(Intent.ACTION_VIEW);
            testIntent.setType("application/pdf");
            // Probes with a type-only intent so startActivity is called only when some activity
            // can view PDFs; otherwise it would throw ActivityNotFoundException.
            List<ResolveInfo> list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!list.isEmpty()) {
                Intent openPdfIntent = new Intent();
                openPdfIntent.setAction(Intent.ACTION_VIEW);
                // Another app may read the file only through the FileProvider's content URI.
                openPdfIntent.setDataAndType(FileProvider.getUriForFile(context, "infinit.vtb.infinit.vtb.provider", outputFile), "application/pdf");
                // Without this flag the viewer app could not read the content URI.
                openPdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(openPdfIntent);
            } else {
                // With no viewer installed, the saved file goes to the listener if one is set;
                // otherwise nothing more happens.
                if (listener != null) {
                    listener.onFileDownloaded(outputFile);
                }
            }
        }
    }
}
