/*
 * Binds the five views of a category row holder by id and clears them again on unbind. The
 * constructor must run against the inflated row before any field is read. unbind works only once,
 * since a second call finds target already null and throws.
 */
package adapter.aggregator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import infinit.vtb.R;

public class RvAggregatorCategoryAdapter$AggregatorViewHolder_ViewBinding implements Unbinder {
  private RvAggregatorCategoryAdapter.AggregatorViewHolder target;

  public RvAggregatorCategoryAdapter$AggregatorViewHolder_ViewBinding(
      RvAggregatorCategoryAdapter.AggregatorViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when source lacks the id or the view has another type, so
    // the row layout must hold all five ids with these types.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", SimpleDraweeView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", ConstraintLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvAggregatorCategoryAdapter.AggregatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that the null check above rejects any later unbind.
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.icon = null;
    target.rl = null;
    target.imgArrow = null;
  }
}
