/*
 * Shows a paged list of withdrawal documents with pull-to-refresh, an add button gated by a
 * permission id, and a collapsible filter panel. Rows live in the WithdrawData singleton, and
 * requests go through RetrofitCalls with this fragment as callback; refresh rebinds the adapter to
 * those rows. filterExpanded only tracks whether the panel is open, while filterMode selects
 * whether reloads use the filter values captured when Filter was pressed. initViews must run after
 * the binding subclass has assigned the view fields, and it loads page 0 unfiltered.
 */
package view.fragment.documents;

import adapter.document.RvDocumentsWithdrawAdapter;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import data_managers.SelectedIds;
import data_managers.WithdrawData;

import global.AppContextHolder;
import global.EndlessNestedScrollListener;

import infinit.vtb.R;

import interfaces.ClearableView;
import interfaces.DocumentFilterListener;
import interfaces.FilterChangeListener;
import interfaces.Refreshable;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import view.activity.MainActivity;
import view.custom.EditTextWrapper;
import view.fragment.dialog.DialogWithdrawDocumentFilterFragment;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

public class WithdrawDocumentsFragment extends Fragment implements Refreshable, ResultCallback3<String>, ClearableView,
        FilterChangeListener, DocumentFilterListener {


    /**
     * One calendar per date field, handed to UiHelpers.showDatePicker with that field's input.
     */
    private Calendar toCalendar = Calendar.getInstance();
    private Calendar fromCalendar = Calendar.getInstance();

    /**
     * Filter values captured by readFilterValues and sent with every filtered request; null means
     * the field was empty or no filter is applied.
     */
    private String fromDate = null;
    private String toDate = null;
    private String periodValue = null;
    private String searchText;
    private String documentTypes = null;
    private String documentStates = null;

    /**
     * Reset to 0 by refresh, Filter and Cancel; the endless scroll listener sets it to the page it
     * loads.
     */
    int pageNumber;

    /**
     * Package-private and public view fields are assigned by the binding subclass before
     * initViews.
     */
    LinearLayout filterLayout;
    LinearLayout periodBlock;
    TextInputLayout dateToLayout;
    TextInputLayout dateFromLayout;
    EditText dateToInput;
    EditText dateFromInput;
    TextView cancelButton;
    TextView filterButton;
    TextView titleView;
    RecyclerView recyclerView;
    public EditText typeInput;
    public EditText statesInput;
    SwipeRefreshLayout swipeRefresh;
    NestedScrollView scrollView;
    ImageView filterIcon;
    ImageView clearDateFromIcon;
    ImageView clearDateToIcon;
    EditTextWrapper searchInput;
    public RadioButton dayRadio;
    public RadioButton weekRadio;
    public RadioButton monthRadio;
    FloatingActionButton addButton;

    boolean filterMode;
    boolean filterExpanded;
    /**
     * Cached by updateFabVisibility so onFilterChanged only restores the add button when the
     * permission is present.
     */
    boolean refundsAllowed;

    private void clearDocumentRows() {
        // Empties the shared rows list in place rather than replacing it.
        WithdrawData.getInstance().getWithdraw().getRows().clear();
    }

    private String getPeriodValue() {
        // The first checked button wins in day, week, month order; with none checked no period
        // value is sent.
        if (dayRadio.isChecked()) {
            return "today";
        }
        if (weekRadio.isChecked()) {
            return "week";
        }
        if (monthRadio.isChecked()) {
            return "month";
        }
        return null;
    }


    private void setupFilterListeners() {

        dateToLayout.setHint("Дата до ");
        dateFromLayout.setHint("Дата c ");

        // Returning true consumes every touch so the field never gets typed input; the picker
        // opens only on ACTION_DOWN, once per touch.
        dateToInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("To", dateToInput, toCalendar, false);
            }
            return true;
        });

        dateFromInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("From", dateFromInput, fromCalendar, false);
            }
            return true;
        });

        // Emptied dates become null in readFilterValues, so that bound is not sent.
        clearDateFromIcon.setOnClickListener(v -> dateFromInput.setText(null));
        clearDateToIcon.setOnClickListener(v -> dateToInput.setText(null));
    }


    private void initFilterPanel() {
        // The panel starts collapsed with no filter applied; filter dialog options are requested
        // right away.
        filterExpanded = false;
        filterMode = false;
        filterLayout.setVisibility(View.GONE);
        filterIcon.setVisibility(View.VISIBLE);
        filterIcon.setOnClickListener(v -> onFilterChanged());
        loadFilterOptions();
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off so the enclosing NestedScrollView does the scrolling
        // and its listener drives paging.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        EndlessNestedScrollListener listener = new EndlessNestedScrollListener(recyclerView) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pageNumber = page;
                // Further pages always go through the filtered request with the current captured
                // values.
                fetchFilteredDocuments(page);
            }
        };
        scrollView.setOnScrollChangeListener(listener);
    }

    private void initSwipeRefresh() {
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        swipeRefresh.setOnRefreshListener(() -> {
            // Collapses an open panel before reloading page 0 in the current mode.
            if (filterExpanded) {
                onFilterChanged();
            }
            pageNumber = 0;
            reloadDocuments(0);
        });
    }

    private void loadFilterOptions() {
        List<String> queryTypes = new ArrayList<>();
        queryTypes.add("document_state");
        queryTypes.add("document_type_documentwithdraws");

        // Stores both returned dictionaries in WithdrawData; nothing is shown here.
        RetrofitCalls.loadFilterDataByType(filterData -> {
            WithdrawData.getInstance().setDocumentStates(filterData.getDocumentStates());
            WithdrawData.getInstance().setTransferTypes(filterData.getDocumentTypesWithdraw());
        }, queryTypes);
    }

    private void readFilterValues() {
        // Dates are converted from display format with UiHelpers.displayDateToIso, and empty
        // inputs become null.
        fromDate = dateFromInput.getText().toString().isEmpty() ? null
                : UiHelpers.displayDateToIso(dateFromInput.getText().toString());
        toDate = dateToInput.getText().toString().isEmpty() ? null
                : UiHelpers.displayDateToIso(dateToInput.getText().toString());

        searchText = !searchInput.getText().isEmpty() ? searchInput.getText() : null;

        periodValue = getPeriodValue();
        // States are read from getRecipient and types from getComment in WithdrawData, as set
        // elsewhere.
        documentStates = WithdrawData.getInstance().getRecipient();
        documentTypes = WithdrawData.getInstance().getComment();
    }

    private void updateFilterIcon(boolean active) {
        ImageView icon = this.filterIcon;
        androidx.fragment.app.FragmentActivity context = getActivity();
        // Checked drawable when active, plain filter drawable otherwise; needs an attached
        // activity.
        Drawable drawable = active
                ? androidx.core.content.ContextCompat.getDrawable(context, R.drawable.filter_checked)
                : androidx.core.content.ContextCompat.getDrawable(context, R.drawable.filter_big);
        icon.setImageDrawable(drawable);
    }


    /**
     * Does nothing once recyclerView has been cleared or getActivity() returns null, so late callbacks are
     * dropped. Rows are cleared before the request so old rows are not shown with the new page.
     */
    public void reloadDocuments(int page) {
        if (getActivity() == null) return;
        if (recyclerView == null) return;
        clearDocumentRows();
        if (filterMode) {
            fetchFilteredDocuments(page);
        } else {
            fetchDocuments(page);
        }
    }

    public void initViews() {
        // Order matters: updateFabVisibility sets refundsAllowed, which onFilterChanged later
        // reads.
        titleView.setText("Отзывы платежей");

        initSwipeRefresh();
        initRecyclerView();
        initFilterPanel();
        setupFilterListeners();
        updateFabVisibility();

        periodBlock.setVisibility(View.GONE);
        searchInput.setHintAndEnabled("Поиск", true);

        addButton.setOnClickListener(v -> {
            FragmentRouter.replaceFragmentNoArgs(
                    new DocumentCreatorFragment2(), true, getActivity()
            );
        });

        filterButton.setOnClickListener(v -> {
            // Captures the filter, reloads page 0 filtered, then collapses the open panel; the
            // icon stays checked because filterMode is true.
            filterMode = true;
            pageNumber = 0;
            readFilterValues();
            reloadDocuments(pageNumber);
            onFilterChanged();
        });

        // Cancel drops the last snapshot, so further pages are requested without filter values.
        cancelButton.setOnClickListener(v -> {
            filterMode = false;
            // Chained assignment nulls all six captured values at once.
            fromDate = toDate = periodValue = searchText = documentStates = documentTypes = null;
            pageNumber = 0;
            reloadDocuments(0);
            onFilterChanged();
        });

        pageNumber = 0;
        // Calls fetchDocuments directly, so rows already in WithdrawData are not cleared first.
        fetchDocuments(0);
    }

    void setPeriodBlockVisible(boolean visible) {
        periodBlock.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFabVisibility() {
        if (getActivity() == null) return;
        if (recyclerView == null) return;
        // The add button is shown only when the selected ids contain refunds_add.
        refundsAllowed = SelectedIds.getInstance().getIds().contains("refunds_add");
        addButton.setVisibility(refundsAllowed ? View.VISIBLE : View.GONE);
    }


    void fetchDocuments(int page) {
        // Skips the loading overlay while the swipe spinner is already showing, so only one
        // indicator appears.
        if (!swipeRefresh.isRefreshing()) {
            AppContextHolder.getInstance().getCallback().showLoading();
        }
        RetrofitCalls.loadWithdrawDocuments(this, page);
    }

    @Override
    public void onResult(String text) {
        if (getActivity() == null) return;
        if (recyclerView == null) return;
        // The result text is ignored; the current page is requested again in the current mode.
        if (filterMode) {
            fetchFilteredDocuments(pageNumber);
        } else {
            fetchDocuments(pageNumber);
        }
    }

    @Override
    public void onFilterSelected(String text, String filterKey) {
        if (getActivity() == null) return;
        if (recyclerView == null) return;
        EditText target;
        // Keys match those set in getFilterData; any other key leaves both inputs unchanged.
        if (filterKey.equals("type")) {
            target = typeInput;
        } else if (filterKey.equals("states")) {
            target = statesInput;
        } else {
            return;
        }
        target.setText(text);
    }

    @Override
    public void refresh() {
        if (getActivity() == null) return;
        if (recyclerView == null) return;
        // Clears both the overlay and the swipe spinner before rebinding rows.
        AppContextHolder.getInstance().getCallback().hideProgress();
        swipeRefresh.setRefreshing(false);
        refreshAdapter();
    }


    public void getFilterData(View v) {
        DialogWithdrawDocumentFilterFragment dialog = new DialogWithdrawDocumentFilterFragment();
        // Views other than the two inputs leave the dialog without a filter key.
        switch (v.getId()) {
            case R.id.etType:
                dialog.setFilterKey("type");
                break;
            case R.id.etState:
                dialog.setFilterKey("states");
                break;
        }
        dialog.setFilterListener(this);
        // The dialog is shown on the activity from AppContextHolder, cast to MainActivity.
        dialog.show(((MainActivity) AppContextHolder.getInstance()
                .getCallback().getActivityContext()).getSupportFragmentManager(), "");
    }

    void fetchFilteredDocuments(int page) {
        if (!swipeRefresh.isRefreshing()) {
            AppContextHolder.getInstance().getCallback().showLoading();
        }
        RetrofitCalls.loadFilteredWithdrawDocs(this, periodValue, searchText,
                fromDate, toDate, documentStates, documentTypes, page);
    }


    void refreshAdapter() {
        // The first call creates the adapter over the rows list; later calls pass the current rows
        // through setRows.
        if (recyclerView.getAdapter() == null) {
            RvDocumentsWithdrawAdapter adapter = new RvDocumentsWithdrawAdapter(
                    WithdrawData.getInstance().getWithdraw().getRows(), this, getActivity()
            );
            recyclerView.setAdapter(adapter);
        } else {
            ((RvDocumentsWithdrawAdapter) recyclerView.getAdapter())
                    .setRows(WithdrawData.getInstance().getWithdraw().getRows());
        }
    }


    @Override
    public void onFilterChanged() {
        // Toggles the panel: going from closed to open shows it, hides the add button if allowed
        // and scrolls to the top.
        filterExpanded = !filterExpanded;
        filterLayout.setVisibility(filterExpanded ? View.VISIBLE : View.GONE);

        if (refundsAllowed) {
            addButton.setVisibility(!filterExpanded ? View.VISIBLE : View.GONE);
        }

        // The icon is checked while the panel is open or a filter is applied, e.g. closed panel
        // with filterMode true still shows filter_checked.
        updateFilterIcon(filterExpanded || filterMode);
        if (filterExpanded) {
            scrollView.smoothScrollTo(0, 0);
        }
        UiHelpers.hideKeyboard(filterLayout);
    }
}
