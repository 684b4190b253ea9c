/*
 * Looks up the four views of the shared filter layout by id and stores them in the filter
 * fragment's protected fields, where subclasses can reach them. unbind nulls them again and throws
 * IllegalStateException if it is called twice.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogFilterFragment_ViewBinding implements Unbinder {
    private DialogFilterFragment target;

    public DialogFilterFragment_ViewBinding(DialogFilterFragment target, View source) {
        this.target = target;

        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tv_Title'", TextView.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
        target.rv_field = Utils.findRequiredViewAsType(source, R.id.rv_field, "field 'rv_field'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DialogFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so it also serves as the marker that the
        // bindings are gone.
        this.target = null;

        target.tv_Title = null;
        target.tv_ok = null;
        target.tv_close = null;
        target.rv_field = null;
    }
}
