/*
 * Binds the employee dialog's fourteen view fields to views looked up by id: six TextInputLayouts,
 * six EditTexts, the title and the container layout. Each description string names its field, so a
 * missing or mistyped view is reported by field name when the constructor throws. unbind reverses
 * every assignment, and the stored target makes a second call throw IllegalStateException. The
 * Save and Cancel views are not bound here; the fragment finds those itself.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class DialogEmployeesFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private DialogEmployeesFragment target;

    public DialogEmployeesFragment_ViewBinding(DialogEmployeesFragment target, View source) {
        this.target = target;

        target.textInputLayout_lastName = Utils.findRequiredViewAsType(source, R.id.textInputLayout_lastName, "field 'textInputLayout_lastName'", TextInputLayout.class);
        target.textInputLayout_firstName = Utils.findRequiredViewAsType(source, R.id.textInputLayout_firstName, "field 'textInputLayout_firstName'", TextInputLayout.class);
        target.textInputLayout_middleName = Utils.findRequiredViewAsType(source, R.id.textInputLayout_middleName, "field 'textInputLayout_middleName'", TextInputLayout.class);
        target.textInputLayout_Inn = Utils.findRequiredViewAsType(source, R.id.textInputLayout_Inn, "field 'textInputLayout_Inn'", TextInputLayout.class);
        target.textInputLayout_date = Utils.findRequiredViewAsType(source, R.id.textInputLayout_date, "field 'textInputLayout_date'", TextInputLayout.class);
        target.textInputLayout_account = Utils.findRequiredViewAsType(source, R.id.textInputLayout_account, "field 'textInputLayout_account'", TextInputLayout.class);
        target.et_lastName = Utils.findRequiredViewAsType(source, R.id.et_lastName, "field 'et_lastName'", EditText.class);
        target.et_firstName = Utils.findRequiredViewAsType(source, R.id.et_firstName, "field 'et_firstName'", EditText.class);
        target.et_middleName = Utils.findRequiredViewAsType(source, R.id.et_middleName, "field 'et_middleName'", EditText.class);
        target.et_Inn = Utils.findRequiredViewAsType(source, R.id.et_Inn, "field 'et_Inn'", EditText.class);
        target.et_date = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'et_date'", EditText.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        // The field tv_Title is bound to the id tvTitle; the field name and the id differ.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tv_Title'", TextView.class);
        target.ll_employee = Utils.findRequiredViewAsType(source, R.id.ll_employee, "field 'll_employee'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DialogEmployeesFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view lets the fragment release the old view hierarchy after onDestroyView.
        target.textInputLayout_lastName = null;
        target.textInputLayout_firstName = null;
        target.textInputLayout_middleName = null;
        target.textInputLayout_Inn = null;
        target.textInputLayout_date = null;
        target.textInputLayout_account = null;
        target.et_lastName = null;
        target.et_firstName = null;
        target.et_middleName = null;
        target.et_Inn = null;
        target.et_date = null;
        target.et_account = null;
        target.tv_Title = null;
        target.ll_employee = null;
    }
}
