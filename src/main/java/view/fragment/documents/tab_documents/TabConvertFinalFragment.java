/*
 * Binds ConvertDocumentFormFragment's public form fields to the fragment_tab_convert_doc_final
 * layout through AndroidAnnotations view notification. onCreate installs this fragment's notifier
 * and registers the fragment with it, and onCreateView stores the root view. onViewCreated fires
 * the notifier, and onViewChanged assigns the eight form fields and then calls setupListeners,
 * which dereferences them all. onDestroyView releases them.
 */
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
public final class TabConvertFinalFragment extends ConvertDocumentFormFragment implements HasViews, OnViewChangedListener {
  /**
   * This root view is the only place internalFindViewById searches. It is assigned in onCreateView
   * and nulled in onDestroyView.
   */
  private View contentView;
  /**
   * This notifier is private to this fragment. onCreate installs it so the registration in
   * attachBindings lands here, and onViewCreated fires it.
   */
  private final OnViewChangedNotifier bindings = new OnViewChangedNotifier();

  public TabConvertFinalFragment() {
    new HashMap<>();
  }

  private void attachBindings(final Bundle savedInstanceState) {
    // Adds this fragment as a listener to the notifier currently installed, which is bindings
    // while onCreate runs.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  /**
   * Returns null when contentView is unset, before onCreateView and after onDestroyView.
   */
  @Override
  public <T extends View> T internalFindViewById(final int theId) {
    return contentView == null ? null : contentView.findViewById(theId);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The value from this call is restored after super.onCreate, so its setting covers attachBindings
    // and super.onCreate only.
    final OnViewChangedNotifier previousBinder = OnViewChangedNotifier.replaceNotifier(bindings);
    attachBindings(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousBinder);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // The inherited view is kept when there is one, and the final-form layout is inflated only
    // when the superclass returns null.
    contentView = super.onCreateView(inflater, container, savedInstanceState);

    if (contentView == null) {
      contentView = inflater.inflate(R.layout.fragment_tab_convert_doc_final, container, false);
    }

    return contentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after super.onDestroyView and drops every field that onViewChanged assigns.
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
    // Must come after super.onViewCreated. It triggers onViewChanged, and through it
    // setupListeners, on this fragment.
    bindings.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(final HasViews viewFinder) {
    // A missing id leaves its field null, which setupListeners would then dereference. All eight
    // fields must therefore be present in the layout.
    this.purposeField = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperPurposeFinal);
    this.valueDateField = viewFinder.<AutoCompleteWrapper>internalFindViewById(R.id.actvWrapperDetailDate);
    this.numberField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDocumentNumber);
    this.createdDateField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperDocDate);
    this.infoField = viewFinder.<EditTextWrapperText>internalFindViewById(R.id.etWrapperInfo);
    this.dateContainer = viewFinder.<LinearLayout>internalFindViewById(R.id.ll_detail);
    this.urgentPaySwitch = viewFinder.<Switch>internalFindViewById(R.id.switchUrgentPay);
    this.savePurposeSwitch = viewFinder.<Switch>internalFindViewById(R.id.switchSavePurpose);
    setupListeners();
  }
}
