/*
 * Holds the views of one list row: a card, a details image, a background layout and six text
 * views, each tagged with the layout id it maps to. The matching _ViewBinding class fills these
 * fields by looking up each id in the row view.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvPersonalOrganizationsAdapter$HistoryListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cv_dir_universal)
    CardView cv_dir_universal;

    @BindView(R.id.imgDetails)
    ImageView imgDetails;

    @BindView(R.id.rl_news_for_background_style)
    RelativeLayout rl_news_for_background_style;

    @BindView(R.id.tv_dir_universal_1)
    TextView tv_dir_universal_1;

    @BindView(R.id.tv_dir_universal_2)
    TextView tv_dir_universal_2;

    @BindView(R.id.tv_dir_universal_3)
    TextView tv_dir_universal_3;

    @BindView(R.id.tv_dir_universal_4)
    TextView tv_dir_universal_4;

    @BindView(R.id.tv_dir_universal_5)
    TextView tv_dir_universal_5;

    @BindView(R.id.tv_dir_universal_6)
    TextView tv_dir_universal_6;

    /**
     * Only stores the row view; the field lookup is done in the binding class.
     */
    protected RvPersonalOrganizationsAdapter$HistoryListViewHolder(View itemView) {
        super(itemView);
    }
}
