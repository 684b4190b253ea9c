/*
 * Lists a product's transaction history and lets the user narrow it by date range and by
 * direction. onProductSelected is the entry point: it sets the product, resets the dates, cancels
 * any request in flight and, on first use or rebind, clears the list and loads page 0. loadHistory
 * picks the filtered or the unfiltered path. requestHistory then chooses a card, credit or account
 * endpoint from productType, and onHistoryLoaded merges each page into a sorted list. Date text
 * watchers, the filter buttons, swipe-to-refresh and endless scrolling all restart or extend
 * loading through these methods, and they share the call, rows and flag fields.
 */
package view.fragment.products;

import adapter.products.RvProductHistoryAdapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import global.EndlessNestedScrollListener;

import app.util.ImagePreloader;

import infinit.vtb.R;

import interfaces.OnProductSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.products_history.ProductHistory;
import models.retrofit_models.products_history.Row;

import retrofit2.Call;

import clean.model.AccountType;

import data_managers.LocalizationData;

import app.network2.FieldValidators;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class TabProductHistoryFragment extends Fragment implements OnProductSelectedListener<ProductRowUniversal> {

    RecyclerView rvHistory;

    ImageButton filterButton;

    LinearLayout filterLayout;

    RadioButton rbAllType;

    RadioButton rbCreditType;

    RadioButton rbDebitType;

    TextView tvCancel;

    TextView tvApply;

    TextView tvNoTransactions;

    Button btnFromDate;

    Button btnToDate;

    ProgressBar progressBar;

    NestedScrollView scrollView;

    ImageView ivRefresh;

    SwipeRefreshLayout swipeRefresh;

    CardView cardHistory;

    /**
     * Set by onProductSelected; getProductId reads it, so no load may start before a product has
     * been selected.
     */
    public ProductRowUniversal product;

    public RvProductHistoryAdapter adapter;
    /**
     * Decides the history endpoint, whether the filter button shows and how the product id is
     * picked; setupViews and every load need it to be non-null.
     */
    public String productType;

    /**
     * Keeps onProductSelected from attaching the date watchers more than once; a second watcher
     * would start a second reload for every date change.
     */
    boolean textWatchersAdded;

    /**
     * Both calendars are replaced by resetDates and passed to the date pickers, so each picker
     * opens on the current range.
     */
    private Calendar toCalendar = Calendar.getInstance();
    private Calendar fromCalendar = Calendar.getInstance();

    /**
     * allRows gathers every loaded page in sorted order, and rows is the copy given to the
     * adapter; both are emptied by clearRows.
     */
    public List<Row> rows = new ArrayList<>();
    public List<Row> allRows = new ArrayList<>();

    /**
     * Chooses the branch in loadHistory; only the apply button sets it and the cancel button
     * clears it.
     */
    public boolean filterApplied = false;
    public boolean filterVisible = false;
    /**
     * Stays true until a selection with state 1 actually starts a load, so earlier selections keep
     * resetting the filters.
     */
    public boolean initialLoad = true;

    /**
     * resetDates() sets this flag while it writes the default dates, so its own changes never
     * start a reload.
     */
    boolean dateUpdating = false;

    /**
     * Passed to the date pickers as the product's type label; it is set in onProductSelected.
     */
    private String productLabel = "";

    /**
     * Set while a further page loads so that onHistoryLoaded leaves the empty-list message alone
     * for pages after the first.
     */
    private boolean loadingMore = false;


    /**
     * Does nothing while getActivity() or filterLayout is null. Otherwise it restores the "all" type and
     * the default dates, marks the filter as not applied and hides the panel.
     */
    private void resetFilters() {

        if (getActivity() != null && filterLayout != null) {

            rbAllType.setChecked(true);
            resetDates();

            filterApplied = false;

            filterLayout.setVisibility(View.GONE);
            filterButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.filter));
        }
    }

    /**
     * Cancels the running request so its late reply is not added to the new list, then empties
     * both lists and refreshes the adapter, which hides the history card.
     */
    private void clearRows() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        loadingMore = false;
        allRows.clear();
        rows.clear();
        updateAdapter();
    }

    /**
     * Deposits are looked up by their account id; every other product type uses its own id.
     */
    private String getProductId() {

        String productId = product.getId();

        if (productType.equals("DEPOSIT_DETAILS")) {
            return ((models.retrofit_models.deposits.Row) product).getAccountId();
        }
        return productId;

    }

    /**
     * The debit button maps to "out" and the credit button to "in"; with no button checked the
     * result is null.
     */
    private String getFilterType() {
        String filterType = null;

        if (rbAllType.isChecked()) filterType = "all";

        else if (rbDebitType.isChecked()) filterType = "out";

        else if (rbCreditType.isChecked()) filterType = "in";
        return filterType;
    }

    private void updateFilterIcon(boolean filterVisible) {
        Drawable baseIc = ContextCompat.getDrawable(getActivity(), R.drawable.filter);
        filterButton.setImageDrawable(baseIc);
    }

    private void addDateWatchers() {

        // One watcher serves both date buttons, so a change to either end of the range starts a
        // reload.
        TextWatcher dateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Dates set by resetDates() must not trigger a reload
                if (dateUpdating) return;

                String startDate = btnFromDate.getText().toString();
                String finishDate = btnToDate.getText().toString();

                // When the validator accepts the pair, the list is cleared and page 0 reloads in
                // the current filter mode; otherwise a toast shows and the loaded rows stay.
                if (FieldValidators.isDateNotLater(startDate, finishDate)) {
                    clearRows();
                    loadHistory(0);
                } else {
                    ToastHelper.showToast(LocalizationData.getInstance().getLocalization().getMobileIncorrectDate());
                }
            }
        };

        btnFromDate.addTextChangedListener(dateWatcher);
        btnToDate.addTextChangedListener(dateWatcher);
    }

    /**
     * The request in flight; it is cancelled on clear, on a new selection and on destroy.
     */
    private Call<ProductHistory> call;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (call != null) call.cancel();
        call = null;
    }

    public void setupViews() {

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Watchers are attached later by onProductSelected, so the default dates written below do
        // not trigger a reload.
        textWatchersAdded = false;
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();

        tvNoTransactions.setText(localization.getMobileNoTransactionsForPeriod());
        tvNoTransactions.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        rbAllType.setText(localization.getMobileCommonAll());
        rbCreditType.setText(localization.getMobileReplenishment());
        rbDebitType.setText(localization.getMobileWriteOffs());
        tvApply.setText(localization.getMobileCommonApply());
        tvCancel.setText(localization.getMobileCancel());
        // The filter button is hidden only for "CREDIT_DETAILS", since the credit endpoint takes
        // no filter type.
        filterButton.setVisibility(productType.equals("CREDIT_DETAILS") ? GONE : VISIBLE);


        filterButton.setOnClickListener(view -> {
            filterVisible = !filterVisible;
            setFilterVisible(filterVisible);
        });

        resetDates();

        // The refresh button clears, restores the default dates and uses the filtered path, so the
        // checked type still applies even when no filter has been applied.
        ivRefresh.setOnClickListener(view -> {
            clearRows();
            resetDates();
            loadFilteredHistory(0, 1000);
        });

        filterLayout.setVisibility(GONE);

        // Cancel reloads without a type but keeps the current dates and radio choice.
        tvCancel.setOnClickListener(view -> {
            clearRows();
            filterApplied = false;
            filterVisible = false;
            loadAllHistory(0, 1000);
            setFilterVisible(filterVisible);
        });

        tvApply.setOnClickListener(view -> {
            clearRows();
            filterApplied = true;
            filterVisible = false;
            loadFilteredHistory(0, 1000);
            setFilterVisible(filterVisible);
        });

        btnFromDate.setOnClickListener(view -> {
            UiHelpers.showDatePickerWithTitle("From", btnFromDate, fromCalendar, true, productLabel);
        });
        btnToDate.setOnClickListener(view -> {
            UiHelpers.showDatePickerWithTitle("To", btnToDate, toCalendar, true, productLabel);
        });

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHistory.setLayoutManager(llm);
        // The list sits inside a NestedScrollView, so paging is driven by the scroll view's
        // listener rather than by the RecyclerView itself.
        rvHistory.setNestedScrollingEnabled(false);

        EndlessNestedScrollListener scrollListener = new EndlessNestedScrollListener(rvHistory) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Each further page is fetched with the current filter mode, and the result is
                // added to the existing rows.
                loadingMore = true;
                loadHistory(page);
            }
        };

        scrollView.setOnScrollChangeListener(scrollListener);

        swipeRefresh.setOnRefreshListener(() -> {
            clearRows();
            loadHistory(0);
        });

        updateAdapter();
    }

    /**
     * Every page asks for up to 1000 records.
     */
    public void loadHistory(int page) {
        if (filterApplied) loadFilteredHistory(page, 1000);
        else loadAllHistory(page, 1000);
    }

    public void loadFilteredHistory(int page, int records) {
        String filterType = getFilterType();
        String startDate = btnFromDate.getText().toString();
        String finishDate = btnToDate.getText().toString();

        String productId;
        productId = getProductId();

        // An empty date field is sent as null; otherwise the dd.MM.yyyy text is converted by
        // displayDateToIso.
        String oldStartDate = startDate.isEmpty() ? null : UiHelpers.displayDateToIso(startDate);
        String oldFinishDate = finishDate.isEmpty() ? null : UiHelpers.displayDateToIso(finishDate);

        // The start and end dates travel in the parameters named oldID and hWCode.
        requestHistory(productId, null, oldStartDate, oldFinishDate, null, null, filterType, page, records);
    }

    public void loadAllHistory(int page, int records) {


        // Returns early until the date button has been bound.
        if (btnFromDate == null) return;

        String filterType = null;
        String startDate = btnFromDate.getText().toString();
        String finishDate = btnToDate.getText().toString();

        String productId;
        productId = getProductId();

        String oldStartDate = startDate.isEmpty() ? null : UiHelpers.displayDateToIso(startDate);
        String oldFinishDate = finishDate.isEmpty() ? null : UiHelpers.displayDateToIso(finishDate);

        requestHistory(productId, null, oldStartDate, oldFinishDate, null, null, filterType, page, records);
    }

    /**
     * "CARD_DETAILS" and "CREDIT_DETAILS" have their own endpoints; any other productType goes to
     * the account endpoint. The credit endpoint receives no filter type.
     */
    public void requestHistory(String cardOrAccountId, String secondary, String oldID, String hWCode, String productCurrency, String productId, String filterType,
                               int page, int records) {


        // The progress bar stays hidden during swipe-to-refresh, so only one spinner shows.
        if (!swipeRefresh.isRefreshing()) progressBar.setVisibility(View.VISIBLE);
        tvNoTransactions.setVisibility(View.GONE);

        if (productType.equals("CARD_DETAILS")) {
            call = RetrofitCalls.loadCardHistory(new ProductHistoryCallback(this), cardOrAccountId, oldID, hWCode, productCurrency, productId, filterType, page, records);
        } else if (productType.equals("CREDIT_DETAILS")) {
            call = RetrofitCalls.loadCreditHistory(new ProductHistoryCallback(
                    this), cardOrAccountId, oldID, hWCode, page, records);
        } else {
            call = RetrofitCalls.loadAccountHistory(new ProductHistoryCallback(
                    this), cardOrAccountId, secondary, oldID, hWCode, productCurrency, productId, filterType, page, records);
        }
    }

    /**
     * Does nothing while getActivity() or rvHistory is null. The adapter is created once; later calls pass
     * the same rows list through setRows.
     */
    public void updateAdapter() {
        if (getActivity() == null || rvHistory == null) return;

        // The card is hidden whenever rows is empty, for example right after clearRows.
        cardHistory.setVisibility(rows.isEmpty() ? GONE : VISIBLE);
        if (rvHistory.getAdapter() == null) {
            adapter = new RvProductHistoryAdapter(getActivity(), rows, productType);
            rvHistory.setAdapter(adapter);
        } else {
            adapter.setRows(rows);
        }
    }

    @OnClick
    void onClickHideKeyboard(View v) {
        UiHelpers.hideKeyboard(v);
    }

    /**
     * New calendars are taken from the current time on each call, so the default range follows
     * today.
     */
    public void resetDates() {

        dateUpdating = true;
        toCalendar = Calendar.getInstance();
        fromCalendar = Calendar.getInstance();

        // With "CREDIT" the range runs from three months back to three months ahead; otherwise it
        // runs from seven days back to today.
        if (ImagePreloader.preloaded.equals("CREDIT")) {
            fromCalendar.add(Calendar.MONTH, -3);
            toCalendar.add(Calendar.MONTH, 3);
        } else {
            fromCalendar.add(Calendar.DAY_OF_MONTH, -7);
        }

        // The dd.MM.yyyy text written here is the display format that the loaders convert back to
        // ISO.
        btnFromDate.setText(new SimpleDateFormat("dd.MM.yyyy").format(fromCalendar.getTimeInMillis()));
        btnToDate.setText(new SimpleDateFormat("dd.MM.yyyy").format(toCalendar.getTimeInMillis()));
        dateUpdating = false;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }


    /**
     * Each page is appended to allRows and the whole list is sorted again. For example, a first
     * page of 3 rows followed by a second of 2 leaves 5 sorted rows in both lists.
     */
    public void onHistoryLoaded(ProductHistory data) {

        if (getActivity() == null || progressBar == null || swipeRefresh == null) return;

        // Cleared here as well, so a reply can never leave the flag set and silence the date
        // watchers.
        dateUpdating = false;

        progressBar.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        // A null reply still stops both spinners but changes neither the list nor the loadingMore
        // flag.
        if (data == null) {
            return;
        }

        if (!loadingMore) tvNoTransactions.setVisibility(data.getRows().isEmpty() ? View.VISIBLE : GONE);

        loadingMore = false;

        allRows.addAll(data.getRows());

        Collections.sort(allRows);

        rows.clear();
        rows.addAll(allRows);

        updateAdapter();
    }

    public void setFilterVisible(boolean filterVisible) {
        filterLayout.setVisibility(filterVisible ? VISIBLE : GONE);
        updateFilterIcon(filterVisible || filterApplied);

        UiHelpers.hideKeyboard(filterLayout);

        // Opening the panel scrolls the page to the top.
        if (filterVisible) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onProductSelected(ProductRowUniversal row, int selectionState, boolean rebindNeeded) {
        if (getActivity() == null || rvHistory == null) return;

        product = row;

        // For a card without a number, no label is set and productLabel keeps its previous value.
        AccountType accountType;
        if (product instanceof models.retrofit_models.cards.Row) {
            if (((models.retrofit_models.cards.Row) product).cardNumber != null) {
                accountType = AccountType.Card;
                productLabel = accountType.getValue();
            }
        } else {
            if (product instanceof models.retrofit_models.credits.Row)
                accountType = AccountType.Credit;
            else if (product instanceof models.retrofit_models.accounts.Row)
                accountType = AccountType.Account;
            else accountType = AccountType.Deposit;
            productLabel = accountType.getValue();
        }

        resetDates();

        if (call != null) {
            call.cancel();
            call = null;
        }

        // Filters are reset only until a load has started, so later selections keep the user's
        // type and panel state.
        if (initialLoad) resetFilters();

        if (rebindNeeded || initialLoad) {
            clearRows();
            filterVisible = false;
            setFilterVisible(false);

            // Only a selection state of 1 starts loading; other states leave the list cleared and
            // initialLoad still true.
            if (selectionState == 1) {
                loadHistory(0);
                initialLoad = false;
            }
        }
        // Attached after resetDates has run, so that reset's date text never reaches the watcher.
        if (!textWatchersAdded) {
            addDateWatchers();
            textWatchersAdded = true;
        }
    }
}
