/*
 * Attaches the checkbox and text field of a converting-document filter row to their views by id,
 * failing at once if either is missing. unbind detaches them, clearing the target before the
 * fields; calling it twice throws IllegalStateException because the target is already null.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import infinit.vtb.R;

public class RvDocumentsConvertingFilterListAdapter$DocsViewHolder_ViewBinding implements Unbinder {
    private RvDocumentsConvertingFilterListAdapter.DocsViewHolder target;
    public RvDocumentsConvertingFilterListAdapter$DocsViewHolder_ViewBinding(RvDocumentsConvertingFilterListAdapter.DocsViewHolder target, View view) {
        this.target = target;
        target.cb_checked = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cb_checked, "field 'cb_checked'", CheckBox.class);
        target.tv_item = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_item, "field 'tv_item'", TextView.class);
    }

    @Override
    public void unbind() {
        RvDocumentsConvertingFilterListAdapter.DocsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.cb_checked = null;
            target.tv_item = null;
        }
    }
}
