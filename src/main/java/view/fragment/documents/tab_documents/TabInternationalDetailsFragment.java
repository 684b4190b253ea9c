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
  private View contentView;
  private final OnViewChangedNotifier bindings = new OnViewChangedNotifier();

  public TabInternationalDetailsFragment() {
    new HashMap<>();
  }

  private void attachBindings(final Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  /**
   * Finds views only inside contentView. Null is returned while it is unset, before onCreateView
   * and after H2.
   */
  @Override
  public <T extends View> T internalFindViewById(final int theId) {
    return contentView == null ? null : contentView.findViewById(theId);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The result of this call is passed back to it after super.A2. This brackets attachBindings
    // and super.A2, and the two calls have to stay paired around them.
    final OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(bindings);
    attachBindings(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousBinder);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // The details layout is inflated only when super.onCreateView returns null.
    contentView = super.onCreateView(inflater, container, savedInstanceState);

    if (contentView == null) {
      contentView = inflater.inflate(R.layout.fragment_tab_doc_inter_details, container, false);
    }

    return contentView;
  }

  @Override
  public void onDestroyView() {
    // Clears after super.H2. The fields released include urgentPaySwitch and the three layouts,
    // not only the text inputs, so every view assigned in f0 is dropped here.
    super.onDestroyView();
    contentView = null;
    this.detailDateField = null;
    this.operationTypeCodeField = null;
    this.knpField = null;
    this.contractNumberField = null;
    this.documentNumberField = null;
    this.docDateField = null;
    this.amountField = null;
    this.knpDescrField = null;
    this.contractDateField = null;
    this.discountContractNumberField = null;
    this.discountContractDateField = null;
    this.invoiceField = null;
    this.invoiceDateField = null;
    this.operationTypeCodeDescField = null;
    this.urgentPaySwitch = null;
    this.detailLayout = null;
    this.requisitesLayout = null;
    this.operationTypeLayout = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindings.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(final HasViews viewFinder) {
    // Eighteen fields are assigned from the layout before setupListeners. Adding a field here
    // needs a matching null in H2.
    this.detailDateField = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperDetailDate);
    this.operationTypeCodeField = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperOperationTypeCode);
    this.knpField = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperDetailKnp);
    this.contractNumberField = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperContractNumber);
    this.documentNumberField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDocumentNumber);
    this.docDateField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDocDate);
    this.amountField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperAmount);
    this.knpDescrField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperKnpDescr);
    this.contractDateField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperContractDate);
    this.discountContractNumberField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDiscountContractNumber);
    this.discountContractDateField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDiscountContractDate);
    this.invoiceField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperInvoice);
    this.invoiceDateField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperInvoiceDate);
    this.operationTypeCodeDescField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperOperationTypeCodeDesc);
    this.urgentPaySwitch = viewFinder.<Switch>internalFindViewById(R.id.switchUrgentPay);
    this.detailLayout = viewFinder.<LinearLayout>internalFindViewById(R.id.ll_detail);
    this.requisitesLayout = viewFinder.<LinearLayout>internalFindViewById(R.id.ll_requisites);
    this.operationTypeLayout = viewFinder.<LinearLayout>internalFindViewById(R.id.ll_operationType);
    setupListeners();
  }
}
