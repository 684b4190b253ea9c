/*
 * Lists standing orders with pull-to-refresh, endless paging and a filter panel. loadOrders sends
 * the current filter fields with a page number and a page size of 15, and refresh draws whatever
 * standing orders PaymentOrderHolder holds. Dialog-picked filters arrive through onFilterSelected
 * as display text, while the ids actually sent come from PaymentOrderHolder. collectFilters copies
 * everything into the query fields only when filtersApplied is set. The apply and reset buttons
 * each restart from page 0 and notify filterListener. Opening an order in onDocumentLoaded builds
 * a DocumentCreatorViewFragment in edit mode around the fragment supplied by DocumentNavigator.
 */
package view.fragment.documents;

import adapter.document.RvDocumentStandingOrderAdapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import custom.EditTextWrapperText;

import data_managers.PaymentOrderHolder;

import global.AppContextHolder;
import global.DocumentNavigator;
import global.EndlessNestedScrollListener;

import infinit.vtb.R;

import interfaces.ConvertCallback;
import interfaces.FilterChangeListener;
import interfaces.Refreshable;
import interfaces.DocumentFilterListener;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.retrofit_models.___global.DocumentTypes;
import models.retrofit_models.documents.DocumentStandingRequisites;
import models.retrofit_models.documents.document_standing_order.StandingOrdersAll;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import view.activity.MainActivity;
import view.fragment.dialog.DialogDocumentFilterFragment;

public class StandingOrdersListFragment extends Fragment
    implements Refreshable, ResultCallback3<String>, DocumentFilterListener, ConvertCallback {

  EditText statesEdit;
  EditText payerAccountEdit;
  EditText receiverAccountEdit;
  EditText tspNameEdit;
  EditText typeEdit;
  EditText amountEdit;
  EditText documentNumberEdit;
  EditText fromDateEdit;
  EditText toDateEdit;

  TextInputLayout fromDateLayout;
  TextInputLayout toDateLayout;

  ImageView clearFromDateButton;
  ImageView clearToDateButton;
  LinearLayout periodLayout;
  RadioButton todayRadio;
  RadioButton weekRadio;
  RadioButton monthRadio;

  LinearLayout filterPanel;
  TextView resetButton;
  TextView applyButton;
  NestedScrollView scrollView;
  EditTextWrapperText searchField;

  RecyclerView ordersList;
  SwipeRefreshLayout swipeRefresh;

  /**
   * Passed to the date pickers so each field reopens on its last chosen date.
   */
  private Calendar toCalendar = Calendar.getInstance();
  private Calendar fromCalendar = Calendar.getInstance();

  private EndlessNestedScrollListener scrollListener;
  /**
   * Decides whether collectFilters reads the panel fields (true) or nulls every query field
   * (false).
   */
  private boolean filtersApplied;

  /**
   * Query fields sent by loadOrders; null means that filter is not set.
   */
  private String payerAccountId = null;
  private String receiverAccountId = null;
  private String tspId = null;
  private String fromDate = null;
  private String toDate = null;
  private String documentTypeId = null;
  private String documentNumber = null;
  private String amount = null;
  private String statesId = null;
  private String receiverName = null;
  private String periodFilter = null;

  private void clearOrders() {
    // Clears the shared holder's row list in place instead of replacing it.
    PaymentOrderHolder.getInstance().getStandingOrders().getRows().clear();
  }

  private boolean isFilterPanelVisible() {
    return filterPanel.getVisibility() == View.VISIBLE;
  }

  private void loadOrders(int page) {
    // Does nothing once the fragment is detached or the view is gone.
    if (getActivity() == null || ordersList == null) return;
    // The global loader is skipped during a pull-to-refresh, because the swipe spinner already
    // shows progress.
    if (!swipeRefresh.isRefreshing()) {
      AppContextHolder.getInstance().getCallback().showLoading();
    }
    RetrofitCalls.loadStandingOrders(this, receiverName, fromDate, toDate, periodFilter,
        documentTypeId, statesId, documentNumber, amount, tspId, payerAccountId, receiverAccountId,
        page, 15);
  }

  /**
   * Checked in order today, week, month; the first checked one wins, and none checked gives null.
   */
  private String getSelectedPeriod() {
    if (todayRadio.isChecked()) return "today";
    if (weekRadio.isChecked()) return "week";
    if (monthRadio.isChecked()) return "month";
    return null;
  }

  private void setupListeners() {
    fromDateLayout.setHint("Дата с ");
    toDateLayout.setHint("Дата до ");
    fromDateEdit.setOnTouchListener(
        (v, event) -> {
          // The picker opens only on ACTION_DOWN, so one tap opens one dialog.
          if (event.getAction() == MotionEvent.ACTION_DOWN) {
            UiHelpers.showDatePicker("From", fromDateEdit, fromCalendar, false);
          }
          // Every touch is consumed, so the field never gets normal EditText handling and the
          // keyboard does not open.
          return true;
        });
    toDateEdit.setOnTouchListener(
        (v, event) -> {
          if (event.getAction() == MotionEvent.ACTION_DOWN) {
            UiHelpers.showDatePicker("To", toDateEdit, toCalendar, false);
          }
          return true;
        });
    // The clear buttons only empty the text; the query dates change at the next collectFilters.
    clearToDateButton.setOnClickListener(v -> toDateEdit.setText(null));
    clearFromDateButton.setOnClickListener(v -> fromDateEdit.setText(null));
  }

  /**
   * Also resets filtersApplied, so the next collectFilters clears the query. It then requests the
   * state and type lookups used by the filter dialogs.
   */
  private void hideFilterPanel() {
    filtersApplied = false;
    filterPanel.setVisibility(View.GONE);
    periodLayout.setVisibility(View.GONE);
    requestDictionaries();
  }

  private void setupRecycler() {
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        };

    ordersList.setLayoutManager(layoutManager);
    ordersList.addItemDecoration(
        new DividerItemDecoration(ordersList.getContext(), layoutManager.getOrientation()));

    scrollListener =
        new EndlessNestedScrollListener(ordersList) {
          @Override
          public void onLoadMore(int current_page, int totalItemCount, RecyclerView rv) {
            // The listener supplies the next page index; filters already collected are reused.
            loadOrders(current_page);
          }
        };
    scrollView.setOnScrollChangeListener(scrollListener);
  }

  private void setupRefresh() {
    swipeRefresh.setColorSchemeResources(
        android.R.color.holo_blue_bright,
        android.R.color.holo_green_light,
        android.R.color.holo_orange_light,
        android.R.color.holo_red_light);
    swipeRefresh.setOnRefreshListener(
        () -> {
          // Resets the paging counter, clears the rows, closes the panel if open and reloads page
          // 0, so the list starts fresh.
          scrollListener.reset();
          clearOrders();
          if (isFilterPanelVisible()) toggleFilterPanel();
          loadOrders(0);
        });
  }

  /**
   * Fetches the dictionaries for document states and standing order types.
   */
  private void requestDictionaries() {
    List<String> types = new ArrayList<>();
    types.add("document_state");
    types.add("document_type_standingorders");
    RetrofitCalls.loadDocumentLookupData(types);
  }

  private void collectFilters() {
    if (getActivity() == null && fromDateEdit == null) return;
    if (filtersApplied) {
      String dateFrom = fromDateEdit.getText().toString();
      String dateTo = toDateEdit.getText().toString();
      // Dates are converted from display format with UiHelpers.displayDateToIso; an empty field
      // gives null.
      fromDate = dateFrom.isEmpty() ? null : UiHelpers.displayDateToIso(dateFrom) ;
      toDate = dateTo.isEmpty() ? null : UiHelpers.displayDateToIso(dateTo);
      // For dialog-picked fields the text is only a presence check, and the value sent comes from
      // PaymentOrderHolder; e.g. typeEdit showing a type sends the holder's getDocumentTitle().
      documentTypeId =
          typeEdit.getText().toString().isEmpty()
              ? null
              : PaymentOrderHolder.getInstance().getDocumentTitle();
      statesId =
          statesEdit.getText().toString().isEmpty()
              ? null
              : PaymentOrderHolder.getInstance().getPurposeText();
      documentNumber =
          documentNumberEdit.getText().toString().isEmpty()
              ? null
              : documentNumberEdit.getText().toString();
      amount =
          amountEdit.getText().toString().isEmpty() ? null : amountEdit.getText().toString();
      payerAccountId =
          payerAccountEdit.getText().toString().isEmpty()
              ? null
              : PaymentOrderHolder.getInstance().getAccount().getId();
      receiverAccountId =
          receiverAccountEdit.getText().toString().isEmpty()
              ? null
              : PaymentOrderHolder.getInstance().getAccountReceiver().getId();
      tspId =
          tspNameEdit.getText().toString().isEmpty()
              ? null
              : PaymentOrderHolder.getInstance().getNameReceiver().getId();
      // The search field's text filters by receiver name; empty gives null.
      receiverName = searchField.getText().isEmpty() ? null : searchField.getText();
      // When no period radio is checked, the period filter is null.
      periodFilter = getSelectedPeriod();
    } else {
      fromDate = null;
      toDate = null;
      documentTypeId = null;
      statesId = null;
      payerAccountId = null;
      receiverAccountId = null;
      tspId = null;
      documentNumber = null;
      amount = null;
      receiverName = null;
      periodFilter = null;
    }
   }

  /**
   * Sets up the refresh and list before the first load. hideFilterPanel resets filtersApplied, so
   * the initial loadOrders(0) runs unfiltered.
   */
  void initViews() {
    setupRefresh();
    setupRecycler();
    hideFilterPanel();
    setupListeners();
    searchField.setHintAndEnable("Поиск", true);
    clearOrders();
    loadOrders(0);

    resetButton.setOnClickListener(
        v -> {
          // filtersApplied is set false before collectFilters, so every query field is nulled. The
          // panel then closes and page 0 reloads.
          scrollListener.reset();
          clearOrders();
          filtersApplied = false;
          collectFilters();
          toggleFilterPanel();
          loadOrders(0);
          // No null check: setFilterListener must have been called before either button is used.
          filterListener.onFilterChanged();
        });
    applyButton.setOnClickListener(
        v -> {
          scrollListener.reset();
          clearOrders();
          // Set true first, so collectFilters reads the current panel values.
          filtersApplied = true;
          collectFilters();
          toggleFilterPanel();
          loadOrders(0);
          filterListener.onFilterChanged();
        });
  }

  /**
   * Toggles only the period row; the main filter panel is shown or hidden by toggleFilterPanel.
   */
  void setFilterPanelVisible(boolean visible) {
    periodLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onFilterSelected(String value, String filterName) {
    if (getActivity() == null || ordersList == null) return;
    EditText filterEdit;
    if (filterName.equals("tspName")) {
      filterEdit = tspNameEdit;
    } else if (filterName.equals("type")) {
      filterEdit = typeEdit;
    } else if (filterName.equals("account_receiver")) {
      filterEdit = receiverAccountEdit;
    } else if (filterName.equals("account_payer")) {
      filterEdit = payerAccountEdit;
    } else if (filterName.equals("states")) {
      filterEdit = statesEdit;
    } else return;
    filterEdit.setText(value);
  }

  @Override
  public void onResult(String docType) {
    if (getActivity() == null || ordersList == null) return;
    clearOrders();
    scrollListener.reset();
    loadOrders(0);
  }

  @Override
  public void refresh() {
    // Hides the global progress and the swipe spinner before drawing the holder's current rows.
    if (getActivity() == null || ordersList == null) return;
    AppContextHolder.getInstance().getCallback().hideProgress();
    swipeRefresh.setRefreshing(false);
    showOrders(PaymentOrderHolder.getInstance().getStandingOrders());
  }

  @Override
  public void onDocumentLoaded(boolean forConverting, String creationMode, String orderId) {
    if (getActivity() == null || ordersList == null) return;
    DocumentStandingRequisites requisites =
        PaymentOrderHolder.getInstance().getStandingRequisites();
    String id = requisites.getDraftDocumentId();
    DocumentTypes type = requisites.getDocType();

    DocumentNavigator.openDocumentByAction(
        TextUtils.isEmpty(type.getSubCode()) ? type.getCode() : type.getSubCode(),
        id,
        true,
        null,
        false,
        false,
        (fragment) -> {
          DocumentCreatorFragment creatorFragment = new DocumentCreatorViewFragment();
          // All setters run before replaceFragment, because the creator reads pageFragment in onCreate.
          // forConverting decides whether the period page is enabled.
          creatorFragment.setEditMode(true, creationMode);
          creatorFragment.setShowTabs(forConverting);
          creatorFragment.setDraftId(id, null);
          creatorFragment.setPageFragment(fragment);
          AppContextHolder.getInstance().getCallback().hideProgress();
          FragmentRouter.replaceFragment(creatorFragment, true, getActivity());
        },
        getActivity());
  }

  /**
   * Maps the tapped field's id to a filter type. An unmatched id leaves the type unset, and the
   * choice returns through onFilterSelected.
   */
  public void getFilterData(View editText) {
    DialogDocumentFilterFragment dialogDocType = new DialogDocumentFilterFragment();
    dialogDocType.setSearchEnabled(true);

    if (editText.getId() == R.id.etReceiverAccount) {
      dialogDocType.setFilterType("account_receiver");
    } else if (editText.getId() == R.id.etReceiverName) {
      dialogDocType.setFilterType("tspName");
    } else if (editText.getId() == R.id.etPayerAccount) {
      dialogDocType.setFilterType("account_payer");
    } else if (editText.getId() == R.id.etType) {
      dialogDocType.setFilterType("type");
    } else if (editText.getId() == R.id.etState) {
      dialogDocType.setFilterType("states");
    }
    dialogDocType.setListener(this);
    // The fragment manager comes from the callback's activity context, which must be a
    // MainActivity for this cast.
    dialogDocType.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(),"");
  }

  public void toggleFilterPanel() {
    // Hides the keyboard on every toggle, whether the panel opens or closes.
    filterPanel.setVisibility(isFilterPanelVisible() ? View.GONE : View.VISIBLE);
    UiHelpers.hideKeyboard(filterPanel);
  }

  /**
   * The adapter is created on the first call and reused afterwards, with setRows passing it the
   * new rows.
   */
  public void showOrders(StandingOrdersAll orders) {
    if (ordersList.getAdapter() == null) {
      RvDocumentStandingOrderAdapter adapter =
          new RvDocumentStandingOrderAdapter(orders.getRows(), this, this, getActivity());
      ordersList.setAdapter(adapter);
    } else {
      RvDocumentStandingOrderAdapter adapter =
          (RvDocumentStandingOrderAdapter) ordersList.getAdapter();
      adapter.setRows(orders.getRows());
    }
  }

  /**
   * Notified after apply or reset so the host can update its filter state.
   */
  private FilterChangeListener filterListener;

  public void setFilterListener(FilterChangeListener filterListener) {
    this.filterListener = filterListener;
  }
}
