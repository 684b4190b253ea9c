/*
 * Holds the card and six numbered text views of a personal notification row. The package-private
 * fields let the same-package _ViewBinding class assign them.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvPersonalNotificationAdapter$NotificationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cv_dir_universal_my)
    CardView cv_dir_universal_my;
    @BindView(R.id.tv_dir_universal_my_1)
    TextView tv_dir_universal_my_1;
    @BindView(R.id.tv_dir_universal_my_2)
    TextView tv_dir_universal_my_2;
    @BindView(R.id.tv_dir_universal_my_3)
    TextView tv_dir_universal_my_3;
    @BindView(R.id.tv_dir_universal_my_4)
    TextView tv_dir_universal_my_4;
    @BindView(R.id.tv_dir_universal_my_5)
    TextView tv_dir_universal_my_5;
    @BindView(R.id.tv_dir_universal_my_6)
    TextView tv_dir_universal_my_6;

    /**
     * Only calls super. All seven fields remain null until the _ViewBinding constructor runs.
     */
    protected RvPersonalNotificationAdapter$NotificationViewHolder(View itemView) {
        super(itemView);
    }
}
