/*
 * Binds the expose-order payer layout to the fields of BaseExposePayerFragment using the
 * AndroidAnnotations notifier. onCreate installs this instance's notifier around the base
 * onCreate, which loads the localization. onViewCreated then fires onViewChanged, which finds each
 * view and calls setupListeners. onDestroyView nulls the views, which the base class's null checks
 * rely on.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import infinit.vtb.R;

import java.util.HashMap;

public final class ExposePayerFragment extends BaseExposePayerFragment implements HasViews, OnViewChangedListener {
  private View view;
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

  public ExposePayerFragment () {
    new HashMap<>();
  }

  // Registers this fragment to be notified once its views are available
  private void injectViews (Bundle saveInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(Bundle saveInstanceState) {
    // The previously installed notifier is kept and put back after the base onCreate, so the swap
    // affects only this fragment's setup.
    var lastInjector = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    this.injectViews(saveInstanceState);

    super.onCreate(saveInstanceState);

    OnViewChangedNotifier.replaceNotifier(lastInjector);
  }

  @Override
  public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
    this.view = super.onCreateView(inflater, container, saveInstanceState);

    if (this.view == null) {
      // Falls back to inflating the payer layout when the base returns no view.
      this.view = inflater.inflate(R.layout.fragment_tab_doc_expose_payer, container, false);
    }

    return this.view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this, payerNameField is null, so resetFields returns early and validateBin and
    // validateAccount return false.
    this.view = null;
    this.payerLayout = null;
    this.payerNameField = null;
    this.payerBinField = null;
    this.payerAccountField = null;
    this.receiverCodeField = null;
    this.amountField = null;
    this.vatSwitch = null;
    this.includedVatText = null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int viewId) {
    return this.view == null ? null : (T) this.view.findViewById(viewId);
  }

  @Override
  public void onViewCreated (View view, Bundle saveInstanceState) {
    super.onViewCreated(view, saveInstanceState);
    // Triggers onViewChanged, which binds the views and wires the listeners.
    this.viewInjector.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews viewFinder) {
    var llPayer = (LinearLayout) viewFinder.internalFindViewById(R.id.llPayer);
    // The VAT row, which the base class's VAT logic shows and hides, is stored in payerLayout.
    this.payerLayout = viewFinder.internalFindViewById(R.id.llVat);
    this.payerNameField = viewFinder.internalFindViewById(R.id.actvWrapperPayerName);
    this.payerBinField = viewFinder.internalFindViewById(R.id.actvWrapperPayerBin);
    this.payerAccountField = viewFinder.internalFindViewById(R.id.actvWrapperPayerAccount);
    this.receiverCodeField = viewFinder.internalFindViewById(R.id.actvWrapperReceiverCode);
    this.amountField = viewFinder.internalFindViewById(R.id.etWrapperAmount);
    this.vatSwitch = viewFinder.internalFindViewById(R.id.swVat);
    this.includedVatText = viewFinder.internalFindViewById(R.id.tvIncludedVat);
    // Must stay last, because setupListeners uses every field above and the localization loaded in
    // onCreate.
    this.setupListeners();
  }
}
