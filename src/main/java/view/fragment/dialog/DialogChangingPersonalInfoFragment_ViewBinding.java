/*
 * Connects DialogChangingPersonalInfoFragment to its inflated layout. The constructor finds each
 * of the fifteen views in source and stores it in the matching fragment field, and unbind sets all
 * fifteen back to null so the fragment no longer holds the view hierarchy. The fragment creates
 * this binding through ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class DialogChangingPersonalInfoFragment_ViewBinding implements Unbinder {
  private DialogChangingPersonalInfoFragment target;

  /**
   * Every lookup is required: if an id is absent from source, or its view has a different type,
   * the lookup throws and binding stops. The quoted field name identifies the failing view.
   */
  public DialogChangingPersonalInfoFragment_ViewBinding(DialogChangingPersonalInfoFragment target,
      View source) {
    this.target = target;

    target.textInputLayout_field1 = Utils.findRequiredViewAsType(source, R.id.textInputLayout_field1, "field 'textInputLayout_field1'", TextInputLayout.class);
    target.textInputLayout_field2 = Utils.findRequiredViewAsType(source, R.id.textInputLayout_field2, "field 'textInputLayout_field2'", TextInputLayout.class);
    target.textInputLayout_field3 = Utils.findRequiredViewAsType(source, R.id.textInputLayout_field3, "field 'textInputLayout_field3'", TextInputLayout.class);
    target.et_field1 = Utils.findRequiredViewAsType(source, R.id.et_field1, "field 'et_field1'", EditText.class);
    target.et_field2 = Utils.findRequiredViewAsType(source, R.id.et_field2, "field 'et_field2'", EditText.class);
    target.et_field3 = Utils.findRequiredViewAsType(source, R.id.et_field3, "field 'et_field3'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tvPolicy, "field 'tvPolicy'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.llPolicyTitle = Utils.findRequiredViewAsType(source, R.id.llPolicyTitle, "field 'llPolicyTitle'", LinearLayout.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tvShow, "field 'tvShow'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", ScrollView.class);
    // llSended is the panel that setSubmitVisible shows in place of btnNext while a request runs.
    target.llSended = Utils.findRequiredViewAsType(source, R.id.llSended, "field 'llSended'", LinearLayout.class);
    target.tvProgressMessage = Utils.findRequiredViewAsType(source, R.id.tvProgressMessage, "field 'tvProgressMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a repeated unbind throws instead of running again.
    // After this, the fragment's null checks in setSubmitVisible and in the request callbacks see
    // null views.
    DialogChangingPersonalInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout_field1 = null;
    target.textInputLayout_field2 = null;
    target.textInputLayout_field3 = null;
    target.et_field1 = null;
    target.et_field2 = null;
    target.et_field3 = null;
    target.tvTitle = null;
    target.tvPolicy = null;
    target.btnNext = null;
    target.llPolicyTitle = null;
    target.tvShow = null;
    target.ivArrow = null;
    target.scv = null;
    target.llSended = null;
    target.tvProgressMessage = null;
  }
}
