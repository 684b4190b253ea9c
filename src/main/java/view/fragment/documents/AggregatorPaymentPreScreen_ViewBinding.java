/*
 * Assigns the pre-screen's five view fields from source by id, checking each type, and unbind
 * nulls them again. A second unbind throws because target is cleared first.
 */
package view.fragment.documents;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class AggregatorPaymentPreScreen_ViewBinding implements Unbinder {
  private AggregatorPaymentPreScreen target;

  public AggregatorPaymentPreScreen_ViewBinding(AggregatorPaymentPreScreen target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    // The error text names the field rvDynamic, while the lookup uses R.id.rvDynamicBase, so
    // search for the field name when tracing a failure.
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rvDynamicBase, "field 'rvDynamic'", RecyclerView.class);
    // The id for icon comes from butterknife.R; the inflated layout must still contain a view with
    // that id.
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AggregatorPaymentPreScreen target = this.target;
    // Checked before anything is cleared, so a repeat unbind throws without touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.btnNext = null;
    target.rvDynamic = null;
    target.icon = null;
  }
}
