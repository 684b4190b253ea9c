/*
 * Loads the news list over the network and shows it in a vertical RecyclerView that sits inside a
 * NestedScrollView with pull-to-refresh. initViews sets the title, wires the refresh gesture and
 * layout manager, then starts the first load. loadNews runs the request on an IO thread and hands
 * the result on the main thread to NewsObserver, which calls showNews on success or stopRefreshing
 * on error. Each subscription is kept in disposables so onDestroyView can drop requests still in
 * flight.
 */
package view.fragment;

import adapter.RvNewsAdapter;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import global.GlobalApplication;
import global.AppContextHolder;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import models.retrofit_models.news.Row;

import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;

public class NewsFragment extends Fragment {
    SwipeRefreshLayout swipeContainer;

    RecyclerView rvNews;

    NestedScrollView nestedScrollView;

    TextView titleView;

    CompositeDisposable disposables = new CompositeDisposable();


    private void loadNews() {
        // The loading indicator and the request are both inside the lambda, so neither happens
        // unless RetrofitCalls.runWhenOnline invokes it.
        RetrofitCalls.runWhenOnline(() -> {
            AppContextHolder.getInstance().getCallback().showLoading();
            // Adding the subscription to disposables lets onDestroyView cancel it. subscribeOn
            // keeps the network call off the main thread, and observeOn makes NewsObserver run
            // where it may touch views.
            disposables.add(GlobalApplication.getRetrofitService().getRxNews()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new NewsObserver(this)));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() cancels pending requests but leaves the container open, so a later loadNews can
        // still add new subscriptions to it.
        if (!disposables.isDisposed())
            disposables.clear();
    }


    void initViews() {
        titleView.setText(LocalizationSelector.getPreLocalization().getNavigationNews());

        // Each pull to refresh starts a fresh loadNews call with its own subscription.
        swipeContainer.setOnRefreshListener(NewsFragment.this::loadNews);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        rvNews.setLayoutManager(layoutManager);

        loadNews();
    }

    void showNews(List<Row> rows) {
        // Results that arrive after the views are gone or the fragment is detached are dropped,
        // and in that case the progress indicator is not hidden here.
        if (rvNews != null && getActivity() != null) {
            AppContextHolder.getInstance().getCallback().hideProgress();
            RvNewsAdapter adapter = new RvNewsAdapter(getActivity(),
                    rows);
            // A new adapter replaces the whole list on every load instead of merging rows.
            rvNews.setAdapter(adapter);

            stopRefreshing();
            // Scrolling the outer NestedScrollView to the top keeps the refreshed list at its
            // start.
            nestedScrollView.smoothScrollTo(0, 0);
        }
    }

    void stopRefreshing() {
        // Guards against calls from NewsObserver.onError when the refresh layout is not set.
        if (swipeContainer != null)
            swipeContainer.setRefreshing(false);
    }
}
