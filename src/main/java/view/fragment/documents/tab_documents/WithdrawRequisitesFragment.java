/*
 * Binds the withdrawal requisites layout to the fields of BaseWithdrawDocFragment using the
 * AndroidAnnotations notifier. The notifier swapped in during onCreate lets onViewCreated call
 * onViewChanged, which finds the five form views and then calls setupListeners. Any setReadOnly
 * call must happen before that point to take effect.
 */
package view.fragment.documents.tab_documents;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import infinit.vtb.R;

import java.util.HashMap;

public final class WithdrawRequisitesFragment extends BaseWithdrawDocFragment implements HasViews, OnViewChangedListener {
  private View view;
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

  public WithdrawRequisitesFragment () {
    new HashMap<>();
  }

  // Registers this fragment to be notified once its views are available
  private void injectViews (Bundle saveInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(Bundle saveInstanceState) {
    // This instance's notifier is installed only for the duration of the base onCreate, and the
    // previous one is then restored.
    var lastInjector = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    this.injectViews(saveInstanceState);

    super.onCreate(saveInstanceState);

    OnViewChangedNotifier.replaceNotifier(lastInjector);
  }

  @Override
  public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
    this.view = super.onCreateView(inflater, container, saveInstanceState);

    if (this.view == null) {
      // Falls back to inflating the requisites layout when the base returns no view.
      this.view = inflater.inflate(R.layout.fragment_tab_doc_withdraw_requisites, container, false);
    }

    return this.view;
  }

  @Override
  public void onDestroyView() {
    // After this, docNumberField is null, so the number focus listener and onNumberReceived return
    // early.
    super.onDestroyView();
    this.view = null;
    this.docNumberField = null;
    this.dateField = null;
    this.requisitesField = null;
    this.docTypeField = null;
    this.withdrawDocField = null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int viewId) {
    return this.view == null ? null : (T) this.view.findViewById(viewId);
  }

  @Override
  public void onViewCreated (View view, Bundle saveInstanceState) {
    super.onViewCreated(view, saveInstanceState);
    this.viewInjector.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews viewFinder) {
    this.docNumberField = viewFinder.internalFindViewById(R.id.etWrapperDocNumber);
    this.dateField = viewFinder.internalFindViewById(R.id.etWrapperDocDate);
    this.requisitesField = viewFinder.internalFindViewById(R.id.etWrapperRequisites);
    this.docTypeField = viewFinder.internalFindViewById(R.id.acWrapperDocType);
    this.withdrawDocField = viewFinder.internalFindViewById(R.id.acWrapperWithDrawDocNum);
    // Runs only after all five fields are set, because setupListeners fills and configures every
    // one of them.
    this.setupListeners();
  }
}
