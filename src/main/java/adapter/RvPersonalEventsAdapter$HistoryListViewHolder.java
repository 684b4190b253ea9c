/*
 * Holds the card and four text views of a personal events history row. The constructor only calls
 * super; the package-private fields are filled by the matching _ViewBinding class.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvPersonalEventsAdapter$HistoryListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cv_event)
    CardView cv_event;

    @BindView(R.id.personal_id)
    TextView personal_id;

    @BindView(R.id.personal_date)
    TextView personal_date;

    @BindView(R.id.personal_status)
    TextView personal_status;

    @BindView(R.id.personal_channel_ip)
    TextView personal_channel_ip;


    protected RvPersonalEventsAdapter$HistoryListViewHolder(View itemView) {
        super(itemView);
    }

}
