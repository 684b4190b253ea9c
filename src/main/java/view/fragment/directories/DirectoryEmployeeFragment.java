/*
 * Shows the employee directory as a paged list that grows as the user scrolls, restarts on a swipe
 * refresh, and has a button that opens the employee dialog with no employee. Each page from
 * RetrofitCalls.loadEmployees is appended to one shared list, which showEmployees hands to the
 * adapter. Emptying that list always goes with a bump of loadGeneration, and each request
 * remembers the generation it started in, so pages from before a refresh or from an earlier view
 * are ignored. onComplete, registered with the dialog and the adapter, reloads from page 0, and
 * onDialogDismissed re-enables the button and adapter clicks.
 */
package view.fragment.directories;

import adapter.directory.RvDirectoryEmployeeAdapter;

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

import interfaces.ActionCallback;
import interfaces.DismissListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_employees.Row;

import view.fragment.dialog.DialogEmployeesFragment;

import app.network2.RetrofitCalls;

public class DirectoryEmployeeFragment extends Fragment implements ActionCallback, DismissListener {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_directory_list)
    RecyclerView rv_employee;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    private Unbinder unbinder;
    /**
     * Kept as a field because reloadEmployees resets it from outside onCreateView.
     */
    EndlessRecyclerScrollListener scrollListener;
    private RvDirectoryEmployeeAdapter adapter;
    /**
     * Holds every page loaded so far. reloadEmployees and a new view empty it.
     */
    private List<Row> employees = new ArrayList<>();
    /**
     * Advanced whenever the list is emptied, so responses requested before that are dropped.
     */
    private int loadGeneration;


    /**
     * Does nothing if the fragment is detached or its views are unbound. The callback's spinner is
     * shown only when the swipe indicator is not already spinning, so a refresh never shows both.
     */
    private void loadEmployees(int page) {
        if (getActivity() != null && rv_employee != null) {
            if (!swipe_container.isRefreshing())
                AppContextHolder.getInstance().getCallback().showLoading();

            // Example: page 2 is requested in generation 1, then the user refreshes and
            // loadGeneration becomes 2; when page 2 arrives, 1 != 2, so it is dropped instead of
            // landing after the new page 0.
            final int generation = loadGeneration;
            RetrofitCalls.loadEmployees(result -> {
                if (generation != loadGeneration)
                    return;
                employees.addAll(result.getRows());
                showEmployees();
            }, page);
        }
    }

    /**
     * The first response builds the adapter over the employees list, with this fragment as both of
     * its listeners; later responses pass the same list to setItems. The progress is hidden only
     * when it was shown, mirroring loadEmployees.
     */
    private void showEmployees() {
        if (getActivity() != null && rv_employee != null) {
            if (!swipe_container.isRefreshing())
                AppContextHolder.getInstance().getCallback().hideProgress();
            if (rv_employee.getAdapter() == null) {
                adapter = new RvDirectoryEmployeeAdapter(employees, this, this);
                rv_employee.setAdapter(adapter);
            } else {
                adapter.setItems(employees);
            }
            if (swipe_container != null)
                swipe_container.setRefreshing(false);
        }
    }

    /**
     * The generation is bumped before the list is cleared so that any page still in flight is
     * discarded rather than appended to the fresh list.
     */
    private void reloadEmployees() {
        scrollListener.reset();
        loadGeneration++;
        employees.clear();
        loadEmployees(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directories_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        tv_title.setText("Сотрудники");

        swipe_container.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_employee.setLayoutManager(layoutManager);
        // Fetches whatever page number the listener passes to onLoadMore.
        scrollListener = new EndlessRecyclerScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadEmployees(page);
            }
        };
        swipe_container.setOnRefreshListener(this::reloadEmployees);
        rv_employee.addOnScrollListener(scrollListener);

        fab.setVisibility(View.VISIBLE);
        // The button stays disabled until onDialogDismissed runs, so repeated taps cannot open
        // several dialogs.
        fab.setOnClickListener(viewFab -> {
            DialogEmployeesFragment callbackFragment = new DialogEmployeesFragment();
            callbackFragment.setEmployee(null);
            callbackFragment.setDismissListener(this);
            callbackFragment.setSaveListener(this);
            callbackFragment.show(getActivity().getSupportFragmentManager(), "");
            fab.setEnabled(false);
        });

        // hides the button while scrolling down, shows it while scrolling up
        rv_employee.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Offset recorded at the last scroll state change, such as the start of a drag. If it
            // was 100 and the list moves to 250, the button hides; at 80, or still at 100, it
            // shows.
            int lastScrollOffset;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastScrollOffset = recyclerView.computeVerticalScrollOffset();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (lastScrollOffset < recyclerView.computeVerticalScrollOffset()) {
                    fab.hide();
                } else {
                    fab.show();
                }
            }
        });

        // onCreateView can run again on the same instance with rows from its previous view, so the
        // list is emptied and the generation bumped before page 0 is fetched.
        loadGeneration++;
        employees.clear();
        loadEmployees(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the rv_employee checks in loadEmployees and showEmployees rely on
        // this to skip late responses.
        unbinder.unbind();
    }

    @Override
    public void onDialogDismissed() {
        fab.setEnabled(true);
        if (adapter != null)
            adapter.setClickEnabled(true);
    }

    @Override
    public void onComplete() {
        reloadEmployees();
    }
}
