/*
 * Fills the seven view fields of a draft-payment row holder from one inflated row, and nulls them
 * on unbind. Each id is looked up once in the constructor. A repeated unbind throws
 * IllegalStateException, because the holder reference is cleared on the first call.
 */
package adapter.document;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentListDraftPaymentsAdapter$DocsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null state is what marks the binding as
   * already released.
   */
  private RvDocumentListDraftPaymentsAdapter$DocsViewHolder holder;

  public RvDocumentListDraftPaymentsAdapter$DocsViewHolder_ViewBinding(RvDocumentListDraftPaymentsAdapter$DocsViewHolder holder,
      View view) {
    this.holder = holder;

    // The lookup throws if the row lacks this id or the view has another type; the quoted text
    // names the field in that error.
    holder.tv_status_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
    holder.tv_amount_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_amount_doc_list, "field 'tv_amount_doc_list'", TextView.class);
    holder.tv_name_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_name_doc_list, "field 'tv_name_doc_list'", TextView.class);
    holder.tv_receiver_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_receiver_doc_list, "field 'tv_receiver_doc_list'", TextView.class);
    holder.tv_type_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_type_doc_list, "field 'tv_type_doc_list'", TextView.class);
    holder.tv_purpose_doc_list = Utils.findRequiredViewAsType(view, R.id.tv_purpose_doc_list, "field 'tv_purpose_doc_list'", TextView.class);
    holder.img_details = Utils.findRequiredViewAsType(view, R.id.img_details, "field 'img_details'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RvDocumentListDraftPaymentsAdapter$DocsViewHolder holder = this.holder;
    // Guards against a second unbind, which would otherwise go unnoticed.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are cleared, so afterwards this binding no longer keeps the holder
    // reachable.
    this.holder = null;

    holder.tv_status_doc_list = null;
    holder.tv_amount_doc_list = null;
    holder.tv_name_doc_list = null;
    holder.tv_receiver_doc_list = null;
    holder.tv_type_doc_list = null;
    holder.tv_purpose_doc_list = null;
    holder.img_details = null;
  }
}
