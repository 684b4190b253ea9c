/*
 * Holds the seven views of a draft-payment list row: status, amount, name, receiver, type, purpose
 * and a details button.
 */
package adapter.document;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvDocumentListDraftPaymentsAdapter$DocsViewHolder extends RecyclerView.ViewHolder {

  /**
   * Package-visible, so that RvDocumentListDraftPaymentsAdapter$DocsViewHolder_ViewBinding can
   * assign these fields directly.
   */
  @BindView(value = R.id.tv_status_doc_list) TextView tv_status_doc_list;
  @BindView(value = R.id.tv_amount_doc_list) TextView tv_amount_doc_list ;
  @BindView(value = R.id.tv_name_doc_list) TextView tv_name_doc_list;
  @BindView(value = R.id.tv_receiver_doc_list) TextView tv_receiver_doc_list;
  @BindView(value = R.id.tv_type_doc_list) TextView tv_type_doc_list;
  @BindView(value = R.id.tv_purpose_doc_list) TextView tv_purpose_doc_list;
  @BindView(value = R.id.img_details) ImageButton img_details;

  /**
   * Only passes the row view up. This constructor sets none of the annotated fields itself.
   */
  protected RvDocumentListDraftPaymentsAdapter$DocsViewHolder(View itemView) {
    super(itemView);
  }
}
