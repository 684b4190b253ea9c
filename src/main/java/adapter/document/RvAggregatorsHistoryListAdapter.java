/*
 * Shows an aggregator payment history. Each row has the service logo, name, paid amount, account,
 * creation date and a localized status, and tapping a row opens a payment details screen. Rows
 * arrive through updateItems, which either replaces the list or appends to it, depending on the
 * first row's id. clearItems and resetItems both empty the list. The constructor's context is
 * later cast to MainActivity for navigation.
 */
package adapter.document;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.tsp_aggregators.TSPBaseModel;
import models.tsp_aggregators.list.Row;

import view.activity.MainActivity;
import view.fragment.documents.AggregatorPaymentDetails;

import app.network2.FragmentRouter;

public class RvAggregatorsHistoryListAdapter extends RecyclerView.Adapter<RvAggregatorsHistoryListAdapter.DocsViewHolder> {
    private List<Row> items;
    private Context context;

    public RvAggregatorsHistoryListAdapter(List<Row> items, Context context) {
        this.items = new ArrayList<>(items);
        this.context = context;
    }

    public void updateItems(List<Row> items) {
        try {
            // When both lists start with the same id, the old rows are dropped and the new list
            // replaces them; otherwise the new rows are appended. For example, [A,B] then [A,B,C]
            // gives [A,B,C], while [A,B] then [C,D] gives [A,B,C,D]. An empty list on either side,
            // or a null first id here, throws inside the try; the exception is swallowed and the
            // rows are appended.
            if (this.items.get(0).getId().equals(items.get(0).getId())) {
                this.items.clear();
            }
        } catch (Exception ignored) {}
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyItemChanged(items.size() - 2);
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void resetItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DocsViewHolder holder, final int position) {
        final Row item = items.get(position);

        // Service image URL
        holder.icon.setImageURI(Uri.parse("https://onlinebank.example:8080/api/files/" + item.getServiceLogo()));

        // Name of service
        holder.tvAlias.setText(item.getServiceName());

        // Payment amount
        holder.tvAmount.setText(MessageFormat.format("{0} T", item.getPaidAmount()));

        // Account number
        holder.tvAccount.setText(item.getAccountNumber());

        // Payment date
        holder.tvDate.setText(item.getCreated());

        // Status
        String status = item.getStatus();
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        // PAID and ERROR become localized texts, and any other status is shown as received. A null
        // status leaves the view's text as it was.
        if (status != null) {
            if (status.equals("PAID")) {
                status = localization.getMobileCommonCompleted();
            } else if (status.equals("ERROR")) {
                status = localization.getMobileCommonError();
            }
            holder.tvStatus.setText(status);
        }

        // Open payment details
        holder.rippleDetails.setOnClickListener(view -> {
            AggregatorPaymentDetails fragment = new AggregatorPaymentDetails();
            fragment.setPrefilledRow(item);
            TSPBaseModel base = new TSPBaseModel();
            base.setId(item.getId());
            base.setBillRequestType(AggregatorPaymentDetails.OLD_TYPE);
            base.setName(item.getServiceName());
            base.setLogo(item.getServiceLogo());
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundle", base);
            // The amount is read back from the view, so the details screen gets the formatted
            // text, not the raw value.
            bundle.putString("TOTAL_AMOUNT_BUNDLE_KEY", holder.tvAmount.getText().toString());
            // context must be a MainActivity, or this cast throws ClassCastException.
            FragmentRouter.replaceFragment(fragment, bundle, true, (MainActivity) context);
        });
    }

    @Override
    public DocsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aggregators_list, parent, false);
        return new DocsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class DocsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv)
        CardView cv;
        @BindView(butterknife.R.id.icon)
        SimpleDraweeView icon;
        @BindView(R.id.tvAlias)
        TextView tvAlias;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvDateStamp)
        TextView tvDateStamp;
        @BindView(R.id.tvAccount)
        TextView tvAccount;
        @BindView(R.id.rippleDetails)
        MaterialRippleLayout rippleDetails;

        DocsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
