/*
 * Shows international customers as a paged list that grows on scroll and restarts on a swipe
 * refresh. Each page from RetrofitCalls.loadInternationalCustomers is appended to the shared
 * customers list, which showCustomers passes to the adapter. Every time that list is emptied,
 * requestGeneration is advanced. A response whose recorded generation no longer matches is
 * dropped, so pages from before a refresh or from an earlier view never mix with new ones.
 */
package view.fragment.directories;

import adapter.directory.RvDirectoryInternationalCustomerAdapter;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import global.AppContextHolder;
import global.EndlessRecyclerScrollListener;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_customer.Row;

import app.network2.RetrofitCalls;

public class DirectoryInternationalCustomerFragment extends Fragment {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_directory_list)
    RecyclerView rv_countries;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    Unbinder unbinder;
    RvDirectoryInternationalCustomerAdapter adapter;
    /**
     * Holds every page loaded so far. The refresh handler and a new view empty it.
     */
    List<Row> customers = new ArrayList<>();
    /**
     * Compared with the value captured when a request starts; for example, a page requested at 1
     * that returns after a refresh has set it to 2 is ignored.
     */
    private int requestGeneration;

    /**
     * Skipped when the fragment is detached or unbound. The callback's spinner is shown only if
     * the swipe indicator is not already spinning.
     */
    private void loadCustomers(int page) {
        if (getActivity() != null && rv_countries != null) {
            if (swipe_container != null && !swipe_container.isRefreshing())
                AppContextHolder.getInstance().getCallback().showLoading();

            final int generation = requestGeneration;
            RetrofitCalls.loadInternationalCustomers(result -> {
                if (generation != requestGeneration)
                    return;
                customers.addAll(result.getRows());
                showCustomers();
            }, page);
        }
    }

    /**
     * The first response creates the adapter over the customers list; later ones hand the same
     * list to replaceRows. Here the progress is hidden every time, and the swipe indicator is
     * stopped last.
     */
    private void showCustomers() {
        if (getActivity() != null && rv_countries != null) {
            AppContextHolder.getInstance().getCallback().hideProgress();
            if (rv_countries == null)
                return;
            if (rv_countries.getAdapter() == null) {
                adapter = new RvDirectoryInternationalCustomerAdapter(customers, getActivity());
                rv_countries.setAdapter(adapter);
            } else {
                adapter.replaceRows(customers);
            }
            if (swipe_container != null)
                swipe_container.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directories_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        tv_title.setText("Иностр. контрагенты");

        swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_countries.setLayoutManager(layoutManager);
        EndlessRecyclerScrollListener scrollListener = new EndlessRecyclerScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadCustomers(page);
            }
        };
        // The generation is advanced before clearing so that a page still in flight is discarded
        // rather than appended to the restarted list.
        swipe_container.setOnRefreshListener(() -> {
            scrollListener.reset();
            requestGeneration++;
            customers.clear();
            loadCustomers(0);
        });
        rv_countries.addOnScrollListener(scrollListener);

        // A fragment whose view is recreated keeps its customers field, so the old rows are
        // dropped here before page 0 is requested.
        requestGeneration++;
        customers.clear();
        loadCustomers(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rv_countries, which makes loadCustomers and showCustomers skip work for responses
        // that arrive afterwards.
        unbinder.unbind();
    }
}
