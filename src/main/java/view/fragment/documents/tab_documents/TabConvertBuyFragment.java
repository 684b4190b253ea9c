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
public final class TabConvertBuyFragment extends DocumentConvertFragment implements a, b {
  private View contentView;
  private final t.a.a.c.c bindings = new t.a.a.c.c();

  public TabConvertBuyFragment() {
    new HashMap<>();
  }

  private void attachBindings(final Bundle savedInstanceState) {
    t.a.a.c.c.b(this);
  }

  /**
   * Looks views up in the view kept from onCreateView. Returns null before that view exists and
   * after H2 clears it.
   */
  @Override
  public <T extends View> T E(final int theId) {
    return contentView == null ? null : contentView.findViewById(theId);
  }

  @Override
  public void A2(final Bundle savedInstanceState) {
    // The value returned here is passed back to the same call after super.A2. Whatever this call
    // sets is therefore in effect only for attachBindings and super.A2.
    final t.a.a.c.c previousBinder = t.a.a.c.c.c(bindings);
    attachBindings(savedInstanceState);
    super.A2(savedInstanceState);
    t.a.a.c.c.c(previousBinder);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // The buy layout is inflated only when the superclass returns no view.
    contentView = super.onCreateView(inflater, container, savedInstanceState);

    if (contentView == null) {
      contentView = inflater.inflate(R.layout.fragment_tab_convert_doc_buy, container, false);
    }

    return contentView;
  }

  @Override
  public void H2() {
    super.H2();
    // Fields are cleared after super.H2, so the superclass still sees them during its own
    // teardown.
    contentView = null;
    this.payerLayout = null;
    this.buyCurrencyField = null;
    this.buyAccountField = null;
    this.buySumField = null;
    this.buyRateField = null;
    this.plannedBalanceField = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindings.a(this);
  }

  @Override
  public void f0(final a viewFinder) {
    // Every field is assigned before setupListeners, which works on them.
    this.payerLayout = viewFinder.<LinearLayout>E(R.id.ll_payer);
    this.buyCurrencyField = viewFinder.<AutoCompleteWrapper>E(R.id.actvWrapperBuyCurrency);
    this.buyAccountField = viewFinder.<AutoCompleteWrapper>E(R.id.actvWrapperBuyAccount);
    this.buySumField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperBuySum);
    this.buyRateField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperRate);
    this.plannedBalanceField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperPlannedBalance);
    setupListeners();
  }
}
