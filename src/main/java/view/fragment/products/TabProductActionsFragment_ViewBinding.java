/*
 * Assigns TabProductActionsFragment's recycler, empty label and card from an inflated view and
 * nulls them on unbind; updateActions uses the null rv_container_details outside that time to skip
 * its work.
 */
package view.fragment.products;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class TabProductActionsFragment_ViewBinding implements Unbinder {
  private TabProductActionsFragment target;

  public TabProductActionsFragment_ViewBinding(TabProductActionsFragment target, View source) {
    this.target = target;

    // Each lookup is required: fragment_tab_actions must contain all three ids with these types,
    // or binding throws.
    target.rv_container_details = Utils.findRequiredViewAsType(source, R.id.rv_container_details, "field 'rv_container_details'", RecyclerView.class);
    target.tvEmptyLabel = Utils.findRequiredViewAsType(source, R.id.tvEmptyLabel, "field 'tvEmptyLabel'", TextView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
  }

  @Override
  public void unbind() {
    TabProductActionsFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_container_details = null;
    target.tvEmptyLabel = null;
    target.cv = null;
  }
}
