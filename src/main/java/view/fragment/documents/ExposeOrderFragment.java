/*
 * Hosts a three-tab order document form and the actions on it. onCreate fixes the tab order, and
 * setupView builds the tabs and pager and starts the document load, whose result fills each tab
 * through reloadTabs. Menu choices from the bottom sheet go through handleMenuAction: some run at
 * once, while save and state-change actions are stored in pendingAction and, in view mode,
 * finished by finishAction once onCheckResult has counted three successes. Saving builds a sender
 * from the three tabs' fields and the selected account, and a successful save resets the shared
 * PaymentOrderData.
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

import data_managers.PaymentOrderData;
import data_managers.PaymentOrderHolder;
import data_managers.LocalizationData;

import global.DocumentNavigator;
import global.PdfDocumentOpener;

import infinit.vtb.R;

import interfaces.BackPressListener;
import interfaces.ConvertCallback;
import interfaces.NdsListener;
import interfaces.OnToggleListener;
import interfaces.Refreshable;
import interfaces.ScreenView;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.DocumentExposeOrderSender;
import models.retrofit_models.documents.DocumentStateSender;
import models.retrofit_models.documents.document_exposeorder_details.ExposeOrderFilled;
import models.retrofit_models.documents.document_exposeorder_details.Payer;
import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;

import view.activity.MainActivity;
import view.fragment.BottomSheetFragment;
import view.fragment.dialog.DialogTemplateNameFragment;
import view.fragment.dialog.DocumentHistoryDialogFragment;
import view.fragment.documents.tab_documents.BaseExposePayerFragment;
import view.fragment.documents.tab_documents.ExposeOrderFinalFragment;
import view.fragment.documents.tab_documents.ExposeOrderFormFragment;
import view.fragment.documents.tab_documents.ExposePayerFragment;
import view.fragment.documents.tab_documents.PaymentOrderFragment;
import view.fragment.documents.tab_documents.TabDocExposeReceiverFragment;

import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

public class ExposeOrderFragment extends Fragment implements Refreshable, OnToggleListener, NdsListener, ConvertCallback, BackPressListener {
    ViewPager viewPager;

    TabLayout tabLayout;

    TextView titleView;

    public TabPagerAdapter pagerAdapter;

    FloatingActionButton fab;

    boolean viewMode = false;

    /**
     * Counts successful check results; finishAction runs when the count reaches 3.
     */
    private int loadedPartCount;
    int currentTab = 0;
    private boolean createNew;
    private boolean dataReady = false;
    boolean validated;
    /**
     * The menu action waiting for the check count to complete.
     */
    int pendingAction;
    private boolean templateMode = false;
    private String templateName;

    /**
     * The tabs are created with this fragment and kept for its lifetime; their fields are read
     * directly when a sender is built.
     */
    private PaymentOrderFragment firstTab = new TabDocExposeReceiverFragment();
    private BaseExposePayerFragment secondTab = new ExposePayerFragment();
    private ExposeOrderFormFragment thirdTab = new ExposeOrderFinalFragment();

    private List<Fragment> tabFragments = new ArrayList<>(3);

    private BottomSheetFragment actionDialog;
    private String documentMode = "new";
    private LocalizationFromServer localization;


    /**
     * Builds a tab from the item_tab layout and sets its title text; without a custom view the tab
     * gets no title.
     */
    private TabLayout.Tab createTab(String text) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView title = customView.findViewById(butterknife.R.id.title);
            title.setText(text);
        }
        return tab;
    }

    /**
     * Save ids are checked first, and validateForm runs only for them. When it returns true, the
     * save is queued with validated false; when it returns false, the else branch finds no
     * matching id and returns, so nothing is saved. Template, repeat, PDF, history and removal run
     * at once. The state-change action is queued with validated true only when its own
     * validateForm call returns true.
     */
    private void handleMenuAction(int actionId) {
        if (getActivity() == null || viewPager == null) {
            return;
        }

        ExposeOrderFilled filled = PaymentOrderData.getInstance().getExposeOrderFilled();

        //Сохранение документа
        if ((actionId == R.id.tvSave || actionId == R.id.save_as_document || actionId == R.id.rbSaveNow || actionId == R.id.rbSaveLater || actionId == R.id.rbSaveRepeat) && validateForm("Сохранение", "Проверка корректности заполнения полей")) {
            validated = false;
        } else {
            if (actionId == R.id.resave_temp) {
                // A resave keeps the template's own name and saves it as a template again.
                templateName = PaymentOrderData.getInstance().getExposeOrderFilled().getTemplateName();
                saveDocument(true);
                return;
            }

            //Сохранение шаблона
            if (actionId == R.id.save_as_template && getActivity() != null) {
                DialogTemplateNameFragment templateNameFragment = new DialogTemplateNameFragment();
                templateNameFragment.setCallback(name -> {
                    // An empty name cancels the template save.
                    if (!name.equals("")) {
                        templateName = name;
                        saveDocument(true);
                    }
                });
                templateNameFragment.show(getActivity().getSupportFragmentManager(), "request777");
                return;
            }

            if (actionId == R.id.repeat && getActivity() != null) {
                DocumentNavigator.openStandingOrder("ExposedOrder",documentMode, null, getActivity());
                return;
            }

            //Смена статуса документа
            if (actionId != R.id.action || getActivity() == null || !validateForm("Смена статуса", "Проверка корректности смены статуса")) {
                //Открытие PDF
                if (actionId == R.id.pdf && getActivity()!=null) {
                    new PdfDocumentOpener(getActivity(), filled.getId(), "Документ № " + filled.getNumber(), "from_documents").requestDocument();
                    return;
                }

                //History document
                if ((actionId == R.id.history || actionId == R.id.history_temp) && getActivity() != null) {
                    DocumentHistoryDialogFragment historyDialogFragment = new DocumentHistoryDialogFragment();
                    historyDialogFragment.setDocumentId(filled.getId());
                    historyDialogFragment.show(getActivity().getSupportFragmentManager(), "history");
                    return;
                }

                //Удаление документа
                if (actionId == R.id.remove && getActivity() != null) {
                    // Removal posts the state change directly, and this fragment receives the
                    // result.
                    RetrofitCalls.postChangeDocumentState(new DocumentStateSender("ExposedOrder", filled.getId(), "remove"), this);
                }
                return;
            }
            validated = true;
        }

        // Queued actions run only through notifyIfViewMode, which acts in view mode only.
        pendingAction = actionId;
        notifyIfViewMode();
    }

    /**
     * Each sender field is read from the tab that shows it; the VAT value is sent only while the
     * VAT switch is on, and null otherwise.
     */
    private DocumentExposeOrderSender createNewSender(PaymentOrderAll orderAll) {
        DocumentExposeOrderSender sender = new DocumentExposeOrderSender();
        sender.setCreated(firstTab.dateField.getText());
        sender.setExpireDate(firstTab.expireDateField.getText());
        sender.setPayer(new Payer(secondTab.payerNameField.getText(), secondTab.payerBinField.getText(), secondTab.payerAccountField.getText(), secondTab.receiverCodeField.getText()));
        sender.setAmount(secondTab.amountField.getText());
        sender.setVat(secondTab.vatSwitch.isChecked() ? secondTab.vat : null);
        sender.setPurposeCode(thirdTab.knpField.getText());
        sender.setPurpose(thirdTab.purposeField.getText());
        return sender;
    }

    /**
     * The pending action is counted only in view mode. The form's checks have answered by now: each
     * call starts the count again and counts each of the three tabs as one part that onCheckResult
     * waits for.
     */
    private void notifyIfViewMode() {
        if (viewMode) {
            loadedPartCount = 0;
            for (Fragment tab : tabFragments) onCheckResult(true);
        }
    }

    /**
     * Save actions pass the validated flag, which handleMenuAction sets to false for them, so
     * saveDocument sends a non-template. A state change turns a Draft into "submit" and any other
     * state into "toDraft"; a null state does nothing.
     */
    private void finishAction() {
        if (pendingAction == R.id.save_as_document || pendingAction == R.id.tvSave || pendingAction == R.id.rbSaveNow || pendingAction == R.id.rbSaveLater || pendingAction == R.id.rbSaveRepeat) {
            saveDocument(validated);
        } else if (pendingAction == R.id.action) {
            ExposeOrderFilled filled = PaymentOrderData.getInstance().getExposeOrderFilled();
            String state = filled.getState();
            String targetState;
            if (state == null) return;
            if (state.equals("Draft")) {
                targetState = "submit";
            } else {
                targetState = "toDraft";
            }

            RetrofitCalls.postChangeDocumentState(new DocumentStateSender("ExposedOrder", filled.getId(), targetState), this);
        }
    }

    private void showActionDialog() {
        if (getActivity() == null || viewPager == null) {
            return;
        }
        // The dialog is created here but shown only from the fab click set in setupView, so this
        // must run before that listener is used.
        actionDialog = new BottomSheetFragment();
        actionDialog.setExtendedArguments((id, text) -> {
            handleMenuAction(id);
        }, localization.getMobileChooseActionOnDocument(), viewMode, templateMode, createNew, "ExposedOrder");
    }

    private void attachTabs() {
        if (getActivity() == null || viewPager == null) {
            return;
        }
        FormValidator.refreshTabs(tabFragments,tabLayout);
    }


    private void refreshTabData() {
        // The tabs are filled only in view mode or after onDocumentLoaded has set dataReady.
        if (!viewMode && !dataReady) return;

        attachTabs();
        firstTab.loadDocument();
        secondTab.refresh();
        thirdTab.refreshFilled();
    }

    /**
     * Runs after loadExposedOrderDocuments completes: the tabs' lists and suggestions are set up
     * before refreshTabData fills in their values.
     */
    private void reloadTabs() {
        firstTab.loadDropdowns();
        secondTab.updateSuggestions();
        thirdTab.setupDestinationLists();
        refreshTabData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This order sets the page order and matches the tab titles added in setupView: recipient,
        // payer, details.
        tabFragments.add(firstTab);
        tabFragments.add(secondTab);
        tabFragments.add(thirdTab);
        localization = LocalizationData.getInstance().getLocalization();
    }

    @Override
    public void onNdsChanged(String from) {

    }

    public boolean validateForm(String title, String description) {
        return FormValidator.validateTabs(tabFragments,tabLayout,title,description);
    }


    /**
     * The account is taken from the loaded account views by the first tab's selected index, and
     * only its id, balance, currency, number and planned balance are set on a new Account for the
     * sender.
     */
    public DocumentExposeOrderSender createViewSender(PaymentOrderAll docOperations) {
        DocumentExposeOrderSender sender = createNewSender(docOperations);

        Account account = docOperations.getAccountViews().get(firstTab.selectedAccountIndex);
        Account viewAccount = new Account();
        viewAccount.setId(account.getId());
        viewAccount.setBalance(account.getBalance());
        viewAccount.setCurrency(account.getCurrency());
        viewAccount.setNumber(account.getNumber());
        viewAccount.setPlannedBalance(account.getPlannedBalance());
        sender.setAccount(viewAccount);
        return sender;


    }

    @Override
    public void refresh() {

    }


    @Override
    public void onDocumentLoaded(boolean empty, String error, String message) {
        if (getActivity() == null || viewPager == null) return;
        // dataReady takes the loader's first flag as it is.
        dataReady = empty;

        if (thirdTab == null) {
            return;
        }

        refreshTabData();
    }

    public void setupView() {
        ScreenView screenView = (ScreenView) getActivity();
        showActionDialog();

        fab.setOnClickListener(v -> actionDialog.showBottomSheet());

        tabLayout.addTab(createTab(localization.getMobileRecipient()));
        tabLayout.addTab(createTab(localization.getMobilePayer()));
        tabLayout.addTab(createTab(localization.getMobileDetails()));

        String title = viewMode ? "Просмотр документа" : "Создание документа";
        titleView.setText(title);
        firstTab.setCallbacks(this, this, this);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments);


        // An offscreen limit of 3 keeps all three tab pages alive, so fields on tabs that are not
        // on screen stay readable when a sender is built.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();

                viewPager.setCurrentItem(currentTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the first tab resets the payer tab's fields, and leaving the details tab
                // clears its suggestions; leaving the payer tab does nothing extra.
                UiHelpers.hideKeyboard(viewPager);

                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        secondTab.resetFields();
                        break;
                    case 2:
                        thirdTab.clearSuggestions();
                        break;
                }
            }
        });

        RetrofitCalls.loadExposedOrderDocuments(this::reloadTabs);
    }

    public void saveDocument(boolean saveNow) {
        if (getActivity() == null || viewPager == null) {
            return;
        }

        UiHelpers.hideKeyboard(tabLayout);

        PaymentOrderAll orderAll = PaymentOrderData.getInstance().getPaymentOrder();
        DocumentExposeOrderSender sender;

        sender = createViewSender(orderAll);
        sender.setIsTemplate(saveNow);
        sender.setTemplateName(saveNow ? templateName : null);

        // An empty document number is sent as null.
        String docNo = firstTab.getLastNumber();
        sender.setNumber(docNo.isEmpty() ? null : docNo);

        // The mode is "new" when saveNow and templateMode differ, for example a template saved
        // from a document (true, false) or a document saved from a template (false, true).
        // Resaving a template (true, true) or saving a document in document mode (false, false)
        // keeps documentMode. createNew forces "new" in every case.
        String mode = (saveNow && !templateMode) || (!saveNow && templateMode) ? "new" : documentMode;
        if (createNew) mode = "new";
        RetrofitCalls.sendExposeOrderDocument(this, sender, mode);
    }

    public void setTemplateMode(boolean templateMode) {
        this.templateMode = templateMode;
    }

    public void setViewMode(boolean viewMode, String documentMode) {
        this.viewMode = viewMode;
        this.documentMode = documentMode;
    }

    public void setCreateNew(boolean createNew) {
        this.createNew = createNew;
    }

    @Override
    public void onSaveResult(boolean success) {
        if (getActivity() == null) {
            // The shared order data is reset even when getActivity() returns null, so stale data is not
            // reused.
            PaymentOrderData.reset();
            return;
        }

        // A successful save drops the shared order data and opens the document list for "Invoice";
        // a failure keeps the form and shows a toast.
        if (success) {
            PaymentOrderData.reset();
            ((MainActivity) getActivity()).openDocumentFragment("Invoice");
        } else {
            ToastHelper.showToast(localization.getMobileCouldNotSaveDocument());
        }
    }

    @Override
    public void onCheckResult(boolean success) {
        if (getActivity() == null || viewPager == null) {
            return;
        }

        if (success) {
            // Only successes count; a false result leaves the count short, so the action is not
            // finished.
            loadedPartCount++;
        }
        // finishAction runs only when the count reaches exactly 3; notifyIfViewMode resets it for
        // each action.
        if (loadedPartCount == 3) {
            finishAction();
        }
    }

    @Override
    public void onError(String error) {
        // Errors are recorded under a fixed screen name.
        FormValidator.setDocumentState("DocumentExposeOrderCreatorFragment",error);
    }
}
