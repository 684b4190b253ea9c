/*
 * Wraps a text field as a form input: it inflates a layout holding its own EditText and an inner
 * TextInputLayout, and routes text, hint and error calls to those inner views. XML attributes set
 * a maximum length and a numeric input mode. Any text change clears the error. The required flag
 * and length are only stored here, for callers reading them through the TextField and
 * EditableField interfaces.
 */
package custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import global.SimpleTextWatcher;
import infinit.vtb.R;

import interfaces.EditableField;
import interfaces.TextField;

public class EditTextWrapperText extends TextInputLayout implements TextField, EditableField {

    private boolean required;
    private EditText editText;
    private TextInputLayout textInputLayout;
    /**
     * Stays -1 until setLength is called; it is only stored and returned.
     */
    private int length = -1;

    private int maxLength;
    private int inputTypeFlag;

    public EditTextWrapperText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.EditTextWrapper,
                0, 0
        );

        // The finally block recycles the TypedArray even if reading a value throws; a missing max
        // length and a missing input type flag both read as 0.
        try {
            maxLength = a.getInteger(1, 0);
            inputTypeFlag = a.getInteger(0, 0);
        }
        finally {
            a.recycle();
        }

        initView(context);
    }

    private void initView(Context context) {
        LinearLayout.inflate(context, R.layout.text_creator, this);
        editText = findViewById(R.id.editTextCreator);
        textInputLayout = findViewById(R.id.textInputLayout);
        // An edited text is checked anew: its error goes, before the screen's own watchers run.
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setError(null);
            }
        });

        // A max length of 0 means no length filter is set.
        if (maxLength != 0) setLengthFilter(maxLength);

        // Flag 1 allows decimal numbers, flag 2 whole numbers; any other value keeps the layout's
        // input type.
        switch (inputTypeFlag) {
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;

            case 2:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }

    private void setLengthFilter(int maxLength) {
        // Replaces every filter on the field, so this and setHintWithFilters each undo the other's
        // filters.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public CharSequence getError() {
        // Errors go to the inner TextInputLayout, not this outer one, so getError and setError
        // read and write the same place.
        if (textInputLayout != null) {
            return textInputLayout.getError();
        }
        return null;
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public String getText() {
        if (editText != null) {
            return editText.getText().toString();
        }
        return "";
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public void setHintAndDisable(String hint) {
        if (textInputLayout == null) return;
        textInputLayout.setHint(hint);
        // Only the enabled state changes here, while setHintAndEnable also sets focusability.
        editText.setEnabled(false);
    }

    public void setHintAndEnable(String hint, boolean enable) {
        if (textInputLayout == null) return;
        textInputLayout.setHint(hint);
        editText.setEnabled(enable);
        editText.setFocusable(enable);
    }

    public void setHintWithFilters(String hint, boolean enable, InputFilter[] filters) {
        if (textInputLayout == null) return;
        textInputLayout.setHint(hint);
        editText.setFilters(filters);
        editText.setEnabled(enable);
        editText.setFocusable(enable);
    }

    @Override
    public void setError(CharSequence error) {
        if (textInputLayout != null) {
            textInputLayout.setError(error);
            // A null error also disables the error area, so no empty space is kept for it.
            textInputLayout.setErrorEnabled(error != null);
        }
    }

    @Override
    public void setHint(CharSequence hint) {
        if (textInputLayout != null) {
            textInputLayout.setHint(hint);
        }
    }

    public void setInputType(int inputType) {
        if (editText != null) {
            editText.setInputType(inputType);
        }
    }

    @Override
    public void setIsRequired(boolean isRequired) {
        required = isRequired;
    }

    @Override
    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public void setMaxLength(int maxLength) {
        setLengthFilter(maxLength);
    }

    public void setText(String str) {
        if (editText != null) {
            editText.setText(str);
        }
    }
}
