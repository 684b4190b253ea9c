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
public final class TabReceiverBankFragment extends InternationalTransferFragment3 implements a, b {
  private View contentView;
  private final t.a.a.c.c bindings = new t.a.a.c.c();

  public TabReceiverBankFragment() {
    new HashMap<>();
  }

  private void attachBindings(final Bundle savedInstanceState) {
    t.a.a.c.c.b(this);
  }

  /**
   * Returns null whenever contentView is unset, which covers the time before onCreateView and
   * after H2.
   */
  @Override
  public <T extends View> T E(final int theId) {
    return contentView == null ? null : contentView.findViewById(theId);
  }

  @Override
  public void A2(final Bundle savedInstanceState) {
    // The first call's result is handed back to it after super.A2. Keep attachBindings and
    // super.A2 between the two calls.
    final t.a.a.c.c previousBinder = t.a.a.c.c.c(bindings);
    attachBindings(savedInstanceState);
    super.A2(savedInstanceState);
    t.a.a.c.c.c(previousBinder);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // The receiver-bank layout is used only if the superclass produced no view.
    contentView = super.onCreateView(inflater, container, savedInstanceState);

    if (contentView == null) {
      contentView = inflater.inflate(R.layout.fragment_tab_doc_inter_receiver_bank, container, false);
    }

    return contentView;
  }

  @Override
  public void H2() {
    super.H2();
    // Runs after super.H2, so all eight receiver-bank fields stay set while the superclass tears
    // down.
    contentView = null;
    this.receiverLayout = null;
    this.swiftField = null;
    this.bankNameField = null;
    this.countryCodeField = null;
    this.countryField = null;
    this.cityField = null;
    this.addressField = null;
    this.accountField = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindings.a(this);
  }

  @Override
  public void f0(final a viewFinder) {
    // All receiver-bank fields must be assigned before setupListeners runs, since it is called
    // right after them.
    this.receiverLayout = viewFinder.<LinearLayout>E(R.id.ll_receiver_bank);
    this.swiftField = viewFinder.<AutoCompleteWrapper>E(R.id.actvWrapperSwift);
    this.bankNameField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperBankName);
    this.countryCodeField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperCountryCode);
    this.countryField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperCountry);
    this.cityField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperCity);
    this.addressField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperAddress);
    this.accountField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperAccount);
    setupListeners();
  }
}
