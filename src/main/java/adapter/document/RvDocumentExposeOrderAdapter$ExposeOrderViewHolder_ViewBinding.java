/*
 * Looks up the ten views of one expose-order row, assigns them to an ExposeOrderViewHolder, and
 * clears them on unbind. Most lookups check both the id and the view class. The ripple view is
 * fetched without a class check because its field is a plain View. After unbind, every field and
 * the holder reference are null.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentExposeOrderAdapter$ExposeOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder currently bound. It is cleared on the first unbind so that a second call can be
   * refused.
   */
  private RvDocumentExposeOrderAdapter.ExposeOrderViewHolder target;

  public RvDocumentExposeOrderAdapter$ExposeOrderViewHolder_ViewBinding(RvDocumentExposeOrderAdapter.ExposeOrderViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing under source or the view has the wrong
    // class. The layout must contain all ten ids.
    target.cv_doc_list = Utils.findRequiredViewAsType(source, R.id.cv_doc_list, "field 'cv_doc_list'", CardView.class);
    target.rl_doc_list = Utils.findRequiredViewAsType(source, R.id.rl_doc_list, "field 'rl_doc_list'", RelativeLayout.class);
    target.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
    // findRequiredView only checks that the id exists. Any View subclass is accepted because the
    // field type is View.
    target.rippleDetails = Utils.findRequiredView(source, R.id.rippleDetails, "field 'rippleDetails'");
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.tv_status_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
    target.tv_amount_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_amount_doc_list, "field 'tv_amount_doc_list'", TextView.class);
    target.tv_date_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_date_doc_list, "field 'tv_date_doc_list'", TextView.class);
    // The receiver field is filled from the tv_payer_doc_list view, matching the id on the
    // holder's own annotation.
    target.tv_receiver_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_payer_doc_list, "field 'tv_receiver_doc_list'", TextView.class);
    target.tv_purpose_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_purpose_doc_list, "field 'tv_purpose_doc_list'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDocumentExposeOrderAdapter.ExposeOrderViewHolder target = this.target;
    // Throws when unbind runs again after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_doc_list = null;
    target.rl_doc_list = null;
    target.img_details = null;
    target.rippleDetails = null;
    target.cbSelect = null;
    target.tv_status_doc_list = null;
    target.tv_amount_doc_list = null;
    target.tv_date_doc_list = null;
    target.tv_receiver_doc_list = null;
    target.tv_purpose_doc_list = null;
  }
}
