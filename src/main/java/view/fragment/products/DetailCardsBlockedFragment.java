/*
 * Shows the blocked history and blocked sum of one card row. onCreateView binds the views and
 * starts two network loads keyed by the row id. onViewCreated attaches an adapter over the shared
 * rows list, which onHistoryLoaded refills in place. A click on the icon toggles whether the total
 * is shown.
 */
package view.fragment.products;

import adapter.products.RvCardHistoryBlockedAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.cards.Row;
import models.retrofit_models.cards_history.CardHistory;

import app.network2.RetrofitCalls;

public class DetailCardsBlockedFragment extends Fragment{

    @BindView(R.id.rv_blocked_history) RecyclerView rv_blocked_history;

    @BindView(R.id.imgbtn_sum) ImageView imgbtn_sum;

    @BindView(R.id.tv_blocked_total) TextView tv_blocked_total;

    Unbinder unbinder;

    /**
     * The adapter keeps this same list object, so the list is cleared and refilled rather than
     * replaced.
     */
    List<models.retrofit_models.cards_history.Row> rows = new ArrayList<>();

    RvCardHistoryBlockedAdapter adapter;

    Row row;

    /**
     * Must be called before onCreateView, which reads row.getId() and throws on a null row.
     */
    public void setRow(Row row) {
        this.row = row;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_card_blocked, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Both requests start before onViewCreated creates the adapter. A reply that arrives in
        // between is covered by the adapter null check in onHistoryLoaded.
        RetrofitCalls.loadCardBlockedHistory(this::onHistoryLoaded, row.getId());
        RetrofitCalls.loadCardBlockedSum(result -> setTotalText(result), row.getId());

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onHistoryLoaded(CardHistory result) {
        // Drops replies that arrive after the view is destroyed. unbind nulls tv_blocked_total, so
        // that field doubles as the check that the view is still alive.
        if (this.getActivity() != null && tv_blocked_total != null) {
            rows.clear();
            rows.addAll(result.getRows());
            // adapter is null until onViewCreated runs. Rows filled earlier show once it is created.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_blocked_history.setLayoutManager(linearLayoutManager);

        adapter = new RvCardHistoryBlockedAdapter(getActivity(), rows);
        rv_blocked_history.setAdapter(adapter);

        imgbtn_sum.setOnClickListener(v -> toggleTotalVisibility());

    }

    private void toggleTotalVisibility() {
        // Any state other than GONE, including INVISIBLE, is switched to GONE.
        tv_blocked_total.setVisibility(tv_blocked_total.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    private void setTotalText(String result) {
        if (this.getActivity() != null && tv_blocked_total != null) {
            // Appends the result string unchanged after a fixed prefix, and only while the view is
            // still bound.
            tv_blocked_total.setText("Заблокировано " + result);
        }
    }
}
