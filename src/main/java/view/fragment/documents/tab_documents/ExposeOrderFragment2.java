package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import java.util.HashMap;

/**
 * Final subclass that binds the expose-order views to the fields of ExposeOrderListFragment, then
 * runs the list setup once every field is assigned.
 */
public final class ExposeOrderFragment2 extends ExposeOrderListFragment implements HasViews, OnViewChangedListener {
  private View view;
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

  public ExposeOrderFragment2 () {
    new HashMap<>();
  }

  // Registers this fragment to be notified once its views are available
  private void injectViews (Bundle saveInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void A2 (Bundle saveInstanceState) {
    // The value returned here goes back into the same call after super.A2, so whatever was in
    // place before is restored once base setup finishes.
    var lastInjector = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    this.injectViews(saveInstanceState);

    super.onCreate(saveInstanceState);

    OnViewChangedNotifier.replaceNotifier(lastInjector);
  }

  @Override
  public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
    // A view from the base class takes precedence; the layout is inflated only when it returns
    // none, with attachToRoot false because the fragment manager attaches the view itself.
    this.view = super.onCreateView(inflater, container, saveInstanceState);

    if (this.view == null) {
      this.view = inflater.inflate(R.layout.fragment_document_exposeorder, container, false);
    }

    return this.view;
  }

  @Override
  public void H2 () {
    // Every bound view reference is dropped after super.H2, so E returns null and these fields
    // stay null until f0 runs again.
    super.onDestroyView();
    this.view = null;
    this.periodToField = null;
    this.periodFromField = null;
    this.amountToField = null;
    this.amountFromField = null;
    this.searchField = null;
    this.payerAccountField = null;
    this.accountField = null;
    this.payerNameField = null;
    this.stateField = null;
    this.documentsList = null;
    this.filterLayout = null;
    this.periodLayout = null;
    this.accountLayout = null;
    this.filterCancelButton = null;
    this.filterButton = null;
    this.periodRadioGroup = null;
    this.dayRadio = null;
    this.weekRadio = null;
    this.monthRadio = null;
    this.customPeriodRadio = null;
    this.dateFromLayout = null;
    this.dateToLayout = null;
    this.fab = null;
    this.scrollView = null;
    this.swipeRefresh = null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T E (int viewId) {
    // Null before the view exists and after H2; the unchecked cast means a wrong target type fails
    // at the caller's assignment, not here.
    return this.view == null ? null : (T) this.view.findViewById(viewId);
  }

  @Override
  public void onViewCreated (View view, Bundle saveInstanceState) {
    super.onViewCreated(view, saveInstanceState);
    // Views are bound only after the base onViewCreated has finished.
    this.viewInjector.notifyViewChanged(this);
  }

  @Override
  public void f0 (HasViews viewFinder) {
    this.periodToField = viewFinder.E(R.id.tvPeriodTo);
    this.periodFromField = viewFinder.E(R.id.tvPeriodFrom);
    this.amountToField = viewFinder.E(R.id.et_amount_to);
    this.amountFromField = viewFinder.E(R.id.et_amount_from);
    this.searchField = viewFinder.E(R.id.et_search);
    this.payerAccountField = viewFinder.E(R.id.et_account_payer);
    this.accountField = viewFinder.E(R.id.et_account);
    this.payerNameField = viewFinder.E(R.id.et_name_payer);
    this.stateField = viewFinder.E(R.id.et_state);
    this.documentsList = viewFinder.E(R.id.rv_docs);
    this.filterLayout = viewFinder.E(R.id.ll_filter);
    this.periodLayout = viewFinder.E(R.id.llPeriodWithView);
    this.accountLayout = viewFinder.E(R.id.llAccountWithView);
    this.filterCancelButton = viewFinder.E(R.id.btnFilterCancel);
    this.filterButton = viewFinder.E(R.id.btnFilterIt);
    this.periodRadioGroup = viewFinder.E(R.id.rbGroup);
    var radioAll = (RadioButton) viewFinder.E(R.id.rbAll);
    this.dayRadio = viewFinder.E(R.id.rbDay);
    this.weekRadio = viewFinder.E(R.id.rbWeek);
    this.monthRadio = viewFinder.E(R.id.rbMonth);
    this.customPeriodRadio = viewFinder.E(R.id.rbPeriod);
    var searchLayout = (TextInputLayout) viewFinder.E(R.id.textInputLayout_search);
    var accoutPayerLayout = (TextInputLayout) viewFinder.E(R.id.textInputLayout_account_payer);
    var payerNameLayout = (TextInputLayout) viewFinder.E(R.id.textInputLayout_name_payer);
    var accountLayout = (TextInputLayout) viewFinder.E(R.id.textInputLayout_account);
    this.dateFromLayout = viewFinder.E(R.id.textInputLayoutDateFrom);
    this.dateToLayout = viewFinder.E(R.id.textInputLayoutDateTo);
    this.fab = viewFinder.E(R.id.fab);
    this.scrollView = viewFinder.E(R.id.nsv);
    this.swipeRefresh = viewFinder.E(R.id.swipeContainer);
    // Must stay last: listener setup and content initialisation read the fields assigned above.
    setupListeners();
    this.initContent();
  }
}
