/*
 * Fills the eleven view fields of an employee-list row holder from its item view and releases them
 * again. The constructor resolves each id under source, checks that the view has the expected
 * class, and assigns it to the field of the same name. unbind clears all eleven fields and drops
 * the holder reference, so the holder may be used only between the two calls.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentEmployeesAdapter$AccountsListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is reset to null on unbind, which marks the binding as released.
   */
  private RvDocumentEmployeesAdapter$AccountsListViewHolder target;

  public RvDocumentEmployeesAdapter$AccountsListViewHolder_ViewBinding(RvDocumentEmployeesAdapter$AccountsListViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw. The row layout must hold all
    // eleven ids, including the checkbox and both image buttons.
    target.cv_full_deposits = Utils.findRequiredViewAsType(source, R.id.cv_full_deposits, "field 'cv_full_deposits'", CardView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageButton.class);
    target.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.cb_checked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cb_checked'", CheckBox.class);
    target.full_name = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'full_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.inn = Utils.findRequiredViewAsType(source, R.id.inn, "field 'inn'", TextView.class);
    target.tv_period = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDocumentEmployeesAdapter$AccountsListViewHolder target = this.target;
    // Guards against a repeat unbind: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_full_deposits = null;
    target.img_delete = null;
    target.img_details = null;
    target.number = null;
    target.cb_checked = null;
    target.full_name = null;
    target.tv_account = null;
    target.amount = null;
    target.inn = null;
    target.tv_period = null;
    target.tv_birthday = null;
  }
}
