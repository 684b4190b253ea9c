/*
 * Binds the meters details view holder's title and data text views by id, and nulls both on
 * unbind. Binding fails with an exception naming the field if either view is absent or is not a
 * TextView.
 */
package adapter.aggregator;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvAggregatorsMetersDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvAggregatorsMetersDetailsAdapter.ViewHolder target;

  public RvAggregatorsMetersDetailsAdapter$ViewHolder_ViewBinding(
      RvAggregatorsMetersDetailsAdapter.ViewHolder target, View view) {
    this.target = target;

    target.tvRowTitle = Utils.findRequiredViewAsType(view, R.id.tvRowTitle, "field 'tvRowTitle'", TextView.class);
    target.tvRowData = Utils.findRequiredViewAsType(view, R.id.tvRowData, "field 'tvRowData'", TextView.class);
  }

  @Override
  public void unbind() {
    RvAggregatorsMetersDetailsAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRowTitle = null;
    target.tvRowData = null;
  }
}
