/*
 * Fills the eight view fields of a withdraw document row holder with views looked up by id in the
 * row's view, and nulls them on unbind. Each lookup checks both that the view exists and that it
 * has the expected class, throwing otherwise.
 */
package adapter.document;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentsWithdrawAdapter$WithdrawViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is nulled by unbind, and that null marks the binding as cleared.
     */
    private RvDocumentsWithdrawAdapter.WithdrawViewHolder target;

    /**
     * source must be the inflated row view holding all eight ids. The field-name string given with
     * each id appears in the error when that view is absent.
     */
    public RvDocumentsWithdrawAdapter$WithdrawViewHolder_ViewBinding(RvDocumentsWithdrawAdapter.WithdrawViewHolder target, View source) {
        this.target = target;

        // imgDetails must be an ImageButton in the layout, or construction throws.
        target.imgDetails = Utils.findRequiredViewAsType(source, R.id.imgDetails, "field 'imgDetails'", ImageButton.class);
        target.rlDoc = Utils.findRequiredViewAsType(source, R.id.rlDoc, "field 'rlDoc'", RelativeLayout.class);
        target.tvWithdrawNumber = Utils.findRequiredViewAsType(source, R.id.tvWithdrawNumber, "field 'tvWithdrawNumber'", TextView.class);
        target.tvDateDoc = Utils.findRequiredViewAsType(source, R.id.tvDateDoc, "field 'tvDateDoc'", TextView.class);
        target.tvNumberDoc = Utils.findRequiredViewAsType(source, R.id.tvNumberDoc, "field 'tvNumberDoc'", TextView.class);
        target.tvReasonDoc = Utils.findRequiredViewAsType(source, R.id.tvReasonDoc, "field 'tvReasonDoc'", TextView.class);
        target.tvStatusDoc = Utils.findRequiredViewAsType(source, R.id.tvStatusDoc, "field 'tvStatusDoc'", TextView.class);
        target.tvTypeDoc = Utils.findRequiredViewAsType(source, R.id.tvTypeDoc, "field 'tvTypeDoc'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local before the field is cleared, so the nulling below can
        // still reach it.
        RvDocumentsWithdrawAdapter.WithdrawViewHolder target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDetails = null;
        target.rlDoc = null;
        target.tvWithdrawNumber = null;
        target.tvDateDoc = null;
        target.tvNumberDoc = null;
        target.tvReasonDoc = null;
        target.tvStatusDoc = null;
        target.tvTypeDoc = null;
    }
}
