/*
 * Finds the card and the six text views of a customer row in the item view and assigns them to the
 * holder. It then sets them back to null when unbind runs. All lookups happen in the constructor,
 * so the holder's fields are set as soon as binding returns. A second unbind throws
 * IllegalStateException because the first call already cleared the target.
 */
package adapter.directory;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDirectoryInternationalCustomerAdapter$NewsViewHolder_ViewBinding implements Unbinder {
    private RvDirectoryInternationalCustomerAdapter.NewsViewHolder target;

    public RvDirectoryInternationalCustomerAdapter$NewsViewHolder_ViewBinding(RvDirectoryInternationalCustomerAdapter.NewsViewHolder target, View view) {
        this.target = target;
        // Each lookup passes the field name only for the error message. The call fails if no view
        // has that id or if the view cannot be cast to the stated class.
        target.cv_dir_universal_my = Utils.findRequiredViewAsType(view, R.id.cv_dir_universal_my, "field 'cv_dir_universal_my'", CardView.class);
        target.tv_dir_universal_my_1 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_my_1, "field 'tv_dir_universal_my_1'", TextView.class);
        target.tv_dir_universal_my_2 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_my_2, "field 'tv_dir_universal_my_2'", TextView.class);
        target.tv_dir_universal_my_3 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_my_3, "field 'tv_dir_universal_my_3'", TextView.class);
        target.tv_dir_universal_my_4 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_my_4, "field 'tv_dir_universal_my_4'", TextView.class);
        target.tv_dir_universal_my_5 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_my_5, "field 'tv_dir_universal_my_5'", TextView.class);
        target.tv_dir_universal_my_6 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_my_6, "field 'tv_dir_universal_my_6'", TextView.class);
    }

    @Override
    public void unbind() {
        // this.target is nulled before the fields are cleared, so the null check makes a repeated
        // unbind reach the throw below and not clear a holder twice.
        RvDirectoryInternationalCustomerAdapter.NewsViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.cv_dir_universal_my = null;
            target.tv_dir_universal_my_1 = null;
            target.tv_dir_universal_my_2 = null;
            target.tv_dir_universal_my_3 = null;
            target.tv_dir_universal_my_4 = null;
            target.tv_dir_universal_my_5 = null;
            target.tv_dir_universal_my_6 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
