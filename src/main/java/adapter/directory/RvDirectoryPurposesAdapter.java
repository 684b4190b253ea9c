/*
 * Shows payment purposes as cards that print each row's id and purpose text. Tapping a card opens
 * a purpose dialog, which gets this adapter and both callbacks. The details button asks the server
 * to delete the purpose, and the row is dropped once the delete callback runs. The adapter owns
 * its own copy of the rows, and replaceItems refills that copy.
 */
package adapter.directory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.DialogCallback;
import interfaces.DismissListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_payment_purpose.Row;

import view.activity.MainActivity;
import view.fragment.dialog.DialogPurposeFragment;

import app.network2.RetrofitCalls;

public class RvDirectoryPurposesAdapter extends RecyclerView.Adapter<RvDirectoryPurposesAdapter.NewsViewHolder> {
    private final List<Row> items;
    private DialogCallback dialogCallback;
    private DismissListener resultCallback;
    // To prevent double click
    private boolean clickEnabled = true;

    public RvDirectoryPurposesAdapter(List<Row> items,
                                      DialogCallback dialogCallback,
                                      DismissListener resultCallback) {
        // Copying into a new ArrayList lets replaceItems and the delete callback change this list
        // without touching the caller's list.
        this.items = new ArrayList<>(items);
        this.dialogCallback = dialogCallback;
        this.resultCallback = resultCallback;
    }

    public void replaceItems(List<Row> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(final NewsViewHolder holder, final int position) {
        final Row item = items.get(position);
        // Three spaces separate the two parts, so id 12 with purpose Rent shows as "12   Rent".
        holder.tv_countries_code.setText(item.getId() + "   " + item.getPurpose());

        holder.cv_dir_universal.setOnClickListener(view -> {
            // One flag covers every card, so after one tap all cards ignore taps until
            // setClickEnabled(true) resets it.
            if (clickEnabled) {
                clickEnabled = false;
                DialogPurposeFragment fragment = new DialogPurposeFragment();
                fragment.setPurpose(item, false);
                fragment.setAdapter(this);
                fragment.setDismissListener(resultCallback);
                fragment.setPurposeListener(dialogCallback);
                // The activity comes from the global context holder and must be a MainActivity, or
                // the cast throws.
                fragment.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "");
            }
        });

        holder.img_details.setOnClickListener(view -> {
            // The button stays disabled until the delete callback runs, which blocks repeated
            // delete requests for this row.
            holder.img_details.setEnabled(false);
            RetrofitCalls.deletePurpose(() -> {
                holder.img_details.setEnabled(true);
                // remove(Object) drops the first row equal to the bound item, so the row's current
                // position is not needed.
                items.remove(item);
                notifyDataSetChanged();
            }, item.getId());
        });
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_purposes, parent, false);
        return new NewsViewHolder(view);
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_dir_universal)
        CardView cv_dir_universal;
        @BindView(R.id.tv_dir_universal_code)
        TextView tv_countries_code;
        @BindView(R.id.img_details)
        ImageButton img_details;

        NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
