/*
 * Form field built from an inflated layout with two faces: an editable AutoCompleteTextView inside
 * an inner TextInputLayout, and a description dropdown in a separate container that
 * setDescriptionList switches to. Construction reads the input-mode attribute, inflates the layout
 * into this view and maps the mode to an input type. Screens fill the dropdown with
 * setItemsWithHint, setItemsWithFilters or setAdapterWithHint, and each text change reaches
 * textChangeListener. The error, required flag, length and maxLength serve the EditableField
 * contract, and maxLength also shapes the length filter.
 */
package view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.download.StringCallback;
import app.network2.ViewUtils;

import infinit.vtb.R;

import interfaces.EditableField;

import java.util.List;

public class AutoCompleteWrapper
        extends TextInputLayout
        implements EditableField {
    /**
     * Inner layout from custom_auto_complete; the hint and error go here, not to this wrapper's
     * own TextInputLayout.
     */
    TextInputLayout textInputLayout;
    AutoCompleteTextView autoCompleteView;
    androidx.appcompat.widget.AppCompatAutoCompleteTextView descriptionView;
    TextView hintView;
    LinearLayout containerLayout;
    /**
     * Receives the full text after every change; when null, no one is told.
     */
    public StringCallback textChangeListener;
    private String sourceCode;
    private boolean required;
    private int inputMode;
    /**
     * -1 means unset; setItemsWithFilters checks maxLength for -1 before adding a length filter.
     */
    private int length = -1;
    private int maxLength = -1;

    public AutoCompleteWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are read before inflating, because applyInputType at the end of inflateLayout
        // uses inputMode.
        this.readAttributes(context, attributeSet);
        this.inflateLayout(context);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.EditTextWrapper, 0, 0);
        try {
            typedArray.getInteger(1, 0);
            this.inputMode = typedArray.getInteger(0, 0);
        } finally {
            // recycle in finally releases the TypedArray even if a read throws.
            typedArray.recycle();
        }
    }

    private void inflateLayout(Context context) {
        // Inflated with this as root, so the layout's views become children of the wrapper and the
        // returned view is the wrapper itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_auto_complete, this);
        this.autoCompleteView = (AutoCompleteTextView) view.findViewById(R.id.actv);
        this.textInputLayout = view.findViewById(R.id.textInputLayout);
        this.descriptionView = view.findViewById(R.id.descview);
        this.hintView = view.findViewById(R.id.discview_hint);
        this.containerLayout = view.findViewById(R.id.linearLayout);
        this.autoCompleteView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // An edited text is checked anew: its error goes, before the screen's own watchers run.
                AutoCompleteWrapper.this.setError(null);
                if (AutoCompleteWrapper.this.textChangeListener != null) {
                    AutoCompleteWrapper.this.textChangeListener.onResult(text.toString());
                }
            }
        });
        this.applyInputType();
    }

    private void setLengthFilter(int limit) {
        // Replaces every existing filter with one length cap.
        this.autoCompleteView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    private void applyInputType() {
        AutoCompleteTextView autoCompleteTextView;
        int type = this.inputMode;
        // Mode 1 gives decimal input and mode 2 whole numbers. Any other mode keeps the layout's type.
        if (type != 1) {
            if (type != 2) {
                return;
            }
            autoCompleteTextView = this.autoCompleteView;
            type = InputType.TYPE_CLASS_NUMBER;
        } else {
            autoCompleteTextView = this.autoCompleteView;
            type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        autoCompleteTextView.setInputType(type);
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    public void setDescriptionList(List<String> list, boolean focusable, String text) {
        if (this.autoCompleteView == null) {
            return;
        }
        // More than 20 entries cap the dropdown at 350 pixels: 21 items give 350, while 20 keep
        // the default height.
        if (list.size() > 20) {
            this.descriptionView.setDropDownHeight(350);
        }
        // Switches to description mode: the editable field, its layout and the hint are hidden,
        // and the container holding descriptionView is shown.
        this.autoCompleteView.setVisibility(View.GONE);
        this.textInputLayout.setVisibility(View.GONE);
        this.containerLayout.setVisibility(View.VISIBLE);
        this.hintView.setVisibility(View.GONE);
        // false skips filtering, so setting the text doesn't open or narrow the dropdown.
        this.descriptionView.setText(text, false);
        this.descriptionView.setAdapter(new ArrayAdapter<>(this.getContext(), R.layout.item_wrapper_custom, list));
        this.descriptionView.setFocusable(focusable);
        // Every touch opens the full list. Returning true for a non-focusable field consumes the
        // touch, so no cursor or keyboard appears; a focusable field still gets normal touch
        // handling.
        this.descriptionView.setOnTouchListener((view, motionEvent) -> {
            this.descriptionView.showDropDown();
            return !focusable;
        });
    }

    public AutoCompleteTextView getActv() {
        return this.autoCompleteView;
    }

    public androidx.appcompat.widget.AppCompatAutoCompleteTextView getDescview() {
        return this.descriptionView;
    }

    public TextView getDescview_hint() {
        return this.hintView;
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

    public String getSourse() {
        return this.sourceCode;
    }

    @Override
    public String getText() {
        return this.autoCompleteView.getText().toString();
    }

    public TextInputLayout getTextInputLayout() {
        return this.textInputLayout;
    }

    public void dismissDropDown() {
        this.autoCompleteView.dismissDropDown();
    }

    public void clearDrawables() {
        this.autoCompleteView.setCompoundDrawables(null, null, null, null);
    }

    /**
     * The adapter must be both a ListAdapter and Filterable, as AutoCompleteTextView.setAdapter
     * requires; the touch rule is the same as in setDescriptionList.
     */
    public <T extends ListAdapter & Filterable> void setAdapterWithHint(T adapter, boolean focusable, String hint, int overScrollMode) {
        if (this.autoCompleteView == null) {
            return;
        }
        this.textInputLayout.setHint(hint);
        this.autoCompleteView.setAdapter(adapter);
        this.autoCompleteView.setFocusable(focusable);
        this.autoCompleteView.setOverScrollMode(overScrollMode);
        this.autoCompleteView.setOnTouchListener((view, motionEvent) -> {
            this.autoCompleteView.showDropDown();
            return !focusable;
        });
    }

    public void setItemsWithHint(List<String> list, boolean focusable, String hint, boolean multiline) {
        if (this.autoCompleteView == null) {
            return;
        }
        // Same 20-item threshold and 350-pixel cap as setDescriptionList.
        if (list.size() > 20) {
            this.autoCompleteView.setDropDownHeight(350);
        }
        this.textInputLayout.setHint(hint);
        this.setListAdapter(list, multiline);
        this.autoCompleteView.setFocusable(focusable);
        this.autoCompleteView.setOnTouchListener((view, motionEvent) -> {
            this.autoCompleteView.showDropDown();
            return !focusable;
        });
    }

    public void setItemsWithFilters(List<String> list, boolean focusable, String hint, boolean multiline, InputFilter[] filters) {
        if (this.autoCompleteView == null) {
            return;
        }
        // Here the cap applies from 11 items, not 21.
        if (list.size() > 10) {
            this.autoCompleteView.setDropDownHeight(350);
        }
        // With no maxLength set, the given filters are used as they are; otherwise a LengthFilter
        // goes first, so maxLength 12 with filters f0 and f1 gives [LengthFilter(12), f0, f1].
        // Either way, any earlier filters, including one from setMaxLength, are replaced.
        if (this.maxLength == -1) {
            this.autoCompleteView.setFilters(filters);
        } else {
            InputFilter[] allFilters = new InputFilter[filters.length + 1];
            allFilters[0] = new InputFilter.LengthFilter(this.maxLength);
            int index = 1;
            for (InputFilter inputFilter : filters) {
                allFilters[index] = inputFilter;
                ++index;
            }
            this.autoCompleteView.setFilters(allFilters);
        }
        ((TextInputLayout) this.findViewById(R.id.textInputLayout)).setHint(hint);
        this.setListAdapter(list, multiline);
        this.autoCompleteView.setFocusable(focusable);
        this.autoCompleteView.setOnTouchListener((view, motionEvent) -> {
            ((AutoCompleteTextView) view).showDropDown();
            return !focusable;
        });
    }

    public void setListAdapter(List<String> list, boolean multiline) {
        if (this.autoCompleteView == null) {
            return;
        }
        int layoutId = multiline ? R.layout.multiple_lines_actv : R.layout.item_wrapper_custom;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this.getContext(), layoutId, list);
        this.autoCompleteView.setAdapter(arrayAdapter);
    }

    @Override
    public void setError(CharSequence error) {
        if (this.textInputLayout != null) {
            this.textInputLayout.setError(error);
            // The error area is enabled only while an error is set, so passing null also removes
            // the space reserved under the field.
            this.textInputLayout.setErrorEnabled(error != null);
        }
    }

    public void setHintAppeareance(int resId) {
        this.textInputLayout.setHintTextAppearance(resId);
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
        this.maxLength = maxLength;
        // The length filter is installed only when there are no filters yet, so filters from
        // setItemsWithFilters stay; the stored value is still used by later setItemsWithFilters
        // calls. For example, setMaxLength(8) on a fresh field caps it at 8 characters.
        if (this.autoCompleteView.getFilters().length == 0) {
            this.setLengthFilter(maxLength);
        }
    }

    /**
     * R.id.actv is the same view as autoCompleteView, so clicks on rows of the lists set by the
     * setItems methods arrive here.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        ((AutoCompleteTextView) this.findViewById(R.id.actv)).setOnItemClickListener(onItemClickListener);
    }

    public void setSelected(Integer position) {
        // The Integer is unboxed, so a null position throws NullPointerException.
        this.autoCompleteView.setSelection(position.intValue());
    }

    public void setSourseCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setText(String text) {
        this.autoCompleteView.setText(text);
    }

    public void setTextSizeHint(Float size) {
        // setTextSize(float) takes the size in scaled pixels.
        this.autoCompleteView.setTextSize(size.floatValue());
    }

    public void setIconDrawable() {
        // Puts ViewUtils' shared arrow drawable on the right side at its own size; clearDrawables
        // removes it along with any other compound drawable.
        this.autoCompleteView.setCompoundDrawablesWithIntrinsicBounds(null, null, ViewUtils.wrappedArrowDrawable, null);
    }


}
