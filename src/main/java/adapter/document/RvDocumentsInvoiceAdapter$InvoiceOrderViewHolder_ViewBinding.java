/*
 * Binds the ten view fields of an invoice list row holder to views looked up by id in the row's
 * view, and clears them again on unbind. The constructor fills each field in turn, and a lookup
 * throws if a required view is absent or of another type. unbind nulls the same fields and may run
 * once per binding object.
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

public class RvDocumentsInvoiceAdapter$InvoiceOrderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, and that null is how a later unbind call
     * knows the bindings are already cleared.
     */
    private RvDocumentsInvoiceAdapter.InvoiceOrderViewHolder target;

    /**
     * source must be the inflated row view that contains all ten ids. The string passed with each
     * id names the field and is used in the error message when the lookup fails.
     */
    public RvDocumentsInvoiceAdapter$InvoiceOrderViewHolder_ViewBinding(RvDocumentsInvoiceAdapter.InvoiceOrderViewHolder target, View source) {
        this.target = target;

        target.cv_doc_list = Utils.findRequiredViewAsType(source, R.id.cv_doc_list, "field 'cv_doc_list'", CardView.class);
        target.rl_doc_list = Utils.findRequiredViewAsType(source, R.id.rl_doc_list, "field 'rl_doc_list'", RelativeLayout.class);
        target.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
        // rippleDetails is fetched as a plain View with no type check, so any view class under
        // that id is accepted.
        target.rippleDetails = Utils.findRequiredView(source, R.id.rippleDetails, "field 'rippleDetails'");
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
        target.tv_status_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
        target.tv_amount_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_amount_doc_list, "field 'tv_amount_doc_list'", TextView.class);
        target.tv_date_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_date_doc_list, "field 'tv_date_doc_list'", TextView.class);
        // The field tv_receiver_doc_list is filled from the view with id tv_payer_doc_list. The
        // field name and the id differ, so renaming either side must keep this pairing in step
        // with the holder's annotation.
        target.tv_receiver_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_payer_doc_list, "field 'tv_receiver_doc_list'", TextView.class);
        target.tv_purpose_doc_list = Utils.findRequiredViewAsType(source, R.id.tv_purpose_doc_list, "field 'tv_purpose_doc_list'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local before this.target is cleared, so the field nulling
        // below still has something to write to.
        RvDocumentsInvoiceAdapter.InvoiceOrderViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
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
