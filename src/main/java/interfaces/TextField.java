package interfaces;

import android.widget.EditText;

/**
 * An input wrapper that exposes its EditText and hint.
 */
public interface TextField {
    EditText getEditText();

    void setHint(CharSequence hint);
}
