// Directory of payment purposes (drawer item nav_directory_payment_purpose): paged list with pull-to-refresh
// and an add button (DialogPurposeFragment), loaded by RetrofitCalls.loadPaymentPurposes(ResultCallback2, int);
// laid out like DirectoryEmployeeFragment.
package view.fragment.directories;

import adapter.directory.RvDirectoryPurposesAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import global.AppContextHolder;
import global.EndlessRecyclerScrollListener;

import infinit.vtb.R;

import interfaces.DialogCallback;
import interfaces.DismissListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_payment_purpose.Row;

import view.fragment.dialog.DialogPurposeFragment;

import app.network2.RetrofitCalls;

public class DirectoryPurposesFragment extends Fragment implements DialogCallback, DismissListener {
    SwipeRefreshLayout swipe_container;
    RecyclerView rv_purposes;
    FloatingActionButton fab;
    EndlessRecyclerScrollListener scrollListener;
    private RvDirectoryPurposesAdapter adapter;
    private List<Row> purposes = new ArrayList<>();
    /**
     * Advanced whenever the list is emptied, so responses requested before that are dropped.
     */
    private int loadGeneration;

    private void loadPurposes(int page) {
        if (getActivity() != null && rv_purposes != null) {
            if (!swipe_container.isRefreshing())
                AppContextHolder.getInstance().getCallback().showLoading();
            final int generation = loadGeneration;
            RetrofitCalls.loadPaymentPurposes(result -> {
                if (generation != loadGeneration)
                    return;
                purposes.addAll(result.getRows());
                showPurposes();
            }, page);
        }
    }

    private void showPurposes() {
        if (getActivity() != null && rv_purposes != null) {
            AppContextHolder.getInstance().getCallback().hideProgress();
            if (rv_purposes.getAdapter() == null) {
                adapter = new RvDirectoryPurposesAdapter(purposes, this, this);
                rv_purposes.setAdapter(adapter);
            } else {
                adapter.replaceItems(purposes);
            }
            swipe_container.setRefreshing(false);
        }
    }

    private void reloadPurposes() {
        scrollListener.reset();
        loadGeneration++;
        purposes.clear();
        loadPurposes(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directories_list, container, false);
        swipe_container = view.findViewById(R.id.swipe_container);
        rv_purposes = view.findViewById(R.id.rv_directory_list);
        fab = view.findViewById(R.id.fab);
        ((TextView) view.findViewById(R.id.tv_title)).setText("Назначения платежей");

        swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_purposes.setLayoutManager(layoutManager);
        scrollListener = new EndlessRecyclerScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadPurposes(page);
            }
        };
        swipe_container.setOnRefreshListener(this::reloadPurposes);
        rv_purposes.addOnScrollListener(scrollListener);

        fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(viewFab -> {
            DialogPurposeFragment dialog = new DialogPurposeFragment();
            dialog.setPurpose(new Row(), true);
            dialog.setDismissListener(this);
            dialog.setPurposeListener(this);
            dialog.show(getActivity().getSupportFragmentManager(), "");
            fab.setEnabled(false);
        });

        loadGeneration++;
        purposes.clear();
        loadPurposes(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rv_purposes = null;
    }

    @Override
    public void onDialogDismissed() {
        fab.setEnabled(true);
        if (adapter != null)
            adapter.setClickEnabled(true);
    }

    @Override
    public void onDialogResult(int result) {
        reloadPurposes();
    }
}
