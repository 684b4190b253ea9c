/*
 * Copies nine views out of a source view into the fragment's fields, looking each one up by id and
 * class. The constructor does every lookup at once. unbind() nulls the same nine fields, so the
 * fragment no longer holds views from a destroyed hierarchy.
 */
package view.fragment.products;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

/**
 * Fills and clears the view fields of one AccountExtractingFragment. It holds the target reference
 * until unbind() clears it.
 */
public class AccountExtractingFragment_ViewBinding implements Unbinder {
  private AccountExtractingFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view has another class,
   * and the quoted field name goes into that error. If a lookup fails partway through, the fields
   * assigned before it stay set.
   */
  public AccountExtractingFragment_ViewBinding(AccountExtractingFragment target, View source) {
    this.target = target;

    // The two list fields come from ids rv_products and rv_products_invisible, whose names differ
    // from the field names. The layout must contain both ids.
    target.rv_accounts_visible = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rv_accounts_visible'", RecyclerView.class);
    target.rv_accounts_invisible = Utils.findRequiredViewAsType(source, R.id.rv_products_invisible, "field 'rv_accounts_invisible'", RecyclerView.class);
    target.cb_check_all = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cb_check_all'", CheckBox.class);
    target.imgbtn_visibility = Utils.findRequiredViewAsType(source, R.id.imgbtn_visibility, "field 'imgbtn_visibility'", ImageView.class);
    target.tv_invisible = Utils.findRequiredViewAsType(source, R.id.tv_invisible, "field 'tv_invisible'", TextView.class);
    target.tv_extract_counter = Utils.findRequiredViewAsType(source, R.id.tv_extract_counter, "field 'tv_extract_counter'", TextView.class);
    target.et_period_from = Utils.findRequiredViewAsType(source, R.id.et_period_from, "field 'et_period_from'", TextView.class);
    target.et_period_to = Utils.findRequiredViewAsType(source, R.id.et_period_to, "field 'et_period_to'", TextView.class);
    target.btn_create_extract = Utils.findRequiredViewAsType(source, R.id.btn_create_extract, "field 'btn_create_extract'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the fields can still be reached after this.target is cleared.
    AccountExtractingFragment target = this.target;
    // A second call throws, so unbind() may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same nine fields the constructor sets. A new @BindView field has to be added
    // both here and in the constructor.
    target.rv_accounts_visible = null;
    target.rv_accounts_invisible = null;
    target.cb_check_all = null;
    target.imgbtn_visibility = null;
    target.tv_invisible = null;
    target.tv_extract_counter = null;
    target.et_period_from = null;
    target.et_period_to = null;
    target.btn_create_extract = null;
  }
}
