/*
 * Looks up the purpose field, its input layout and the title label of DialogPurposeFragment by ID
 * when ButterKnife binds the fragment. unbind, which the fragment calls from onDestroyView, sets
 * them back to null.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class DialogPurposeFragment_ViewBinding implements Unbinder {
    private DialogPurposeFragment target;

    public DialogPurposeFragment_ViewBinding(DialogPurposeFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the layout lacks this ID or the view
        // has another type.
        target.textInputLayout_purpose = Utils.findRequiredViewAsType(source, R.id.textInputLayout_purpose, "field 'textInputLayout_purpose'", TextInputLayout.class);
        target.et_purpose = Utils.findRequiredViewAsType(source, R.id.et_purpose, "field 'et_purpose'", EditText.class);
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogPurposeFragment target = this.target;
        // Throws on a repeat call, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInputLayout_purpose = null;
        target.et_purpose = null;
        target.tv_Title = null;
    }
}
