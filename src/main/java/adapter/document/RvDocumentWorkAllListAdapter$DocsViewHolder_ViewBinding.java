/*
 * Connects each view field of a document-list row holder to its child view in the inflated row,
 * and later clears those fields. The constructor looks up every field by resource id through the
 * ButterKnife helper, which fails at once if a view is missing or is of the wrong type. unbind may
 * be called only once: a second call finds the target already null and throws.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import infinit.vtb.R;

public class RvDocumentWorkAllListAdapter$DocsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private RvDocumentWorkAllListAdapter.DocsViewHolder target;
    public RvDocumentWorkAllListAdapter$DocsViewHolder_ViewBinding(RvDocumentWorkAllListAdapter.DocsViewHolder target, View view) {
        this.target = target;
        target.cv_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cv_doc_list, "field 'cv_doc_list'", CardView.class);
        target.rl_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rl_doc_list, "field 'rl_doc_list'", RelativeLayout.class);
        target.img_details = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.img_details, "field 'img_details'", ImageButton.class);
        // Looked up as a plain View with no cast, because the holder declares this field as View.
        target.rippleDetails = butterknife.internal.Utils.findRequiredView(view, R.id.rippleDetails, "field 'rippleDetails'");
        target.cbSelect = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
        target.tv_status_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_status_doc_list, "field 'tv_status_doc_list'", TextView.class);
        target.tv_amount_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_amount_doc_list, "field 'tv_amount_doc_list'", TextView.class);
        target.tv_date_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_date_doc_list, "field 'tv_date_doc_list'", TextView.class);
        // The receiver field is filled from the view with the payer id, matching the holder's own
        // annotation.
        target.tv_receiver_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_payer_doc_list, "field 'tv_receiver_doc_list'", TextView.class);
        target.tv_type_doc_list = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_type_doc_list, "field 'tv_type_doc_list'", TextView.class);
        target.img_icon = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.img_icon, "field 'img_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvDocumentWorkAllListAdapter.DocsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields, so the binding counts as spent while the
            // local copy is still used to null each view.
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
            target.tv_type_doc_list = null;
            target.img_icon = null;
        }
    }
}
