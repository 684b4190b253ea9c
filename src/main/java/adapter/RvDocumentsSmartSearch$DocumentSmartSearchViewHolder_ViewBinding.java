/*
 * Connects a smart-search row holder to its views. The constructor finds three views by id inside
 * the row view and stores each on the holder; unbind sets them back to null. The two calls form a
 * one-shot pair, so an instance cannot be bound a second time.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentsSmartSearch$DocumentSmartSearchViewHolder_ViewBinding implements Unbinder {
    private RvDocumentsSmartSearch$DocumentSmartSearchViewHolder target;

    public RvDocumentsSmartSearch$DocumentSmartSearchViewHolder_ViewBinding(RvDocumentsSmartSearch$DocumentSmartSearchViewHolder target,
                                                                            View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
        // or the view has another class, so a layout change shows up at binding time.
        target.paymentPurposeTxtView = Utils.findRequiredViewAsType(source, R.id.txt_paymen_purpose, "field 'paymentPurposeTxtView'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'label'", TextView.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RvDocumentsSmartSearch$DocumentSmartSearchViewHolder target = this.target;
        // A second unbind reaches this branch and throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the holder's fields, so any later call fails at the check
        // above.
        this.target = null;
        target.paymentPurposeTxtView = null;
        target.label = null;
        target.llDetails = null;
    }
}
