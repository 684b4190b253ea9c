/*
 * Lists scheduled payments as rows, one per AggregatorPaymentPostModel, each showing the service
 * name and logo, the schedule state, the paid amount and the schedule period. A row tap opens the
 * payment through DocumentNavigator. The details button builds a popup from the schedule's own
 * actions through DocumentActions and passes the listener and context on to it. The adapter also
 * acts as a Boolean result callback, and a true result redraws the whole list. Every model needs a
 * non-null payment and schedule, since binding reads both without checks.
 */
package adapter.aggregator;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import global.PopupMenuHelper;
import global.DocumentNavigator;

import infinit.vtb.R;

import interfaces.ResultCallback2;
import interfaces.ResultCallback3;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import models.tsp_aggregators.AggregatorPaymentPostModel;
import models.tsp_aggregators.AggregatorSchedule;
import models.tsp_aggregators.list.Row;

import app.navigation.DocumentActions;

import app.network2.CurrencyUtils;
import app.network2.UiHelpers;

public class RvAggregatorScheduledHistoryAdapter extends RecyclerView.Adapter<RvAggregatorScheduledHistoryAdapter.ViewHolder> implements ResultCallback2<Boolean> {

    /**
     * Copied from the constructor argument, so the list changes only through replaceItems.
     */
    List<AggregatorPaymentPostModel> items;

    ResultCallback3<String> listener;
   Context context;

    public RvAggregatorScheduledHistoryAdapter(List<AggregatorPaymentPostModel> items, ResultCallback3<String> listener, Context context) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onResult(Boolean aBoolean) {
        if (aBoolean) notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_benef_name)
        TextView tv_benef_name;
        @BindView(R.id.tv_doc_type)
        TextView tv_doc_type;
        @BindView(R.id.tv_periodic)
        TextView tv_periodic;
        @BindView(R.id.tv_date_doc)
        TextView tv_date_doc;
        @BindView(R.id.tv_status_doc_list)
        TextView tv_status_doc_list;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.img_details)
        ImageButton img_details;
        @BindView(R.id.rl_doc_list)
        RelativeLayout rl_doc_list;
        @BindView(R.id.img_icon)
        SimpleDraweeView img_icon;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Anchors the popup at the tapped view and lets DocumentActions fill it from the schedule's
     * action list before showing it, so different schedules can offer different entries.
     */
    private void showActionsMenu(View view, AggregatorPaymentPostModel payment, int pos) {
        PopupMenuHelper popup = new PopupMenuHelper(view.getContext(), view);
        DocumentActions actions = new DocumentActions(payment.getSchedule().getActions(), popup, payment, this.listener,null, false,context);
        actions.buildMenu();
        popup.show();
    }

    public void replaceItems(List<AggregatorPaymentPostModel> docs) {

        items.clear();
        items.addAll(docs);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        AggregatorPaymentPostModel model = items.get(i);

        Row row = model.getPayment();
        holder.img_icon.setImageURI(Uri.parse("https://files.bank.example:8080/api/files/"+model.getPayment().getServiceLogo()));
        // The beneficiary line of the row layout is hidden for every row of this list.
        holder.tv_benef_name.setVisibility(View.GONE);
        holder.tv_doc_type.setText(row.getServiceName());
        holder.tv_status_doc_list.setText(model.getSchedule().getStateName());


        String amount = model.getPayment().getPaidAmount();

        // An empty or null paid amount shows nothing; otherwise a space and the currency symbol
        // follow, so 1500 is shown as 1500 and then the symbol.
        if (!TextUtils.isEmpty(amount)) {
            amount = amount + " " + CurrencyUtils.getCurrencySymbol("KZT");
        } else amount = "";

        holder.tvAmount.setText(amount);


        AggregatorSchedule schedule = model.getSchedule();

        String stype = schedule.getScheduleType();
        String startDate = UiHelpers.isoDateToDisplay(schedule.getStartDate());
        String untilDate = UiHelpers.isoDateToDisplay(schedule.getStopDate());

        // A Single schedule shows its raw type and start date, as Single(start). Any other type
        // shows its display name with start and stop dates, as Name(start - stop). A null schedule
        // type would throw here.
        if(stype.equals("Single")){
            holder.tv_periodic.setText(MessageFormat.format("{0}({1})", stype, startDate));
        }else {
            stype=schedule.getScheduleTypeName();
            holder.tv_periodic.setText(MessageFormat.format("{0}({1} - {2})", stype, startDate, untilDate));
        }

        holder.rl_doc_list.setOnClickListener(v -> {
            DocumentNavigator.openAggregatorPayment(model, false,context);
        });



        holder.img_details.setOnClickListener(v -> {

            showActionsMenu(v, model, i);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the standing-order document layout, which is why the binding expects its ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_standing_ord, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
