/*
 * Holds the card and six numbered text views of one managers-list item. The constructor only
 * stores the item view, so every field stays null until the matching _ViewBinding class assigns
 * it.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvManagersAdapter$AccountsListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cv_dir_universal)
    CardView cv_dir_universal;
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

    protected RvManagersAdapter$AccountsListViewHolder(View itemView) {
        super(itemView);
    }
}
