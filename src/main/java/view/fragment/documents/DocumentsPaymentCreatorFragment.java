/*
 * Hosts a tabbed form for creating, saving as template and changing the state of a domestic
 * payment document. It has one pager page per tab fragment: payer, beneficiary, details,
 * additional info and, outside the "PaymentOrder" type, employees. Shared document data is read
 * from the PaymentOrderHolder singleton, which is reset when the view is destroyed or a save
 * succeeds. The setters run first, then onCreate builds the tab list, onViewCreated wires the tabs
 * and pager and starts the data load, and reloadData then refreshFields fill the tabs. A picked
 * action passes the form validator, then four server checks counted in onCheckResult, before
 * continueAction saves through sendDocument or posts a state change.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import data_managers.LabelDictionary;
import data_managers.PaymentOrderHolder;

import global.AppContextHolder;
import global.DocumentNavigator;
import global.PdfDocumentOpener;

import infinit.vtb.R;

import interfaces.BackPressListener;
import interfaces.ConvertCallback;
import interfaces.NdsListener;
import interfaces.OnAmountListener;
import interfaces.OnToggleListener;
import interfaces.Refreshable;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.DocumentStateSender;
import models.retrofit_models.documents.document_order_data_set.CustomerView;
import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;
import models.retrofit_models.documents.document_sender.DocumentPaymentPurpSender;

import view.activity.MainActivity;
import view.fragment.BottomSheetFragment;
import view.fragment.dialog.DialogTemplateNameFragment;
import view.fragment.dialog.DocumentHistoryDialogFragment;
import view.fragment.documents.tab_documents.DetailsTabFragment;
import view.fragment.documents.tab_documents.DocumentTabBase;
import view.fragment.documents.tab_documents.EmployeesDocumentFragment;
import view.fragment.documents.tab_documents.EmployeesFragment;
import view.fragment.documents.tab_documents.PaymentOrderFormFragment;
import view.fragment.documents.tab_documents.PaymentOrderFragment2;
import view.fragment.documents.tab_documents.PayerTabFragment;
import view.fragment.documents.tab_documents.ReceiverDocumentFragment;
import view.fragment.documents.tab_documents.ReceiverRequisitesFragment;
import view.fragment.documents.tab_documents.TabDocFinalFragment;

import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

public class DocumentsPaymentCreatorFragment extends Fragment implements Refreshable, OnToggleListener, NdsListener, ConvertCallback, OnAmountListener, BackPressListener {
    /**
     * Created in onViewCreated from tabFragments, so it is null before the view exists.
     */
    public TabPagerAdapter pagerAdapter;

    /**
     * When true, the title gets a " (Шаблон)" suffix, and refreshFields hides the template field
     * and clears the dates and the urgent switch.
     */
    private boolean isTemplateCopy = false;
    /**
     * In invoice mode the flag is passed with isReadOnly to the action picker, the post always
     * targets "new", and a successful post also moves the invoice documentId to "pay".
     */
    private boolean isInvoice = false;
    private boolean isReadOnly;
    /**
     * isTemplateMode skips the server number check and lets refreshFields run without a reload
     * request.
     */
    boolean isTemplateMode = false, isSubmitPending;
    /**
     * Id of the document being edited, or "new"; it is the post target outside invoice mode and
     * the invoice id to mark paid in invoice mode.
     */
    private String documentId = "new";
    public String documentType;
    private String templateName = "";
    /**
     * Position of the tab the user last selected.
     */
    int selectedTab = 0;

    /**
     * Each tab fragment is created once, along with this fragment, and kept in tabFragments; the
     * concrete subclasses are held under their base types.
     */
    private PaymentOrderFormFragment accountTab = new PayerTabFragment();
    private ReceiverRequisitesFragment beneficiaryTab = new ReceiverDocumentFragment();
    private DocumentTabBase detailsTab = new DetailsTabFragment();
    private PaymentOrderFragment2 additionalInfoTab = new TabDocFinalFragment();
    private EmployeesFragment employeesTab = new EmployeesDocumentFragment();

    TabLayout tabLayout;
    @BindView(R.id.vPager)
    ViewPager vPager;
    private Unbinder unbinder;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Action stored by onActionSelected for continueAction to act on once every check passes.
     */
    int selectedActionId;

    /**
     * Pager pages in tab order; the same list is handed to FormValidator for validation and
     * refresh.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Set by onDocumentLoaded; outside template mode, refreshFields does nothing until this is
     * true.
     */
    private boolean isReloadRequested = false;
    /**
     * Built by showActionPicker and shown by the fab; null until it is first built with an
     * activity attached.
     */
    BottomSheetFragment actionPicker;

    /**
     * setDocumentType must be called before this first runs, or documentType.equals throws; after
     * recreation the type is read back from the saved state. The
     * employees tab is added only for types other than "PaymentOrder", so there are four pages for
     * that type and five for the rest.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (documentType == null && savedInstanceState != null) {
            documentType = savedInstanceState.getString("documentType");
        }

        tabFragments.add(accountTab);
        tabFragments.add(beneficiaryTab);
        tabFragments.add(detailsTab);
        tabFragments.add(additionalInfoTab);
        if (!documentType.equals("PaymentOrder")) {
            tabFragments.add(employeesTab);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("documentType", documentType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.document_creater_pager, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the vPager and fab references, so callbacks guarded by vPager != null stop acting
        // on this view.
        unbinder.unbind();

        // Resset holder
        PaymentOrderHolder.reset();

        // Hides any progress indicator left over from a pending request.
        AppContextHolder.getInstance().getCallback().hideProgress();
    }

    /**
     * Callbacks can arrive after the view is gone, so they are dropped when getActivity() is null or the
     * view is unbound.
     */
    @Override
    public void onNdsChanged(String text) {
        if (getActivity() != null && vPager != null) {
            additionalInfoTab.setVatText(text);
        }
    }

    // Send amount to details
    @Override
    public void onTotalChanged(Double sum) {
        if (getActivity() != null && vPager != null) {
            detailsTab.setAmount(sum);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the first toolbar menu item, if the menu has any, while this form is shown.
        if (menu.size() != 0) {
            MenuItem filter = menu.getItem(0);
            filter.setVisible(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds vPager and fab; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The picker is only built when getActivity() is non-null, and onError rebuilds it so that it
        // reflects the current state.
        showActionPicker();

        AppContextHolder.getInstance().getCallback().initToolbar();
        AppContextHolder.getInstance().getCallback().hideProgress();

        // showFabMenu needs actionPicker to be non-null, so it relies on the picker built above.
        fab.setOnClickListener(v -> {
            showFabMenu();
        });

        View tigerView = view.findViewById(R.id.tiger);
        // The tab strip lives inside the R.id.tiger container, not among the bound views.
        tabLayout = tigerView.findViewById(R.id.tabLayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabLayout.Tab tab;
        View customTabView; TextView tabTitle;
        // Tabs are added in the same order as tabFragments, and "Сотрудники" only under the same
        // condition as employeesTab in onCreate.
        tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        customTabView = tab.getCustomView();
        // When getCustomView returns null, the tab is added without a title.
        if (customTabView != null) {
            tabTitle = customTabView.findViewById(R.id.title);
            tabTitle.setText("Плательщик");
        }
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        customTabView = tab.getCustomView();
        if (customTabView != null) {
            tabTitle = customTabView.findViewById(R.id.title);
            tabTitle.setText("Получатель");
        }
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        customTabView = tab.getCustomView();
        if (customTabView != null) {
            tabTitle = customTabView.findViewById(R.id.title);
            tabTitle.setText("Детали");
        }
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setCustomView(R.layout.item_tab);
        customTabView = tab.getCustomView();
        if (customTabView != null) {
            tabTitle = customTabView.findViewById(R.id.title);
            tabTitle.setText("Дополнительно");
        }
        tabLayout.addTab(tab);
        if (!documentType.equals("PaymentOrder")) {
            tab = tabLayout.newTab();
            tab.setCustomView(R.layout.item_tab);
            customTabView = tab.getCustomView();
            if (customTabView != null) {
                tabTitle = customTabView.findViewById(R.id.title);
                tabTitle.setText("Сотрудники");
            }
            tabLayout.addTab(tab);
        }

        // The title is the type label; for a template copy it is that label followed by "
        // (Шаблон)".
        String form = isTemplateCopy ? LabelDictionary.getDocumentTypeLabel(documentType) + " (Шаблон)" : LabelDictionary.getDocumentTypeLabel(documentType);
        TextView formTitle = tigerView.findViewById(R.id.document_form_title);
        formTitle.setText(form);

        // Set callback
        accountTab.setCallbacks(this, this);
        // Registers this fragment with the details and employees tabs; the employees tab also
        // receives the document type.
        detailsTab.setListener(this);
        employeesTab.setDocumentType(documentType);
        employeesTab.setTotalDisplay(this);

        // Uses the same list built in onCreate, so the pages line up with the tabs.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments);
        // A limit equal to the page count keeps every page alive, so the tab fields that
        // sendDocument and refreshFields read stay created while their tab is off screen.
        if (documentType.equals("PaymentOrder")) {
            vPager.setOffscreenPageLimit(4);
        } else {
            vPager.setOffscreenPageLimit(5);
        }
        vPager.setAdapter(pagerAdapter);
        // Pager swipes update the selected tab and tab taps move the pager, keeping the two in
        // step.
        vPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                vPager.setCurrentItem(selectedTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Hide the keyboard and reset the fields of the tab at this position
                UiHelpers.hideKeyboard(vPager);

                // Only the first three tabs have state to reset; positions 3 and 4 fall through
                // the switch.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        accountTab.resetAccountField();
                        break;

                    case 1:
                        beneficiaryTab.resetSuggestions();
                        break;

                    case 2:
                        detailsTab.resetDropdowns();
                        break;
                }
            }
        });

        // Load payment order data, then fill the tabs
        RetrofitCalls.loadPaymentOrderDocument(paymentOrderAll -> reloadData(), documentType);
    }

    public boolean checkFormWithDialog(String title, String dialogTitle) {
        // Validates every tab fragment against the tab strip; a false result stops the action in
        // onActionSelected, so a failing save never reaches the server checks.
        return FormValidator.validateTabs(tabFragments, tabLayout, title, dialogTitle);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Only the save actions and R.id.action go on to the server checks. Every other action either
     * acts directly and returns, or returns because getActivity() is null or the id is unknown.
     * isSubmitPending stores which of the two kinds started the checks.
     */
    private void onActionSelected(int actionId) {
        // Fetched once; the pdf and remove branches read its id and number.
        DocumentPaymentOrderFilled pod = PaymentOrderHolder.getInstance().getPaymentOrderFilled();

        if (actionId == R.id.save_as_document || actionId == R.id.tvSave ||
                actionId == R.id.rbSaveNow || actionId == R.id.rbSaveLater ||
                actionId == R.id.rbSaveRepeat)
        {
            if (!checkFormWithDialog("Сохранение", "Проверка корректности заполнения полей")) {
                return;
            }
            isSubmitPending = false;
        } else if (actionId == R.id.resave_temp) {
            // Re-saves as a template under the name already stored on the document, with no form
            // or server checks.
            templateName = PaymentOrderHolder.getInstance().getPaymentOrderFilled().getTemplateName();
            sendDocument(true);
            return;
        } else if (actionId == R.id.save_as_template && getActivity() != null) {
            DialogTemplateNameFragment dialogTemplate = new DialogTemplateNameFragment();
            dialogTemplate.setCallback(name -> {
                // An empty name from the dialog cancels the template save.
                if (!name.equals("")) {
                    templateName = name;
                    sendDocument(true);
                }
            });
            dialogTemplate.show(getActivity().getSupportFragmentManager(), "DialogTemplateNameFragment");
            return;
        } else if (actionId == R.id.repeat && getActivity() != null) {
            // Opens a standing order built from this document's id.
            DocumentNavigator.openStandingOrder("DomesticTransfer", documentId, null, getActivity());
            return;
        } else if (actionId == R.id.action && getActivity() != null) {
            if (!checkFormWithDialog("Смена статуса", "Проверка корректности смены статуса")) {
                return;
            }
            isSubmitPending = true;
        } else if (actionId == R.id.pdf && getActivity() != null) {
            // Requests the PDF by document id, titled with its number; for example, number 15
            // gives "Документ № 15".
            PdfDocumentOpener pdfOpener = new PdfDocumentOpener(getActivity(), pod.getId(), "Документ № " +
                    pod.getNumber(), "from_documents");
            pdfOpener.requestDocument();
            return;
        } else if (actionId == R.id.history || actionId == R.id.history_temp) {
            if (getActivity() != null) {
                DocumentHistoryDialogFragment historyDialog = new DocumentHistoryDialogFragment();
                historyDialog.setDocumentId(PaymentOrderHolder.getInstance().getPaymentOrderFilled().getId());
                historyDialog.show(getActivity().getSupportFragmentManager(), "history");
            }
            return;
        } else if (actionId == R.id.remove) {
            if (getActivity() != null) {
                // Posts a "remove" state change, with this fragment as the callback.
                DocumentStateSender removeState = new DocumentStateSender("DomesticTransfer", pod.getId(), "remove");
                RetrofitCalls.postChangeDocumentState(removeState, this);
            }
            return;
        } else {
            // Unknown ids end here, as do the activity-dependent ids while the fragment is
            // detached.
            return;
        }

        // Continue base action
        selectedActionId = actionId;
        // Starts the server checks; continueAction reads selectedActionId only after all of them
        // pass.
        requestValidations();
    }

    private void showActionPicker() {
        if (getActivity() != null) {
            actionPicker = new BottomSheetFragment();
            // Picker choices are routed back to onActionSelected, and the description argument is
            // ignored.
            actionPicker.setExtendedArguments((id, desc) -> onActionSelected(id),
                    "Выберите действие по документу", isTemplateMode, isTemplateCopy,
                    isReadOnly || isInvoice, "PaymentOrder");
        }
    }

    private DocumentPaymentPurpSender buildTemplateSender(PaymentOrderAll paymentOrderAll) {
        DocumentPaymentPurpSender sender = new DocumentPaymentPurpSender();
        // Looks up the selected account in the holder's account list, using the payer tab's index.
        Account account = PaymentOrderHolder.getInstance().getAccounts().get(accountTab.accountIndex);
        Account filledAccount = new Account();
        String accNumber = accountTab.accountField.getText();

        // Account details are copied only when the payer account field has text; otherwise the
        // template carries an account with an empty number.
        if (!accNumber.equals("")) {
            filledAccount.setId(account.getId());
            filledAccount.setBalance(account.getBalance());
            filledAccount.setCurrency(account.getCurrency());
            filledAccount.setNumber(account.getNumber());
            filledAccount.setPlannedBalance(account.getPlannedBalance());
        } else {
            filledAccount.setNumber("");
        }

        sender.setAccount(filledAccount);
        // templateName is set by the template-name dialog or the resave action before sendDocument
        // runs.
        sender.setTemplateName(templateName);

        return sender;
    }

    private void requestValidations() {
        // Reset before the checks start, so results from an earlier attempt don't count.
        validationCount = 0;
        RetrofitCalls.checkKnpPaymentPurpose(null, this, detailsTab.knpInput.getText());

        // Template mode has no document number to check, so that check is counted as passed
        // directly, keeping the expected total at four.
        if (isTemplateMode) {
            onCheckResult(true);
        } else {
            RetrofitCalls.checkOrGetDocumentNumber(null, this, detailsTab.numberInput.getText(),
                    "DomesticTransfer", null);
        }

        RetrofitCalls.loadVatForDocument(this, this, detailsTab.amountInput.getText());

        RetrofitCalls.checkOrGetKbk(null, this, detailsTab.kbkInput.getText());
    }

    private int validationCount;

    @Override
    public void onCheckResult(boolean isValid) {
        // Results that arrive after the view is gone are dropped.
        if (getActivity() == null || vPager == null) {
            return;
        }

        if (isValid) {
            validationCount++;
        }

        // continueAction runs when the fourth valid result arrives; an invalid result adds
        // nothing, so the count stays short and the action does not proceed.
        if (validationCount == 4) {
            continueAction();
        }
    }

    private void continueAction() {
        if (selectedActionId == R.id.save_as_document || selectedActionId == R.id.tvSave ||
                selectedActionId == R.id.rbSaveNow || selectedActionId == R.id.rbSaveLater ||
                selectedActionId == R.id.rbSaveRepeat)
        {
            sendDocument(isSubmitPending);
        } else if (selectedActionId == R.id.action) {
            String cancelState;
            DocumentPaymentOrderFilled pod = PaymentOrderHolder.getInstance().getPaymentOrderFilled();
            String paymentOrderState = pod.getState();

            // With no state on the document, no transition is chosen.
            if (paymentOrderState == null) {
                return;
            }

            // A "Draft" document is submitted; any other state is sent back to draft.
            cancelState = paymentOrderState.equals("Draft") ? "submit" : "toDraft";
            DocumentStateSender sender = new DocumentStateSender("DomesticTransfer", pod.getId(), cancelState);
            RetrofitCalls.postChangeDocumentState(sender, this);
        }
    }

    @Override
    public void onError(String errorText) {
        if (getActivity() == null || vPager == null) {
            return;
        }

        // Stores the error under this fragment's name through FormValidator before rebuilding the
        // picker.
        FormValidator.setDocumentState("DocumentsPaymentCreatorFragment", errorText);
        showActionPicker();
    }

    private void refreshTabs() {
        FormValidator.refreshTabs(tabFragments, tabLayout);
    }

    private void refreshFields() {
        // Runs only in template mode or after onDocumentLoaded has asked for a reload.
        if (isTemplateMode || isReloadRequested) {
            refreshTabs();

            accountTab.refillFromOrder();
            beneficiaryTab.reloadFromOrder();
            detailsTab.prefillFromOrder();
            additionalInfoTab.refresh();
            // Employees are loaded only for the types that have the employees tab.
            if (!documentType.equals("PaymentOrder")) {
            if (employeesTab != null)
                employeesTab.loadEmployees();
            }

            // A template copy starts with no dates and no urgency. Outside template mode, the
            // document date cleared here is then set to today just below.
            if (isTemplateCopy) {
                accountTab.templateField.setVisibility(View.GONE);
                detailsTab.dateInput.setText("");
                detailsTab.docDateInput.setText("");
                detailsTab.urgentSwitch.setChecked(false);
            }

            // Non-template documents get the customer's tax code, residency code and name from the
            // loaded data, and a document date of today formatted as dd.MM.yyyy.
            if (isReadOnly || !isTemplateMode) {
                // Fill customer view fields
                CustomerView customerView = PaymentOrderHolder.getInstance().getPaymentOrderAll().getCustomerView();
                accountTab.taxCodeField.setText(customerView.getTaxCode());
                accountTab.residencyField.setText(customerView.getResidencyCode());
                accountTab.nameField.setText(customerView.getName());

                detailsTab.docDateInput.setText(UiHelpers.formatCurrentDate("dd.MM.yyyy"));
            }
        }
    }

    private void reloadData() {
        // Also waits for the additional-info tab to be attached, since loadPurposes and
        // refreshFields use it.
        if (getActivity() == null || vPager == null || additionalInfoTab.getActivity() == null) {
            return;
        }

        // Each tab is set up for the document type before refreshFields fills its fields.
        accountTab.bindDropdowns(documentType);
        beneficiaryTab.applyPaymentType(documentType);
        detailsTab.applyPaymentType(documentType);
        additionalInfoTab.loadPurposes(documentType);
        refreshFields();
    }

    @Override
    public void onDocumentLoaded(boolean isReloadNecessary, String documentName, String documentNumber) {
        if (getActivity() == null || vPager == null) {
            return;
        }

        // The flag stays set, so later refreshFields calls also run while it is true.
        isReloadRequested = isReloadNecessary;
        if (additionalInfoTab != null) {
            refreshFields();
        }
    }

    public DocumentPaymentPurpSender buildAccountSender(PaymentOrderAll paymentOrderAll) {
        DocumentPaymentPurpSender sender = new DocumentPaymentPurpSender();
        List<Account> accounts = paymentOrderAll.getAccountViews();
        // Unlike buildTemplateSender, this takes the account from the loaded data's account views,
        // at the payer tab's index.
        Account account = accounts.get(accountTab.accountIndex);
        Account filledAccount = new Account();
        filledAccount.setId(account.getId());
        filledAccount.setBalance(account.getBalance());
        filledAccount.setCurrency(account.getCurrency());
        filledAccount.setNumber(account.getNumber());
        filledAccount.setPlannedBalance(account.getPlannedBalance());
        sender.setAccount(filledAccount);

        return sender;
    }

    @Override
    public void refresh() {
        if (getActivity() != null && vPager != null) {
            detailsTab.clearHook();
        }
    }

    public void sendDocument(boolean isTemplate) {
        // Hides the keyboard before the field values are read.
        UiHelpers.hideKeyboard(tabLayout);
        PaymentOrderAll paymentOrderAll = PaymentOrderHolder.getInstance().getPaymentOrderAll();
        DocumentPaymentPurpSender sender;

        // Templates take the account from the holder's list and carry a name; documents take it
        // from the loaded data.
        if (isTemplate) {
            sender = buildTemplateSender(paymentOrderAll);
        } else {
            sender = buildAccountSender(paymentOrderAll);
        }
        sender.setDomesticTransferType(documentType);
        sender.setIsTemplate(isTemplate);

        // Beneficiary tab
        sender.setBenefTaxCode(beneficiaryTab.binInput.getText());
        sender.setBenefName(beneficiaryTab.nameInput.getText());
        sender.setBenefResidencyCode(beneficiaryTab.kbeInput.getText());
        sender.setBenefAccount(beneficiaryTab.accountInput.getText());
        sender.setBenefBankCode(beneficiaryTab.bikInput.getText());

        // Details tab
        sender.setNumber(isTemplate ? "" : detailsTab.numberInput.getText());
        // Templates carry no number, urgency or value date.
        if (!isTemplate) {
            sender.setPriority(detailsTab.urgentSwitch.isChecked());
        }
        if (!isTemplate) {
            sender.setValueDate(detailsTab.dateInput.getText());
        }
        sender.setAmount(detailsTab.amountInput.getText());
        String vat = detailsTab.getVat();
        // An empty VAT or purpose code is sent as null rather than as empty text.
        sender.setVat(vat.isEmpty() ? null : vat);
        String purposeCode = detailsTab.knpInput.getText();
        sender.setPurposeCode(purposeCode.isEmpty() ? null : purposeCode);
        sender.setBudgetCode(detailsTab.kbkInput.getText());
        sender.setVinCode(detailsTab.vinInput.getText());
        // Only the first character of the category is sent, so "1 abc" becomes "1"; a null or
        // empty category is left unset.
        if (documentType.equals("PensionContribution")) {
            String cat = detailsTab.transCategoryInput.getText();
            if (cat == null || cat.isEmpty()) {
                // Do nothing here
            } else {
                sender.setEmployeeTransferCategory(cat.substring(0, 1));
            }
        }
        // The transfer period is sent only for "SocialContribution".
        if (documentType.equals("SocialContribution")) {
            sender.setEmployeeTransferPeriod(detailsTab.periodInput.getText());
        }

        // Additional tab
        sender.setPurpose(additionalInfoTab.purposeField.getText());
        sender.setInfo(additionalInfoTab.infoField.getText().toString());

        // Employee tab
        if (!documentType.equals("PaymentOrder")) {
            // Employees come from the tab's adapter for every type other than "PaymentOrder".
            if (employeesTab != null)
                sender.setEmployees(employeesTab.getAdapter().getEmployees());
        }

        // Save purpose if needed
        if (additionalInfoTab.savePurposeSwitch.isChecked()) {
            // The purpose text is sent before the document post and does not depend on its result.
            RetrofitCalls.savePurpose(additionalInfoTab.purposeField.getText());
        }

        // The payment is posted (a new one when it pays an invoice). For an invoice, this also asks
        // for the state of the invoice documentId to change to "pay".
        RetrofitCalls.postDocument(id -> {
            // The target is "new" for an invoice or a null documentId, and documentId otherwise. A
            // failed post, or a successful non-invoice post, is reported through onSaveResult; a
            // successful invoice post goes on to the state change instead.
            if (id != null && isInvoice) {
                DocumentStateSender paySender = new DocumentStateSender("Invoice", documentId, "pay");
                RetrofitCalls.postChangeDocumentState(paySender, this);
            } else {
                onSaveResult(id != null);
            }
        }, sender, isInvoice || documentId == null ? "new" : documentId);
    }

    /**
     * These setters must be called before the fragment is created, because onCreate and onViewCreated
     * read the values they set.
     */
    public void setTemplateCopy(boolean templateCopy) {
        isTemplateCopy = templateCopy;
    }

    public void setDocumentMode(boolean isTemplate, String id) {
        isTemplateMode = isTemplate;
        documentId = id;
    }

    public void setDocumentType(String docType) {
        documentType = docType;
    }

    public void setInvoice(boolean invoice) {
        isInvoice = invoice;
    }

    @Override
    public void onSaveResult(boolean isSuccessful) {
        // When the fragment is detached, the holder is still reset so that no stale data is left
        // for the next form.
        if (getActivity() != null) {
            if (isSuccessful) {
                PaymentOrderHolder.reset();

                // A non-invoice save returns to the "DomesticTransfer" list, and an invoice
                // payment returns to the "Invoice" list.
                if (!isInvoice) {
                    ((MainActivity) getActivity()).openDocumentFragment("DomesticTransfer");
                } else {
                    ((MainActivity) getActivity()).openDocumentFragment("Invoice");
                }
            } else {
                ToastHelper.showToast("Не удалось сохранить документ");
            }
        } else {
            PaymentOrderHolder.reset();
        }

        // The progress indicator is hidden in every case.
        AppContextHolder.getInstance().getCallback().hideProgress();
    }

    private void showFabMenu() {
        // Assumes the host is MainActivity and that actionPicker was built in onViewCreated or
        // onError.
        actionPicker.show(((MainActivity) getActivity()).getSupportFragmentManager(), "dialog");
    }
}
