/*
 * Shows scheduled aggregator payments page by page, 15 rows per request through
 * RetrofitCalls.loadTspScheduledPayments, collecting them in items and handing them to a
 * RvAggregatorScheduledHistoryAdapter. A subclass binds recyclerView, scrollView, swipeRefresh and
 * cardView and then calls initViews, which wires the endless scroll listener and swipe refresh and
 * loads page 0. Every reload path (initViews, swipe, onResult) resets the scroll listener,
 * advances loadGeneration, clears items and requests page 0, in that order.
 */
package view.fragment.documents.tab_documents;

import adapter.aggregator.RvAggregatorScheduledHistoryAdapter;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import data_managers.LocalizationData;

import global.AppContextHolder;
import global.EndlessNestedScrollListener;
import global.GlobalApplication;

import infinit.vtb.R;

import interfaces.ResultCallback3;
import interfaces.ScreenView;

import java.util.ArrayList;
import java.util.List;

import models.tsp_aggregators.AggregatorPaymentPostModel;
import models.tsp_aggregators.AggregatorSchedulePayments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network2.RetrofitCalls;

public class ScheduledPaymentsFragment extends Fragment implements ResultCallback3<String> {


    /**
     * Rows received so far across pages; cleared on each reload and passed to the adapter by
     * updateList.
     */
    protected List<AggregatorPaymentPostModel> items = new ArrayList<>();
    /**
     * Advanced whenever items is emptied, so responses requested before that are dropped.
     */
    private int loadGeneration;

    protected EndlessNestedScrollListener scrollListener;

    /**
     * These four widget fields are assigned by AggregatorHistoryFragment2 before initViews and
     * nulled by it in onDestroyView.
     */
    RecyclerView recyclerView;

    NestedScrollView scrollView;

    SwipeRefreshLayout swipeRefresh;

    CardView cardView;


    /**
     * The progress indicator is shown unless swipeRefresh.isRefreshing() is true.
     */
    private void loadPage(int page) {
        if (!swipeRefresh.isRefreshing()) {
            AppContextHolder.getInstance().getCallback().showLoading();
        }

        // Capturing the generation lets a stale reply be spotted. A request sent at generation 3
        // whose reply arrives after a swipe has raised it to 4 adds nothing.
        final int generation = loadGeneration;
        RetrofitCalls.loadTspScheduledPayments(page, 15, new Callback<AggregatorSchedulePayments>() {
            @Override
            public void onResponse(Call<AggregatorSchedulePayments> call, Response<AggregatorSchedulePayments> response) {
                // The progress indicator is hidden before the detach checks, so it is hidden even
                // when the fragment has since lost its activity or views.
                AppContextHolder.getInstance().getCallback().hideProgress();
                if(getActivity()==null)return;

                // swipeRefresh is null once the subclass onDestroyView has released the views. A late
                // response then ends here.
                if(swipeRefresh==null){
                    return;
                }
                swipeRefresh.setRefreshing(false);

                // Only a 200 response appends rows, and it assumes a non-null body. Any other code
                // just stops the refresh and leaves items unchanged, as does a response requested
                // before items was last emptied.
                if (response.code() == 200 && generation == loadGeneration) {
                    items.addAll(response.body().getRows());
                    updateList();
                }
            }

            @Override
            public void onFailure(Call<AggregatorSchedulePayments> call, Throwable t) {
                AppContextHolder.getInstance().getCallback().hideProgress();
                if(getActivity()==null)return;
                if(swipeRefresh==null){
                    return;
                }
                swipeRefresh.setRefreshing(false);
                // A failure only stops the refresh and is logged; items and the list stay as they
                // were.
                GlobalApplication.logError(t, "RETROFIT Scheduled Payments");
            }
        });
    }


    /**
     * Works only with the adapter set by updateList, because the cast fails for any other type.
     */
    private void refreshAdapter() {
        ((RvAggregatorScheduledHistoryAdapter) recyclerView.getAdapter()).replaceItems(items);
    }

    public void loadData() {
        showTitle();
    }


    public void initViews() {

        LocalizationData.getInstance().getLocalization();

        cardView.setVisibility(View.GONE);
        loadData();

        // The layout manager overrides canScrollVertically() to return false.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLayoutManager);

        scrollListener = new EndlessNestedScrollListener(recyclerView) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPage(page);
            }
        };

        // With vertical scrolling turned off in the RecyclerView, the enclosing NestedScrollView
        // does the scrolling. Its scroll changes reach scrollListener, which asks for the next
        // page through loadPage.
        scrollView.setOnScrollChangeListener(scrollListener);

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, R.color.blueFab);
        swipeRefresh.setOnRefreshListener(() -> {
            scrollListener.reset();
            loadGeneration++;
            items.clear();
            loadPage(0);
        });

        // The first load runs the same reset sequence as a swipe, so items starts empty even when
        // initViews runs again for a new view.
        scrollListener.reset();
        loadGeneration++;
        items.clear();
        loadPage(0);

    }

    @Override
    public void onResult(String type) {
        scrollListener.reset();
        loadGeneration++;
        items.clear();
        loadPage(0);
    }

    public void updateList() {

        // Returns while the views or the activity are gone, so late replies after onDestroyView
        // change nothing.
        if(recyclerView== null)return;
        if(getActivity()==null)return;
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // The adapter and one divider decoration are added only on the first call, so later calls
        // swap the rows without stacking dividers.
        if (recyclerView.getAdapter() == null) {

            RvAggregatorScheduledHistoryAdapter aggregatorHistoryAdapter = new RvAggregatorScheduledHistoryAdapter(items, this, getActivity());
            recyclerView.setAdapter(aggregatorHistoryAdapter);
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL));

        } else {

            refreshAdapter();
        }
    }

    /**
     * getActivity() must return a ScreenView, otherwise this cast throws.
     */
    public void showTitle() {

        ((ScreenView) getActivity()).setToolbarTitle("Заявки");
    }

}
