/*
 * Connects the nine views of a conversion draft row to a ConvertDraftViewHolder and disconnects
 * them again. The constructor finds each view by id inside source and assigns it to the holder
 * field of the same name, including the template-name text view. unbind sets every one of those
 * fields back to null and forgets the holder.
 */
package adapter.document;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentConvertingDraftAdapter$ConvertDraftViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder this binding fills. It becomes null after the first unbind, and that null is what
   * the repeat-call check tests.
   */
  private RvDocumentConvertingDraftAdapter.ConvertDraftViewHolder target;

  public RvDocumentConvertingDraftAdapter$ConvertDraftViewHolder_ViewBinding(RvDocumentConvertingDraftAdapter.ConvertDraftViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or has another view class. The draft
    // item layout must supply all nine ids, and the quoted field name is used in that error.
    target.cv_convert_list = Utils.findRequiredViewAsType(source, R.id.cv_convert_list, "field 'cv_convert_list'", CardView.class);
    target.tv_status_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
    target.tv_template_name_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_template_name_doc_list, "field 'tv_template_name_doc_list'", TextView.class);
    target.tv_debit_account = Utils.findRequiredViewAsType(source, R.id.tv_debit_account, "field 'tv_debit_account'", TextView.class);
    target.tv_debit = Utils.findRequiredViewAsType(source, R.id.tv_debit, "field 'tv_debit'", TextView.class);
    target.tv_credit_account = Utils.findRequiredViewAsType(source, R.id.tv_credit_account, "field 'tv_credit_account'", TextView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_exchange_rate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'tv_exchange_rate'", TextView.class);
    target.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RvDocumentConvertingDraftAdapter.ConvertDraftViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_convert_list = null;
    target.tv_status_doc_list = null;
    target.tv_template_name_doc_list = null;
    target.tv_debit_account = null;
    target.tv_debit = null;
    target.tv_credit_account = null;
    target.tv_credit = null;
    target.tv_exchange_rate = null;
    target.img_details = null;
  }
}
