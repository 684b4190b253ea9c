/*
 * Lists mail rows as cards showing subject, description, status and the row's date split into day
 * and time, and opens a detail screen when a card is tapped. The adapter keeps its own copy of the
 * rows, refilled through setRows, and reads the localized labels once at construction. A tap
 * builds a MailWriteFragment for that row and opens it through FragmentRouter, which requires the
 * context to be a MainActivity.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.___global.MailRow;

import app.network2.FragmentRouter;

import view.activity.MainActivity;
import view.fragment.MailDetailFragment;
import view.fragment.MailWriteFragment;

public class RvMailAdapter extends RecyclerView.Adapter<RvMailAdapter.HistoryListViewHolder> {
    private Context context;
    /**
     * Fetched once in the constructor and reused for every bind.
     */
    private LocalizationFromServer localization;
    private List<MailRow> rows;

    class HistoryListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_mail)
        CardView cv_mail;

        @BindView(R.id.mail_date)
        TextView mail_date;

        @BindView(R.id.mail_desc)
        TextView mail_desc;

        @BindView(R.id.mail_subject)
        TextView mail_subject;

        @BindView(R.id.mail_subject_title)
        TextView mail_subject_title;

        @BindView(R.id.mail_time)
        TextView mail_time;

        @BindView(R.id.tv_status)
        TextView tv_status;

        HistoryListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Copying the list means later edits to the caller's list have no effect here until setRows is
     * called.
     */
    public RvMailAdapter(List<MailRow> list, Context context) {
        this.rows = new ArrayList<>(list);
        this.context = context;
        this.localization = LocalizationData.getInstance().getLocalization();
    }

    /**
     * Replaces every row in place and redraws the whole list.
     */
    public void setRows(List<MailRow> list) {
        this.rows.clear();
        this.rows.addAll(list);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(HistoryListViewHolder historyListViewHolder, int position) {
        MailRow mailRow = this.rows.get(position);
        historyListViewHolder.mail_subject_title.setText(this.localization.getMobSubject() + ":");
        // The listener captures this bind's mailRow, so a recycled card opens the row it currently
        // shows. The cast to MainActivity throws for any other kind of context.
        historyListViewHolder.cv_mail.setOnClickListener(view -> {
            MailDetailFragment fragment = new MailWriteFragment();
            fragment.setMailRow(mailRow);
            FragmentRouter.open(fragment, true, (MainActivity) this.context);
        });
        String date = mailRow.getDate();
        // Both fields are cleared first so a recycled card does not keep the previous row's date
        // when this row has none.
        historyListViewHolder.mail_date.setText("");
        historyListViewHolder.mail_time.setText("");
        if (date != null) {
            // Splits on single spaces: a value of the form 'A B' puts A in the date field and B in
            // the time field, text after a second space is dropped, and a value with no space
            // fills only the date.
            String[] dateParts = date.split(" ");
            String day = dateParts[0];
            String time = dateParts.length > 1 ? dateParts[1] : null;
            if (day != null) {
                historyListViewHolder.mail_date.setText(day);
            }
            if (time != null) {
                historyListViewHolder.mail_time.setText(time);
            }
        }
        historyListViewHolder.tv_status.setText(mailRow.getStatusLabel());
        historyListViewHolder.mail_desc.setText(mailRow.getDesc());
        historyListViewHolder.mail_subject.setText(mailRow.getSubject());
    }

    @Override
    public HistoryListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HistoryListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mail, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }
}
