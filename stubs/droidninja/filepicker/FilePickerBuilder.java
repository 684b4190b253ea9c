// Stand-in for the FilePicker library's FilePickerBuilder (droidninja.filepicker), which no
// registry serves. It opens the system picker for photos or for documents of the asked types;
// the chosen files come back to the activity's onActivityResult with FilePickerConst's
// REQUEST_CODE_PHOTO or REQUEST_CODE_DOC, in the Intent's data (one file) or clip data (several).
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePickerBuilder {

    /** The document types the library offers unless enableDocSupport(false) turns them off. */
    private static final List<String> DEFAULT_DOC_TYPES = Arrays.asList(
            "application/pdf", "application/msword", "application/vnd.ms-powerpoint",
            "application/vnd.ms-excel", "text/plain");

    private int maxCount = 9;
    private boolean docSupport = true;
    private final List<String> mimeTypes = new ArrayList<>();

    /** A new builder. */
    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    /** More than one lets the picker choose several files. */
    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** The library's own screens had this theme; the system picker has its own. */
    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    /** Documents with these extensions (".pdf") may be picked. */
    public FilePickerBuilder addFileSupport(String title, String[] extensions) {
        for (String extension : extensions) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.replace(".", ""));
            if (mimeType != null) {
                mimeTypes.add(mimeType);
            }
        }
        return this;
    }

    /** Whether the default document types are offered too. */
    public FilePickerBuilder enableDocSupport(boolean docSupport) {
        this.docSupport = docSupport;
        return this;
    }

    public void pickPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, FilePickerConst.REQUEST_CODE_PHOTO);
    }

    public void pickFile(Activity activity) {
        List<String> types = new ArrayList<>(mimeTypes);
        if (docSupport) {
            types.addAll(DEFAULT_DOC_TYPES);
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(types.size() == 1 ? types.get(0) : "*/*");
        if (types.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, FilePickerConst.REQUEST_CODE_DOC);
    }
}
