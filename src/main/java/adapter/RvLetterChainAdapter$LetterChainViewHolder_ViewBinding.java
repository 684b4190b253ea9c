/*
 * Connects one letter-chain item holder to its nine views: the cards, the customer and manager
 * blocks, their titles and texts, and their file lists. RvLetterChainAdapter's holder reaches this
 * class through ButterKnife.bind in its constructor. That happens at creation, so every field is
 * set before onBindViewHolder reads it. unbind clears the same nine fields and can run only once
 * per instance.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvLetterChainAdapter$LetterChainViewHolder_ViewBinding implements Unbinder {
    private RvLetterChainAdapter.LetterChainViewHolder target;

    public RvLetterChainAdapter$LetterChainViewHolder_ViewBinding(RvLetterChainAdapter.LetterChainViewHolder target, View source) {
        this.target = target;
        // Each lookup searches the inflated item_mail_details view and fails if an id is absent or
        // has a different view class, so a rename in that layout breaks here when the holder is
        // created.
        target.tv_desc_customer = Utils.findRequiredViewAsType(source, R.id.tv_desc_customer, "field 'tv_desc_customer'", TextView.class);
        target.tv_desc_manager = Utils.findRequiredViewAsType(source, R.id.tv_desc_manager, "field 'tv_desc_manager'", TextView.class);
        target.cv_chain = Utils.findRequiredViewAsType(source, R.id.cv_chain, "field 'cv_chain'", CardView.class);
        target.ll_manager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'll_manager'", LinearLayout.class);
        target.ll_customer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);
        target.tv_title_customer = Utils.findRequiredViewAsType(source, R.id.tv_title_customer, "field 'tv_title_customer'", TextView.class);
        target.tv_title_manager = Utils.findRequiredViewAsType(source, R.id.tv_title_manager, "field 'tv_title_manager'", TextView.class);
        target.rvManagerFiles = Utils.findRequiredViewAsType(source, R.id.rvManagerFiles, "field 'rvManagerFiles'", RecyclerView.class);
        target.rvCustomerFiles = Utils.findRequiredViewAsType(source, R.id.rvCustomerFiles, "field 'rvCustomerFiles'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RvLetterChainAdapter.LetterChainViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of silently nulling an
        // already released holder.
        this.target = null;
        target.tv_desc_customer = null;
        target.tv_desc_manager = null;
        target.cv_chain = null;
        target.ll_manager = null;
        target.ll_customer = null;
        target.tv_title_customer = null;
        target.tv_title_manager = null;
        target.rvManagerFiles = null;
        target.rvCustomerFiles = null;
    }
}
