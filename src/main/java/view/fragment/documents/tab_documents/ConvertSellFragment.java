/*
 * Binds ConvertFragment to the fragment_tab_convert_doc_sell layout with the AndroidAnnotations
 * view helpers. onCreate registers the fragment with its own OnViewChangedNotifier, and
 * onCreateView inflates the layout when the superclass returns no view. onViewCreated then
 * triggers onViewChanged, which looks up the five views by id and calls bindListeners.
 * onDestroyView clears the root and those view fields, so no views are held between view
 * lifecycles.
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
public final class ConvertSellFragment
  extends ConvertFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Set in onCreateView and cleared in onDestroyView. While it is null, internalFindViewById
   * returns null.
   */
  private View rootView;
  
  /**
   * A notifier for this fragment only, swapped in during onCreate so registration lands here and
   * not on another notifier.
   */
  private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
  
  public ConvertSellFragment()
  {
    new HashMap<>();
  }
  
  private void injectBinding(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The returned value is handed back to OnViewChangedNotifier.replaceNotifier after super.onCreate. Keep injectBinding and
    // super.onCreate between those two calls.
    OnViewChangedNotifier local = OnViewChangedNotifier.replaceNotifier(this.binder);
    injectBinding(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(local);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The superclass view is used when there is one; the sell layout is inflated only as a
    // fallback.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.fragment_tab_convert_doc_sell, container, false);
    }
    return this.rootView;
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    
    this.rootView = null;
    
    this.amountField = null;
    this.currencyField = null;
    this.balanceField = null;
    this.accountField = null;
    // The view fields are cleared after super.onDestroyView, and onViewChanged assigns them again
    // when a new view is created.
    this.payerLayout = null;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    
    // Runs after super.onViewCreated. The call reaches onViewChanged, which is what fills the view
    // fields.
    this.binder.notifyViewChanged(this);
  }
  
  @Override
  public void onViewChanged(HasViews viewFinder)
  {
    // Each id is looked up in rootView through internalFindViewById, so this only works after
    // onCreateView.
    this.currencyField = ((AutoCompleteWrapper)viewFinder.internalFindViewById(R.id.actvWrapperCurrencySell));
    this.accountField = ((AutoCompleteWrapper)viewFinder.internalFindViewById(R.id.actvWrapperAccountSell));
    this.amountField = ((EditTextWrapperText)viewFinder.internalFindViewById(R.id.etWrapperSellSum));
    this.balanceField = ((EditTextWrapperText)viewFinder.internalFindViewById(R.id.etWrapperPlannedBalance));
    this.payerLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.ll_payer));
    
    // bindListeners uses every field assigned above, so it has to come after the lookups.
    bindListeners();
  }
}
