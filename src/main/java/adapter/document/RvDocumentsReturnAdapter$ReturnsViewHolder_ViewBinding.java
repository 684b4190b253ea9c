/*
 * Fills the seven view fields of a return document row holder with views looked up by id in the
 * row's view, and nulls them again on unbind. Each lookup throws if its view is missing or of
 * another type.
 */
package adapter.document;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentsReturnAdapter$ReturnsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set on construction and cleared by the first unbind. The cleared state is what makes a
     * second unbind throw.
     */
    private adapter.document.RvDocumentsReturnAdapter$ReturnsViewHolder target;

    /**
     * source must be the row view containing all seven ids, including rlDoc, which must be a
     * RelativeLayout.
     */
    public RvDocumentsReturnAdapter$ReturnsViewHolder_ViewBinding(adapter.document.RvDocumentsReturnAdapter$ReturnsViewHolder target, View source) {
        this.target = target;

        target.tvAmountDoc = Utils.findRequiredViewAsType(source, R.id.tvAmountDoc, "field 'tvAmountDoc'", TextView.class);
        target.tvDateDoc = Utils.findRequiredViewAsType(source, R.id.tvDateDoc, "field 'tvDateDoc'", TextView.class);
        target.tvTypeDoc = Utils.findRequiredViewAsType(source, R.id.tvTypeDoc, "field 'tvTypeDoc'", TextView.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
        target.tvSenderAccount = Utils.findRequiredViewAsType(source, R.id.tvSenderAccount, "field 'tvSenderAccount'", TextView.class);
        target.rlDoc = Utils.findRequiredViewAsType(source, R.id.rlDoc, "field 'rlDoc'", RelativeLayout.class);
        target.tvPayerDoc = Utils.findRequiredViewAsType(source, R.id.tvPayerDoc, "field 'tvPayerDoc'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the holder reachable for the nulling below after the field itself
        // is cleared.
        adapter.document.RvDocumentsReturnAdapter$ReturnsViewHolder target = this.target;
        // unbind runs once per binding object; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmountDoc = null;
        target.tvDateDoc = null;
        target.tvTypeDoc = null;
        target.tvReceiver = null;
        target.tvSenderAccount = null;
        target.rlDoc = null;
        target.tvPayerDoc = null;
    }
}
