/*
 * Fills the four text fields of DialogSendAccountRequisites from the inflated layout by id, and
 * nulls them again in unbind. Each lookup throws if the id is missing or the view has a different
 * type. Unbind may run only once per binding.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogSendAccountRequisites_ViewBinding implements Unbinder {
  private DialogSendAccountRequisites target;

  public DialogSendAccountRequisites_ViewBinding(DialogSendAccountRequisites target, View source) {
    this.target = target;

    target.tvRequisitesInfo = Utils.findRequiredViewAsType(source, R.id.tvRequisitesInfo, "field 'tvRequisitesInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogSendAccountRequisites target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the exception above instead of
    // silently succeeding.
    this.target = null;

    target.tvRequisitesInfo = null;
    target.tvTitle = null;
    target.tvSend = null;
    target.tvCancel = null;
  }
}
