/*
 * Connects a mail-list item holder to the seven views of the item_mail row that RvMailAdapter
 * inflates: the card, the date and time, the subject and its title, the description and the
 * status. The holder's constructor calls ButterKnife.bind, which reaches this class, so the fields
 * are set before onBindViewHolder uses them. unbind releases the fields once.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvMailAdapter$HistoryListViewHolder_ViewBinding implements Unbinder {
    private RvMailAdapter.HistoryListViewHolder target;

    public RvMailAdapter$HistoryListViewHolder_ViewBinding(RvMailAdapter.HistoryListViewHolder target, View source) {
        this.target = target;
        // Each lookup fails, naming the quoted field, if item_mail has no view with that id or the
        // view has a different class.
        target.cv_mail = Utils.findRequiredViewAsType(source, R.id.cv_mail, "field 'cv_mail'", CardView.class);
        target.mail_date = Utils.findRequiredViewAsType(source, R.id.mail_date, "field 'mail_date'", TextView.class);
        target.mail_time = Utils.findRequiredViewAsType(source, R.id.mail_time, "field 'mail_time'", TextView.class);
        target.mail_subject = Utils.findRequiredViewAsType(source, R.id.mail_subject, "field 'mail_subject'", TextView.class);
        target.mail_desc = Utils.findRequiredViewAsType(source, R.id.mail_desc, "field 'mail_desc'", TextView.class);
        target.mail_subject_title = Utils.findRequiredViewAsType(source, R.id.mail_subject_title, "field 'mail_subject_title'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    }

    @Override
    public void unbind() {
        RvMailAdapter.HistoryListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns a repeated unbind into an exception.
        this.target = null;
        target.cv_mail = null;
        target.mail_date = null;
        target.mail_time = null;
        target.mail_subject = null;
        target.mail_desc = null;
        target.mail_subject_title = null;
        target.tv_status = null;
    }
}
