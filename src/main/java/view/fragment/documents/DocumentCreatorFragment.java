/*
 * Shows a two-page editor for a standing order: a periodicity page, which also validates and
 * builds the order, and a requisites page supplied by the caller. The setters must run before
 * onCreate, which puts both pages in a list and loads the localization. initViews configures the
 * presenter, links the tabs and pager, and starts loading the standing order types. A save posts
 * the order and moves to an SMS confirmation; confirming calls onSaveResult(true), which resets
 * the shared PaymentOrderHolder and pops the back stack, while a failed save shows a toast
 * instead.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import data_managers.LocalizationData;
import data_managers.PaymentOrderHolder;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.BackPressListener;
import interfaces.OnToggleListener;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.documents.DocumentStandingRequisites;
import models.retrofit_models.documents.DocumentStateSender;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.ViewUtils;

import view.fragment.SmsConfirmFragment;
import view.fragment.documents.tab_documents.StandingOrderFormFragment;
import view.fragment.documents.tab_documents.StandingOrderPeriodicityFragment;

public class DocumentCreatorFragment extends Fragment implements BackPressListener, OnToggleListener, ActionCallback {

  /**
   * Given to the presenter in initViews; set together with creationMode through setEditMode.
   */
  private boolean editMode;
  TabLayout tabLayout;
  ViewPager viewPager;
  FloatingActionButton payFab;
  TextView recurrentTextView;
  public TabPagerAdapter pagerAdapter;
  private boolean showTabs = true;
  private int actionId;
  /**
   * Passed on unchanged to the SMS dialog as its document number; the order request itself always
   * sends "new".
   */
  private String creationMode = "new";
  /**
   * Passed to presenter.buildStandingOrder when saving; stays null unless setDraftId ran.
   */
  private String draftId = null;
  private String draftType = null;
  private Fragment pageFragment;
  /**
   * The periodicity page at index 0; the rest of this class uses it for validation, for building
   * the order and as the callback for the type lookup.
   */
  private StandingOrderFormFragment presenter = new StandingOrderPeriodicityFragment();
  /**
   * Index 0 is the presenter and index 1 the caller's page, matching the tab positions.
   */
  private List<Fragment> pages = new ArrayList<>(2);
  private LocalizationFromServer localization;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Page order must match the tab order in initViews (periodicity, then requisites).
    // pageFragment is read here, so setPageFragment has to be called before onCreate runs.
    pages.add(presenter);
    pages.add(pageFragment);
    localization = LocalizationData.getInstance().getLocalization();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs on every destroy, whatever the save outcome, so the shared holder's document data is
    // cleared when this screen goes away.
    PaymentOrderHolder.reset();
  }

  /**
   * Needs the view fields assigned and localization loaded, so it must run after onCreate and after the
   * views are bound.
   */
  void initViews() {
    recurrentTextView.setText(localization.getMobileRecurrentTransfer());
    tabLayout.addTab(ViewUtils.createTab(tabLayout, localization.getMobilePeriodicity()));
    tabLayout.addTab(ViewUtils.createTab(tabLayout, localization.getMobileRequisites()));
    // The presenter is fully configured before the adapter is created and the pages are attached.
    presenter.setEditMode(editMode);
    presenter.setNote(draftType);
    presenter.setActionListener(this);
    // When showTabs is false the periodicity part is disabled; StandingOrdersListFragment passes
    // its forConverting flag here.
    presenter.setPeriodEnabled(showTabs);
    pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages);
    viewPager.setAdapter(pagerAdapter);
    // With two pages this keeps both alive, so the presenter keeps its input while the requisites
    // page is showing.
    viewPager.setOffscreenPageLimit(2);

    // Syncs both ways: swipes move the tab strip, and tab selection (callback onTabSelected only) moves the
    // pager.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabReselected(TabLayout.Tab tab) {}

      @Override public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {}
    });
    payFab.setVisibility(View.GONE);

    attachPresenter();
  }

  private void attachPresenter() {
    // The presenter receives the loaded standing types itself; this fragment takes no part in that
    // response.
    RetrofitCalls.getStandingTypes(presenter);
  }

  /**
   * Delegates entirely to presenter.validate(); there are no checks of its own.
   */
  public boolean isSaveEnabled() {
    return presenter.validate();
  }

  /**
   * Does nothing when presenter.validate() is false, and the caller gets no feedback.
   */
  @Override public void onComplete() {
    if (isSaveEnabled()) {
      saveDocument();
    }
  }

  /**
   * Only the id is kept; the second argument is ignored.
   */
  public void setDraftId(String id, @Deprecated String documentType) {
    draftId = id;
  }

  public void setPageFragment(Fragment fragment) {
    pageFragment = fragment;
  }

  public void setShowTabs(boolean showTabs) {
    this.showTabs = showTabs;
  }

  public void setEditMode(boolean editMode, String edit_mode) {
    this.editMode = editMode;
    creationMode = edit_mode;
  }

  /**
   * All five save ids lead to saveDocument. R.id.action sends a state change for the current
   * requisites, and any other id does nothing.
   */
  private void onActionSelected(){
    switch (actionId){
      case R.id.save_as_document:
      case R.id.tvSave:
      case R.id.rbSaveNow :
      case R.id.rbSaveLater:
      case R.id.rbSaveRepeat:
        saveDocument();
        break;
      case R.id.action :
        DocumentStandingRequisites requisites = PaymentOrderHolder.getInstance().getStandingRequisites();
        // If the requisites' actions map has a "submit" key the state becomes "submit", otherwise
        // "toDraft", e.g. actions {"submit", ...} gives "submit" and {} gives "toDraft".
        String stateCode = requisites.getActions().containsKey("submit")? "submit" : "toDraft";
        DocumentStateSender sender = new DocumentStateSender("DomesticTransfer", requisites.getId(), stateCode);
          RetrofitCalls.postChangeDocumentState(sender, this);
      break;
    }
  }

  private void saveDocument() {
    // The visible state set here is switched off again in the inner onSaveResult, whatever the
    // result.
    presenter.setContentVisible(true);
    RetrofitCalls.postStandingOrder("new", presenter.buildStandingOrder(draftId), new OnToggleListener() {
      // Ends the presenter's visible state and passes a failure to the outer onSaveResult; success
      // waits for the SMS confirmation below.
      @Override public void onSaveResult(boolean result) {
        presenter.setContentVisible(false);
        if (!result) DocumentCreatorFragment.this.onSaveResult(false);
      }

      // Receives the phone number for confirmation. It returns early once the activity or view is
      // gone, because tabLayout is nulled when the view is destroyed.
      @Override public void onError(String phone) {
        if (getActivity() == null || tabLayout == null) return;
        SmsConfirmFragment documentSubmitDialog = new SmsConfirmFragment();
        documentSubmitDialog.setPhoneNumber(phone);
        documentSubmitDialog.setFlowType("confirm_document");
        documentSubmitDialog.setDocumentNumber(creationMode);
        // On confirmation, the outer onSaveResult(true) resets the holder and runs getActivity().getSupportFragmentManager().popBackStack().
        documentSubmitDialog.setConfirmListener(() -> DocumentCreatorFragment.this.onSaveResult(true));
        FragmentRouter.replaceFragment(documentSubmitDialog, false, getActivity());
      }
    });
  }

  /**
   * With an activity: true resets the holder and leaves the screen, false shows a localized toast
   * and keeps the form. Without an activity the holder is reset for either result.
   */
  @Override public void onSaveResult(boolean result) {
    if (getActivity() != null) {
      if (result) {
        PaymentOrderHolder.reset();
        getActivity().getSupportFragmentManager().popBackStack();
      } else {
        ToastHelper.showToast(localization.getMobileCouldNotSaveDocument());
      }
    } else {
      PaymentOrderHolder.reset();
    }
  }

  /**
   * Ignored once the view is gone. Otherwise it hides the progress and, only on true, runs the
   * action chosen by actionId.
   */
  @Override public void onCheckResult(boolean result) {
    if (getActivity() == null || viewPager == null) return;
    AppContextHolder.getInstance().getCallback().hideProgress();
    if (result) {
      onActionSelected();
    }
  }

  /**
   * Deliberately empty; the save flow handles the phone in its own inner listener.
   */
  @Override public void onError(String phone) {
    return;
  }
}
