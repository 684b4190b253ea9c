/*
 * Binds BankDetailsFragment to the fragment_tab_doc_inter_receiver_bank layout with the
 * AndroidAnnotations view helpers, in the same way ConvertSellFragment binds its parent. onCreate
 * registers the fragment with a private OnViewChangedNotifier, and onCreateView inflates the
 * layout when the superclass returns no view. onViewCreated makes the notifier call onViewChanged,
 * which assigns the inherited bank and address view fields from the layout and then calls
 * initListeners. onDestroyView clears the root and each of those fields.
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
public final class ReceiverBankFragment
  extends BankDetailsFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Holds the view returned by onCreateView until onDestroyView sets it back to null.
   */
  private View rootView;
  
  /**
   * A notifier for this fragment only, put in place during onCreate so the registration in
   * injectBinding goes to it.
   */
  private final OnViewChangedNotifier binder = new OnViewChangedNotifier();
  
  public ReceiverBankFragment()
  {
    new HashMap<>();
  }
  
  private void injectBinding(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The returned value is handed back to OnViewChangedNotifier.replaceNotifier once super.onCreate finishes. Keep injectBinding
    // and super.onCreate between those two calls.
    OnViewChangedNotifier local = OnViewChangedNotifier.replaceNotifier(this.binder);
    injectBinding(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(local);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    // Returns null before onCreateView and after onDestroyView, which clears rootView.
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The superclass view is used when there is one; the receiver-bank layout is inflated only as
    // a fallback.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.fragment_tab_doc_inter_receiver_bank, container, false);
    }
    return this.rootView;
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    
    this.rootView = null;
    // The inherited view fields are cleared after super.onDestroyView, and onViewChanged assigns
    // them again for the next view.
    this.bankLayout = null;
    this.bankCodeView = null;
    this.bankNameView = null;
    
    this.countryCodeView = null;
    this.countryView = null;
    this.cityView = null;
    this.addressView = null;
    this.corrAccountView = null;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    
    // Must follow super.onViewCreated. The call reaches onViewChanged, which fills the view
    // fields.
    this.binder.notifyViewChanged(this);
  }
  
  @Override
  public void onViewChanged(HasViews viewFinder)
  {
    // Each lookup goes through internalFindViewById, so it returns null unless rootView is set.
    this.bankLayout = ((LinearLayout)viewFinder.internalFindViewById(R.id.ll_receiver_bank));
    this.bankCodeView = ((AutoCompleteWrapper)viewFinder.internalFindViewById(R.id.actvWrapperSwift));
    this.bankNameView = ((EditTextWrapperText)viewFinder.internalFindViewById(R.id.etWrapperBankName));
    
    this.countryCodeView = ((EditTextWrapperText)viewFinder.internalFindViewById(R.id.etWrapperCountryCode));
    this.countryView = ((EditTextWrapperText)viewFinder.internalFindViewById(R.id.etWrapperCountry));
    this.cityView = ((EditTextWrapperText)viewFinder.internalFindViewById(R.id.etWrapperCity));
    this.addressView = ((EditTextWrapperText)viewFinder.internalFindViewById(R.id.etWrapperAddress));
    this.corrAccountView = ((EditTextWrapperText)viewFinder.internalFindViewById(R.id.etWrapperAccount));
    
    // initListeners is called only after every view field above has been assigned.
    initListeners();
  }
}
