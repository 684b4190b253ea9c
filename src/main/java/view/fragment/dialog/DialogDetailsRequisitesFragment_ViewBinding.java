/*
 * Binds tv_title and tvCancel from the given view into DialogDetailsRequisitesFragment and nulls
 * them on unbind; a repeated unbind throws because target is cleared on the first call.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogDetailsRequisitesFragment_ViewBinding implements Unbinder {
  private DialogDetailsRequisitesFragment target;

  public DialogDetailsRequisitesFragment_ViewBinding(DialogDetailsRequisitesFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvCancel is a required lookup, so a layout lacking it fails at bind time instead of at
    // setText.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogDetailsRequisitesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
  }
}
