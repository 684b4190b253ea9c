/*
 * Binds the nine views of a scheduled-payment row holder by id and clears them again on unbind.
 * The source view must hold every listed id with the matching view type, or findRequiredViewAsType
 * fails. unbind works once; a second call throws because target is already null.
 */
package adapter.aggregator;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import infinit.vtb.R;

public class RvAggregatorScheduledHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvAggregatorScheduledHistoryAdapter.ViewHolder target;

  public RvAggregatorScheduledHistoryAdapter$ViewHolder_ViewBinding(
      RvAggregatorScheduledHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_benef_name = Utils.findRequiredViewAsType(source, R.id.tv_benef_name, "field 'tv_benef_name'", TextView.class);
    target.tv_doc_type = Utils.findRequiredViewAsType(source, R.id.tv_doc_type, "field 'tv_doc_type'", TextView.class);
    target.tv_periodic = Utils.findRequiredViewAsType(source, R.id.tv_periodic, "field 'tv_periodic'", TextView.class);
    target.tv_date_doc = Utils.findRequiredViewAsType(source, R.id.tv_date_doc, "field 'tv_date_doc'", TextView.class);
    target.tv_status_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
    // The field tvAmount is found under the id tv_amount, so here the field name and the layout id
    // differ.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
    target.rl_doc_list = Utils.findRequiredViewAsType(source, R.id.rl_doc_list, "field 'rl_doc_list'", RelativeLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    RvAggregatorScheduledHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    // Nulling each field drops the holder's references to the views of the unbound row.
    target.tv_benef_name = null;
    target.tv_doc_type = null;
    target.tv_periodic = null;
    target.tv_date_doc = null;
    target.tv_status_doc_list = null;
    target.tvAmount = null;
    target.img_details = null;
    target.rl_doc_list = null;
    target.img_icon = null;
  }
}
