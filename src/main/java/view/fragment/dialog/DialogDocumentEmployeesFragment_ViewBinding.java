/*
 * Connects the employee dialog's annotated view fields to its layout. The constructor looks up
 * each id in the given view and assigns the result to the matching field of the fragment.
 * Utils.findRequiredViewAsType throws an exception naming the field when an id is missing or has
 * the wrong type, so the layout must contain every one of these views. ButterKnife.bind in the
 * fragment returns this object as the Unbinder that onDestroyView calls, and unbind nulls every
 * field again.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class DialogDocumentEmployeesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second unbind call is detected.
   */
  private DialogDocumentEmployeesFragment target;

  public DialogDocumentEmployeesFragment_ViewBinding(
      DialogDocumentEmployeesFragment target,
      View source
  ) {
    this.target = target;

    // Lookups run one after another, so a failing id throws before any later field is assigned.
    target.textInputLayout_lastName = Utils.findRequiredViewAsType(source, R.id.textInputLayout_lastName, "field 'textInputLayout_lastName'", TextInputLayout.class);
    target.textInputLayout_firstName = Utils.findRequiredViewAsType(source, R.id.textInputLayout_firstName, "field 'textInputLayout_firstName'", TextInputLayout.class);
    target.textInputLayout_middleName = Utils.findRequiredViewAsType(source, R.id.textInputLayout_middleName, "field 'textInputLayout_middleName'", TextInputLayout.class);
    target.textInputLayout_Inn = Utils.findRequiredViewAsType(source, R.id.textInputLayout_Inn, "field 'textInputLayout_Inn'", TextInputLayout.class);
    target.textInputLayout_amount = Utils.findRequiredViewAsType(source, R.id.textInputLayout_amount, "field 'textInputLayout_amount'", TextInputLayout.class);
    target.textInputLayout_account = Utils.findRequiredViewAsType(source, R.id.textInputLayout_account, "field 'textInputLayout_account'", TextInputLayout.class);
    target.et_lastName = Utils.findRequiredViewAsType(source, R.id.et_lastName, "field 'et_lastName'", EditText.class);
    target.et_firstName = Utils.findRequiredViewAsType(source, R.id.et_firstName, "field 'et_firstName'", EditText.class);
    target.et_middleName = Utils.findRequiredViewAsType(source, R.id.et_middleName, "field 'et_middleName'", EditText.class);
    target.et_Inn = Utils.findRequiredViewAsType(source, R.id.et_Inn, "field 'et_Inn'", EditText.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.textInputLayout_birthday = Utils.findRequiredViewAsType(source, R.id.textInputLayout_birthday, "field 'textInputLayout_birthday'", TextInputLayout.class);
    target.textInputLayout_period = Utils.findRequiredViewAsType(source, R.id.textInputLayout_period, "field 'textInputLayout_period'", TextInputLayout.class);
    target.et_birthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'et_birthday'", EditText.class);
    target.et_period = Utils.findRequiredViewAsType(source, R.id.et_period, "field 'et_period'", EditText.class);
  }

  @Override
  public void unbind() {
    DialogDocumentEmployeesFragment target = this.target;
    // A second unbind throws instead of doing nothing, so each binding must be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy, so code
    // that touches them afterwards gets null.
    target.textInputLayout_lastName = null;
    target.textInputLayout_firstName = null;
    target.textInputLayout_middleName = null;
    target.textInputLayout_Inn = null;
    target.textInputLayout_amount = null;
    target.textInputLayout_account = null;
    target.et_lastName = null;
    target.et_firstName = null;
    target.et_middleName = null;
    target.et_Inn = null;
    target.et_amount = null;
    target.et_account = null;
    target.tv_Title = null;
    target.textInputLayout_birthday = null;
    target.textInputLayout_period = null;
    target.et_birthday = null;
    target.et_period = null;
  }
}
