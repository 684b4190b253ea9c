/*
 * Binds the buy tab of the conversion document to its layout through AndroidAnnotations view
 * notification. During onCreate it installs its own notifier and registers itself on it.
 * onCreateView keeps the root view, inflating fragment_tab_convert_doc_buy when the superclass
 * returns none. onViewCreated fires onViewChanged, which looks up the six account, currency, sum,
 * rate and balance views and calls setupListeners, and onDestroyView drops them all.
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
public final class TabConvertBuyFragment extends DocumentConvertFragment implements HasViews, OnViewChangedListener {
  /**
   * internalFindViewById searches this root view. It is set in onCreateView and cleared in
   * onDestroyView.
   */
  private View contentView;
  /**
   * This notifier belongs to this fragment. It holds the listener registered in attachBindings and
   * is fired from onViewCreated.
   */
  private final OnViewChangedNotifier bindings = new OnViewChangedNotifier();

  public TabConvertBuyFragment() {
    new HashMap<>();
  }

  private void attachBindings(final Bundle savedInstanceState) {
    // Registers with whichever notifier is installed at that moment, which during onCreate is
    // bindings.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  /**
   * Looks views up in the view kept from onCreateView. Returns null before that view exists and
   * after onDestroyView clears it.
   */
  @Override
  public <T extends View> T internalFindViewById(final int theId) {
    return contentView == null ? null : contentView.findViewById(theId);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The value returned here is passed back to the same call after super.onCreate. Whatever this call
    // sets is therefore in effect only for attachBindings and super.onCreate.
    final OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(bindings);
    attachBindings(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousBinder);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // A view returned by the superclass takes precedence, and the layout is inflated only when
    // that result is null.
    contentView = super.onCreateView(inflater, container, savedInstanceState);

    if (contentView == null) {
      contentView = inflater.inflate(R.layout.fragment_tab_convert_doc_buy, container, false);
    }

    return contentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Fields are cleared after super.onDestroyView, so the superclass still sees them during its own
    // teardown.
    contentView = null;
    this.accountBlock = null;
    this.currencyField = null;
    this.accountField = null;
    this.sumField = null;
    this.rateField = null;
    this.balanceField = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super.onViewCreated. Through the listener registered in onCreate, it calls
    // onViewChanged on this fragment.
    bindings.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(final HasViews viewFinder) {
    // An id missing from the layout leaves its field null. All six fields are assigned before
    // setupListeners runs.
    this.accountBlock = viewFinder.<LinearLayout>internalFindViewById(R.id.ll_payer);
    this.currencyField = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperBuyCurrency);
    this.accountField = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperBuyAccount);
    this.sumField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperBuySum);
    this.rateField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperRate);
    this.balanceField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperPlannedBalance);
    setupListeners();
  }
}
