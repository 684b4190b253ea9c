/*
 * Runs a domestic payment-order form: initViews binds the views, applies field constraints and
 * listeners, then requests the order data, and onDataLoaded fills the drop-downs (payer accounts,
 * BICs, counterparty IBANs, residency and purpose codes) from the shared PaymentOrderHolder. The
 * legal-form and residency radio groups decide which residency-code and purpose-code lists are
 * offered, unless the form shows a stored document (prefilled), which fillFromDocument copies in
 * and locks. Typing or picking a beneficiary account, BIC, tax code or name fills related fields
 * through lookups in the holder's index-aligned lists. isValid checks every field and the four
 * consent boxes, and sendTransfer copies the fields into a DocumentPaymentPurpSender and posts it.
 * selectedAccount, set by a drop-down tap, a prefill or the stored document, must be set before
 * sending, because the sender and currency are taken from it.
 */
package view.fragment.documents;

import adapter.ProductAutoCompleteAdapter;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;

import custom.EditTextWrapperText;

import data_managers.PaymentOrderHolder;

import global.AppContextHolder;
import global.DecimalInputHelper;
import global.SimpleTextWatcher;

import infinit.vtb.R;

import interfaces.BackPressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.document_order_data_set.AccountList;
import models.retrofit_models.documents.document_order_data_set.Counterparty;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;
import models.retrofit_models.documents.document_sender.DocumentPaymentPurpSender;

import view.custom.AutoCompleteWrapper;

import app.network2.ConstraintsApplier;
import app.network2.FieldValidators;
import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;
import app.network2.ViewUtils;

public class PaymentOrderFragment extends BaseTransferFragment implements BackPressListener {

    AutoCompleteWrapper accountFrom, accountTo, residencyCode, bankBic, purposeCode;
    EditTextWrapperText amount, knpName, bankName, benefTaxCode, benefName, purpose;
    RadioGroup residentGroup, legalFormGroup;
    RadioButton residentButton, nonResidentButton, individualButton, corporateButton;
    CheckBox infoCheckBox, nonRegisterCheckBox, nonRegister2CheckBox, nonTerrorCheckBox;

    /**
     * Shared holder, taken in initViews and again on a successful load; it supplies the BIC,
     * bank-code, bank-name, counterparty and purpose-code lists used by the lookups below.
     */
    PaymentOrderHolder dataManager;
    /**
     * Read by buildSender, getCurrency and the balance check in isValid; buildSender and
     * getCurrency need it non-null.
     */
    private Account selectedAccount;
    List<Account> accounts;
    /**
     * Position in the counterparty lists chosen by loadAccountIbansForIndex.
     */
    int accountIndex;

    HashMap<String, String> cnyMap = new HashMap<>();
    /**
     * BIC to bank name, filled once by fillBicMap at the end of a successful load.
     */
    HashMap<String, String> bicToBankName = new HashMap<>();

    /**
     * Reused buffer for the accountTo drop-down; both loaders clear it before refilling.
     */
    private List<String> ibanList = new ArrayList<>();
    private List<String> recipientNames = new ArrayList<>();

    /**
     * Gives null for a BIC that is not in the map, which is every BIC until fillBicMap has run.
     */
    private String bankNameByBic(String bic) {
        return bicToBankName.get(bic);
    }

    private void bindRadioListeners() {
        // One listener serves both groups, so switching either legal form or residency rebuilds
        // both code lists together.
        RadioGroup.OnCheckedChangeListener listener = (group, checkedId) -> {
            refreshBeneficiaryCodes();
            refreshDestinationCodes();
        };
        legalFormGroup.setOnCheckedChangeListener(listener);
        residentGroup.setOnCheckedChangeListener(listener);
    }

    /**
     * Checks the entered code against the list for the chosen legal form, e.g. individual checked
     * and a code absent from the individual list gives an error and clears knpName; when neither
     * button is checked the code passes.
     */
    private boolean validateDestinationCode() {
        if ((individualButton.isChecked() && !dataManager.getIndividualPurposeValues().contains(purposeCode.getText()))
                || (corporateButton.isChecked() && !dataManager.getLegalPurposeValues().contains(purposeCode.getText()))) {

            purposeCode.setError(localization.getMobileNoSuchPdcPaymentDestinationCode());
            knpName.setText("");
            return false;
        }
        return true;
    }

    /**
     * Maps a stored residency code back onto the radios: "19" is individual resident, "29"
     * individual non-resident, and any other code is corporate, resident only when its first
     * character is "1" (e.g. "17" gives corporate resident). Such a code needs at least one
     * character for substring.
     */
    private void selectResidencyRadio() {
        String code = dataManager.getPaymentOrderFilled().getBenefResidencyCode();

        if (code == null) return;

        if (code.equals("19")) {
            individualButton.setChecked(true);
            residentButton.setChecked(true);
        } else if (code.equals("29")) {
            individualButton.setChecked(true);
            nonResidentButton.setChecked(true);
        } else {
            boolean isResident = code.substring(0, 1).equals("1");
            if (isResident) {
                corporateButton.setChecked(true);
                residentButton.setChecked(true);
            } else {
                corporateButton.setChecked(true);
                nonResidentButton.setChecked(true);
            }
        }
    }

    /**
     * Returns early for a stored document so its code survives. The 19 list is loaded first as a
     * default, then replaced by the list matching the radios, each limited to two characters.
     */
    private void refreshBeneficiaryCodes() {
        if (prefilled) return;
        residencyCode.setText("");
        residencyCode.setItemsWithFilters(dataManager.getKbe19Labels(), false, localization.getMobileRecipientBeneficiaryCode(), true, new InputFilter[]{new InputFilter.LengthFilter(2)});
        if (individualButton.isChecked()) {
            if (residentButton.isChecked()) {
                residencyCode.setItemsWithFilters(dataManager.getKbe19Labels(), false, localization.getMobileRecipientBeneficiaryCode(), true, new InputFilter[]{new InputFilter.LengthFilter(2)});
                // These early returns keep getItem(0) below from running on an empty list.
                if (dataManager.getKbe19Labels().size() == 0) return;
            } else {
                residencyCode.setItemsWithFilters(dataManager.getKbe29Labels(), false, localization.getMobileRecipientBeneficiaryCode(), true, new InputFilter[]{new InputFilter.LengthFilter(2)});
                if (dataManager.getKbe29Labels().size() == 0) return;
            }
            // Only individuals get a code filled in automatically, the first entry of the list
            // just set; for corporate customers the field stays empty until a pick.
            residencyCode.setText((String) residencyCode.getActv().getAdapter().getItem(0));
        } else {
            if (residentButton.isChecked()) {
                residencyCode.setItemsWithFilters(dataManager.getKbe1xLabels(), false, localization.getMobileRecipientBeneficiaryCode(), true, new InputFilter[]{new InputFilter.LengthFilter(2)});
            } else {
                residencyCode.setItemsWithFilters(dataManager.getOtherKbeLabels(), false, localization.getMobileRecipientBeneficiaryCode(), true, new InputFilter[]{new InputFilter.LengthFilter(2)});
            }
        }
    }

    private void refreshDestinationCodes() {
        // Same prefilled guard as refreshBeneficiaryCodes; the legal list is used whenever the
        // individual button is not checked.
        if (prefilled) return;
        purposeCode.setText("");
        boolean isIndividual = individualButton.isChecked();
        purposeCode.setItemsWithHint(
                isIndividual ? dataManager.getIndividualPurposeValues() : dataManager.getLegalPurposeValues(),
                false,
                localization.getMobilePaymentDestinationCode(),
                false
        );
    }

    private void fillBicMap() {
        // The BIK and bank-name lists are read as parallel lists by index, so the name list must
        // be at least as long; pairs with a null on either side are skipped and a repeated BIC
        // keeps the name at the higher index.
        for (int i = 0; i < dataManager.getBikList().size(); i++) {
            if (dataManager.getBikList().get(i) != null && dataManager.getBankNames().get(i) != null)
                bicToBankName.put(dataManager.getBikList().get(i), dataManager.getBankNames().get(i));
        }
    }

    /**
     * Copies the selected account into a new Account and strips spaces from its balance, e.g. "1
     * 250 000.00" becomes "1250000.00"; the holder-specific fields of the sender are filled later
     * by sendTransfer.
     */
    public DocumentPaymentPurpSender buildSender() {
        DocumentPaymentPurpSender s = new DocumentPaymentPurpSender();
        Account ac = selectedAccount;
        Account ac2 = new Account();
        ac2.setId(ac.getId());
        ac2.setBalance(ac.getBalance().replaceAll(" ", ""));
        ac2.setCurrency(ac.getCurrency());
        ac2.setNumber(ac.getNumber());
        ac2.setPlannedBalance(ac.getPlannedBalance());
        s.setAccount(ac2);
        return s;
    }

    @Override
    public View createContentView() {
        return View.inflate(getActivity(), R.layout.fragment_doc_payment_third_part, null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume resets the shared holder through clearDocument.
        clearDocument();
    }


    @Override
    public String getDebitAccount() {
        return accountFrom.getText();
    }

    @Override
    public void bindListeners() {
        accountFrom.setOnItemClickListener((parent, v, pos, id) -> {
            accountFrom.setError(null);
            amount.setError(null);
            // The cast holds because onDataLoaded gives this view a ProductAutoCompleteAdapter
            // over the account list.
            selectedAccount = (Account) accountFrom.getActv().getAdapter().getItem(pos);
            onAccountSelected();
        });

        // The error is cleared only on gaining focus, not on leaving.
        accountFrom.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                accountFrom.setError(null);
        });

        accountTo.setOnItemClickListener((parent, v, pos, id) -> {
            Account selected = (Account) accountTo.getActv().getAdapter().getItem(pos);
            accountTo.setError(null);
        });

        // These watchers clear a field's error on any edit, so an error set by isValid shows only
        // until the user changes that field.
        amount.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                amount.setError(null);
            }
        });

        bankBic.getActv().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                bankBic.setError(null);
            }
        });


        purposeCode.getActv().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                purposeCode.setError(null);
            }
        });

        benefName.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                benefName.setError(null);
            }
        });

        accountTo.getActv().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The length test guarantees the seven characters subSequence(4, 7) needs. The
                // bank-code list is read in step with the BIK and bank-name lists, so a code found
                // at index 3 fills the BIC and bank name at index 3; an unknown code leaves both
                // fields as they are.
                if (editable.toString().length() > 6) {
                    // characters 4..6 of the entered account select the bank
                    int index = dataManager.getBankCodes().indexOf(editable.subSequence(4, 7).toString());
                    if (index != -1) {
                        bankBic.setText(dataManager.getBikList().get(index));
                        bankName.setText(dataManager.getBankNames().get(index));
                    }
                }
                accountTo.setError(null);
            }
        });

        purpose.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                purpose.setError(null);
            }
        });

        residencyCode.getActv().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                residencyCode.setError(null);
            }
        });


        // The bank name comes from bicToBankName, so it is null before fillBicMap has run;
        // updateBicList then resets the BIC list and may narrow the account list.
        bankBic.getActv().setOnItemClickListener((parent, v, pos, id) -> {
            bankName.setText(bankNameByBic(bankBic.getText()));

            updateBicList();
            bankBic.setError(null);
        });

        accountTo.getActv().setOnItemClickListener((parent, v, pos, id) -> {
            // The drop-down lists only the rows that match what was typed, so the tapped row's own
            // text is the account.
            updateBankByIban((String) parent.getItemAtPosition(pos));
            accountTo.setError(null);
        });

        // Fires on both gaining and losing focus; the null test is on the field itself.
        purpose.setOnFocusChangeListener((v, hasFocus) -> {
            if (purpose != null) purpose.setError(null);
        });
    }

    @Override
    public String getCreditAccount() {
        return accountTo.getText();
    }

    public void onAccountSelected() {

    }


    /**
     * Needs selectedAccount to be set.
     */
    @Override
    public String getCurrency() {
        return selectedAccount.getCurrency();
    }

    /**
     * Returns early while detached, before views exist or before order data is loaded. When a tax
     * code or beneficiary name is already entered, the account list narrows to that counterparty's
     * accounts.
     */
    public void updateBicList() {
        if (getActivity() == null || bankName == null || dataManager.getPaymentOrderAll() == null) return;
        bankBic.setItemsWithHint(dataManager.getBikList(), true, localization.getMobileBicOfPayerBank(), false);

        if (!benefTaxCode.getText().equals("") || !benefName.getText().equals("")) {
            loadAccountIbansForIndex();
        }
    }

    void updateBankByIban(String accountNumber) {
        // Scans each counterparty's accounts for an exact IBAN match (Objects.equals also
        // tolerates a null IBAN) and collects the owner's BIN and name per match.
        if (getActivity() == null || bankName == null || dataManager.getPaymentOrderAll() == null) return;
        List<String> bin = new ArrayList<>();
        List<String> name = new ArrayList<>();
        for (Counterparty i :
                dataManager.getCounterparties()) {
            for (AccountList acc :
                    i.getAccountList()) {
                if (Objects.equals(acc.getIban(), accountNumber)) {
                    bin.add(i.getCounterparty().getBin());
                    name.add(i.getCounterparty().getName());
                }
            }
        }

        // Both lists grow together, so they are empty or filled at once; only the first match is
        // used, and with no match the beneficiary fields keep their text.
        if (!bin.isEmpty() && !name.isEmpty()) {
            benefTaxCode.setText(bin.get(0));
            benefName.setText(name.get(0));
        }

        bankBic.setItemsWithHint(dataManager.getBikList(), true, localization.getMobileBicOfPayerBank(), false);
    }

    @Override
    public void clearDocument() {
        PaymentOrderHolder.reset();
    }


    /**
     * Flattens every counterparty's accounts into one list in counterparty order. With no
     * counterparties it returns after clearing ibanList without resetting the drop-down, which
     * keeps its earlier items.
     */
    void loadAccountIbans() {
        ibanList.clear();
        List<List<AccountList>> acList = dataManager.getCounterpartyAccountLists();
        if (acList.isEmpty()) return;
        for (List<AccountList> list :
                acList) {
            for (AccountList item :
                    list) {
                ibanList.add(item.getIban());
            }
        }

        accountTo.setItemsWithHint(ibanList, true, localization.getMobileTransferEnteringAccount(), false);
    }

    /**
     * Lists only the accounts of the counterparty at accountIndex: the one whose tax code, or else
     * name, the beneficiary fields hold, and the first one when none matches.
     */
    public void loadAccountIbansForIndex() {
        ibanList.clear();
        List<List<AccountList>> acList = dataManager.getCounterpartyAccountLists();
        boolean go = !acList.isEmpty();
        if (!go) return;
        // The bin and name lists are read as aligned with the account lists by index. Example: tax
        // code found at 2 gives index 2; tax code unknown and name found at 1 gives 1; neither
        // found gives max(-1, 0) = 0, the first counterparty.
        int taxCodeIndex = dataManager.getCounterpartyBins().indexOf(benefTaxCode.getText());
        accountIndex = taxCodeIndex != -1 ? taxCodeIndex : Math.max(dataManager.getCounterpartyNames().indexOf(benefName.getText()), 0);

        for (AccountList list :
                acList.get(accountIndex)) {
            ibanList.add(list.getIban());
        }

        accountTo.setItemsWithHint(ibanList, true, localization.getMobileTransferEnteringAccount(), false);
    }

    @Override
    public boolean isValid() {


        // && stops here, so the tax-code format is checked only when the field is filled.
        boolean go = FormValidator.validateMandatoryField(benefTaxCode) && FormValidator.validateTaxCode(benefTaxCode, false);
        if (!FormValidator.validateMandatoryField(bankBic)) go = false;
        if (!FormValidator.validateMandatoryField(accountFrom)) go = false;
        if (!FormValidator.validateMandatoryField(residencyCode)) go = false;
        if (!FormValidator.validateMandatoryField(purposeCode) || !validateDestinationCode())
            go = false;
        else {
            purposeCode.setError(null);
            UiHelpers.hideKeyboard(knpName);
        }
        if (!FormValidator.validateMandatoryField(accountTo) || !validateAccountTo(false)) go = false;
        if (!FormValidator.validateMandatoryField(bankName)) go = false;
        if (!FormValidator.validateMandatoryField(benefName)) go = false;
        if (!FormValidator.validateMandatoryField(purpose)) go = false;

        // The balance comparison runs only when both amount checks let it through and a payer
        // account is selected.
        if (!FormValidator.validateMandatoryField(amount) || FormValidator.validateAmountNotZero(amount))
            go = false;
        else if (selectedAccount == null) {
            ToastHelper.showToast(localization.getMobileDocumentFieldsNotFilled());
            return false;
        } else {
            String accountBalance = selectedAccount.getBalance();
            if (!FormValidator.validateAmountWithinBalance(amount, accountBalance))
                go = false;
        }

        // All four consent boxes must be ticked; any missing one gives the same toast.
        if (!infoCheckBox.isChecked() || !nonRegisterCheckBox.isChecked() || !nonRegister2CheckBox.isChecked() || !nonTerrorCheckBox.isChecked()) {
            ToastHelper.showToast(localization.getMobileNotObligatoryTicked());
            go = false;
        }

        return go;
    }

    public void onDataLoaded(boolean success) {
        // periodToField is inherited state; the load result is dropped while it or the activity is
        // missing, and a failed load changes nothing.
        if (getActivity() == null || periodToField == null) return;

        if (success) {
            clearErrors();
            dataManager = PaymentOrderHolder.getInstance();

            // New documents start with these boxes unticked; stored ones have them ticked.
            infoCheckBox.setChecked(prefilled);
            nonRegisterCheckBox.setChecked(prefilled);
            nonTerrorCheckBox.setChecked(prefilled);

            bankBic.setItemsWithHint(dataManager.getBikList(), true, localization.getMobileBicOfPayerBank(), false);

            dataManager.getPaymentOrderAll();
            accounts = dataManager.getPaymentOrderAll().getAccountViews();

            // accountTo starts empty with an all-caps filter; loadAccountIbans then fills it from
            // the counterparties.
            accountTo.setItemsWithFilters(new ArrayList<>(), true, localization.getMobileTransferEnteringAccount(), false, new InputFilter[]{new InputFilter.AllCaps()});

            loadAccountIbans();

            purposeCode.getActv().setOnItemClickListener((parent, v, pos, id) -> {
                // The label list is read at the tapped position, so the label and value lists for
                // each legal form must stay aligned.
                knpName.setText(individualButton.isChecked() ? dataManager.getIndividualPurposeLabels().get(pos) : dataManager.getLegalPurposeLabels().get(pos));

                purposeCode.setError(null);
                UiHelpers.hideKeyboard(knpName);
            });

            accountFrom.setItemsWithHint(new ArrayList<>(), false, localization.getMobileWriteOffAccount(), false);


            accountFrom.getActv().setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Payer accounts come from the order data loaded above, which is why item clicks on
            // this field yield Account objects.
            accountFrom.getActv().setAdapter(new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(), accounts));

            // Returning true consumes the touch, so tapping always opens the full list instead of
            // placing the cursor.
            accountFrom.getActv().setOnTouchListener((v, motionEvent) -> {
                ((AutoCompleteTextView) v).showDropDown();
                return true;
            });

            // With prefillEnabled the account becomes the payer and selectedAccount; otherwise its
            // number goes to the beneficiary field only and selectedAccount is untouched.
            if (prefillAccount != null) {
                String prefillNumber = prefillAccount.getNumber();
                if (prefillEnabled) selectedAccount = prefillAccount;
                (prefillEnabled ? accountFrom
                        : accountTo).setText(prefillNumber);
            }

            // Stored documents skip the code lists and radio listeners so their codes are not
            // cleared.
            if (!prefilled) {
                refreshBeneficiaryCodes();
                refreshDestinationCodes();
                bindRadioListeners();
            }

            // Runs last, so BIC-to-name lookups only work after a successful load.
            fillBicMap();
        }
    }

    /**
     * Clears four fields only; the others keep errors until edited.
     */
    public void clearErrors() {
        accountFrom.setError(null);
        bankBic.setError(null);
        benefTaxCode.setError(null);
        residencyCode.setError(null);
    }

    /**
     * Does nothing unless prefilled and a stored document exists. Copies the document into the
     * fields, takes selectedAccount from it so the sender and balance check use it, ticks three
     * boxes, sets the radios from the residency code and locks the form.
     */
    public void fillFromDocument() {
        clearErrors();
        if (prefilled) {
            DocumentPaymentOrderFilled doc = dataManager.getPaymentOrderFilled();
            if (doc == null) return;

            amount.setText(doc.getAmount());
            String account = doc.getAccount().getNumber();
            selectedAccount = doc.getAccount();
            accountFrom.setText(account);
            accountTo.setText(doc.getBenefAccount());

            benefTaxCode.setText(doc.getBenefTaxCode());
            benefName.setText(doc.getBenefName());
            bankBic.setText(doc.getBenefBankCode());
            residencyCode.setText(doc.getBenefResidencyCode());
            bankName.setText(doc.getBankName());
            purpose.setText(doc.getPurpose());

            purposeCode.setText(doc.getPurposeCode());
            knpName.setText(doc.getPurposeCodeLabel());
            commissionField.setText(doc.getCommission());

            infoCheckBox.setChecked(true);
            nonTerrorCheckBox.setChecked(true);
            nonRegisterCheckBox.setChecked(true);

            // Runs after the residency code is set; radio changes here cannot rebuild the lists,
            // since both refresh methods return early when prefilled.
            selectResidencyRadio();

            setFieldsEnabled(false);
        }
    }


    @Override
    public void fillForm() {
        fillFromDocument();
        if (step.equals("second_step"))
            setFieldsEnabled(false);
    }

    @Override
    public String getRequestType() {
        return "PaymentOrder";
    }

    @Override
    public void formatAmount() {
        amount.setText(UiHelpers.formatTwoDecimals(amount.getText()));
    }

    @Override
    public String getTitle() {
        return localization.getMobTransfer();
    }

    @Override
    public void setFieldsEnabled(boolean enabled) {
        ViewUtils.setAutoCompleteEnabled(enabled, accountFrom, accountTo, residencyCode, bankBic, purposeCode);

        ViewUtils.setViewsEnabled(enabled, accountFrom, accountTo,
                residentGroup, legalFormGroup,
                residentButton, nonResidentButton, individualButton, corporateButton, benefTaxCode, benefName, residencyCode, purpose, bankBic, purposeCode, bankName, knpName, infoCheckBox, nonRegisterCheckBox, nonTerrorCheckBox, amount);
    }

    @Override
    public String getAmount() {
        return amount.getText();
    }

    @Override
    public void sendTransfer(String commission) {
        UiHelpers.hideKeyboard(accountFrom);
        DocumentPaymentPurpSender sender = buildSender();
        sender.setDomesticTransferType("PaymentOrder");
        sender.setBenefTaxCode(benefTaxCode.getText());
        sender.setBenefName(benefName.getText());
        sender.setBenefResidencyCode(residencyCode.getText());
        sender.setBenefAccount(accountTo.getText());
        sender.setBenefBankCode(bankBic.getText());
        sender.setAmount(amount.getText());
        String destCode = purposeCode.getText();
        sender.setPurposeCode(destCode.isEmpty() ? null : destCode);
        sender.setPurpose(purpose.getText());
        sender.setCommission(commission);
        // The document is posted only when getActivity() is non-null.
        if (getActivity() != null)
            RetrofitCalls.postDocument(this::submitDocument, sender, "new");
    }

    @Override
    public void initViews(View v) {
        benefTaxCode = v.findViewById(R.id.actvBIN);
        benefName = v.findViewById(R.id.actvReceiver);
        residencyCode = v.findViewById(R.id.actvKBE);
        purpose = v.findViewById(R.id.actvPurpose);
        bankBic = v.findViewById(R.id.actvBIK);
        purposeCode = v.findViewById(R.id.actvKNP);
        accountFrom = v.findViewById(R.id.actvAccountFrom);
        accountTo = v.findViewById(R.id.actvAccountTo);
        amount = v.findViewById(R.id.etAmount);
        knpName = v.findViewById(R.id.etKnpName);
        bankName = v.findViewById(R.id.etBankName);

        infoCheckBox = v.findViewById(R.id.cbInfo);
        nonRegisterCheckBox = v.findViewById(R.id.cbNonRegister);
        nonRegister2CheckBox = v.findViewById(R.id.cbNonRegister2);
        nonTerrorCheckBox = v.findViewById(R.id.cbNonTerror);

        residentGroup = v.findViewById(R.id.rgResidentNonResident);
        legalFormGroup = v.findViewById(R.id.rgFizikYurik);

        residentButton = v.findViewById(R.id.rbResident);
        nonResidentButton = v.findViewById(R.id.rbNonResident);

        individualButton = v.findViewById(R.id.rbFizik);
        corporateButton = v.findViewById(R.id.rbYurik);
        titleView = v.findViewById(R.id.title);
        CardView cv = v.findViewById(R.id.cv);


        residentButton.setText(localization.getMobileResident());
        nonResidentButton.setText(localization.getMobileNonResident());
        individualButton.setText(localization.getMobileIndividualPerson());
        corporateButton.setText(localization.getMobileCorporateCustomerIndividual());

        amount.setHintAndEnable(localization.getMobileWriteOffAmount(), true);
        benefTaxCode.setHintAndEnable(localization.getMobileRecipientBin(), true);
        purpose.setHintAndEnable(localization.getMobilePaymentPurpose(), true);
        benefName.setHintAndEnable(localization.getMobileNameOfRecipient(), true);
        accountTo.clearDrawables();


        DecimalInputHelper.applyDecimalFilters(amount.getEditText());
        knpName.setHintAndEnable(localization.getMobileNameOfPayment(), false);
        bankName.setHintAndEnable(localization.getMobileNameOfTheBank(), false);

        purposeCode.setItemsWithHint(new ArrayList<>(0), false, localization.getMobilePaymentDestinationCode(), false);
        DecimalInputHelper.applyDecimalFilters(amount.getEditText());
        // Each field gets the constraints the server defines for that field name in a
        // DomesticTransfer PaymentOrder.
        ConstraintsApplier.applyConstraints(accountFrom, "account", "DomesticTransfer", "PaymentOrder");
        ConstraintsApplier.applyConstraints(amount, "amount", "DomesticTransfer", "PaymentOrder");
        ConstraintsApplier.applyConstraints(bankBic, "benefBankCode", "DomesticTransfer", "PaymentOrder");
        ConstraintsApplier.applyConstraints(benefTaxCode, "benefTaxCode", "DomesticTransfer", "PaymentOrder");
        ConstraintsApplier.applyConstraints(residencyCode, "benefResidencyCode", "DomesticTransfer", "PaymentOrder");
        ConstraintsApplier.applyConstraints(purposeCode, "purposeCode", "DomesticTransfer", "PaymentOrder");
        ConstraintsApplier.applyConstraints(purpose, "purpose", "DomesticTransfer", "PaymentOrder");
        ConstraintsApplier.applyConstraints(benefName, "benefName", "DomesticTransfer", "PaymentOrder");
        ConstraintsApplier.applyConstraints(accountTo, "benefAccount", "DomesticTransfer", "PaymentOrder");
        // Listeners are bound and dataManager set before the load starts; any non-null response
        // counts as success for onDataLoaded.
        bindListeners();
        dataManager = PaymentOrderHolder.getInstance();
        RetrofitCalls.loadPaymentOrderDocument(l -> onDataLoaded(l != null), "PaymentOrder");

    }


    /**
     * Clears the old error, then needs at least 20 characters (optional is passed to the length
     * check), then a Kazakh IBAN check whose message, when non-empty, becomes the field error; it
     * returns true only when both pass.
     */
    public boolean validateAccountTo(boolean optional) {
        if (accountTo == null) return false;
        boolean go;
        accountTo.setError(null);
        go = (FieldValidators.validateMinLength(accountTo.getText(), accountTo, 20, optional));
        if (go) {
            String accError = FieldValidators.validateKzIban(accountTo.getText());
            if (!accError.isEmpty()) {
                accountTo.setError(accError);
            } else {
                accountTo.setError(null);
                return true;
            }
        }
        return false;
    }
}
