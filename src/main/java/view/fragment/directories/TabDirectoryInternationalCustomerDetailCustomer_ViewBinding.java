/*
 * Connects a customer detail tab's fields to views in an inflated layout and disconnects them
 * again, following Butter Knife's Unbinder contract. The constructor looks up six TextInputLayout
 * wrappers and six EditText fields by id under source and assigns each one to the matching field
 * of the target. unbind sets all twelve fields to null. Each instance can be unbound once: target
 * is cleared first, so a second call throws.
 */
package view.fragment.directories;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class TabDirectoryInternationalCustomerDetailCustomer_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private TabDirectoryInternationalCustomerDetailCustomer target;

  public TabDirectoryInternationalCustomerDetailCustomer_ViewBinding(TabDirectoryInternationalCustomerDetailCustomer target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is absent under source or
    // the view has another type, so construction fails instead of leaving a field null. The quoted
    // string names the field in that error.
    target.textInputLayout_name = Utils.findRequiredViewAsType(source, R.id.textInputLayout_name, "field 'textInputLayout_name'", TextInputLayout.class);
    target.textInputLayout_bin = Utils.findRequiredViewAsType(source, R.id.textInputLayout_bin, "field 'textInputLayout_bin'", TextInputLayout.class);
    target.textInputLayout_country_code = Utils.findRequiredViewAsType(source, R.id.textInputLayout_country_code, "field 'textInputLayout_country_code'", TextInputLayout.class);
    target.textInputLayout_city = Utils.findRequiredViewAsType(source, R.id.textInputLayout_city, "field 'textInputLayout_city'", TextInputLayout.class);
    target.textInputLayout_address = Utils.findRequiredViewAsType(source, R.id.textInputLayout_address, "field 'textInputLayout_address'", TextInputLayout.class);
    target.textInputLayout_kpp = Utils.findRequiredViewAsType(source, R.id.textInputLayout_kpp, "field 'textInputLayout_kpp'", TextInputLayout.class);
    // Each EditText is bound separately from its TextInputLayout; the ids pair by suffix, for
    // example et_city with textInputLayout_city.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_bin = Utils.findRequiredViewAsType(source, R.id.et_bin, "field 'et_bin'", EditText.class);
    target.et_country_code = Utils.findRequiredViewAsType(source, R.id.et_country_code, "field 'et_country_code'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_kpp = Utils.findRequiredViewAsType(source, R.id.et_kpp, "field 'et_kpp'", EditText.class);
  }

  @Override
  public void unbind() {
    TabDirectoryInternationalCustomerDetailCustomer target = this.target;
    // this.target is nulled before the fields are cleared, so any repeat call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the tab holding no views after unbind; code that reads them
    // afterwards gets null.
    target.textInputLayout_name = null;
    target.textInputLayout_bin = null;
    target.textInputLayout_country_code = null;
    target.textInputLayout_city = null;
    target.textInputLayout_address = null;
    target.textInputLayout_kpp = null;
    target.et_name = null;
    target.et_bin = null;
    target.et_country_code = null;
    target.et_city = null;
    target.et_address = null;
    target.et_kpp = null;
  }
}
