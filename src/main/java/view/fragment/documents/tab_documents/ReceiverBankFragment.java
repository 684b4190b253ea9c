package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.HashMap;

import t.a.a.c.a;
import t.a.a.c.b;

import view.custom.AutoCompleteWrapper;

@Deprecated
public final class ReceiverBankFragment
  extends BankDetailsFragment
  implements a, b
{
  private View rootView;
  
  private final t.a.a.c.c binder = new t.a.a.c.c();
  
  public ReceiverBankFragment()
  {
    new HashMap<>();
  }
  
  private void injectBinding(Bundle savedInstanceState) {
    t.a.a.c.c.b(this);
  }
  
  @Override
  public void A2(Bundle savedInstanceState)
  {
    // The returned value is handed back to t.a.a.c.c.c once super.A2 finishes. Keep injectBinding
    // and super.A2 between those two calls.
    t.a.a.c.c local = t.a.a.c.c.c(this.binder);
    injectBinding(savedInstanceState);
    super.A2(savedInstanceState);
    t.a.a.c.c.c(local);
  }
  
  @Override
  public <T extends View> T E(int id)
  {
    // Returns null before onCreateView and after H2, which clears rootView.
    return this.rootView == null ? null : this.rootView.findViewById(id);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    // A view from the superclass is used if there is one; otherwise this layout is inflated.
    if (this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.fragment_tab_doc_inter_receiver_bank, container, false);
    }
    return this.rootView;
  }
  
  @Override
  public void H2()
  {
    super.H2();
    
    // Every view reference is dropped so that none outlives the view.
    this.rootView = null;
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
    
    this.binder.a(this);
  }
  
  @Override
  public void f0(a viewFinder)
  {
    this.bankLayout = ((LinearLayout)viewFinder.E(R.id.ll_receiver_bank));
    this.bankCodeView = ((AutoCompleteWrapper)viewFinder.E(R.id.actvWrapperSwift));
    this.bankNameView = ((EditTextWrapperText)viewFinder.E(R.id.etWrapperBankName));
    
    this.countryCodeView = ((EditTextWrapperText)viewFinder.E(R.id.etWrapperCountryCode));
    this.countryView = ((EditTextWrapperText)viewFinder.E(R.id.etWrapperCountry));
    this.cityView = ((EditTextWrapperText)viewFinder.E(R.id.etWrapperCity));
    this.addressView = ((EditTextWrapperText)viewFinder.E(R.id.etWrapperAddress));
    this.corrAccountView = ((EditTextWrapperText)viewFinder.E(R.id.etWrapperAccount));
    
    // initListeners runs only after every view field has been assigned.
    initListeners();
  }
}
