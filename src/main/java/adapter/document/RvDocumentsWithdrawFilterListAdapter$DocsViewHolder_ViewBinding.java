/*
 * Binds the checkbox and text view of a filter dialog row to its holder, and nulls both on unbind.
 * unbind may run once; a second call throws.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentsWithdrawFilterListAdapter$DocsViewHolder_ViewBinding implements Unbinder {
    private RvDocumentsWithdrawFilterListAdapter.DocsViewHolder target;

    /**
     * source must contain both ids with the expected types (CheckBox and TextView), or
     * construction throws naming the field.
     */
    public RvDocumentsWithdrawFilterListAdapter$DocsViewHolder_ViewBinding(RvDocumentsWithdrawFilterListAdapter.DocsViewHolder target, View source) {
        this.target = target;

        target.cb_checked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cb_checked'", CheckBox.class);
        target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be nulled after this.target is cleared.
        RvDocumentsWithdrawFilterListAdapter.DocsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_checked = null;
        target.tv_item = null;
    }
}
