/*
 * Fills the card requisites holder's fields from a row view and later clears them. The constructor
 * looks up each id in source, casts the view to the field's type and writes it straight into the
 * holder. This works because the holder's fields are package-private in this same package. unbind
 * drops the stored holder and then nulls every field, and it can succeed only once for each
 * binding object.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvCardRequisitesAdapter$RequisitesListViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the bound holder until unbind runs and is null afterwards; the null value is how a
   * repeated unbind is detected.
   */
  private RvCardRequisitesAdapter$RequisitesListViewHolder target;

  public RvCardRequisitesAdapter$RequisitesListViewHolder_ViewBinding(RvCardRequisitesAdapter$RequisitesListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException carrying the description string (here
    // field 'cv') when the id is absent from source or the view found is not a CardView. Fields
    // assigned before the failure stay set, and no Unbinder is returned.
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
    // The ImageButton is looked up last, so a layout that holds all thirteen TextViews but no
    // imgbtn_changeName still fails at this step.
    target.imgbtn_changeName = Utils.findRequiredViewAsType(source, R.id.imgbtn_changeName, "field 'imgbtn_changeName'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RvCardRequisitesAdapter$RequisitesListViewHolder target = this.target;
    // A second unbind on the same binding object throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so the guard above trips on any later call even
    // though the holder itself still exists.
    this.target = null;

    // After these assignments the holder keeps no references to the row's views; all fourteen
    // other fields are nulled in the same order they were bound.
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
    target.imgbtn_changeName = null;
  }
}
