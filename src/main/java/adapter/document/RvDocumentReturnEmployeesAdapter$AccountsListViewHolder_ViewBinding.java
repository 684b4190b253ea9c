/*
 * Assigns the six TextView fields of the returned-employees row holder from an item view and
 * clears them on unbind. Each field is looked up by the ID of the same name, and unbind may run
 * only once.
 */
package adapter.document;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import infinit.vtb.R;

public class RvDocumentReturnEmployeesAdapter$AccountsListViewHolder_ViewBinding implements Unbinder {
  private RvDocumentReturnEmployeesAdapter$AccountsListViewHolder target;

  public RvDocumentReturnEmployeesAdapter$AccountsListViewHolder_ViewBinding(
      RvDocumentReturnEmployeesAdapter$AccountsListViewHolder target, View source) {
    // findRequiredViewAsType throws when a view is missing or is not a TextView, so the layout
    // must hold all six IDs.
    this.target = target;

    target.full_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.full_name, "field 'full_name'", TextView.class);
    target.tv_inn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_inn, "field 'tv_inn'", TextView.class);
    target.amount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.tv_period = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
    target.tv_birthday = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_reason = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields, so a second call finds null and throws rather than
    // clearing twice.
    RvDocumentReturnEmployeesAdapter$AccountsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.full_name = null;
    target.tv_inn = null;
    target.amount = null;
    target.tv_period = null;
    target.tv_birthday = null;
    target.tv_reason = null;
  }
}
