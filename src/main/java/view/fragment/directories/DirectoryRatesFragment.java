// Directory of exchange rates (drawer item nav_directory_rates): paged list with pull-to-refresh
// (RvDirectoryRatesAdapter), loaded by RetrofitCalls.loadRates(ResultCallback2, int).
package view.fragment.directories;

import adapter.directory.RvDirectoryRatesAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import global.AppContextHolder;
import global.EndlessRecyclerScrollListener;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_rates.Row;

import app.network2.RetrofitCalls;

public class DirectoryRatesFragment extends Fragment {
    SwipeRefreshLayout swipe_container;
    RecyclerView rv_rates;
    RvDirectoryRatesAdapter adapter;
    List<Row> rates = new ArrayList<>();
    /**
     * Advanced whenever the list is emptied, so responses requested before that are dropped.
     */
    private int loadGeneration;

    private void loadRates(int page) {
        if (!swipe_container.isRefreshing())
            AppContextHolder.getInstance().getCallback().showLoading();
        final int generation = loadGeneration;
        RetrofitCalls.loadRates(result -> {
            if (generation != loadGeneration)
                return;
            rates.addAll(result.getRows());
            showRates();
        }, page);
    }

    private void showRates() {
        if (getActivity() != null && rv_rates != null) {
            AppContextHolder.getInstance().getCallback().hideProgress();
            if (rv_rates.getAdapter() == null) {
                adapter = new RvDirectoryRatesAdapter(rates);
                rv_rates.setAdapter(adapter);
            } else {
                adapter.replaceItems(rates);
            }
            swipe_container.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directories_list, container, false);
        swipe_container = view.findViewById(R.id.swipe_container);
        rv_rates = view.findViewById(R.id.rv_directory_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("Курсы валют");

        swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_rates.setLayoutManager(layoutManager);
        EndlessRecyclerScrollListener scrollListener = new EndlessRecyclerScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadRates(page);
            }
        };
        swipe_container.setOnRefreshListener(() -> {
            scrollListener.reset();
            loadGeneration++;
            rates.clear();
            loadRates(0);
        });
        rv_rates.addOnScrollListener(scrollListener);

        loadGeneration++;
        rates.clear();
        loadRates(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rv_rates = null;
    }
}
