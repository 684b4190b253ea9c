/*
 * Connects the nine view fields of the standing-order row holder to views in an inflated item
 * layout and releases them on unbind. Construction fills every field in one pass; unbind clears
 * them and refuses a second call.
 */
package adapter.document;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import infinit.vtb.R;

public class RvDocumentStandingOrderAdapter$DocsViewHolder_ViewBinding implements Unbinder {
  private RvDocumentStandingOrderAdapter.DocsViewHolder target;

  public RvDocumentStandingOrderAdapter$DocsViewHolder_ViewBinding(
      RvDocumentStandingOrderAdapter.DocsViewHolder target, View source) {
    // A missing view or one of the wrong class makes findRequiredViewAsType throw, so the layout
    // must contain all nine IDs.
    this.target = target;

    target.tv_benef_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_benef_name, "field 'tv_benef_name'", TextView.class);
    target.tv_doc_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_doc_type, "field 'tv_doc_type'", TextView.class);
    // Not every field matches its ID name: img_icon reads imIcon, tvAmount reads tv_amount and
    // img_details reads imbDocDetails. Renaming one of these IDs means changing both this class
    // and the holder's BindView annotations.
    target.img_icon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imIcon, "field 'img_icon'", SimpleDraweeView.class);
    target.tv_periodic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_periodic, "field 'tv_periodic'", TextView.class);
    target.tv_date_doc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_date_doc, "field 'tv_date_doc'", TextView.class);
    target.tv_status_doc_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
    target.tvAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.img_details = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imbDocDetails, "field 'img_details'", ImageButton.class);
    target.rl_doc_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_doc_list, "field 'rl_doc_list'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy and the early null check make a repeated unbind throw instead of clearing
    // twice.
    RvDocumentStandingOrderAdapter.DocsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_benef_name = null;
    target.tv_doc_type = null;
    target.img_icon = null;
    target.tv_periodic = null;
    target.tv_date_doc = null;
    target.tv_status_doc_list = null;
    target.tvAmount = null;
    target.img_details = null;
    target.rl_doc_list = null;
  }
}
