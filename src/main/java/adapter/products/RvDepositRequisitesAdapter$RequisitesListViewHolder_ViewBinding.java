/*
 * Fills the deposit requisites holder's sixteen fields from a row view and later clears them. The
 * constructor looks up each id in source, casts the view to the field's type and writes it
 * straight into the holder, which relies on package-private access within this package. unbind
 * drops the stored holder and then nulls every field, so one binding object can be unbound only
 * once.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDepositRequisitesAdapter$RequisitesListViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the bound holder until unbind runs; the null value afterwards marks the binding as
   * cleared.
   */
  private RvDepositRequisitesAdapter$RequisitesListViewHolder target;

  public RvDepositRequisitesAdapter$RequisitesListViewHolder_ViewBinding(RvDepositRequisitesAdapter$RequisitesListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException with the quoted description when the
    // id is absent or the view is not a CardView. Fields assigned before such a failure stay set.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv_requisites, "field 'cv'", CardView.class);
    target.field1_requisites = Utils.findRequiredViewAsType(source, R.id.field1_requisites, "field 'field1_requisites'", TextView.class);
    target.field2_requisites = Utils.findRequiredViewAsType(source, R.id.field2_requisites, "field 'field2_requisites'", TextView.class);
    target.field3_requisites = Utils.findRequiredViewAsType(source, R.id.field3_requisites, "field 'field3_requisites'", TextView.class);
    target.field4_requisites = Utils.findRequiredViewAsType(source, R.id.field4_requisites, "field 'field4_requisites'", TextView.class);
    target.field5_requisites = Utils.findRequiredViewAsType(source, R.id.field5_requisites, "field 'field5_requisites'", TextView.class);
    target.field6_requisites = Utils.findRequiredViewAsType(source, R.id.field6_requisites, "field 'field6_requisites'", TextView.class);
    target.field7_requisites = Utils.findRequiredViewAsType(source, R.id.field7_requisites, "field 'field7_requisites'", TextView.class);
    target.field8_requisites = Utils.findRequiredViewAsType(source, R.id.field8_requisites, "field 'field8_requisites'", TextView.class);
    target.field9_requisites = Utils.findRequiredViewAsType(source, R.id.field9_requisites, "field 'field9_requisites'", TextView.class);
    target.field10_requisites = Utils.findRequiredViewAsType(source, R.id.field10_requisites, "field 'field10_requisites'", TextView.class);
    target.field11_requisites = Utils.findRequiredViewAsType(source, R.id.field11_requisites, "field 'field11_requisites'", TextView.class);
    target.field12_requisites = Utils.findRequiredViewAsType(source, R.id.field12_requisites, "field 'field12_requisites'", TextView.class);
    target.field13_requisites = Utils.findRequiredViewAsType(source, R.id.field13_requisites, "field 'field13_requisites'", TextView.class);
    // A layout built for the card holder, with only thirteen numbered fields, fails at this
    // lookup.
    target.field14_requisites = Utils.findRequiredViewAsType(source, R.id.field14_requisites, "field 'field14_requisites'", TextView.class);
    // Looked up last, so a missing imgbtn_changeName is reported only after all fourteen TextViews
    // have been found.
    target.imgbtn_changeName = Utils.findRequiredViewAsType(source, R.id.imgbtn_changeName, "field 'imgbtn_changeName'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RvDepositRequisitesAdapter$RequisitesListViewHolder target = this.target;
    // A repeated unbind on the same binding throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that every later call reaches the guard above.
    this.target = null;

    // Mirrors the constructor's sixteen assignments, so the holder no longer references the row's
    // views.
    target.cv = null;
    target.field1_requisites = null;
    target.field2_requisites = null;
    target.field3_requisites = null;
    target.field4_requisites = null;
    target.field5_requisites = null;
    target.field6_requisites = null;
    target.field7_requisites = null;
    target.field8_requisites = null;
    target.field9_requisites = null;
    target.field10_requisites = null;
    target.field11_requisites = null;
    target.field12_requisites = null;
    target.field13_requisites = null;
    target.field14_requisites = null;
    target.imgbtn_changeName = null;
  }
}
