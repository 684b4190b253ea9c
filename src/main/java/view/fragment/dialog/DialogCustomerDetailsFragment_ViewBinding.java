/*
 * Binds DialogCustomerDetailsFragment's eight TextViews. The constructor looks each one up by id
 * in the given view and assigns it to the fragment's field. unbind nulls the same fields. target
 * is held between the two calls, and it is what makes a repeated unbind fail.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogCustomerDetailsFragment_ViewBinding implements Unbinder {
  private DialogCustomerDetailsFragment target;

  public DialogCustomerDetailsFragment_ViewBinding(DialogCustomerDetailsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and names
    // the quoted field in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tv_name'", TextView.class);
    target.tv_bin = Utils.findRequiredViewAsType(source, R.id.tv_bin, "field 'tv_bin'", TextView.class);
    target.tv_kbe = Utils.findRequiredViewAsType(source, R.id.tv_kbe, "field 'tv_kbe'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_bik = Utils.findRequiredViewAsType(source, R.id.tv_bank_bik, "field 'tv_bank_bik'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogCustomerDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the null check above instead
    // of running again.
    this.target = null;

    target.tv_name = null;
    target.tv_bin = null;
    target.tv_kbe = null;
    target.tv_account = null;
    target.tv_bank_name = null;
    target.tv_bank_bik = null;
    target.tvCancel = null;
    target.tv_title = null;
  }
}
