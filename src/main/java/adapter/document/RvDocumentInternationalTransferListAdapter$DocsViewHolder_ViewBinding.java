/*
 * Binds the seven view fields of an international-transfer list row holder to the views of one
 * inflated row, and clears them again on unbind. The constructor looks up each id once and writes
 * the result straight into the holder's package-visible fields. Unbind may run only once, and
 * afterwards the binding keeps no holder reference.
 */
package adapter.document;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentInternationalTransferListAdapter$DocsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which marks this binding as spent.
   */
  private RvDocumentInternationalTransferListAdapter.DocsViewHolder holder;

  public RvDocumentInternationalTransferListAdapter$DocsViewHolder_ViewBinding(RvDocumentInternationalTransferListAdapter.DocsViewHolder holder, View view) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row view or the view has another type. The
    // quoted text names the field in that error message.
    holder.cv_doc_list = Utils.findRequiredViewAsType(view, R.id.cv_doc_list, "field 'cv_doc_list'", CardView.class);
    holder.img_details = Utils.findRequiredViewAsType(view, R.id.img_details, "field 'img_details'", ImageButton.class);
    holder.tv_status_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
    holder.tv_amount_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_amount_doc_list, "field 'tv_amount_doc_list'", TextView.class);
    holder.tv_date_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_date_doc_list, "field 'tv_date_doc_list'", TextView.class);
    holder.tv_receiver_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_receiver_doc_list, "field 'tv_receiver_doc_list'", TextView.class);
    holder.tv_purpose_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_purpose_doc_list, "field 'tv_purpose_doc_list'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDocumentInternationalTransferListAdapter.DocsViewHolder holder = this.holder;
    // A second unbind fails here, before any holder field is touched.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are nulled, so the holder can be collected even
    // if this binding object lives on.
    this.holder = null;

    holder.cv_doc_list = null;
    holder.img_details = null;
    holder.tv_status_doc_list = null;
    holder.tv_amount_doc_list = null;
    holder.tv_date_doc_list = null;
    holder.tv_receiver_doc_list = null;
    holder.tv_purpose_doc_list = null;
  }
}
