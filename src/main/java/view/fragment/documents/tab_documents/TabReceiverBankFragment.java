/*
 * Binds the receiver-bank tab of InternationalTransferFragment3 to the
 * fragment_tab_doc_inter_receiver_bank layout through AndroidAnnotations view notification.
 * onCreate installs this fragment's notifier and registers the fragment on it, and onCreateView
 * stores the root view. onViewCreated fires the notifier, and onViewChanged assigns the bank
 * block, the bank-code autocomplete and six text fields before calling setupListeners.
 * onDestroyView clears the root and all eight fields.
 */
package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

import view.custom.AutoCompleteWrapper;

@Deprecated
public final class TabReceiverBankFragment extends InternationalTransferFragment3 implements HasViews, OnViewChangedListener {
  /**
   * internalFindViewById searches this root view. It is set in onCreateView and nulled in
   * onDestroyView.
   */
  private View contentView;
  /**
   * This notifier is owned by this fragment. The registration in attachBindings goes to it, and
   * onViewCreated fires it.
   */
  private final OnViewChangedNotifier bindings = new OnViewChangedNotifier();

  public TabReceiverBankFragment() {
    new HashMap<>();
  }

  private void attachBindings(final Bundle savedInstanceState) {
    // Registers with the notifier installed at that moment, which is bindings while onCreate runs.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  /**
   * Returns null whenever contentView is unset, which covers the time before onCreateView and
   * after onDestroyView.
   */
  @Override
  public <T extends View> T internalFindViewById(final int theId) {
    return contentView == null ? null : contentView.findViewById(theId);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The first call's result is handed back to it after super.onCreate. Keep attachBindings and
    // super.onCreate between the two calls.
    final OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(bindings);
    attachBindings(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousBinder);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // A non-null superclass view is kept, and the receiver-bank layout is inflated only when the
    // superclass returns null.
    contentView = super.onCreateView(inflater, container, savedInstanceState);

    if (contentView == null) {
      contentView = inflater.inflate(R.layout.fragment_tab_doc_inter_receiver_bank, container, false);
    }

    return contentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after super.onDestroyView, so all eight receiver-bank fields stay set while the superclass tears
    // down.
    contentView = null;
    this.bankBlock = null;
    this.bankCodeField = null;
    this.bankNameField = null;
    this.countryCodeField = null;
    this.countryField = null;
    this.cityField = null;
    this.addressField = null;
    this.corrAccountField = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super.onViewCreated. It reaches onViewChanged through the listener registered in
    // onCreate.
    bindings.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(final HasViews viewFinder) {
    // An id absent from the layout leaves its field null. All eight fields are set before
    // setupListeners runs, and each needs a matching null in onDestroyView.
    this.bankBlock = viewFinder.<LinearLayout>internalFindViewById(R.id.ll_receiver_bank);
    this.bankCodeField = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperSwift);
    this.bankNameField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperBankName);
    this.countryCodeField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperCountryCode);
    this.countryField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperCountry);
    this.cityField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperCity);
    this.addressField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperAddress);
    this.corrAccountField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperAccount);
    setupListeners();
  }
}
