/*
 * Fills and checks the receiver fields of a payment document from the shared PaymentOrderHolder.
 * For PaymentOrder and Payroll, applyPaymentType gives the inputs suggestion lists from the
 * holder's parallel counterparty lists (BINs, names, beneficiary codes and account lists) and from
 * its BIK and bank-name lists. Picking a suggestion fills the linked fields from the same index.
 * Any other type disables the inputs and copies the order's transfer requisites into them.
 * setupListeners must run once the views are bound; it calls applyPaymentType, which every pick
 * and reloadFromOrder call again, and validate checks the required fields and their formats
 * through FieldValidators.
 */
package view.fragment.documents.tab_documents;

import android.text.InputFilter;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.PaymentOrderHolder;

import interfaces.Clearable;
import interfaces.OnFlagListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Bank;
import models.retrofit_models.documents.document_order_data_set.AccountList;
import models.retrofit_models.documents.document_order_data_set.TransferRequisites;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;

import app.network2.FieldValidators;
import app.network2.UiHelpers;

import view.custom.AutoCompleteWrapper;

public class ReceiverRequisitesFragment extends Fragment implements OnFlagListener, Clearable {

    /**
     * Fetched once when the fragment is created; the lists are read from the holder at the time
     * each one is used.
     */
    private PaymentOrderHolder dataManager = PaymentOrderHolder.getInstance();
    /**
     * Stored by applyPaymentType even when that method returns early, so a type set before the
     * views exist is applied later by setupListeners. It must be non-null by then, because equals
     * is called on it.
     */
    private String paymentType;
    /**
     * Row last picked from the BIN or name suggestions, or matched to a reloaded order's BIN (-1 when
     * none matches). updateAccountList reads the counterparty account lists at this index, so it
     * must stay below their size. It starts at 0.
     */
    int selectedIndex;
    public AutoCompleteWrapper binInput;
    public AutoCompleteWrapper nameInput;
    public AutoCompleteWrapper accountInput;
    public AutoCompleteWrapper bikInput;
    public AutoCompleteWrapper kbeInput;
    public EditTextWrapperText bankNameInput;
    LinearLayout receiverLayout;

    /**
     * Disables every input first so the copied requisites cannot be edited. applyPaymentType has
     * already checked that the full order exists.
     */
    private void fillFromRequisites() {
        binInput.setEnabled(false);
        nameInput.setEnabled(false);
        bikInput.setEnabled(false);
        accountInput.setEnabled(false);
        kbeInput.setEnabled(false);
        bankNameInput.setEnabled(false);

        TransferRequisites reqs = dataManager.getPaymentOrderAll().getTransferRequisites();
        binInput.setText(reqs.getTaxCode());
        nameInput.setText(reqs.getName());
        bikInput.setText(reqs.getBankCode());
        accountInput.setText(reqs.getAccount());

        binInput.setHint("БИН/ИИН получателя");
        nameInput.setHint("Наименование получателя");
        bikInput.setHint("БИК банка получателя");
        accountInput.setHint("Счёт получателя");

        kbeInput.setText(reqs.getResidencyCode());
        bankNameInput.setText(reqs.getBankName());
    }

    /**
     * Fields are set directly from the order, and then selectedIndex is looked up for the order's
     * BIN. With BINs ["111", "222"] and an order BIN of "222", it becomes 1; an unknown BIN gives
     * -1. applyPaymentType then rebuilds the suggestions and the account list.
     */
    private void fillFromPaymentOrder() {
        DocumentPaymentOrderFilled order = dataManager.getPaymentOrderFilled();
        binInput.setText(order.getBenefTaxCode());
        nameInput.setText(order.getBenefName());
        bikInput.setText(order.getBenefBankCode());
        accountInput.setText(order.getBenefAccount());
        kbeInput.setText(order.getBenefResidencyCode());
        bankNameInput.setText(order.getBankName());
        selectedIndex = dataManager.getCounterpartyBins().indexOf(order.getBenefTaxCode());
        applyPaymentType(paymentType);
    }

    @Override
    public void clearErrors() {
        // Clears the errors on the five inputs; the bank name field is not touched.
        accountInput.setError(null);
        bikInput.setError(null);
        binInput.setError(null);
        kbeInput.setError(null);
        nameInput.setError(null);
    }

    @Override
    public boolean validate() {
        // Every field is checked even after one fails, so all errors show at once. BIN is checked
        // first, which is why its result can simply be assigned to valid.
        boolean valid = true;

        if (binInput.getText().equals("")) {
            binInput.setError("Обязательное поле!");
            valid = false;
        } else {
            valid = validateBin(false);
        }

        if (nameInput.getText().equals("")) {
            nameInput.setError("Обязательное поле!");
            valid = false;
        }

        if (bikInput.getText().equals("")) {
            bikInput.setError("Обязательное поле!");
            valid = false;
        }

        if (accountInput.getText().equals("")) {
            accountInput.setError("Обязательное поле!");
            valid = false;
        } else if (!validateAccount(false)) {
            valid = false;
        }

        if (kbeInput.getText().equals("")) {
            kbeInput.setError("Обязательное поле!");
            valid = false;
        } else if (!validateKbe(false)) {
            valid = false;
        }

        return valid;
    }

    /**
     * Fails when the view is missing or the text is under 20 characters. Otherwise validateKzIban
     * returns an error message, and an empty string means the IBAN passes. fromFocus is passed on
     * to the length check.
     */
    public boolean validateAccount(boolean fromFocus) {
        if (accountInput != null) {
            accountInput.setError(null);
            if (FieldValidators.validateMinLength(accountInput.getText(), accountInput, 20, fromFocus)) {
                String s = FieldValidators.validateKzIban(accountInput.getText());
                if (s.isEmpty()) {
                    accountInput.setError(null);
                    return true;
                }
                accountInput.setError(s);
            }
        }
        return false;
    }

    /**
     * Needs 12 characters before validateIin runs, and clears the name field's error along the
     * way. Returns false when the view is missing or the text is too short.
     */
    public boolean validateBin(boolean fromFocus) {
        if (binInput != null) {
            binInput.setError(null);
            if (FieldValidators.validateMinLength(binInput.getText(), binInput, 12, fromFocus)) {
                boolean valid = FieldValidators.validateIin(binInput.getText());
                binInput.setError(valid ? null : "Неверный ИИН");
                nameInput.setError(null);
                return valid;
            }
        }
        return false;
    }

    /**
     * Checking the code and showing its error are left to validateCodeField.
     */
    public boolean validateKbe(boolean fromFocus) {
        if (kbeInput != null) {
            kbeInput.setError(null);
            return FieldValidators.validateCodeField(kbeInput.getText(), kbeInput, fromFocus);
        }
        return false;
    }

    /**
     * Fills the BIK and bank name from the bank of the counterparty's first account, the one that
     * fills the account field; both are cleared when it has none.
     */
    private void fillBank(int position) {
        // position must be a valid index into the account lists.
        List<AccountList> accounts = dataManager.getCounterpartyAccountLists().get(position);
        Bank bank = accounts.isEmpty() ? null : accounts.get(0).getBank();
        if (bank != null) {
            bikInput.setText(bank.getNationalBankBik());
            bikInput.setError(null);
        } else {
            bikInput.setText("");
        }

        bankNameInput.setText(bank != null ? bank.getBankName() : "");
    }

    public void setupListeners() {
        // The bank name cannot be typed; it is filled only from picks and from the requisites.
        bankNameInput.setHintAndEnable("Наименование", false);
        // Runs before the item listeners are set, so the inputs already have their suggestion
        // lists.
        applyPaymentType(paymentType);

        // Tapping the empty area of the layout hides the keyboard.
        receiverLayout.setOnClickListener(v -> UiHelpers.hideKeyboard(bankNameInput));

        // The drop-down lists only the rows that match what was typed, so the tapped row's text is
        // found in the full list. The other fields are filled from parallel holder lists at that
        // position. Names, KBE codes and account lists are read without a bounds check, so they
        // must be at least as long as the BIN list. BIK and bank name are those of the bank of the
        // counterparty's first account, and fall back to empty text.
        binInput.getActv().setOnItemClickListener((parent, view, position, id) -> {
            // Example: with BINs ["111", "222", "333"] and "22" typed, the drop-down shows only
            // "222", at position 0. indexOf turns it into 1, the index then used for the other
            // lists.
            position = dataManager.getCounterpartyBins().indexOf(parent.getItemAtPosition(position));
            selectedIndex = position;
            nameInput.setText(dataManager.getCounterpartyNames().get(position));
            kbeInput.setText(dataManager.getBeneficiaryCodes().get(position));

            if (!dataManager.getCounterpartyAccountLists().get(position).isEmpty()) {
                accountInput.setText(dataManager.getCounterpartyAccountLists().get(position).get(0).getIban());
                accountInput.setError(null);
            } else {
                accountInput.setText("");
            }

            fillBank(position);
            // Runs after selectedIndex and the BIN have changed, so updateAccountList offers the
            // accounts of the newly picked counterparty.
            applyPaymentType(paymentType);
            binInput.setError(null);
            kbeInput.setError(null);
            nameInput.setError(null);
        });

        nameInput.getActv().setOnItemClickListener((parent, view, position, id) -> {
            // Mirrors the BIN listener but uses the name list as the key. When names repeat,
            // indexOf picks the first one.
            position = dataManager.getCounterpartyNames().indexOf(parent.getItemAtPosition(position));
            selectedIndex = position;
            binInput.setText(dataManager.getCounterpartyBins().get(position));
            kbeInput.setText(dataManager.getBeneficiaryCodes().get(position));

            if (!dataManager.getCounterpartyAccountLists().get(position).isEmpty()) {
                accountInput.setText(dataManager.getCounterpartyAccountLists().get(position).get(0).getIban());
                accountInput.setError(null);
            } else {
                accountInput.setText("");
            }

            fillBank(position);
            applyPaymentType(paymentType);
            binInput.setError(null);
            kbeInput.setError(null);
            nameInput.setError(null);
        });

        // Bank names are read at the tapped BIK's position in the full list without a bounds check.
        bikInput.getActv().setOnItemClickListener((parent, view, position, id) -> {
            // Turns the filtered drop-down position into an index into the full BIK list, as the
            // BIN listener does.
            position = dataManager.getBikList().indexOf(parent.getItemAtPosition(position));
            bikInput.setText(dataManager.getBikList().get(position));
            bankNameInput.setText(dataManager.getBankNames().get(position));
            applyPaymentType(paymentType);
            bikInput.setError(null);
        });

        // Picking an account only refreshes the suggestions and clears the error; selectedIndex
        // keeps its value.
        accountInput.getActv().setOnItemClickListener((parent, view, position, id) -> {
            applyPaymentType(paymentType);
            accountInput.setError(null);
        });

        // Validation runs both when a field gains focus and when it loses it, with hasFocus passed
        // as fromFocus.
        binInput.getActv().setOnFocusChangeListener((view, hasFocus) -> validateBin(hasFocus));
        kbeInput.getActv().setOnFocusChangeListener((view, hasFocus) -> validateKbe(hasFocus));
        accountInput.getActv().setOnFocusChangeListener((view, hasFocus) -> validateAccount(hasFocus));
        // Replaces any earlier focus listener on the BIK field with one that does nothing.
        bikInput.getActv().setOnFocusChangeListener((view, hasFocus) -> {});

        // Runs after the applyPaymentType call above, so the account suggestions start empty until
        // the next applyPaymentType call made while the BIN or name has text.
        accountInput.setItemsWithHint(new ArrayList<>(), true, "Счёт получателя", false);
    }

    public void applyPaymentType(String type) {
        // Stored before the guards so that a type given before the views, the activity or the
        // order exist is not lost.
        paymentType = type;
        if (getActivity() == null) return;
        if (bankNameInput == null) return;
        if (dataManager.getPaymentOrderAll() == null) return;

        // Both of these types get the counterparty and bank suggestions, and input is capped at 12
        // characters for BIN and 2 for KBE.
        if (type.equals("PaymentOrder") || type.equals("Payroll")) {
            binInput.setItemsWithFilters(
                    dataManager.getCounterpartyBins(),
                    true,
                    "БИН/ИИН получателя",
                    false,
                    new InputFilter[]{new InputFilter.LengthFilter(12)}
            );
            nameInput.setItemsWithHint(
                    dataManager.getCounterpartyNames(),
                    true,
                    "Наименование получателя",
                    false
            );
            bikInput.setItemsWithHint(
                    dataManager.getBikList(),
                    true,
                    "БИК банка получателя",
                    false
            );
            kbeInput.setItemsWithFilters(
                    dataManager.getKbeLabels(),
                    true,
                    "КБЕ получателя",
                    true,
                    new InputFilter[]{new InputFilter.LengthFilter(2)}
            );
            // Account suggestions are refreshed only once a BIN or name is present, because
            // selectedIndex points at a picked or matched counterparty.
            if (!binInput.getText().equals("") || !nameInput.getText().equals("")) {
                updateAccountList();
            }
        } else {
            // Other document types take the receiver from the fixed transfer requisites
            fillFromRequisites();
        }
    }

    /**
     * Replaces the account suggestions with the IBANs of the counterparty at selectedIndex. Does
     * nothing when the holder has no account lists, and leaves the suggestions empty when
     * selectedIndex is -1.
     */
    public void updateAccountList() {
        List<List<AccountList>> accountLists = dataManager.getCounterpartyAccountLists();
        if (accountLists.isEmpty()) return;
        if (selectedIndex < 0) {
            accountInput.setItemsWithHint(new ArrayList<>(), true, "Счёт получателя", false);
            return;
        }

        // Example: a counterparty at index 1 with two accounts yields their two IBANs as the only
        // suggestions.
        List<AccountList> accounts = accountLists.get(selectedIndex);
        List<String> items = new ArrayList<>();
        for (AccountList account : accounts) {
            items.add(account.getIban());
        }
        accountInput.setItemsWithHint(items, true, "Счёт получателя", false);
    }

    public void reloadFromOrder() {
        // Refills every field from the holder's filled order and resolves selectedIndex again.
        fillFromPaymentOrder();
    }

    public void resetSuggestions() {
        // Closes any open suggestion list on all five inputs.
        binInput.dismissDropDown();
        nameInput.dismissDropDown();
        bikInput.dismissDropDown();
        accountInput.dismissDropDown();
        kbeInput.dismissDropDown();
    }
}
