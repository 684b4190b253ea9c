/*
 * Looks up the twelve views of an online-chat row and stores them in an
 * RvOnlineChatAdapterNew.OnlineChatViewHolder. These include two nested RecyclerViews for
 * attachment lists, a status label and two date labels. The constructor assigns every field, and
 * unbind nulls the same fields. The binding keeps its holder only until the first unbind, and a
 * repeated unbind throws.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvOnlineChatAdapterNew$OnlineChatViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder. Null after unbind.
     */
    private RvOnlineChatAdapterNew.OnlineChatViewHolder target;

    public RvOnlineChatAdapterNew$OnlineChatViewHolder_ViewBinding(RvOnlineChatAdapterNew.OnlineChatViewHolder target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException through ButterKnife when the id is missing or
        // has another view type. An edit to item_online_chat that drops any of these twelve ids
        // therefore fails at holder creation.
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_manager_text = Utils.findRequiredViewAsType(source, R.id.tv_manager_text, "field 'tv_manager_text'", TextView.class);
        target.img_bank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'img_bank'", ImageView.class);
        // Here the id tvUser and the field name agree, unlike the older adapter's binding, which
        // uses the field tv_user.
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
        target.rl_user = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
        target.rl_manager = Utils.findRequiredViewAsType(source, R.id.rl_manager, "field 'rl_manager'", RelativeLayout.class);
        // These two RecyclerViews start without an adapter. RvOnlineChatAdapterNew.bindFiles
        // attaches one on the first bind of each holder.
        target.rvManagerFiles = Utils.findRequiredViewAsType(source, R.id.rvManagerFiles, "field 'rvManagerFiles'", RecyclerView.class);
        target.rvCustomerFiles = Utils.findRequiredViewAsType(source, R.id.rvCustomerFiles, "field 'rvCustomerFiles'", RecyclerView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvDateCustomer = Utils.findRequiredViewAsType(source, R.id.tvDateCustomer, "field 'tvDateCustomer'", TextView.class);
        target.tvDateManager = Utils.findRequiredViewAsType(source, R.id.tvDateManager, "field 'tvDateManager'", TextView.class);
    }

    @Override
    public void unbind() {
        RvOnlineChatAdapterNew.OnlineChatViewHolder target = this.target;
        // A second unbind on the same binding throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the holder cannot be reached through this binding once unbind has
        // started.
        this.target = null;
        target.tv_desc = null;
        target.tv_manager_text = null;
        target.img_bank = null;
        target.tvUser = null;
        target.tvManager = null;
        target.rl_user = null;
        target.rl_manager = null;
        target.rvManagerFiles = null;
        target.rvCustomerFiles = null;
        target.tvStatus = null;
        target.tvDateCustomer = null;
        target.tvDateManager = null;
    }
}
