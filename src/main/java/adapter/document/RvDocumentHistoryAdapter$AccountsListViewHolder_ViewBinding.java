/*
 * Connects an AccountsListViewHolder of the history adapter to its five text views. The
 * constructor looks up name, date, from, to and description by id in the row and stores them in
 * the holder, and unbind clears them.
 */
package adapter.document;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import infinit.vtb.R;

public class RvDocumentHistoryAdapter$AccountsListViewHolder_ViewBinding implements Unbinder
{
    private RvDocumentHistoryAdapter.AccountsListViewHolder target;

    public RvDocumentHistoryAdapter$AccountsListViewHolder_ViewBinding(RvDocumentHistoryAdapter.AccountsListViewHolder target, View source)
    {
        this.target = target;

        // Every lookup is required: if the row layout lacks one of these ids, or it is not a
        // TextView, binding throws with that field's name and no later field is set.
        target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvFrom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
        target.tvTo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTo, "field 'tvTo'", TextView.class);
        target.tvDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind()
    {
        RvDocumentHistoryAdapter.AccountsListViewHolder target = this.target;
        // A repeated unbind finds target already cleared and throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvDate = null;
        target.tvFrom = null;
        target.tvTo = null;
        target.tvDesc = null;
    }
}
