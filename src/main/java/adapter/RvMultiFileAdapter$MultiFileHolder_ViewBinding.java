/*
 * Connects a file-row holder to its name text and delete button. MultiFileHolder's constructor
 * calls ButterKnife.bind, which reaches this class; unbind clears both fields once.
 */
package adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvMultiFileAdapter$MultiFileHolder_ViewBinding implements Unbinder {
    private RvMultiFileAdapter.MultiFileHolder target;

    public RvMultiFileAdapter$MultiFileHolder_ViewBinding(RvMultiFileAdapter.MultiFileHolder target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // Every layout RvMultiFileAdapter inflates (receive, send and default) must contain both
        // ids, because each holder is bound through this class.
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageButton.class);
    }

    @Override
    public void unbind() {
        RvMultiFileAdapter.MultiFileHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvName = null;
        target.delete = null;
    }
}
