/*
 * Turns possibly-null editor text into a String, returning an empty string rather than null.
 */
package mvvm.base.extensions;

import android.text.Editable;

public final class EditableExtensionsKt {
    public static final String toStringOrEmpty(Editable editable) {
        if (editable != null) {
            String string = editable.toString();
            if (string != null)
                return string;
        }
        return "";
    }
}
