/*
 * Connects the eighteen view fields of TabDocumentInternationalDetailsFragment to the
 * fragment_tab_doc_inter_details layout through AndroidAnnotations view notification. onCreate
 * installs this fragment's notifier for a short time so that attachBindings can register the
 * fragment on it. onCreateView keeps the root, inflating the layout when the superclass returns
 * none. onViewCreated fires the notifier, which calls onViewChanged to assign the fields and run
 * setupListeners, and onDestroyView sets them and the root back to null.
 */
package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

import view.custom.AutoCompleteWrapper;

@Deprecated
public final class TabInternationalDetailsFragment extends TabDocumentInternationalDetailsFragment implements HasViews, OnViewChangedListener {
  /**
   * This root view is searched by internalFindViewById. It is assigned in onCreateView and nulled
   * in onDestroyView.
   */
  private View contentView;
  /**
   * This notifier belongs to this fragment alone. The registration in attachBindings attaches to
   * it, and onViewCreated fires it.
   */
  private final OnViewChangedNotifier bindings = new OnViewChangedNotifier();

  public TabInternationalDetailsFragment() {
    new HashMap<>();
  }

  private void attachBindings(final Bundle savedInstanceState) {
    // Registers this fragment with the notifier installed at the time, which is bindings during
    // onCreate.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  /**
   * Finds views only inside contentView. Null is returned while it is unset, before onCreateView
   * and after onDestroyView.
   */
  @Override
  public <T extends View> T internalFindViewById(final int theId) {
    return contentView == null ? null : contentView.findViewById(theId);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The result of this call is passed back to it after super.onCreate. This brackets attachBindings
    // and super.onCreate, and the two calls have to stay paired around them.
    final OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(bindings);
    attachBindings(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousBinder);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // The superclass view wins when it is non-null, and the details layout is inflated only
    // otherwise.
    contentView = super.onCreateView(inflater, container, savedInstanceState);

    if (contentView == null) {
      contentView = inflater.inflate(R.layout.fragment_tab_doc_inter_details, container, false);
    }

    return contentView;
  }

  @Override
  public void onDestroyView() {
    // Clears after super.onDestroyView. The fields released include priority and the three layouts,
    // not only the text inputs, so every view assigned in onViewChanged is dropped here.
    super.onDestroyView();
    contentView = null;
    this.valueDate = null;
    this.currencyOperationType = null;
    this.purposeCode = null;
    this.contractNumber = null;
    this.number = null;
    this.createdDate = null;
    this.amount = null;
    this.purposeCodeLabel = null;
    this.contractDate = null;
    this.contractAuditNumber = null;
    this.contractAuditDate = null;
    this.invoice = null;
    this.invoiceDate = null;
    this.currencyOperationTypeLabel = null;
    this.priority = null;
    this.datePickerLayout = null;
    this.hiddenLayout = null;
    this.currencyLayout = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Has to follow super.onViewCreated. Firing the notifier here is what calls onViewChanged and
    // so assigns the fields.
    bindings.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(final HasViews viewFinder) {
    // Eighteen fields are assigned from the layout before setupListeners. Adding a field here
    // needs a matching null in onDestroyView.
    this.valueDate = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperDetailDate);
    this.currencyOperationType = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperOperationTypeCode);
    this.purposeCode = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperDetailKnp);
    this.contractNumber = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperContractNumber);
    this.number = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDocumentNumber);
    this.createdDate = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDocDate);
    this.amount = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperAmount);
    this.purposeCodeLabel = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperKnpDescr);
    this.contractDate = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperContractDate);
    this.contractAuditNumber = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDiscountContractNumber);
    this.contractAuditDate = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDiscountContractDate);
    this.invoice = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperInvoice);
    this.invoiceDate = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperInvoiceDate);
    this.currencyOperationTypeLabel = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperOperationTypeCodeDesc);
    // The urgent-pay switch is bound to priority. The ll_detail, ll_requisites and
    // ll_operationType layouts become the date-picker, hidden and currency layouts.
    this.priority = viewFinder.<Switch>internalFindViewById(R.id.switchUrgentPay);
    this.datePickerLayout = viewFinder.<LinearLayout>internalFindViewById(R.id.ll_detail);
    this.hiddenLayout = viewFinder.<LinearLayout>internalFindViewById(R.id.ll_requisites);
    this.currencyLayout = viewFinder.<LinearLayout>internalFindViewById(R.id.ll_operationType);
    setupListeners();
  }
}
