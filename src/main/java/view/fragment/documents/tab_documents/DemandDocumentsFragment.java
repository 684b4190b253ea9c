/*
 * Lists demand documents page by page in a recycler inside a nested scroll view, with a
 * collapsible filter panel for period, dates, category and state. initializeScreen wires
 * everything and must run after the view fields are assigned. loadDemands builds a request from
 * the inputs, and RetrofitCalls.getDemands answers through onResult, which appends rows and
 * redraws through showDemands. The rows list is shared state: page 0 clears it and later pages
 * append to it. Filter values come back from a dialog through onFilterSelected, and filterListener
 * is told of filter changes.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvDocumentListDemandsAdapter;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.LocalizationData;
import data_managers.PaymentOrderHolder;
import data_managers.SelectedIds;

import global.AppContextHolder;
import global.EndlessNestedScrollListener;

import infinit.vtb.R;

import interfaces.ClearableView;
import interfaces.DocumentFilterListener;
import interfaces.FilterChangeListener;
import interfaces.OnToggleListener;
import interfaces.ResultCallback3;
import interfaces.ScreenView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.documents.documents_demands.DemandsAll;
import models.retrofit_models.documents.documents_demands.Row;

import view.activity.MainActivity;
import view.fragment.dialog.DialogDemandFilterFragment;

public class DemandDocumentsFragment extends Fragment implements ResultCallback3<DemandsAll>, DocumentFilterListener, OnToggleListener, ClearableView {

    RadioGroup periodGroup;
    RadioButton allRadio;
    RadioButton todayRadio;
    RadioButton weekRadio;
    RadioButton monthRadio;
    RadioButton periodRadio;
    EditText dateToInput;
    EditText dateFromInput;
    EditText searchInput;
    EditText typeInput;
    EditText stateInput;
    TextInputLayout dateFromLayout;
    TextInputLayout dateToLayout;
    TextInputLayout servicesLayout;
    TextInputLayout categoryLayout;
    TextInputLayout statusLayout;
    RecyclerView recyclerView;
    LinearLayout filterPanel;
    LinearLayout periodPanel;
    NestedScrollView scrollView;
    ImageView searchIcon;
    TextView cancelButton;
    TextView applyButton;
    SwipeRefreshLayout refreshLayout;
    /**
     * Created in initializeScreen and attached to scrollView; it is reset before every reload from
     * page 0 so its page count starts over.
     */
    protected EndlessNestedScrollListener paginator;
    /**
     * Set by the apply button and cleared by cancel; while false, loadDemands sends only the
     * search text and page.
     */
    protected boolean filterApplied;
    private LocalizationFromServer localization;
    private boolean filterVisible;
    Calendar calendarTo = Calendar.getInstance();
    Calendar calendarFrom = Calendar.getInstance();
    protected FilterChangeListener filterListener;
    /**
     * Accumulates the rows of every loaded page; the adapter is built over this same list.
     */
    List<Row> rows = new ArrayList<Row>();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The item is recognised later by this title text, so onOptionsItemSelected must use the
        // same literal.
        MenuItem item = menu.add("Filter");
        item.setIcon(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.filter));
        item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {

        // Matches on title rather than item id; true is returned for every item, including ones
        // this switch does not handle.
        switch (paramMenuItem.getTitle().toString()) {

            case "Filter":
                toggleFilterPanel();
                break;
        }
        return true;
    }
    public void initFilterUi(){
        // publishApplication casts the activity to ScreenView, so the host must implement it; the
        // hints below read the localization field, which initializeScreen must set before calling
        // this.
        publishApplication();
        filterPanel.setVisibility(View.GONE);

        int currentYear = calendarTo.get(Calendar.YEAR);
        int currentMonth = calendarTo.get(Calendar.MONTH);
        int currentDay = calendarTo.get(Calendar.DATE);


        // the "from" date starts three months back
        calendarFrom.add(Calendar.MONTH, -3);
        int yearFrom = calendarFrom.get(Calendar.YEAR);
        int monthFrom = calendarFrom.get(Calendar.MONTH);
        int dayFrom = calendarFrom.get(Calendar.DATE);

        dateFromLayout.setHint(localization.getMobileCommonDateFrom());
        dateToLayout.setHint(localization.getMobileCommonDateTo());
        servicesLayout.setHint(localization.getMobileSearchByServices());
        categoryLayout.setHint(localization.getMobileCommonCategory());
        statusLayout.setHint(localization.getMobileStatus());
        allRadio.setText(localization.getMobileCommonAll());
        todayRadio.setText(localization.getMobileCommonForToday());
        weekRadio.setText(localization.getMobileCommonPerWeek());
        periodRadio.setText(localization.getMobileCommonPeriod());
        monthRadio.setText(localization.getMobileCommonPerMonth());
        applyButton.setText(localization.getMobileCommonApply());
        cancelButton.setText(localization.getMobileCancel());

        // Tapping the panel background only dismisses the keyboard.
        filterPanel.setOnClickListener(v ->{
            UiHelpers.hideKeyboard(this.categoryLayout);

        });

        bindFilterViews();

        // The picker opens on ACTION_DOWN only, so one touch opens one picker; returning false
        // lets the field still handle the touch normally. The field and calendarTo are handed to
        // the picker.
        dateToInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                String title = "To";
                UiHelpers.showDatePicker(title, dateToInput, calendarTo, Boolean.FALSE);
            }
            return false;
        });
        // Same pattern for the start date, paired with calendarFrom.
        dateFromInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                String title = "From";
                UiHelpers.showDatePicker(title, dateFromInput, calendarFrom, Boolean.FALSE);
            }
            return false;
        });
    }
    public void bindFilterViews(){}

    public void setupViews(){}

    @Override
    public void updateFabVisibility() {
        if (getActivity() != null &&
                searchInput != null) {
            SelectedIds.getInstance().getIds();
        }
    }

    @Override
    public void onSaveResult(boolean isLoading) {

    }

    public void initializeScreen() {
        // Fetched first because initFilterUi reads it.
        localization = LocalizationData.getInstance().getLocalization();
        periodPanel.setVisibility(View.GONE);
        // The date fields are shown only while the period radio is checked; any other choice hides
        // them.
        periodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            periodPanel.setVisibility(periodRadio.isChecked() ? View.VISIBLE : View.GONE);
        });
        setHasOptionsMenu(true);
        initFilterUi();
        // The first page is requested before the recycler and paginator are set up; its result
        // arrives later through onResult.
        loadDemands(0);
        setupViews();
        updateFabVisibility();
        filterPanel.setVisibility(View.GONE);
        // Vertical scrolling is disabled in the recycler so the enclosing NestedScrollView does
        // the scrolling, which is why the paginator listens to scrollView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }};


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        // onLoadMore hands its page number straight to loadDemands, whose result is appended to
        // rows.
        this.paginator = new EndlessNestedScrollListener(recyclerView) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadDemands(page);
            }
        };
        scrollView.setOnScrollChangeListener(this.paginator);
        // Pull to refresh resets the paginator so paging restarts at the first page;
        // loadDemands(0) also clears rows.
        refreshLayout.setOnRefreshListener(() -> {
            paginator.reset();
            loadDemands(0);
        });
        searchIcon.setOnClickListener(v -> {
            loadDemands(0);
        });
        // Applying switches on filtered loads and restarts from page 0 with the current panel
        // values.
        applyButton.setOnClickListener(v -> {
            filterApplied = true;
            paginator.reset();
            loadDemands(0);
        });
        // Cancel clears the inputs, notifies filterListener and reloads unfiltered; filterListener
        // must have been set through setFilterListener first or this throws NullPointerException.
        cancelButton.setOnClickListener(v -> {
            filterApplied = false;
            paginator.reset();
            resetFilters();
            filterListener.onFilterChanged();
            loadDemands(0);
        });

    }

    @Override
    public void onResult(DemandsAll data) {
        // A result is dropped when the activity is gone, the fields are unbound or data is null.
        // Rows are appended, so a page 0 result replaces the list only because loadDemands cleared
        // it beforehand.
        if (getActivity() != null &&
                typeInput != null && data != null) {
            rows.addAll(data.getRows());
            AppContextHolder.getInstance().getCallback().hideProgress();
            showDemands();
        }
    }

    public boolean isFilterVisible() {
        // False while the panel is not bound yet.
        return filterPanel != null && filterPanel.getVisibility() == View.VISIBLE;
    }


    @Override
    public void onFilterSelected(String value, String key) {
        if (getActivity() != null &&
                typeInput != null) {
            EditText filterText;

            // 'type' and 'category' both fill the category field and 'states' fills the state
            // field; any other key leaves the inputs unchanged.
            if (key.equals("type") || key.equals("category")) {
                filterText = typeInput;
            } else if (key.equals("states")) {
                filterText = stateInput;
            } else return;

            filterText.setText(value);
        }
    }

    public void loadDemands(int page) {
        if (getActivity() != null &&
                searchInput != null) {
            // Nothing is requested, and no loading indicator is shown, when the activity or search
            // field is missing.
            AppContextHolder.getInstance().getCallback().showLoading();
            String search = searchInput.getText().toString();
            // An empty search is sent as null rather than as an empty string.
            search = search.isEmpty() ? null : search;
            // Page 0 means a fresh list, so earlier rows are dropped before the request goes out.
            if (page == 0) {
                rows.clear();
            }
            String period = null;
            String from = null;
            String to = null;
            String category = null;
            String state = null;
            // Without an applied filter, period, dates, category and state all stay null, and only
            // page and search are sent.
            if (filterApplied) {
                // Called on every filtered load, later pages included, so filterListener must be
                // set whenever filterApplied is true.
                filterListener.onFilterChanged();
                // The first checked preset wins; with the period radio checked none matches and
                // period stays null, which selects the date branch below.
                if (allRadio.isChecked()) {
                    period = "all";
                } else if (todayRadio.isChecked()) {
                    period = "today";
                } else if (weekRadio.isChecked()) {
                    period = "week";
                } else if (monthRadio.isChecked()) {
                    period = "month";
                }
                // Dates are sent only in that case, converted from display format to ISO, and an
                // empty field becomes null. For example, with the week radio checked the request
                // carries period 'week' and both dates null.
                if (period == null) {
                    from = dateFromInput.getText().toString();
                    to = dateToInput.getText().toString();
                    if (TextUtils.isEmpty(from)) {
                        from = null;
                    } else {
                        from = UiHelpers.displayDateToIso(from);
                    }
                    if (TextUtils.isEmpty(to)) {
                        to = null;
                    } else {
                        to = UiHelpers.displayDateToIso(to);
                    }
                }
                // Empty category or state text is sent as null.
                category = typeInput.getText().toString();
                state = stateInput.getText().toString();
                if (TextUtils.isEmpty(category)) {
                    category = null;
                }
                if (TextUtils.isEmpty(state)) {
                    state = null;
                }
            }
            // Pages hold 15 rows; the answer comes back through onResult or onError.
            RetrofitCalls.getDemands(this, page, 15, search, period, from, to, category, state);
        }
    }

    /**
     * The dialog key follows the tapped view: the state field asks for 'states' and the type field
     * for 'category', both keys that onFilterSelected handles; any other view sets no key. The
     * choice returns through onFilterSelected because this fragment is the listener.
     */
    public void showFilterDialog(View view) {
        DialogDemandFilterFragment fragment = new DialogDemandFilterFragment();
        if (view.getId() == R.id.etState)
            fragment.setFilterKey("states");
        else if (view.getId() == R.id.etType)
            fragment.setFilterKey("category");
        fragment.setFilterListener(this);
        // The activity context must be a MainActivity for this cast to succeed.
        fragment.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "");
    }

    public void toggleFilterPanel() {

        // A GONE panel is shown and any other state hides it; the keyboard is dismissed in both
        // cases.
        boolean shouldHide = (filterPanel.getVisibility() == View.GONE);
        filterPanel.setVisibility(shouldHide ? View.VISIBLE : View.GONE);
        UiHelpers.hideKeyboard(filterPanel);
    }
    public void resetFilters() {
        dateToInput.setText("");
        dateFromInput.setText("");
        searchInput.setText("");
        typeInput.setText("");
        stateInput.setText("");
        // Checking the all radio also hides the period panel through the group listener set in
        // initializeScreen.
        allRadio.setChecked(true);
        // Also clears the selection held by PaymentOrderHolder.
        PaymentOrderHolder.getInstance().clearSelection();
    }
    public void showDemands(){
        if (recyclerView != null &&
                getActivity() != null) {
            // Stops the pull-to-refresh spinner once data has arrived.
            if (refreshLayout != null) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
            RvDocumentListDemandsAdapter adapt;
            // The adapter is created once over rows; later results pass the same list to
            // replaceItems.
            if (recyclerView.getAdapter() == null) {
                adapt = new RvDocumentListDemandsAdapter(rows, getActivity());
                recyclerView.setAdapter(adapt);
            } else {
                ((RvDocumentListDemandsAdapter) recyclerView.getAdapter()).replaceItems(rows);
            }
        }
    }

    public void setFilterPanelVisible(boolean visible) {
        filterPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        UiHelpers.hideKeyboard(filterPanel);
        if (visible) {
            // When the panel is shown, the scroll view goes back to the top.
            scrollView.smoothScrollTo(0, 0);
        }

    }

    public void setFilterListener(FilterChangeListener filterListener) {
        this.filterListener = filterListener;
    }

    public void publishApplication() {
        ((ScreenView) getActivity()).setToolbarTitle(LocalizationData.getInstance().getLocalization().getMobApplication());
    }

    @Override
    public void onError(String query) {
        // An error issues a fresh first-page request with the same inputs, and that call clears
        // rows again.
        loadDemands(0);
    }



}
