/*
 * Fills the credit requisites holder's nineteen fields from a row view and later clears them. The
 * constructor looks up each id in source, casts the view to the declared type and assigns it
 * directly, which relies on the holder's fields being package-private in this package. unbind
 * first drops the stored holder and then nulls each field, so a binding object can be unbound only
 * once. Because the lookups run top to bottom, a layout missing several ids reports only the first
 * one missing.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvCreditRequisitesAdapter$RequisitesListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private RvCreditRequisitesAdapter$RequisitesListViewHolder target;

  public RvCreditRequisitesAdapter$RequisitesListViewHolder_ViewBinding(RvCreditRequisitesAdapter$RequisitesListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException with the quoted description, such as
    // field 'cv', when the id is absent or the view is not of the requested class. The holder then
    // keeps whatever was assigned before the failure.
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
    // These four lookups make this binding stricter than the card one: a row layout with only
    // thirteen numbered fields fails at field14.
    target.field14_requisites = Utils.findRequiredViewAsType(source, R.id.field14_requisites, "field 'field14_requisites'", TextView.class);
    target.field15_requisites = Utils.findRequiredViewAsType(source, R.id.field15_requisites, "field 'field15_requisites'", TextView.class);
    target.field16_requisites = Utils.findRequiredViewAsType(source, R.id.field16_requisites, "field 'field16_requisites'", TextView.class);
    target.field17_requisites = Utils.findRequiredViewAsType(source, R.id.field17_requisites, "field 'field17_requisites'", TextView.class);
    // The ImageButton comes last, after all seventeen TextViews have been found.
    target.imgbtn_changeName = Utils.findRequiredViewAsType(source, R.id.imgbtn_changeName, "field 'imgbtn_changeName'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RvCreditRequisitesAdapter$RequisitesListViewHolder target = this.target;
    // Calling unbind twice on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that any later call hits the guard above.
    this.target = null;

    // Clears the same nineteen fields that the constructor set, leaving the holder with no view
    // references.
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
    target.field15_requisites = null;
    target.field16_requisites = null;
    target.field17_requisites = null;
    target.imgbtn_changeName = null;
  }
}
