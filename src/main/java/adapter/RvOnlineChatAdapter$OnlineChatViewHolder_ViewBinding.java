/*
 * Looks up the seven views of an online-chat row and stores them in the matching fields of an
 * RvOnlineChatAdapter.OnlineChatViewHolder, then releases them in unbind. The constructor fills
 * every field in one pass, and unbind sets the same fields back to null. This binding object holds
 * its holder until the first unbind, and a second unbind throws.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvOnlineChatAdapter$OnlineChatViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs. Null afterwards, which is how a repeated unbind is
     * detected.
     */
    private RvOnlineChatAdapter.OnlineChatViewHolder target;

    public RvOnlineChatAdapter$OnlineChatViewHolder_ViewBinding(RvOnlineChatAdapter.OnlineChatViewHolder target, View source) {
        this.target = target;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the quoted
        // field, when the id is absent from the row or the view is of another type. A layout
        // change breaks binding here, at creation time.
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_manager_text = Utils.findRequiredViewAsType(source, R.id.tv_manager_text, "field 'tv_manager_text'", TextView.class);
        target.img_bank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'img_bank'", ImageView.class);
        // The view id is tvUser, but the field is tv_user. Renaming either one means changing this
        // line.
        target.tv_user = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tv_user'", TextView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
        target.rl_user = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
        target.rl_manager = Utils.findRequiredViewAsType(source, R.id.rl_manager, "field 'rl_manager'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RvOnlineChatAdapter.OnlineChatViewHolder target = this.target;
        // A second unbind on the same object ends here with an exception instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so unbind cannot reach the holder
        // through this object again.
        this.target = null;
        target.tv_desc = null;
        target.tv_manager_text = null;
        target.img_bank = null;
        target.tv_user = null;
        target.tvManager = null;
        target.rl_user = null;
        target.rl_manager = null;
    }
}
