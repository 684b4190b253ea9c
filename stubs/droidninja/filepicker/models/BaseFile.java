// Stand-in for the FilePicker library's BaseFile (droidninja.filepicker.models), which no
// registry serves: a chosen file, as the library's SelectableAdapter (droidninja.filepicker.m.f_2) holds it.
package droidninja.filepicker.models;

import android.net.Uri;

public class BaseFile {

    private final Uri uri;

    public BaseFile(Uri uri) {
        this.uri = uri;
    }

    /** The file's Uri. */
    public Uri getPath() {
        return uri;
    }
}
