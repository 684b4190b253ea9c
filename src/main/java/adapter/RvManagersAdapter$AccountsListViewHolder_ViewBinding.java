/*
 * Connects a managers-list item holder to its card and six numbered text views. The constructor
 * finds each view by id inside the item view and assigns it to the matching holder field; unbind
 * nulls them all. The two calls form a one-shot pair: after unbind the instance holds no target,
 * and calling unbind again throws.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvManagersAdapter$AccountsListViewHolder_ViewBinding implements Unbinder {
    private RvManagersAdapter$AccountsListViewHolder target;

    public RvManagersAdapter$AccountsListViewHolder_ViewBinding(RvManagersAdapter$AccountsListViewHolder target, View source) {
        this.target = target;
        // Every lookup fails at binding time, naming the quoted field, if the id is missing or the
        // view has another class, so the item layout must contain all seven ids.
        target.cv_dir_universal = Utils.findRequiredViewAsType(source, R.id.cv_dir_universal, "field 'cv_dir_universal'", CardView.class);
        target.tv_dir_universal_1 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_1, "field 'tv_dir_universal_1'", TextView.class);
        target.tv_dir_universal_2 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_2, "field 'tv_dir_universal_2'", TextView.class);
        target.tv_dir_universal_3 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_3, "field 'tv_dir_universal_3'", TextView.class);
        target.tv_dir_universal_4 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_4, "field 'tv_dir_universal_4'", TextView.class);
        target.tv_dir_universal_5 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_5, "field 'tv_dir_universal_5'", TextView.class);
        target.tv_dir_universal_6 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_6, "field 'tv_dir_universal_6'", TextView.class);
    }

    @Override
    public void unbind() {
        RvManagersAdapter$AccountsListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means any second unbind reaches the exception above.
        this.target = null;
        target.cv_dir_universal = null;
        target.tv_dir_universal_1 = null;
        target.tv_dir_universal_2 = null;
        target.tv_dir_universal_3 = null;
        target.tv_dir_universal_4 = null;
        target.tv_dir_universal_5 = null;
        target.tv_dir_universal_6 = null;
    }
}
