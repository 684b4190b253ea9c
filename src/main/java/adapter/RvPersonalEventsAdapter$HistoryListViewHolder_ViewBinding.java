/*
 * Finds the card and four text views of a history row and assigns them to a
 * RvPersonalEventsAdapter$HistoryListViewHolder. unbind later nulls the same five fields. The
 * first unbind ends the binding, and a second one throws.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvPersonalEventsAdapter$HistoryListViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. That null is the "already cleared" check.
     */
    private RvPersonalEventsAdapter$HistoryListViewHolder target;

    public RvPersonalEventsAdapter$HistoryListViewHolder_ViewBinding(RvPersonalEventsAdapter$HistoryListViewHolder target, View source) {
        this.target = target;
        // A missing id or a different view type makes ButterKnife throw IllegalStateException
        // here, naming the field.
        target.cv_event = Utils.findRequiredViewAsType(source, R.id.cv_event, "field 'cv_event'", CardView.class);
        target.personal_id = Utils.findRequiredViewAsType(source, R.id.personal_id, "field 'personal_id'", TextView.class);
        target.personal_date = Utils.findRequiredViewAsType(source, R.id.personal_date, "field 'personal_date'", TextView.class);
        target.personal_status = Utils.findRequiredViewAsType(source, R.id.personal_status, "field 'personal_status'", TextView.class);
        target.personal_channel_ip = Utils.findRequiredViewAsType(source, R.id.personal_channel_ip, "field 'personal_channel_ip'",
                TextView.class);
    }

    @Override
    public void unbind() {
        RvPersonalEventsAdapter$HistoryListViewHolder target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cv_event = null;
        target.personal_id = null;
        target.personal_date = null;
        target.personal_status = null;
        target.personal_channel_ip = null;
    }
}
