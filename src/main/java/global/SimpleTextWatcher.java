// TextWatcher base with empty before/onTextChanged.
package global;

import android.text.TextWatcher;

/**
 * TextWatcher for callers that only need afterTextChanged. It can also be told the source code of
 * the field it watches.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    private String source;

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
