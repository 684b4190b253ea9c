/*
 * Fills the nine view fields of a history row holder from a row view and clears them again on
 * unbind, following ButterKnife's Unbinder contract. The constructor looks up each id with
 * findRequiredViewAsType, which fails if the view is absent or of another type, and keeps the
 * holder as its target. unbind drops the target and nulls every field. A second call finds no
 * target and throws, so each binding can be cleared only once.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvPersonalOrganizationsAdapter$HistoryListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private RvPersonalOrganizationsAdapter$HistoryListViewHolder target;

    public RvPersonalOrganizationsAdapter$HistoryListViewHolder_ViewBinding(RvPersonalOrganizationsAdapter$HistoryListViewHolder rvPersonalOrganizationsAdapter$HistoryListViewHolder, View view) {
        this.target = rvPersonalOrganizationsAdapter$HistoryListViewHolder;
        // The description string names the field in the error raised when the id is missing or its
        // view is not of the expected class.
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.imgDetails = Utils.findRequiredViewAsType(view, R.id.imgDetails, "field 'imgDetails'", ImageView.class);
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.cv_dir_universal = Utils.findRequiredViewAsType(view, R.id.cv_dir_universal, "field 'cv_dir_universal'", CardView.class);
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.rl_news_for_background_style = Utils.findRequiredViewAsType(view, R.id.rl_news_for_background_style, "field 'rl_news_for_background_style'", RelativeLayout.class);
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_1 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_1, "field 'tv_dir_universal_1'", TextView.class);
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_2 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_2, "field 'tv_dir_universal_2'", TextView.class);
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_3 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_3, "field 'tv_dir_universal_3'", TextView.class);
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_4 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_4, "field 'tv_dir_universal_4'", TextView.class);
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_5 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_5, "field 'tv_dir_universal_5'", TextView.class);
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_6 = Utils.findRequiredViewAsType(view, R.id.tv_dir_universal_6, "field 'tv_dir_universal_6'", TextView.class);
    }

    @Override
    public void unbind() {
        RvPersonalOrganizationsAdapter$HistoryListViewHolder rvPersonalOrganizationsAdapter$HistoryListViewHolder = this.target;
        // A repeated unbind reaches this check with the target already null.
        if (rvPersonalOrganizationsAdapter$HistoryListViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields drops the holder's references to the row's views while the holder
        // object itself may live on.
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.imgDetails = null;
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.cv_dir_universal = null;
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.rl_news_for_background_style = null;
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_1 = null;
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_2 = null;
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_3 = null;
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_4 = null;
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_5 = null;
        rvPersonalOrganizationsAdapter$HistoryListViewHolder.tv_dir_universal_6 = null;
    }
}
