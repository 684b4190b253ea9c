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

import t.a.a.c.a;
import t.a.a.c.b;

import view.custom.AutoCompleteWrapper;

@Deprecated
public final class TabConvertFinalFragment extends ConvertDocumentFormFragment implements a, b {
  private View contentView;
  private final t.a.a.c.c bindings = new t.a.a.c.c();

  public TabConvertFinalFragment() {
    new HashMap<>();
  }

  private void attachBindings(final Bundle savedInstanceState) {
    t.a.a.c.c.b(this);
  }

  /**
   * Returns null when contentView is unset, before onCreateView and after H2.
   */
  @Override
  public <T extends View> T E(final int theId) {
    return contentView == null ? null : contentView.findViewById(theId);
  }

  @Override
  public void A2(final Bundle savedInstanceState) {
    // The value from this call is restored after super.A2, so its setting covers attachBindings
    // and super.A2 only.
    final t.a.a.c.c previousBinder = t.a.a.c.c.c(bindings);
    attachBindings(savedInstanceState);
    super.A2(savedInstanceState);
    t.a.a.c.c.c(previousBinder);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // The final-step layout is inflated only if the superclass supplies no view.
    contentView = super.onCreateView(inflater, container, savedInstanceState);

    if (contentView == null) {
      contentView = inflater.inflate(R.layout.fragment_tab_convert_doc_final, container, false);
    }

    return contentView;
  }

  @Override
  public void H2() {
    super.H2();
    // Runs after super.H2 and drops every field that f0 assigns.
    contentView = null;
    this.purposeField = null;
    this.valueDateField = null;
    this.numberField = null;
    this.createdDateField = null;
    this.infoField = null;
    this.dateContainer = null;
    this.urgentPaySwitch = null;
    this.savePurposeSwitch = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindings.a(this);
  }

  @Override
  public void f0(final a viewFinder) {
    // setupListeners uses every field assigned here, including through setHints, so all of them
    // have to be set before it runs.
    this.purposeField = viewFinder.<AutoCompleteWrapper>E(R.id.actvWrapperPurposeFinal);
    this.valueDateField = viewFinder.<AutoCompleteWrapper>E(R.id.actvWrapperDetailDate);
    this.numberField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperDocumentNumber);
    this.createdDateField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperDocDate);
    this.infoField = viewFinder.<EditTextWrapperText>E(R.id.etWrapperInfo);
    this.dateContainer = viewFinder.<LinearLayout>E(R.id.ll_detail);
    this.urgentPaySwitch = viewFinder.<Switch>E(R.id.switchUrgentPay);
    this.savePurposeSwitch = viewFinder.<Switch>E(R.id.switchSavePurpose);
    setupListeners();
  }
}
