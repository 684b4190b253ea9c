/*
 * Fills and clears the checkbox and text fields of a filter-list row holder. ButterKnife.bind in
 * the holder's constructor finds this class by name. Each lookup fails with an exception naming
 * the field if the id is missing or has the wrong type.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentsWorkFilterListAdapter$DocsViewHolder_ViewBinding implements Unbinder {
  private RvDocumentsWorkFilterListAdapter.DocsViewHolder target;

  public RvDocumentsWorkFilterListAdapter$DocsViewHolder_ViewBinding(
      RvDocumentsWorkFilterListAdapter.DocsViewHolder target, View source) {
    this.target = target;

    target.cb_checked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cb_checked'", CheckBox.class);
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDocumentsWorkFilterListAdapter.DocsViewHolder target = this.target;
    // A second unbind call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_checked = null;
    target.tv_item = null;
  }
}
