/*
 * Binds the nine views of one converted-document row to a ConvertViewHolder and later releases
 * them. The constructor looks up each view by resource id under source and stores it in the
 * matching holder field. unbind nulls the same fields, so the holder keeps view references only
 * between these two calls.
 */
package adapter.document;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentConvertAllAdapter$ConvertViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by the first unbind, which is how a second unbind
   * call is detected.
   */
  private RvDocumentConvertAllAdapter.ConvertViewHolder target;

  public RvDocumentConvertAllAdapter$ConvertViewHolder_ViewBinding(RvDocumentConvertAllAdapter.ConvertViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The item layout must therefore contain all nine ids with these types; the
    // quoted text names the field in that error.
    target.cv_convert_list = Utils.findRequiredViewAsType(source, R.id.cv_convert_list, "field 'cv_convert_list'", CardView.class);
    target.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
    target.tv_status_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
    target.tv_date_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_date_doc_list, "field 'tv_date_doc_list'", TextView.class);
    target.tv_debit_account = Utils.findRequiredViewAsType(source, R.id.tv_debit_account, "field 'tv_debit_account'", TextView.class);
    target.tv_debit = Utils.findRequiredViewAsType(source, R.id.tv_debit, "field 'tv_debit'", TextView.class);
    target.tv_credit_account = Utils.findRequiredViewAsType(source, R.id.tv_credit_account, "field 'tv_credit_account'", TextView.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_exchange_rate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'tv_exchange_rate'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDocumentConvertAllAdapter.ConvertViewHolder target = this.target;
    // A second unbind fails here rather than doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_convert_list = null;
    target.img_details = null;
    target.tv_status_doc_list = null;
    target.tv_date_doc_list = null;
    target.tv_debit_account = null;
    target.tv_debit = null;
    target.tv_credit_account = null;
    target.tv_credit = null;
    target.tv_exchange_rate = null;
  }
}
