/*
 * Hosts a six-step editor for an international transfer document, with one tab fragment per step
 * in a ViewPager. The constructor creates the tab fragments, and onCreate puts them into the page
 * list in the same order that onViewCreated adds the tab titles. onViewCreated binds the views,
 * builds the tabs and the action sheet, and starts loading the transfer data; resetAllTabs then
 * refreshes every tab and fills in customer data. An action picked in the bottom sheet goes
 * through onMenuItemSelected. A save starts three asynchronous checks whose successes are counted
 * in onCheckResult, and only after all three does submitDocument read every tab into a sender
 * object. Loaded data lives in the InternationalTransferData singleton, which is reset when the
 * view is destroyed and after a successful save.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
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

import data_managers.InternationalTransferData;

import global.AppContextHolder;
import global.DocumentNavigator;
import global.PdfDocumentOpener;

import infinit.vtb.R;

import interfaces.BackPressListener;
import interfaces.ConvertCallback;
import interfaces.DetailsView;
import interfaces.OnStepListener;
import interfaces.OnToggleListener;
import interfaces.Refreshable;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.ValueLabel;
import models.retrofit_models.documents.DocumentStateSender;
import models.retrofit_models.documents_international_transfer.DocumentInternationalTransferSender;
import models.retrofit_models.documents_international_transfer.document_international_data.CustomerView;
import models.retrofit_models.documents_international_transfer.document_international_data.DocumentInternationalDataAll;
import models.retrofit_models.documents_international_transfer.document_international_data.ForeignAccountView;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

import view.activity.MainActivity;
import view.fragment.dialog.DialogTemplateNameFragment;
import view.fragment.dialog.DocumentHistoryDialogFragment;
import view.fragment.documents.tab_documents.TabDocumentInternationalDetailsFragment;
import view.fragment.documents.tab_documents.TabInternationalDetailsFragment;
import view.fragment.documents.tab_documents.TabReceiverBankFragment;
import view.fragment.documents.tab_documents.InternationalDocFinalFragment;
import view.fragment.documents.tab_documents.BankDetailsFragment;
import view.fragment.documents.tab_documents.ReceiverBankFragment;
import view.fragment.documents.tab_documents.InternationalReceiverFragment;
import view.fragment.documents.tab_documents.InterReceiverTabFragment;
import view.fragment.documents.tab_documents.InternationalTransferFragment2;
import view.fragment.documents.tab_documents.TabDocInterPayerFragment;
import view.fragment.documents.tab_documents.InternationalTransferFragment3;
import view.fragment.documents.tab_documents.InternationalTransferFragment;
import view.fragment.BottomSheetFragment;

import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

/**
 * Fragment for creating an international transfer document.
 * The document data is kept in {@link InternationalTransferData}.
 */
@Deprecated
public class DocumentsInternationalCreatorFragment extends Fragment implements
        ConvertCallback, Refreshable, OnToggleListener, BackPressListener, OnStepListener {

    /**
     * ButterKnife assigns this and the other bound views in onViewCreated, and onDestroyView sets
     * them back to null.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vPager)
    ViewPager vPager;
    /**
     * Comes from ButterKnife.bind in onViewCreated, so it stays null until the view has been
     * created at least once.
     */
    private Unbinder unbinder;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Built by showActionsDialog, which copies the edit, template and locked flags as they are at
     * that moment; onError builds it again.
     */
    private BottomSheetFragment actionDialog;
    @BindView(R.id.toolbar_label)
    TextView tvTitle;
    /**
     * Set from the name dialog or from the loaded document, and sent only when the document is
     * saved as a template.
     */
    private String templateName = "";
    /**
     * Set by onDocumentLoaded; fillCustomerData goes on only when this or isEditMode is true.
     */
    private boolean isEditable = false;
    /**
     * Read for the title in onViewCreated and in showActionsDialog, so setTemplate has to be
     * called before the view is created.
     */
    private boolean isTemplate = false; // to track if the document is a template
    /**
     * Together with isEditMode, decides whether fillCustomerData refills the payer details, dates
     * and document number.
     */
    private boolean isLocked = false;

    /**
     * Passed unchanged to DocumentNavigator when the repeat action is chosen.
     */
    private String documentMode = "new";
    boolean isEditMode = false;


    /**
     * Updated when a tab is selected and used to move the pager to that tab.
     */
    int selectedTab = 0;


    //tabs creator section
    private InternationalTransferFragment2 payerTab;
    /**
     * Declared with the base tab types but given the subclass instances created in the
     * constructor.
     */
    private InternationalReceiverFragment payeeTab;
    private BankDetailsFragment payeeBankTab;
    private InternationalTransferFragment3 agentBankTab;
    private TabDocumentInternationalDetailsFragment detailsTab;
    private InternationalTransferFragment feesTab;

    /**
     * Page order must match the order of the tab titles, because the tab listener moves the pager
     * by position.
     */
    private List<Fragment> pages;
    /**
     * Number of successful save checks in the current save; loadDocumentData sets it to 0 and the
     * document is submitted when it reaches 3.
     */
    private int pendingSaveSteps;
    TabPagerAdapter pagerAdapter;
    /**
     * Tells onCheckResult whether to submit as a template once all three checks have passed.
     */
    boolean saveAsTemplate;



    /**
     * Only creates the six tab fragments; they are not added to the list until onCreate.
     */
    public DocumentsInternationalCreatorFragment() {
        payerTab = new TabDocInterPayerFragment();
        payeeTab = new InterReceiverTabFragment();
        payeeBankTab = new ReceiverBankFragment();
        agentBankTab = new TabReceiverBankFragment();
        this.detailsTab = new TabInternationalDetailsFragment();
        this.feesTab = new InternationalDocFinalFragment();

        // tab order is set in onCreate
        pages = new ArrayList<>(6);
    }

    /**
     * Adds the pages in the order payer, payee, payee bank, agent bank, details, fees, which
     * matches the six titles added in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages.add(payerTab);
        pages.add(payeeTab);
        pages.add(payeeBankTab);
        pages.add(agentBankTab);
        pages.add(detailsTab);
        pages.add(feesTab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.document_creater_pager, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null; the later callbacks test vPager for null so they
        // do nothing once the view is gone.
        unbinder.unbind();
        // reset manager data
        InternationalTransferData.reset();
    }

    @Override
    public void onViewCreated(View view
            , Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Has to run before any bound field is used below.
        unbinder = ButterKnife.bind(this, view);
        final String title;
        // The title depends on isTemplate, so the template flag must already be set here.
        if (isTemplate) title = "Международный перевод (Шаблон)";
        else title = "Международный перевод";
        tvTitle.setText(title);

        // The sheet is built once here, and the FAB only shows the instance that already exists.
        showActionsDialog();
        fab.setOnClickListener(v -> showMainMenu());

        TabLayout.Tab t;

        // Every tab uses the item_tab layout, and its title is set only when the custom view was
        // inflated; the six tabs added below must stay in step with pages.
        t = tabLayout.newTab();
        t.setCustomView(R.layout.item_tab);
        View v_ = t.getCustomView();
        if (v_ != null) {
            TextView tv_ = v_.findViewById(R.id.title);
            tv_.setText("Плательщик");
        }
        tabLayout.addTab(t);


        t = tabLayout.newTab();
        t.setCustomView(R.layout.item_tab);
        v_ = t.getCustomView();

        if (v_ != null) {
            TextView tv_ = v_.findViewById(R.id.title);
            tv_.setText("Получатель");
        }
        tabLayout.addTab(t);


        t = tabLayout.newTab();
        t.setCustomView(R.layout.item_tab);
        v_ = t.getCustomView();
        if (v_ != null) {
            TextView tv_ = v_.findViewById(R.id.title);
            tv_.setText("Банк Получателя");
        }
        tabLayout.addTab(t);


        t = tabLayout.newTab();
        t.setCustomView(R.layout.item_tab);
        v_ = t.getCustomView();

        if (v_ != null) {
            TextView tv_ = v_.findViewById(R.id.title);
            tv_.setText("Банк Посредника");
        }
        tabLayout.addTab(t);

        t = tabLayout.newTab();
        t.setCustomView(R.layout.item_tab);
        v_ = t.getCustomView();
        if (v_ != null) {
            TextView tv_ = v_.findViewById(R.id.title);
            tv_.setText("Детали");
        }
        tabLayout.addTab(t);


        t = tabLayout.newTab();
        t.setCustomView(R.layout.item_tab);
        v_ = t.getCustomView();

        if (v_ != null) {
            TextView tv_ = v_.findViewById(R.id.title);
            tv_.setText("Дополнительно");
        }
        tabLayout.addTab(t);

        // The host is passed as both callbacks, so payer tab events come back to onDocumentLoaded,
        // onCurrencyChanged and the other listener methods here.
        payerTab.setCallbacks(this, this);
        payerTab.setUpdateListener(this);
        tabLayout.setTabMode(TabLayout. MODE_SCROLLABLE);
        // Uses the child fragment manager because the tab fragments are nested inside this
        // fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages);

        // Keeps all 6 tabs loaded so they are not recreated on every switch.
        vPager.setOffscreenPageLimit(6);
        vPager.setAdapter(pagerAdapter);
        // Swiping the pager updates the selected tab; the listener below handles the other
        // direction, from tab to pager.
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
                // Leaving a tab hides the keyboard, and for the first three tabs clears a
                // selection or input; the last three tabs are left as they are.
                UiHelpers.hideKeyboard(vPager);
                switch (tab.getPosition()) {
                    case 0: {
                        payerTab.resetAccount();
                    } break;
                    case 1: {
                        payeeTab.clearDropdowns();
                    } break;
                    case 2: {
                        payeeBankTab.clearBankInput();
                    } break;
                }

            }
        });

        // The loading indicator shown here is hidden in resetAllTabs, whether or not the load
        // succeeded.
        AppContextHolder.getInstance().getCallback().showLoading();

        // Upon getting data, updates all tabs.
        RetrofitCalls.loadInternationalTransferData(success -> resetAllTabs((boolean) success));
    }

    /**
     * Called when the transfer data has been loaded.
     * On success all the tabs are updated.
     *
     * @param success success
     */
    private void resetAllTabs(boolean success) {
        // Hidden before the success check so that a failed load does not leave the indicator on
        // screen.
        AppContextHolder.getInstance().getCallback().hideProgress();
        if (!success) {
            return;
        }
        // Each tab reloads its fields or dictionaries from the data that has just been loaded.
        payerTab.refreshFields();
        payeeTab.updateDropdowns();
        payeeBankTab.loadBanks();
        agentBankTab.updateSwiftHint();
        detailsTab.refreshFields();
        feesTab.loadDictionaries();
        // Runs last, after every tab has been refreshed with the loaded data.
        fillCustomerData();
    }


    /**
     * Validates fields in all tabs.
     *
     * @return Whether entered data is correct
     */
    public boolean validateFields(
            final String oprType, final String target)
    {
       // The operation type and target strings are passed straight to FormValidator together with
       // all the pages and the tab layout.
       return FormValidator.validateTabs(pages, tabLayout, oprType, target);
    }


    /**
     * The account is set only when the payer account field has text; selectedAccountIndex picks
     * the entry from the foreign accounts list, and five of its fields are copied into a new
     * ForeignAccountView.
     */
    public DocumentInternationalTransferSender buildSender(
            DocumentInternationalDataAll dataAll)
    {
        DocumentInternationalTransferSender sender;
        sender = new DocumentInternationalTransferSender();

        // set Account section
        if (! payerTab.accountField.getText().isEmpty()) {
            Account account = dataAll.getForeignAccountViews().get(payerTab.selectedAccountIndex);
            ForeignAccountView acct = new ForeignAccountView();
            acct.setId(account.getId());
            acct.setBalance(account.getBalance());
            acct.setCurrency(account.getCurrency());
            acct.setNumber(account.getNumber());
            acct.setPlannedBalance(account.getPlannedBalance());
            sender.setAccount(acct);
        }
        return sender;
    }


    @Override
    public void refresh() {
        // Returns quietly once the activity or the bound views are gone.
        if (getActivity() == null) return;
        if (vPager == null) return;
        // Refreshing only reloads the currency rates on the details tab.
        detailsTab.loadCurrencyRates();

    }

    /**
     * Called when the payer account changes.
     *
     * @param isEditable enable fields
     * @param iban       selected account iban
     * @param bik        current account bik
     */
    @Override
    public void onDocumentLoaded(
            final boolean isEditable,
            final String iban,
            final String bik)
    {
        // Ignores the callback once the fragment is detached or its views are unbound.
        if (getActivity() == null) return;
        if (vPager == null) return;

        this.isEditable = isEditable;
        // Returns before filling customer data while the fees tab is null.
        if (feesTab == null) { return; }
        fillCustomerData();
    }

    /**
     * Fills tabs with customer data.
     *
     * It is called when the data is loaded
     * and when an account is changed.
     */
    private void fillCustomerData() {
        // A null tax code field means the payer tab has no views yet, so nothing can be filled.
        if (payerTab.taxCodeField == null) {
            return;
        }
        // Example: for a new document (isEditMode false) before any account has made it editable
        // (isEditable false), this returns and the tabs stay as they are.
        if (!isEditMode && !isEditable) {
            return;
        }

        // Every tab reloads itself from the filled document held in the singleton.
        payerTab.loadFilledDocument();
        payeeTab.reload();
        payeeBankTab.onDataLoaded();
        agentBankTab.refreshBank();
        detailsTab.reloadFromDetails();
        feesTab.onDataLoaded();

        // A template hides the template field and clears the value date, creation date and
        // priority.
        if (isTemplate) {
            payerTab.templateField.setVisibility(View.GONE);
            // Reset the following fields as they are not saved in template
            detailsTab.valueDate.setText("");

            detailsTab.createdDate.setText("");
            detailsTab.priority.setChecked(false);

        }

        // the following applies to a new document or a locked one
        if (!isLocked && isEditMode) { return; }
        // The payer tax code, residency and name are taken from the loaded customer view.
        final CustomerView customer =
                InternationalTransferData.getInstance()
                        .getDataSource().getCustomerView();
        payerTab.taxCodeField.setText(customer.getTaxCode());
        payerTab.residencyField.setText(customer.getResidencyCode());
        payerTab.custNameField.setText(customer.getName());

        // set current date of creation
        detailsTab.createdDate.setText(UiHelpers.formatCurrentDate("dd.MM.yyyy"));

        detailsTab.valueDate.setText("");

        // Only the number callback is used: the returned value is applied to the details tab, and
        // the two check callbacks do nothing.
        RetrofitCalls.checkOrGetDocumentNumber(
                new DetailsView() {
            @Override
            public void onKbkChecked(String message) { }

            @Override
            public void onKnpChecked(String message) { }

            @Override
            public void onNumberReceived(String value) {
                detailsTab.applyNumber(value);
            }
        }, null
                , detailsTab.number.getText()
                , "InternationalTransfer", null);
    }


    /**
     * Builds the document sender from the tab fields,
     * either as a common document or as a template.
     *
     * @param isTemplate is template
     */
    public void submitDocument(boolean isTemplate) {
        // The loaded data supplies the account and fee account lists that the indexes below point
        // into.
        DocumentInternationalDataAll all =
                InternationalTransferData.getInstance().getDataSource();

        final DocumentInternationalTransferSender send;
        // The template sender always sets the account and transliteration flag, while the regular
        // sender sets the account only when the payer account field is not empty.
        if (isTemplate) { send = buildTemplateSender(all); }
        else { send = buildSender(all); }
        // add these for either type of a document
        send.setIsTemplate(isTemplate);
        send.setBenefTaxCode(payeeTab.taxCodeField.getText());
        send.setBenefName(payeeTab.nameField.getText());
        send.setBenefCountryCode(payeeTab.countryCodeField.getText());
        send.setBenefCity(payeeTab.cityField.getText());
        send.setBenefAddress(payeeTab.addressField.getText());
        send.setBenefResidencyCode(payeeTab.residencyField.getText());
        send.setBenefAccount(payeeTab.accountField.getText());

        // beneficiary bank
        send.setBenefBankCode(payeeBankTab.bankCodeView.getText());
        send.setBenefBankName(payeeBankTab.bankNameView.getText());
        send.setBenefBankCorrAccount(payeeBankTab.corrAccountView.getText());
        send.setBenefBankCountry(payeeBankTab.countryView.getText());
        send.setBenefBankCity(payeeBankTab.cityView.getText());
        send.setBenefBankAddress(payeeBankTab.addressView.getText());

        // agent bank
        send.setAgentBankCode(agentBankTab.bankCodeField.getText());
        send.setAgentBankName(agentBankTab.bankNameField.getText());
        send.setAgentCorrAccount(agentBankTab.corrAccountField.getText());
        send.setAgentBankCountry(agentBankTab.countryField.getText());
        send.setAgentBankCity(agentBankTab.cityField.getText());
        send.setAgentBankAddress(agentBankTab.addressField.getText());

        // document props
        if (isTemplate) {
            // A template gets the chosen template name and an empty number and value date.
            send.setTemplateName(templateName);
            send.setNumber("");
            send.setValueDate("");
        } else {
            send.setNumber(detailsTab.number.getText());
            send.setValueDate(detailsTab.valueDate.getText());
        }

        // details tab values
        send.setAmount(detailsTab.amount.getText());

        // An empty purpose code is sent as null instead of an empty string.
        send.setPurposeCode(
                (!detailsTab.purposeCode.getText().isEmpty()) ?
                        detailsTab.purposeCode.getText() : null);
        send.setContractNumber(detailsTab.contractNumber.getText());
        send.setContractDate(detailsTab.contractDate.getText());
        send.setContractAuditNumber(detailsTab.contractAuditNumber.getText());
        send.setContractAuditDate(detailsTab.contractAuditDate.getText());
        send.setInvoice(detailsTab.invoice.getText());
        send.setInvoiceDate(detailsTab.invoiceDate.getText());


        // fees tab
        // set fee type

        send.setFeeTypeCode(feesTab.feeTypeView.getText());
        // The fee account is picked from the loaded list by the fees tab's selected index.
        send.setFeeAccount(all.getFeeAccounts()
                .get(feesTab.selectedIndex));
        send.setInfo(feesTab.infoView.getText());
        send.setAdditionalInfo(feesTab.additionalInfoView.getText());
        send.setIsNotNeedUnc(
                feesTab.confirmationSwitch.isChecked());
        send.setIsNotLinkTerrorism(
                feesTab.nonTerritorySwitch.isChecked());
        send.setPurpose(feesTab.purposeView.getText());

        // The rouble-only fields are sent only when the payer currency is RUB, the same case in
        // which onCurrencyChanged shows them.
        if (payerTab.currencyField.getText().equals("RUB")) {
            send.setCurrencyOperationType(
                    detailsTab.currencyOperationType.getText()
            );
            send.setBenefKpp(payeeTab.kppField.getText());
        }

    }

    /**
     * Must be called before the view is created, because the title and the action sheet read this
     * flag there.
     */
    public void setTemplate(boolean template) {
        this.isTemplate = template;
    }

    /**
     * Both values should be set before onViewCreated; the edit flag goes into the action sheet,
     * and the mode goes to the repeat action.
     */
    public void setMode(boolean isEditMode, String docMode) {
        this.isEditMode = isEditMode;
        documentMode = docMode;
    }

    /**
     * Read by showActionsDialog and fillCustomerData, so it should be set before the view is
     * created.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    /**
     * creates the action dialog for document actions
     */
    private void showActionsDialog() {
        // The listener sends only the action id on to onMenuItemSelected and drops the params
        // argument.
        actionDialog = new BottomSheetFragment();
        actionDialog.setExtendedArguments(
                (actionId, params_) -> onMenuItemSelected(actionId),
                "Выберите действие по документу",
                isEditMode,
                isTemplate,
                isLocked,
                "InternationalTransfer"
        );
    }


    /**
     * shows action dialog by clicking on FAB
     */
    private void showMainMenu() {
        // Assumes that the host activity is MainActivity.
        actionDialog.show(((MainActivity) getActivity()).getSupportFragmentManager(), "dialog");
    }

    /**
     * Shows or hides the rouble-specific fields
     * depending on the account currency.
     *
     * @param payeeIndex currency code
     */
    @Override
    public void onCurrencyChanged(String payeeIndex) {
        // Example: "RUB" shows the customer block, turns on transliteration and clears the
        // operation type; any other code hides these blocks and leaves the switch as it was.
        final int visibility;
        if (payeeIndex.equals("RUB")) {
            payerTab.customerLayout.setVisibility(View.VISIBLE);
            payerTab.transliterateSwitch.setChecked(true);
            detailsTab.currencyLayout.setVisibility(View.VISIBLE);
            detailsTab.currencyOperationType.setText("");
            visibility = View.VISIBLE;
        } else {
            payerTab.customerLayout.setVisibility(View.GONE);
            detailsTab.currencyLayout.setVisibility(View.GONE);
            visibility = View.GONE;
        }
        // The payee KPP block is shown or hidden together with the rouble fields.
        payeeTab.kppLayout.setVisibility(visibility);
    }

    /**
     * Invoked when document saving is finished.
     *
     * @param success Success?
     */
    @Override
    public void onSaveResult(boolean success) {
        // Does nothing once the activity or the bound views are gone.
        if (getActivity() == null) return;
        if (vPager == null) {
            return;
        }
        if (getActivity() == null) return;

        // On failure a toast is shown and the fragment stays open.
        if (!success) {
            ToastHelper.showToast("Не удалось сохранить документ");
            return;
        }

        // On success the shared data is cleared, the progress is hidden and the app navigates back
        // through MainActivity.
        InternationalTransferData.reset();
        AppContextHolder.getInstance().getCallback().hideProgress();
        ((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
    }

    /**
     * Invoked when a saving step is done.
     * The document is submitted only after the 3rd successful step.
     *
     * @param success Document update stage accomplished.
     */
    @Override
    public void onCheckResult(boolean success) {
        // Ignores results that arrive after the view has been destroyed.
        if (getActivity() == null) return;
        if (vPager == null) {
            return;
        }
        if (success) {
            // Only successes are counted, so a single failed check keeps the count below 3 and
            // nothing is submitted.
            pendingSaveSteps++;
        }

        // the document number and both bank lookups must succeed
        if (pendingSaveSteps == 3) {
            // Example: for a new document, the number check and the two SWIFT lookups give 1, 2, 3
            // and submit on the third; a fourth success would make 4 and not submit again.
            submitDocument(saveAsTemplate);
        }
    }

    @Override
    public void onError(String message) {
        if (getActivity() == null) return;
        if (vPager == null) {
            return;
        }
        // Records the error message as the document state and rebuilds the action sheet.
        FormValidator.setDocumentState("DocumentsInternationalCreatorFragment", message);
        showActionsDialog();
    }


    private void onMenuItemSelected(int actionId) {
        // Every branch below that reads the document reads it from this filled document in the
        // singleton.
        DocumentInternationalFilled content = InternationalTransferData.getInstance().getFilledDocument();

        // Saving as a document validates all the tabs first and starts the three checks only if
        // validation passes.
        if (actionId == R.id.save_as_document) {
            final String op_type = "Сохранение";
            final String target = "Проверка корректности заполнения полей";
            if (validateFields(op_type, target)) {
                loadDocumentData();
                saveAsTemplate = false;
            }
        } else if (actionId == R.id.resave_temp) {
            // Resaving a template skips validation and the three checks, and submits at once under
            // the template's stored name.
            templateName = InternationalTransferData.getInstance().getFilledDocument().getTemplateName();
            saveAsTemplate = true;
            submitDocument(true);
        } else if ((actionId == R.id.tvSave || actionId == R.id.rbSaveNow
                || actionId == R.id.rbSaveRepeat
                ||
                actionId == R.id.rbSaveLater)
                        &&
                        validateFields("Сохранение"
                                , "Проверка корректности заполнения полей"))
        {
            // These save options leave saveAsTemplate as it was, so the submit after the checks
            // uses its last value.
            loadDocumentData();
        } else if (actionId == R.id.save_as_template && getActivity() != null) {
            // The template is submitted only when a non-empty name is entered; cancelling or an
            // empty name leaves it unsaved.
            saveAsTemplate = true;
            DialogTemplateNameFragment dialog;
            dialog = new DialogTemplateNameFragment();
            dialog.setCallback(name -> {
                if (!name.equals("")) {
                    templateName = name;
                    submitDocument(true);
                }
            });
            dialog.show(getActivity().getSupportFragmentManager(), "request777");
        } else if (actionId == R.id.repeat && getActivity() != null) {
            // Opens a standing order of the same document type with the current mode.
            DocumentNavigator.openStandingOrder("InternationalTransfer"
                    , documentMode, null, getActivity());
        } else if (actionId == R.id.action && getActivity() != null) {
            // Toggles the state: a Draft is submitted, and any other state goes back to draft;
            // with no state nothing happens.
            final String op_type = "Смена статуса";
            final String target = "Проверка корректности смены статуса";
            if (validateFields(op_type, target)) {
                String state = content.getState();
                if (state == null) return;
                final String command;
                if (state.equals("Draft")) {
                    command = "submit";
                } else {
                    command = "toDraft";
                }
                RetrofitCalls.postChangeDocumentState(new DocumentStateSender(
                        "InternationalTransfer", content.getId(), command
                ), this);
            }
        } else if (actionId == R.id.pdf && getActivity() != null) {
            // Requests the PDF of the current document by its id, with its number in the title.
            new PdfDocumentOpener(getActivity(), content.getId()
                    , "Документ № " + content.getNumber()
                    , "from_international_transfer")
                    .requestDocument();
        } else if (actionId == R.id.history && getActivity() != null) {
            // Shows the state history of the current document.
            DocumentHistoryDialogFragment dialog;
            dialog = new DocumentHistoryDialogFragment();
            dialog.setDocumentId(content.getId());
            dialog.show(getActivity().getSupportFragmentManager(), "history");
        } else if (actionId == R.id.remove && getActivity() != null) {
            // Sends a remove command through the same state-change call, with this fragment
            // receiving the callbacks.
            RetrofitCalls.postChangeDocumentState(
                    new DocumentStateSender(
                            "InternationalTransfer", content.getId(), "remove")
                    , this);
        }
    }

    private void loadDocumentData() {
        // The count starts at 0 for each save attempt.
        pendingSaveSteps = 0;
        // In edit mode the number already exists, so the number step is counted at once instead of
        // being checked on the server.
        if (isEditMode) {
            onCheckResult(true);
        } else {
            RetrofitCalls.checkOrGetDocumentNumber(detailsTab, this,
                    detailsTab.number.getText(), "InternationalTransfer", null);
        }
        InternationalTransferData manager = InternationalTransferData.getInstance();
        // The SWIFT code typed into each bank tab is turned into an index in the loaded SWIFT
        // list, and that entry's id is used for the lookup.
        ValueLabel labelTo = manager.getDataSource().getBanksSwifts()
                .get(manager.indexOfBankSwift(payeeBankTab.bankCodeView.getText()));
        RetrofitCalls.loadBankBySwift(payeeBankTab
                , this, labelTo.getId(), false);
        ValueLabel label = manager.getDataSource().getBanksSwifts()
                .get(manager.indexOfBankSwift(agentBankTab.bankCodeField.getText()));
        // The agent bank lookup is the third counted step; each lookup reports back to
        // onCheckResult.
        RetrofitCalls.loadBankBySwift(agentBankTab, this, label.getId(), false);
    }

    /**
     * Unlike buildSender, this always takes the account at selectedAccountIndex and also copies
     * the transliteration switch.
     */
    private DocumentInternationalTransferSender buildTemplateSender(DocumentInternationalDataAll all) {
        DocumentInternationalTransferSender sender;
        sender = new DocumentInternationalTransferSender();
        Account account = all.getForeignAccountViews().get(payerTab.selectedAccountIndex);
        ForeignAccountView acct = new ForeignAccountView();
        acct.setId(account.getId());
        acct.setBalance(account.getBalance());
        acct.setCurrency(account.getCurrency());
        acct.setNumber(account.getNumber());
        acct.setPlannedBalance(account.getPlannedBalance());
        sender.setAccount(acct);
        sender.setTransliterate(payerTab.transliterateSwitch.isChecked());
        return sender;
    }
}
