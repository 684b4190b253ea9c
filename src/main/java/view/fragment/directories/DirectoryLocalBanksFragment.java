/*
 * Lists local banks in pages that load as the user scrolls, with a swipe to start again from page
 * 0. Pages from RetrofitCalls.loadLocalBanks are appended to the shared banks list, which
 * showBanks gives to the adapter. Emptying the list always goes with a new loadGeneration, and a
 * response from an older generation is thrown away, so stale pages never follow fresh ones.
 */
package view.fragment.directories;

import adapter.directory.RvDirectoryLocalBanksAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import global.AppContextHolder;
import global.EndlessRecyclerScrollListener;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_local_bank.BanksLocalAll;

import app.network2.RetrofitCalls;

public class DirectoryLocalBanksFragment extends Fragment {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_directory_list)
    RecyclerView rv_countries;

    Unbinder unbinder;
    RvDirectoryLocalBanksAdapter adapter;
    /**
     * Holds every page loaded so far. The refresh handler and a new view empty it.
     */
    List<BanksLocalAll> banks = new ArrayList<>();
    /**
     * Advanced whenever the list is emptied, so responses requested before that are dropped.
     */
    private int loadGeneration;

    /**
     * Starts the request and appends the page only if its generation is still current; whether the
     * fragment is attached is checked later, in showBanks.
     */
    private void loadBanks(int page) {
        if (!swipe_container.isRefreshing())
            AppContextHolder.getInstance().getCallback().showLoading();

        // Example: a page requested in generation 1 that returns after a refresh finds
        // loadGeneration at 2 and is skipped.
        final int generation = loadGeneration;
        RetrofitCalls.loadLocalBanks(bank -> {
            if (generation != loadGeneration)
                return;
            banks.addAll(bank.getBanksLocalAll());
            showBanks();
        }, page);
    }

    /**
     * Builds the adapter over the banks list on the first response and passes the same list to
     * replaceBanks after that. The rv_countries check skips the update once the view is unbound.
     */
    private void showBanks() {
        if (getActivity() != null && rv_countries != null) {
            AppContextHolder.getInstance().getCallback().hideProgress();
            if (rv_countries.getAdapter() == null) {
                adapter = new RvDirectoryLocalBanksAdapter(banks);
                rv_countries.setAdapter(adapter);
            } else {
                adapter.replaceBanks(banks);
            }
            if (swipe_container != null)
                swipe_container.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directories_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        tv_title.setText("Локальные банки");

        swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_countries.setLayoutManager(layoutManager);
        EndlessRecyclerScrollListener scrollListener = new EndlessRecyclerScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadBanks(page);
            }
        };
        // The generation is bumped before clearing so that a page still in flight cannot be
        // appended to the restarted list.
        swipe_container.setOnRefreshListener(() -> {
            scrollListener.reset();
            loadGeneration++;
            banks.clear();
            loadBanks(0);
        });
        rv_countries.addOnScrollListener(scrollListener);

        // The banks field outlives a destroyed view, so stale rows are dropped and the generation
        // advanced before the first page is fetched.
        loadGeneration++;
        banks.clear();
        loadBanks(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rv_countries, which is how showBanks knows to ignore later responses.
        unbinder.unbind();
    }
}
