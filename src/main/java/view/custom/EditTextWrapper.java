/*
 * Text field wrapper that inflates custom_edit_text into itself and routes text, hint, error and
 * enabled state to the inner EditText and TextInputLayout. The constructor reads a max length and
 * an input mode from the EditTextWrapper attributes, and initView then finds the inner views and
 * applies both. The required flag and length are only stored for callers through EditableField.
 */
package view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import interfaces.EditableField;
import interfaces.TextField;

public class EditTextWrapper
        extends TextInputLayout
        implements TextField,
        EditableField {
    private TextInputLayout textInputLayout;
    private EditText editText;
    private int inputMode;
    private int length = -1;
    private int maxLength;
    private boolean required;

    public EditTextWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.EditTextWrapper, 0, 0);
        try {
            // Index 1 holds the maximum length and index 0 the input mode; a missing attribute
            // gives 0, which means no length cap. recycle runs in finally even if a read fails.
            this.maxLength = typedArray.getInteger(1, 0);
            this.inputMode = typedArray.getInteger(0, 0);
        } finally {
            typedArray.recycle();
        }
        this.initView(context);
    }

    private void initView(Context context) {
        LinearLayout.inflate(context, R.layout.custom_edit_text, this);
        this.editText = (EditText)this.findViewById(R.id.editText);
        this.textInputLayout = (TextInputLayout)this.findViewById(R.id.textInputLayout);
        // Zero leaves the EditText's own filters in place.
        if (this.maxLength != 0) {
            this.setLengthFilter(this.maxLength);
        }
        int mode = this.inputMode;
        // Same mapping as AutoCompleteWrapper: mode 1 gives decimals, mode 2 whole numbers, and other modes
        // keep the layout's type.
        if (mode == 1) {
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (mode == 2) {
            this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void setLengthFilter(int limit) {
        // Replaces every filter with a single length cap; setMaxLength uses it directly and does
        // not update the maxLength field.
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    @Override
    public EditText getEditText() {
        return this.editText;
    }

    @Override
    public CharSequence getError() {
        if (this.textInputLayout != null) {
            return this.textInputLayout.getError();
        }
        return null;
    }

    @Override
    public int getLength() {
        return this.length;
    }

    @Override
    public String getText() {
        if (this.editText != null) {
            return this.editText.getText().toString();
        }
        // Returns an empty string, not null, when the EditText hasn't been found.
        return "";
    }

    public TextInputLayout getTextInputLayout() {
        return this.textInputLayout;
    }

    public void setHintAndEnabled(String hint, boolean enabled) {
        // A disabled field is also made non-focusable so it can't take input; nothing happens
        // until initView has assigned the inner layout.
        if (this.textInputLayout == null) {
            return;
        }
        this.textInputLayout.setHint(hint);
        this.editText.setEnabled(enabled);
        this.editText.setFocusable(enabled);
    }

    @Override
    public void setError(CharSequence error) {
        if (this.textInputLayout != null) {
            this.textInputLayout.setError(error);
            // The error area exists only while an error is set.
            this.textInputLayout.setErrorEnabled(error != null);
        }
    }

    @Override
    public void setHint(CharSequence hint) {
        // This override sends hints to the inner layout only, and nothing is set until initView
        // has assigned it.
        if (this.textInputLayout != null) {
            this.textInputLayout.setHint(hint);
        }
    }

    public void setInputType(int type) {
        if (this.editText != null) {
            // Replaces the type that initView chose from the input-mode attribute.
            this.editText.setInputType(type);
        }
    }

    @Override
    public void setIsRequired(boolean required) {
        this.required = required;
    }

    @Override
    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public void setMaxLength(int maxLength) {
        this.setLengthFilter(maxLength);
    }

    public void setText(String text) {
        if (this.editText != null) {
            this.editText.setText(text);
        }
    }
}
