// Stand-in for the FilePicker library's BaseFile (droidninja.filepicker.models), which no
// registry serves, under the name the code calls (o.a): a chosen file.
package droidninja.filepicker.o;

import android.net.Uri;

public class a {

    private final Uri uri;

    public a(Uri uri) {
        this.uri = uri;
    }

    /** The file's Uri. */
    public Uri a() {
        return uri;
    }
}
