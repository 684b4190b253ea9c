/*
 * Binds the rename dialog's five view fields to views looked up by id in the inflated layout, and
 * clears them again. The constructor throws if a view is missing or has the wrong type. unbind
 * nulls the fields and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class DialogEditingFragment_ViewBinding implements Unbinder {
    private DialogEditingFragment target;

    public DialogEditingFragment_ViewBinding(DialogEditingFragment target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCance = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCance'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.textInputLayoutName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutName, "field 'textInputLayoutName'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        DialogEditingFragment target = this.target;
        // The stored target doubles as the bound flag and becomes null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.tvTitle = null;
        target.tvCance = null;
        target.tvSave = null;
        target.textInputLayoutName = null;
    }
}
