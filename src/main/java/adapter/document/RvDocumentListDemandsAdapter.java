/*
 * Lists demands as cards with an icon chosen from the document type label, plus type, number, date
 * and state. Tapping a card starts three independent loads: demand data, the filled demand
 * (delivered to onResult) and company persons. Each completion bumps one counter. The one
 * DemandBindingFragment built in the constructor is shared by all rows and is configured by those
 * loads. The details button shows a menu with fixed "view" and "history" entries, and the adapter
 * is also set as that menu's demand callback.
 */
package adapter.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.DemandState;

import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.documents.demand_custom_request_types.DemandFilledDocumentAll;
import models.retrofit_models.documents.documents_demands.Row;

import app.navigation.DocumentActions;

import view.activity.MainActivity;
import view.fragment.documents.DemandFragment;
import view.fragment.documents.DemandBindingFragment;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

public class RvDocumentListDemandsAdapter extends RecyclerView.Adapter<RvDocumentListDemandsAdapter.DocsViewHolder> implements ResultCallback3<DemandFilledDocumentAll> {

    /**
     * One fragment instance shared by every row. Each tap rewrites its category, edit mode and
     * persons before it is shown.
     */
    private final DemandFragment fragment;
    private List<Row> rows;
    /**
     * Counts finished loads since the last card tap, and is reset to 0 at the start of each tap.
     */
    private int navigationCount;
    private Context context;

    public RvDocumentListDemandsAdapter(List<Row> rows, Context context) {
        // Copied so that replaceItems can clear and refill the list without touching the caller's
        // list.
        this.rows = new ArrayList<>(rows);
        fragment = new DemandBindingFragment();
        this.context = context;
    }

    // Opens the demand screen once all three loads started on click have finished.
    private void maybeShowAd() {
        // Example: the tap sets 0, then demand data, persons and the filled demand finish in any
        // order as 1, 2, 3, and only the third opens the fragment. A fourth call makes 4 and does
        // not navigate again.
        navigationCount++;
        if (navigationCount == 3) {
            FragmentRouter.replaceFragmentNoArgs(fragment, true, (MainActivity) context);
        }
    }

    private void showDetailsMenu(View view, Row row) {
        PopupMenuHelper menuHelper = new PopupMenuHelper(view.getContext(), view);

        // Insertion order keeps "view" ahead of "history" for whatever walks the map. The null
        // values carry no sub-actions.
        Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();
        actions.put("view", null);
        actions.put("history", null);


        // No result callback or converter is given here; demand results reach this adapter only
        // through setDemandCallback on the next line.
        DocumentActions<Row> actionsTemp = new DocumentActions<>(actions, menuHelper, row, null, null, false, context);
        actionsTemp.setDemandCallback(this);
        actionsTemp.buildMenu();
        menuHelper.show();
    }

    /**
     * Refills the owned copy in place rather than keeping the passed list, so the caller can go on
     * changing its own list.
     */
    public void replaceItems(List<Row> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onResult(DemandFilledDocumentAll data) {
        fragment.setEditMode(true);
        // Stored in the shared DemandState so the demand screen can read it once it opens.
        DemandState.getInstance().setFilledDemand(data);
        maybeShowAd();
    }

    @Override
    public void onBindViewHolder(@NonNull DocsViewHolder holder, int position) {
        final Row row = rows.get(position);
        String type = row.getDocumentType();
        // A null type skips icon selection. Each icon matches any of three label spellings. The
        // literal text "null" and unknown types leave the icon empty.
        holder.imgIcon.setImageDrawable(null);
        if (type != null) {
            switch (type) {
                case "Открыть текущий счет":
                case "Шот ашу":
                case "Opening an current account":
                    holder.imgIcon.setImageResource(R.drawable.icon_demand_61);
                    break;
                case "Открыть депозит":
                case "Депозит ашу":
                case "Open a deposit":
                    holder.imgIcon.setImageResource(R.drawable.icon_demand_62);
                    break;
                case "Управление СМС/3D Secure":
                case "СМС басқару/3D Secure":
                case "SMS/3D Secure management":
                    holder.imgIcon.setImageResource(R.drawable.icon_demand_66);
                    break;
                case "Перевыпуск карты":
                case "Картаны қайта шығару":
                case "Card re-issue":
                    holder.imgIcon.setImageResource(R.drawable.icon_demand_64);
                    break;
                case "Установить/изменить лимит по карте":
                case "Карта бойынша лимитті орнату/өзгерту":
                case "Set/change card limit":
                    holder.imgIcon.setImageResource(R.drawable.icon_demand_63);
                    break;
                case "Заблокировать карту":
                case "Картаны бұғаттау":
                case "Block the card":
                    holder.imgIcon.setImageResource(R.drawable.icon_demand_65);
                    break;
                case "null":
                    break;
            }
        }
        // The type label text is shown as is, including null.
        holder.tvOrganization.setText(row.getDocumentType());
        holder.tvNumber.setText(row.getNumber());
        holder.tvDate.setText(row.getCreated());
        holder.tvStatus.setText(row.getState());

        holder.cv.setOnClickListener(v -> {
            // Reset before starting the loads, so completions from this tap are counted from zero.
            navigationCount = 0;
            // The category is set before any load begins, so it is already in place when the third
            // completion opens the fragment.
            fragment.setCategory(DemandState.getInstance().getCategoryByDocumentType(row.getDocumentType()));
            // The first argument runs on completion and counts toward navigation. The null
            // argument is passed through unchanged.
            RetrofitCalls.loadDemandData(() -> maybeShowAd(), null, row.getId());
            RetrofitCalls.loadFilledDemand(row.getId(), this);
            RetrofitCalls.getDemandPersons((data) -> {
                fragment.setCompanyPersons(data);
                maybeShowAd();
            });
        });

        // Anchored to the holder's own button, and set again on each bind so it uses the row now
        // shown.
        holder.ibDetails.setOnClickListener(v -> showDetailsMenu(holder.ibDetails, row));
    }

    @NonNull
    @Override
    public DocsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_demands_list, parent, false);
        return new DocsViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class DocsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ibDetails) ImageButton ibDetails;
        @BindView(R.id.cv) CardView cv;
        @BindView(R.id.tvOrganization) TextView tvOrganization;
        @BindView(R.id.tvAmount) TextView tvNumber;
        @BindView(R.id.tvDate) TextView tvDate;
        @BindView(R.id.tvStatus) TextView tvStatus;
        @BindView(R.id.imgIcon) ImageView imgIcon;

        DocsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
