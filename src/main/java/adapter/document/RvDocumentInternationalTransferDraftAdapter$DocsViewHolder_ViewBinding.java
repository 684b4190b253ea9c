/*
 * Connects a DocsViewHolder of the international transfer draft adapter to its card, five text
 * views and details button. The constructor looks each one up by id in the row and stores it in
 * the holder, and unbind clears all seven fields so the holder no longer refers to those views.
 */
package adapter.document;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import infinit.vtb.R;

public class RvDocumentInternationalTransferDraftAdapter$DocsViewHolder_ViewBinding implements Unbinder
{
    private RvDocumentInternationalTransferDraftAdapter.DocsViewHolder target;

    public RvDocumentInternationalTransferDraftAdapter$DocsViewHolder_ViewBinding(RvDocumentInternationalTransferDraftAdapter.DocsViewHolder target, View source)
    {
        this.target = target;

        // Each call throws an exception naming the field if the id is missing from the row or the
        // view is not of the requested class. The card, the status, amount, name, receiver and
        // purpose texts, and the image button must all be present.
        target.cv_doc_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cv_doc_list, "field 'cv_doc_list'", CardView.class);
        target.tv_status_doc_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
        target.tv_amount_doc_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_amount_doc_list, "field 'tv_amount_doc_list'", TextView.class);
        target.tv_name_doc_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name_doc_list, "field 'tv_name_doc_list'", TextView.class);
        target.tv_receiver_doc_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_receiver_doc_list, "field 'tv_receiver_doc_list'", TextView.class);
        target.tv_purpose_doc_list = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_purpose_doc_list, "field 'tv_purpose_doc_list'", TextView.class);
        target.img_details = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
    }

    @Override
    public void unbind()
    {
        RvDocumentInternationalTransferDraftAdapter.DocsViewHolder target = this.target;
        // Throws on a second call, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cv_doc_list = null;
        target.tv_status_doc_list = null;
        target.tv_amount_doc_list = null;
        target.tv_name_doc_list = null;
        target.tv_receiver_doc_list = null;
        target.tv_purpose_doc_list = null;
        target.img_details = null;
    }
}
