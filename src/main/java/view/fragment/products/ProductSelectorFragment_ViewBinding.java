/*
 * Assigns ProductSelectorFragment's four bound views from an inflated view and nulls them on
 * unbind, which is why the fragment's null checks on tvName and viewBottom skip work after its
 * view is gone.
 */
package view.fragment.products;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class ProductSelectorFragment_ViewBinding implements Unbinder {
  private ProductSelectorFragment target;

  public ProductSelectorFragment_ViewBinding(ProductSelectorFragment target, View source) {
    this.target = target;

    // Every lookup is required, so each of the four product layouts must contain tvName, tvStatus,
    // viewBottom and cv with these types, or binding throws.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
  }

  @Override
  public void unbind() {
    ProductSelectorFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.viewBottom = null;
    target.cv = null;
  }
}
