/*
 * Connects a DocsViewHolder of the expose-order filter adapter to its row views. The constructor
 * finds the checkbox and the text view by id inside the row and stores them in the holder, and
 * unbind clears them again.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import infinit.vtb.R;

public class RvDocumentExposeOrderFilterListAdapter$DocsViewHolder_ViewBinding implements Unbinder
{
    private RvDocumentExposeOrderFilterListAdapter.DocsViewHolder target;

    public RvDocumentExposeOrderFilterListAdapter$DocsViewHolder_ViewBinding(RvDocumentExposeOrderFilterListAdapter.DocsViewHolder target, View source)
    {
        this.target = target;

        // Each lookup throws, with the quoted field name in its message, if the row has no view
        // with that id or the view has another type.
        target.cb_checked = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cb_checked'", CheckBox.class);
        target.tv_item = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
    }

    @Override
    public void unbind()
    {
        RvDocumentExposeOrderFilterListAdapter.DocsViewHolder target = this.target;
        // A second unbind finds target already null and throws, so a binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_checked = null;
        target.tv_item = null;
    }
}
