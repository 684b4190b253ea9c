/*
 * Connects the expose-order list screen to its layout through the AndroidAnnotations view-notifier
 * pattern, filling view fields inherited from ExposeOrderListFragment. onCreate puts this
 * instance's notifier in place while the base onCreate runs and registers the fragment as its
 * listener. onCreateView inflates fragment_document_exposeorder unless the base already returned a
 * view. onViewCreated fires the notifier, so onViewChanged looks up every view and then calls
 * setupListeners and initContent. onDestroyView clears those references again.
 */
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

public final class ExposeOrderFragment2 extends ExposeOrderListFragment implements HasViews, OnViewChangedListener {
  /**
   * Root view returned by onCreateView. internalFindViewById searches only within it.
   */
  private View view;
  /**
   * Per-instance notifier. Listeners registered while it is installed in onCreate are the ones
   * notified from onViewCreated.
   */
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

  public ExposeOrderFragment2 () {
    new HashMap<>();
  }

  // Registers this fragment to be notified once its views are available
  private void injectViews (Bundle saveInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(Bundle saveInstanceState) {
    // The value returned here goes back into the same call after super.onCreate, so whatever was in
    // place before is restored once base setup finishes.
    var lastInjector = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    this.injectViews(saveInstanceState);

    super.onCreate(saveInstanceState);

    OnViewChangedNotifier.replaceNotifier(lastInjector);
  }

  @Override
  public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
    // A view returned by the base class is used as is, and the layout is inflated only when the
    // base returns null.
    this.view = super.onCreateView(inflater, container, saveInstanceState);

    if (this.view == null) {
      this.view = inflater.inflate(R.layout.fragment_document_exposeorder, container, false);
    }

    return this.view;
  }

  @Override
  public void onDestroyView() {
    // Every bound view reference is dropped after super.onDestroyView, so internalFindViewById returns null and these fields
    // stay null until onViewChanged runs again.
    super.onDestroyView();
    this.view = null;
    this.dateToField = null;
    this.dateFromField = null;
    this.valueField = null;
    this.nameField = null;
    this.searchField = null;
    this.codeField = null;
    this.extraField = null;
    this.docField = null;
    this.amountField = null;
    this.docsList = null;
    this.filterLayout = null;
    this.periodLayout = null;
    this.fullLayout = null;
    this.cancelButton = null;
    this.applyButton = null;
    this.periodGroup = null;
    this.rbAll = null;
    this.rbDay = null;
    this.rbWeek = null;
    this.rbMonth = null;
    this.rbPeriod = null;
    this.dateFromLayout = null;
    this.dateToLayout = null;
    this.fab = null;
    this.scrollView = null;
    this.swipeContainer = null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int viewId) {
    // Null before the view exists and after onDestroyView; the unchecked cast means a wrong target type fails
    // at the caller's assignment, not here.
    return this.view == null ? null : (T) this.view.findViewById(viewId);
  }

  @Override
  public void onViewCreated (View view, Bundle saveInstanceState) {
    super.onViewCreated(view, saveInstanceState);
    // Runs after the base onViewCreated, and it triggers onViewChanged with this fragment as the
    // view finder.
    this.viewInjector.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews viewFinder) {
    // Each field receives the view under the id given here. Its type follows from the field's
    // declaration through the unchecked cast in internalFindViewById.
    this.dateToField = viewFinder.internalFindViewById(R.id.tvPeriodTo);
    this.dateFromField = viewFinder.internalFindViewById(R.id.tvPeriodFrom);
    this.valueField = viewFinder.internalFindViewById(R.id.et_amount_to);
    this.nameField = viewFinder.internalFindViewById(R.id.et_amount_from);
    this.searchField = viewFinder.internalFindViewById(R.id.et_search);
    this.codeField = viewFinder.internalFindViewById(R.id.et_account_payer);
    this.extraField = viewFinder.internalFindViewById(R.id.et_account);
    this.docField = viewFinder.internalFindViewById(R.id.et_name_payer);
    this.amountField = viewFinder.internalFindViewById(R.id.et_state);
    this.docsList = viewFinder.internalFindViewById(R.id.rv_docs);
    this.filterLayout = viewFinder.internalFindViewById(R.id.ll_filter);
    this.periodLayout = viewFinder.internalFindViewById(R.id.llPeriodWithView);
    this.fullLayout = viewFinder.internalFindViewById(R.id.llAccountWithView);
    this.cancelButton = viewFinder.internalFindViewById(R.id.btnFilterCancel);
    this.applyButton = viewFinder.internalFindViewById(R.id.btnFilterIt);
    this.periodGroup = viewFinder.internalFindViewById(R.id.rbGroup);
    this.rbAll = viewFinder.internalFindViewById(R.id.rbAll);
    this.rbDay = viewFinder.internalFindViewById(R.id.rbDay);
    this.rbWeek = viewFinder.internalFindViewById(R.id.rbWeek);
    this.rbMonth = viewFinder.internalFindViewById(R.id.rbMonth);
    this.rbPeriod = viewFinder.internalFindViewById(R.id.rbPeriod);
    var searchLayout = (TextInputLayout) viewFinder.internalFindViewById(R.id.textInputLayout_search);
    var accoutPayerLayout = (TextInputLayout) viewFinder.internalFindViewById(R.id.textInputLayout_account_payer);
    var payerNameLayout = (TextInputLayout) viewFinder.internalFindViewById(R.id.textInputLayout_name_payer);
    var accountLayout = (TextInputLayout) viewFinder.internalFindViewById(R.id.textInputLayout_account);
    this.dateFromLayout = viewFinder.internalFindViewById(R.id.textInputLayoutDateFrom);
    this.dateToLayout = viewFinder.internalFindViewById(R.id.textInputLayoutDateTo);
    this.fab = viewFinder.internalFindViewById(R.id.fab);
    this.scrollView = viewFinder.internalFindViewById(R.id.nsv);
    this.swipeContainer = viewFinder.internalFindViewById(R.id.swipeContainer);
    // Both calls come after every field above has been assigned.
    setupListeners();
    this.initContent();
  }
}
