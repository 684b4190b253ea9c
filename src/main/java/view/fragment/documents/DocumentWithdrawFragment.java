/*
 * Runs a two-tab form for withdrawing a payment document. Bottom-sheet actions are handled here
 * and sent to the server. onCreate creates both tab fragments, and setupViews runs once the views
 * are bound: it adds the tabs, links them to the pager, builds the bottom sheet and starts the
 * server loads. Save and status actions first validate the tabs, then check the document number.
 * onCheckResult continues to sendSaveRequest, which builds the request from the shared
 * WithdrawData singleton and the tab fields. setConfirmState and setFlagEnabled must be called
 * before setupViews, because it reads confirmed and flagEnabled.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import data_managers.WithdrawData;

import global.AppContextHolder;
import global.PdfDocumentOpener;

import infinit.vtb.R;

import interfaces.BackPressListener;
import interfaces.OnToggleListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.DocumentWithdrawSender;
import models.retrofit_models.documents.DocumentStateSender;
import models.retrofit_models.documents.document_withdraw_detail.DocumentsWithdrawFilled;

import view.activity.MainActivity;
import view.fragment.BottomSheetFragment;
import view.fragment.dialog.DocumentHistoryDialogFragment;
import view.fragment.documents.tab_documents.BaseWithdrawDocFragment;
import view.fragment.documents.tab_documents.WithdrawDetailsFragment;
import view.fragment.documents.tab_documents.WithdrawFormFragment;
import view.fragment.documents.tab_documents.WithdrawRequisitesFragment;

import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

public class DocumentWithdrawFragment extends Fragment implements OnToggleListener, BackPressListener {

    private BaseWithdrawDocFragment detailsTab;
    private WithdrawFormFragment requisitesTab;
    /**
     * The request tag defaults to "new". The number check, the save request and the history dialog
     * each receive it, and the dialog uses it as the document id.
     */
    private String requestTag = "new";
    private List<Fragment> tabFragments;
    /**
     * When true, detailsTab is set read-only, requisitesTab is set prefilled, and the flag goes to
     * the bottom sheet.
     */
    private boolean confirmed;
    private BottomSheetFragment bottomSheet;
    private boolean flagEnabled;
    public TabPagerAdapter pagerAdapter;
    /**
     * These view fields are package-private so a subclass can bind them before it calls
     * setupViews.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    FloatingActionButton floatingButton;
    TextView titleView;

    public DocumentWithdrawFragment() {
        // The capacity of 2 matches the two tab fragments that onCreate adds.
        tabFragments = new ArrayList<>(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsTab = new WithdrawRequisitesFragment();
        requisitesTab = new WithdrawDetailsFragment();
        tabFragments.add(detailsTab);
        tabFragments.add(requisitesTab);
    }

    /**
     * Needs the tab, pager, button and title views bound and onCreate already run, since it uses
     * detailsTab and requisitesTab directly.
     */
    void setupViews() {
        // The sheet is built before the button listener is set. The listener reads bottomSheet
        // only when the button is clicked.
        createBottomSheet();
        floatingButton.setOnClickListener(v -> showBottomSheet());
        titleView.setText("Отзыв платежа");
        TabLayout tabLayout = this.tabLayout;
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("Реквизиты");
        tabLayout.addTab(tab);
        TabLayout tabLayout1 = this.tabLayout;
        TabLayout.Tab tab1 = tabLayout1.newTab();
        tab1.setText("Детали");
        tabLayout1.addTab(tab1);
        // If either tab or its custom view is null, the exception is swallowed and the plain tab
        // text stays in place; the rest of setup still runs.
        try {
            TabLayout.Tab firstTab = tabLayout.getTabAt(0);
            firstTab.setCustomView(R.layout.item_tab);
            TextView firstTabTitle = firstTab.getCustomView().findViewById(butterknife.R.id.title);
            firstTabTitle.setText("Реквизиты");

            TabLayout.Tab secondTab = tabLayout.getTabAt(1);
            secondTab.setCustomView(R.layout.item_tab);
            TextView secondTabTitle = secondTab.getCustomView().findViewById(butterknife.R.id.title);
            secondTabTitle.setText("Детали");
        } catch (NullPointerException ignored) {
        }
        detailsTab.setReadOnly(confirmed);
        requisitesTab.setPrefilled(confirmed);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments);
        // With only two pages, a limit of 2 keeps both page fragments attached, so values typed
        // into one tab survive switching to the other.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // Swiping the pager selects the matching tab, and selecting a tab moves the pager, so the
        // two stay in sync both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The keyboard is hidden whenever the user leaves a tab, before that tab's state
                // is reset.
                UiHelpers.hideKeyboard(viewPager);
                // The indices match the add order in onCreate: 0 is detailsTab, 1 is requisitesTab.
                switch (tab.getPosition()) {
                    case 0:
                        detailsTab.resetFilters();
                        break;
                    case 1:
                        requisitesTab.clearDropdowns();
                        break;
                }
            }
        });
        setupCallbacks();
    }

    private void setupCallbacks() {
        RetrofitCalls.loadDocumentTypes(detailsTab);
        RetrofitCalls.getDemandPersons(requisitesTab);
        // Both the view load and the number load end by calling refreshDefaults. The number is
        // stored as the WithdrawData title before that refresh.
        RetrofitCalls.loadCurrentView(() -> detailsTab.refreshDefaults());
        RetrofitCalls.loadDocumentNumber((number) -> {
            WithdrawData.getInstance().setTitle(number);
            detailsTab.refreshDefaults();
        });
    }

    public boolean validateForm(String title, String error) {
        // This returns the result of FormValidator over both tabs. The title and error strings are
        // the labels passed along for that check.
        return FormValidator.validateTabs(tabFragments, tabLayout, title, error);
    }

    public void setConfirmState(boolean confirmed, String requestTag) {
        this.confirmed = confirmed;
        this.requestTag = requestTag;
    }

    public void setFlagEnabled(boolean flagEnabled) {
        this.flagEnabled = flagEnabled;
    }

    private void handleActionClick(int id) {
        // The method exits silently when the fragment is detached or its view is destroyed.
        if (getActivity() == null || viewPager == null)
            return;
        // doc comes from the shared WithdrawData singleton; only the pdf and remove branches use
        // it.
        DocumentsWithdrawFilled doc = WithdrawData.getInstance().getWithdrawFilled();

        // Save and status-change actions submit only once the tabs pass validation
        if (id == R.id.save_as_document
                || id == R.id.tvSave
                || id == R.id.rbSaveNow
                || id == R.id.rbSaveLater
                || id == R.id.rbSaveRepeat) {
            if (!validateForm("Сохранение", "Проверка корректности заполнения полей"))
                return;
            submitDocument();
        } else if (id == R.id.action) {
            if (!validateForm("Смена статуса", "Проверка корректности смены статуса"))
                return;
            submitDocument();
        } else if (id == R.id.pdf) {
            // The title is built from the document number; a number of 15 gives "Документ № 15".
            new PdfDocumentOpener(getActivity(),
                    doc.getId(), "Документ № " + doc.getNumber(), "from_withdraw").requestDocument();
        } else if (id == R.id.remove) {
            // This asks the server to move this document, typed "DocumentWithdraw", to the
            // "remove" state.
            RetrofitCalls.postChangeDocumentState(new DocumentStateSender("DocumentWithdraw",
                    doc.getId(), "remove"), this);
        } else if (id == R.id.history) {
            DocumentHistoryDialogFragment dialogFragment = new DocumentHistoryDialogFragment();
            dialogFragment.setDocumentId(requestTag);
            dialogFragment.show(((MainActivity) AppContextHolder.getInstance().getCallback()).getSupportFragmentManager(), "history");
        }
    }

    private void submitDocument() {
        // The number check receives the current text of detailsTab's number field, together with
        // requestTag.
        RetrofitCalls.validateDocumentNumber(
                detailsTab, this, detailsTab.docNumberField.getText(), requestTag);
    }

    @Override
    public void onSaveResult(boolean success) {
        // On success the shared WithdrawData is reset before the list screen opens. A detached
        // fragment also resets it, and the progress indicator is hidden in every case.
        if (getActivity() != null) {
            if (success) {
                WithdrawData.reset();
                ((MainActivity) getActivity()).openDocumentFragment("DocumentWithdraw");
            } else {
                ToastHelper.showToast("Не удалось сохранить документ");
            }
        } else {
            WithdrawData.reset();
        }
        AppContextHolder.getInstance().getCallback().hideProgress();
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onCheckResult(boolean success) {
        // Nothing, not even hiding progress, happens when the fragment is detached or its view is
        // gone.
        if (getActivity() == null || viewPager == null)
            return;
        AppContextHolder.getInstance().getCallback().hideProgress();
        if (success) {
            sendSaveRequest();
        }
    }

    private void sendSaveRequest() {
        DocumentWithdrawSender sender = new DocumentWithdrawSender();
        WithdrawData withdrawData = WithdrawData.getInstance();

        // The index must fall inside the persons list, otherwise get throws
        // IndexOutOfBoundsException. The chosen entry's id, name, position and sign level are
        // copied into a new CompanyPerson.
        CompanyPerson persons = withdrawData.getSecondCompanyPersons().get(requisitesTab.directorIndex);
        CompanyPerson director = new CompanyPerson();
        director.setId(persons.getId());
        director.setFullName(persons.getFullName());
        director.setPosition(persons.getPosition());
        director.setSignLevel(persons.getSignLevel());

        CompanyPerson persons2 = withdrawData.getFirstCompanyPersons().get(requisitesTab.accountantIndex);
        CompanyPerson accountant = new CompanyPerson();
        accountant.setId(persons2.getId());
        accountant.setFullName(persons2.getFullName());
        accountant.setPosition(persons2.getPosition());
        accountant.setSignLevel(persons2.getSignLevel());

        // When accountantField is empty, setAccountant receives null.
        sender.setAccountant((requisitesTab.accountantField.getText().isEmpty()) ? null : director);
        sender.setDirector(accountant);
        sender.setNumber(detailsTab.docNumberField.getText());
        // The withdraw id is the id of the original document held in the filled withdraw data.
        sender.setWithdrawId(withdrawData.getWithdrawFilled().getOriginalDocument().getId());
        sender.setReason(requisitesTab.reasonField.getText());

        RetrofitCalls.postWithdrawDocument(this, sender, requestTag);
    }

    private void createBottomSheet() {
        // The sheet is created only while an activity is attached and the pager is bound.
        if (getActivity() == null || viewPager == null)
            return;
        bottomSheet = new BottomSheetFragment();
        // The action label is ignored; only the view id decides what handleActionClick does.
        bottomSheet.setExtendedArguments((id, label) ->
                        handleActionClick(id), "Выберите действие по документу",
                confirmed, false, flagEnabled,
                "DocumentWithdraw");
    }

    private void showBottomSheet() {
        // This casts the host activity to MainActivity to use its fragment manager.
        bottomSheet.show(((MainActivity) getActivity()).getSupportFragmentManager(),
                "BottomSheetDialog");
    }
}
