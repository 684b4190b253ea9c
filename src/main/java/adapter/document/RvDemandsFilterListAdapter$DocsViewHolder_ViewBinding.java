/*
 * Connects a filter row holder to its checkbox and text view. The constructor finds both by id and
 * stores them, and unbind clears them; calling unbind a second time throws.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDemandsFilterListAdapter$DocsViewHolder_ViewBinding implements Unbinder {
  private RvDemandsFilterListAdapter.DocsViewHolder target;

  public RvDemandsFilterListAdapter$DocsViewHolder_ViewBinding(RvDemandsFilterListAdapter.DocsViewHolder target,
      View source) {
    this.target = target;

    // Both views are required even though the holder hides one of them, so the row layout must
    // contain both.
    target.cb_checked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cb_checked'", CheckBox.class);
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDemandsFilterListAdapter.DocsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_checked = null;
    target.tv_item = null;
  }
}
