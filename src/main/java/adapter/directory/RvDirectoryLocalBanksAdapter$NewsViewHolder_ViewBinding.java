/*
 * Finds the card and the six text views of a local bank row in the item view and stores them in
 * the holder's fields. unbind nulls those fields afterwards. Every lookup runs in the constructor,
 * so the holder is filled when it returns. Calling unbind a second time throws, because the first
 * call cleared the target.
 */
package adapter.directory;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDirectoryLocalBanksAdapter$NewsViewHolder_ViewBinding implements Unbinder {
    private RvDirectoryLocalBanksAdapter.NewsViewHolder target;

    public RvDirectoryLocalBanksAdapter$NewsViewHolder_ViewBinding(RvDirectoryLocalBanksAdapter.NewsViewHolder target, View view) {
        this.target = target;
        // The quoted field name is used only in the error message. Binding fails if the layout has
        // no view with this id or it is not the stated type.
        target.cv_dir_universal = Utils.findRequiredViewAsType(view, R.id.cv_dir_universal, "field 'cv_dir_universal'", CardView.class);
        target.tv_dir_universal_1 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_1, "field 'tv_dir_universal_1'", TextView.class);
        target.tv_dir_universal_2 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_2, "field 'tv_dir_universal_2'", TextView.class);
        target.tv_dir_universal_3 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_3, "field 'tv_dir_universal_3'", TextView.class);
        target.tv_dir_universal_4 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_4, "field 'tv_dir_universal_4'", TextView.class);
        target.tv_dir_universal_5 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_5, "field 'tv_dir_universal_5'", TextView.class);
        target.tv_dir_universal_6 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_6, "field 'tv_dir_universal_6'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields is what sends any repeated unbind to the throw
        // below.
        RvDirectoryLocalBanksAdapter.NewsViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.cv_dir_universal = null;
            target.tv_dir_universal_1 = null;
            target.tv_dir_universal_2 = null;
            target.tv_dir_universal_3 = null;
            target.tv_dir_universal_4 = null;
            target.tv_dir_universal_5 = null;
            target.tv_dir_universal_6 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
