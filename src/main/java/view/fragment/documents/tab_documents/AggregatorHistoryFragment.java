/*
 * Shows a paged list of aggregator history rows in a RecyclerView inside a NestedScrollView, with
 * pull-to-refresh and a debounced text search. initView must run after the view fields are bound:
 * it registers the fragment in ReloadableHolder, sets up paging, loads the first page and installs
 * the refresh and search listeners. loadHistory, searchHistory and reload each hide the progress
 * indicator and stop the swipe spinner in their callbacks, and on HTTP 200 put the returned rows
 * into the rows field before calling updateAdapter. Searches and reloads refill rows in place and
 * build a new adapter, while scroll paging replaces rows and pushes them into the existing
 * adapter.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvAggregatorsHistoryListAdapter;

import android.text.Editable;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.network2.RetrofitCalls;

import data_managers.LocalizationData;

import global.AppContextHolder;
import global.EndlessNestedScrollListener;
import global.GlobalApplication;
import global.SimpleTextWatcher;

import holders.ReloadableHolder;

import infinit.vtb.R;

import interfaces.Reloadable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import models.LocalizationFromServer;
import models.tsp_aggregators.list.AggregatorHistoryList;
import models.tsp_aggregators.list.Row;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AggregatorHistoryFragment extends Fragment implements Reloadable {

    /**
     * Rows last received from the server, handed to the adapter by updateAdapter; loadHistory
     * replaces the reference, while searchHistory and reload clear and refill the same list.
     */
    List<Row> rows = new ArrayList<>();

    RecyclerView                        recyclerView;
    EditText                            searchField;
    TextInputLayout                     searchLayout;
    NestedScrollView                    scrollView;
    SwipeRefreshLayout                  refreshLayout;
    RvAggregatorsHistoryListAdapter     adapter;
    protected EndlessNestedScrollListener scrollListener;
    /**
     * Debounce timer for search; each text change cancels it and creates a new one, because a
     * cancelled java.util.Timer cannot schedule further tasks.
     */
    private Timer searchTimer = new Timer();

    private void setupRecycler() {
        // Vertical scrolling is turned off here so that the enclosing NestedScrollView does all
        // the scrolling.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() { return false; }
        };

        recyclerView.setLayoutManager(llm);
        //set dividers to list items
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), llm.getOrientation()));

        // The page value from the listener is passed unchanged as the offset argument of
        // loadHistory.
        scrollListener = new EndlessNestedScrollListener(recyclerView) {
            @Override
            public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
                loadHistory("desc", page);
            }
        };
        // The listener goes on the scroll view rather than the recycler because the recycler
        // itself does not scroll.
        scrollView.setOnScrollChangeListener(scrollListener);
    }

        /**
         * Requests up to 15 rows, newest first, starting at offset; on success the new rows
         * replace the list and updateAdapter(false) keeps the current adapter, and on failure only
         * the spinner stops and the error is logged.
         */
        private void loadHistory(String sortType, int offset) {
        RetrofitCalls.loadAggregatorHistory(sortType, offset, 15, new Callback<AggregatorHistoryList>() {
            @Override
            public void onResponse(Call<AggregatorHistoryList> call, Response<AggregatorHistoryList> r) {
                AppContextHolder.getInstance().getCallback().hideProgress();
                // Progress is hidden even if the fragment has gone. All other UI work is skipped
                // when getActivity() is null or the views are unbound.
                if (getActivity() == null || refreshLayout == null) return;

                refreshLayout.setRefreshing(false);

                // Any status other than 200 leaves rows and the adapter unchanged, with only the
                // spinner stopped.
                if (r.code() == 200) {
                    rows = r.body().getRows();
                    updateAdapter(false);
                }
            }

            @Override
            public void onFailure(Call<AggregatorHistoryList> call, Throwable t) {
                AppContextHolder.getInstance().getCallback().hideProgress();
                if (getActivity() == null || refreshLayout == null) return;
                refreshLayout.setRefreshing(false);
                GlobalApplication.logError(t, "RETROFIT DYNAMIC FIELDS");
            }
        });
    }

    /**
     * Searches from offset 0 with the fixed limit shown instead of the page size of 15 used by
     * loadHistory, and always rebuilds the adapter with updateAdapter(true).
     */
    private void searchHistory(String query) {
        RetrofitCalls.loadAggregatorHistoryRange("desc", query, 0, 2147483645, new Callback<AggregatorHistoryList>() {
            @Override
            public void onResponse(Call<AggregatorHistoryList> call, Response<AggregatorHistoryList> r) {
                AppContextHolder.getInstance().getCallback().hideProgress();
                if (getActivity() == null || refreshLayout == null) return;

                refreshLayout.setRefreshing(false);

                if (r.code() == 200) {
                    rows.clear();
                    rows.addAll(r.body().getRows());
                    // An empty result turns on the search layout's error text; afterTextChanged
                    // turns it off again before the next search.
                    if (rows.isEmpty()) {
                        searchLayout.setErrorEnabled(true);
                        searchLayout.setError("По вашему запросу ничего не найдено");
                    }
                    updateAdapter(true);
                }
            }

            @Override
            public void onFailure(Call<AggregatorHistoryList> call, Throwable t) {
                AppContextHolder.getInstance().getCallback().hideProgress();
                if (getActivity() == null || refreshLayout == null) return;
                refreshLayout.setRefreshing(false);
                GlobalApplication.logError(t, "RETROFIT DYNAMIC FIELDS");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the global reload target set in initView so the holder no longer points at a
        // destroyed fragment.
        ReloadableHolder.current = null;
    }

    /**
     * Every view field is dereferenced without checks, so the views must be bound before this
     * runs.
     */
    public void initView() {
        ReloadableHolder.current = this;

        LocalizationFromServer ls = LocalizationData.getInstance().getLocalization();
        searchLayout.setHint(ls.getMobileSearchByServices());

        setupRecycler();

        if(adapter!=null) adapter.resetItems();

        // The global loading indicator is shown only when the swipe spinner is not already
        // visible.
        if (!refreshLayout.isRefreshing())
            AppContextHolder.getInstance().getCallback().showLoading();

        loadHistory("desc", 0);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, R.color.blueFab);
        // Pull-to-refresh clears the rows and adapter items and resets the scroll listener so
        // paging starts over, then loads offset 0.
        refreshLayout.setOnRefreshListener(() -> {
            rows.clear();
            if(adapter!=null) adapter.resetItems();
            scrollListener.reset();
            loadHistory("desc", 0);
        });

        // Each change clears the error and the shown items and restarts a 500 ms timer, so only
        // the last change within 500 ms sends a request: typing "a" then "b" quickly schedules a
        // task for "a", cancels it on "b", and searches only "ab".
        searchField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable value) {
                if (!refreshLayout.isRefreshing())
                    AppContextHolder.getInstance().getCallback().showLoading();

                if (!value.toString().trim().isEmpty())
                    AppContextHolder.getInstance().getCallback().showLoading();
                if(adapter!=null) adapter.clearItems();
                searchLayout.setError(null);
                searchLayout.setErrorEnabled(false);
                searchTimer.cancel();
                searchTimer = new Timer();
                // The task runs on the timer's own background thread, not on the main thread.
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The blank check uses the edited, trimmed text, but searchHistory
                        // receives the original untrimmed value; blank input reloads the first
                        // page instead.
                        if (!value.toString().replace("\\n", "<br />").trim().isEmpty()) {
                            searchHistory(value.toString());
                        } else {
                            loadHistory("desc", 0);
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * Refetches the first 15 rows for ReloadableHolder and, unlike scroll paging, refills the list
     * in place and builds a new adapter; the scroll listener is not reset.
     */
    @Override
    public void reload() {
        RetrofitCalls.loadAggregatorHistory("desc", 0, 15, new Callback<AggregatorHistoryList>() {
            @Override
            public void onResponse(Call<AggregatorHistoryList> call, Response<AggregatorHistoryList> r) {
                AppContextHolder.getInstance().getCallback().hideProgress();
                if (getActivity() == null || refreshLayout == null) return;
                refreshLayout.setRefreshing(false);

                if (r.code() == 200) {
                    rows.clear();
                    rows.addAll(r.body().getRows());
                    updateAdapter(true);
                }
            }

            @Override
            public void onFailure(Call<AggregatorHistoryList> call, Throwable t) {
                AppContextHolder.getInstance().getCallback().hideProgress();
                if (getActivity() == null || refreshLayout == null) return;
                refreshLayout.setRefreshing(false);
                GlobalApplication.logError(t, "RETROFIT DYNAMIC FIELDS");
            }
        });
    }

    /**
     * Does nothing if the view is gone or the fragment is detached, so rows may change without
     * being shown; otherwise a missing adapter or fresh=true creates a new adapter over rows, and
     * any other case updates the existing one.
     */
    public void updateAdapter(boolean fresh) {
        if(recyclerView == null || getActivity() == null) return;

        if (refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);

        if(adapter == null || fresh) {
            adapter = new RvAggregatorsHistoryListAdapter(rows, getActivity());
            recyclerView.setAdapter(adapter);
        } else {
            // Reattaches the kept adapter when the recycler has none, so the updateItems call
            // below is visible.
            if(recyclerView.getAdapter() == null)
                recyclerView.setAdapter(adapter);
            adapter.updateItems(rows);
        }
    }
}
