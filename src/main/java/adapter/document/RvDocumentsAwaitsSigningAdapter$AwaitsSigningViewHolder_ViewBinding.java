/*
 * Fills the fields of an awaiting-signing card holder from a row view and clears them on request.
 * The ButterKnife helper finds each field by its resource id and casts it to the declared widget
 * type, throwing if the view is absent or of another type, so the row layout must contain all nine
 * ids. unbind nulls the target reference first and then every field. A second call finds no target
 * and throws IllegalStateException.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import infinit.vtb.R;

public class RvDocumentsAwaitsSigningAdapter$AwaitsSigningViewHolder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; its null state marks the binding as used up.
     */
    private RvDocumentsAwaitsSigningAdapter$AwaitsSigningViewHolder target;

    public RvDocumentsAwaitsSigningAdapter$AwaitsSigningViewHolder_ViewBinding(RvDocumentsAwaitsSigningAdapter$AwaitsSigningViewHolder target, View view) {
        this.target = target;
        // The card field is read from the cv_full_accounts id, not from an id named after the
        // field.
        target.cv = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cv_full_accounts, "field 'cv'", CardView.class);
        target.img_details = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.img_details, "field 'img_details'", ImageButton.class);
        target.tv_amount_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_amount_doc_list, "field 'tv_amount_doc_list'", TextView.class);
        target.tv_date_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_date_doc_list, "field 'tv_date_doc_list'", TextView.class);
        target.tv_receiver = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
        target.tv_receiver_acc = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_receiver_acc, "field 'tv_receiver_acc'", TextView.class);
        target.tv_doc_num = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_doc_num, "field 'tv_doc_num'", TextView.class);
        target.tv_payer_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_payer_doc_list, "field 'tv_payer_doc_list'", TextView.class);
        target.cb_check = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cb_check, "field 'cb_check'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RvDocumentsAwaitsSigningAdapter$AwaitsSigningViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields, and the local copy serves for the rest
            // of the method.
            this.target = null;
            target.cv = null;
            target.img_details = null;
            target.tv_amount_doc_list = null;
            target.tv_date_doc_list = null;
            target.tv_receiver = null;
            target.tv_receiver_acc = null;
            target.tv_doc_num = null;
            target.tv_payer_doc_list = null;
            target.cb_check = null;
        }
    }

}
