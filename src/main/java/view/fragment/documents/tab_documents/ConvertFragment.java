/*
 * Runs the debit side of a currency conversion form, with currency, account, amount and balance
 * fields, all backed by the shared ConvertingDocumentHolder singleton. The view fields are left
 * unset here: a subclass assigns them and must then call bindListeners, which wires the watchers
 * and click listeners that push currency and amount into the holder and notify the
 * ConfirmationCounter. reload can first fill the form from a saved document and then refreshes the
 * dropdowns from the holder's data. validate and clearErrors serve the owning screen through
 * OnFlagListener and Clearable.
 */
package view.fragment.documents.tab_documents;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.ConvertingDocumentHolder;

import interfaces.Clearable;
import interfaces.ConfirmationCounter;
import interfaces.OnCheckListener;
import interfaces.OnFlagListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.network2.AmountInputFilter;
import app.network2.FormValidator;
import app.network2.UiHelpers;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;

import view.custom.AutoCompleteWrapper;

@Deprecated
public class ConvertFragment extends Fragment implements OnFlagListener, Clearable {

    /**
     * Supplies the value passed to computeAmount in updateAmount, so setProvider must run before
     * updateAmount while the holder has a calculated amount.
     */
    private OnCheckListener provider;

    public EditTextWrapperText amountField;
    public AutoCompleteWrapper currencyField;
    public EditTextWrapperText balanceField;
    public AutoCompleteWrapper accountField;

    /**
     * Stays null until refreshFields finds account views in the holder. filterAccounts and the
     * account click listener iterate it.
     */
    List<Account> accounts;

    ConvertingDocumentHolder dataManager = ConvertingDocumentHolder.getInstance();

    /**
     * Notified on every change of the currency text, so setListener must run before that text
     * first changes.
     */
    ConfirmationCounter listener;

    LinearLayout payerLayout;


    /**
     * With no currency chosen, every account number from the holder is offered. Otherwise only
     * accounts in that currency are offered, and the current account is kept if it is among them,
     * otherwise the first one is selected; the selected account's balance is shown.
     * If none match, the account text is kept but its dropdown becomes empty.
     */
    private void filterAccounts() {
        if (currencyField.getText().isEmpty()) {
            accountField.setListAdapter(dataManager.getAccountNumbers(), false);
        } else {
            List<String> filteredAccounts = new ArrayList<>();
            for (Account acc : accounts) {
                if (acc.getCurrency().equals(currencyField.getText())) {
                    // An account whose number equals the holder's suffix is left out of the
                    // filtered list.
                    if (!dataManager.getSuffix().equals(acc.getNumber()))
                        filteredAccounts.add(acc.getNumber());
                }
            }
            // Example: currency "USD" with accounts A1 USD, A2 EUR and A3 USD gives [A1, A3]. If
            // the account field showed A2, it becomes A1, and A1's balance is shown.
            if (!filteredAccounts.isEmpty()) {
                if (!filteredAccounts.contains(accountField.getText()))
                    accountField.setText(filteredAccounts.get(0));
                accountField.setError(null);
                for (Account acc : accounts) {
                    if (acc.getNumber().equals(accountField.getText())) {
                        balanceField.setText(acc.getBalance());
                    }
                }
            }
            accountField.setListAdapter(filteredAccounts, false);
        }
    }


    @Override
    public boolean validate() {
        // All three fields are checked without stopping at the first failure, so every empty field
        // gets its error at once.
        boolean valid = true;

        if (amountField.getText().isEmpty()) {
            amountField.setError("Обязательное поле!");
            valid = false;
        } else if (FormValidator.validateAmountNotZero(amountField)) {
            valid = false;
        }

        if (accountField.getText().isEmpty()) {
            accountField.setError("Обязательное поле!");
            valid = false;
        }

        if (currencyField.getText().isEmpty()) {
            currencyField.setError("Обязательное поле!");
            valid = false;
        }

        return valid;
    }

    public void updateAmount() {
        // Runs only while the holder has a calculated amount. The computed value is written both
        // to the field and back to the holder.
        if (dataManager.getCalculatedAmount() != null) {
            BigDecimal calculatedAmount = dataManager.computeAmount(provider.getValue());
            amountField.setText(calculatedAmount.toString());
            dataManager.setAmount(calculatedAmount);
        }
    }

    public void onLoadingChanged(boolean isLoading) {
    }

    public void bindListeners() {

        currencyField.getActv().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including partial typing, updates the holder's currency code before
                // the listener is told.
                dataManager.setCurrencyCode(editable.toString());
                listener.onCurrencyChanged();
            }
        });


        amountField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any old amount error is cleared before each change, so only the check in
                // afterTextChanged can set a new one.
                amountField.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String rawValue = editable.toString();
                String filteredValue = rawValue;
                // A lone "." is skipped so the user can start typing a decimal without an error or
                // a parse.
                if (filteredValue.equals(".")) {
                    return;
                }
                // Non-empty text that parses to a nonzero value is stored as a BigDecimal, and
                // anything else gets the error. "12.5" is stored as 12.5, while "0.00" parses to 0
                // and shows the error.
                if (filteredValue.length() != 0 && Double.parseDouble(amountField.getText()) != 0) {
                    dataManager.setAmount(new BigDecimal(filteredValue));
                } else {
                    amountField.setError("Введите корректное значение");
                }
            }
        });

        payerLayout.setOnClickListener(view -> {
            UiHelpers.hideKeyboard(payerLayout);
        });

        currencyField.getActv().setOnItemClickListener((adapterView, view, i, l) -> {
            currencyField.setError(null);
            filterAccounts();
        });

        // The clicked row's account number is looked up in accounts, so the rows in this dropdown
        // may be filtered or ordered differently from accounts.
        accountField.getActv().setOnItemClickListener((adapterView, view, i, l) -> {
            // The row's value is turned into a string and matched by account number, so the row's
            // position is not used as an index.
            String number = String.valueOf(adapterView.getItemAtPosition(i));
            for (Account acc : accounts) {
                if (!acc.getNumber().equals(number)) {
                    continue;
                }
                // The currency is filled from the account only when it is empty, so a currency the
                // user already chose is kept.
                if (currencyField.getText().length() == 0) {
                    currencyField.setText(acc.getCurrency());
                    currencyField.setError(null);
                }
                balanceField.setText(acc.getBalance());
            }
        });

        // The amount passes AmountInputFilter and a 16-character limit, and the keyboard is
        // numeric with a decimal point.
        amountField.setHintWithFilters("Сумма", true, new InputFilter[]{new AmountInputFilter(), new InputFilter.LengthFilter(16)});
        amountField.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        balanceField.setHintAndEnable("Остаток на счете", false);
    }

    public void refreshFields() {
        // accounts is replaced and refiltered only when the holder has account views; otherwise
        // the previous list stays.
        if (dataManager.getConvertingDocumentAllData().getAccountsViews() != null) {
            accounts = dataManager.getConvertingDocumentAllData().getAccountsViews();
            filterAccounts();
        }
        // The field texts are copied into the holder after filtering, so they include any account
        // that filterAccounts picked.
        dataManager.setCurrencyName(accountField.getText());
        dataManager.setCurrencyCode(currencyField.getText());
        currencyField.setItemsWithHint(dataManager.getCurrencies(), false, "Валюта списания", false);
        accountField.setItemsWithHint(dataManager.getAccountNumbers(), false, "Счет списания", false);
    }

    public void setListener(ConfirmationCounter listener) {
        this.listener = listener;
    }

    public void setProvider(OnCheckListener provider) {
        this.provider = provider;
    }

    /**
     * Does nothing when the holder has no filled document. The currency and account are set before
     * refreshFields so filterAccounts works on the document's values. The amount is set last.
     */
    private void fillFromDocument() {
        ConvertingDocumentFilled docDetails = dataManager.getConvertingDocumentFilled();
        if (docDetails == null) {
            return;
        }
        Account docAccount = docDetails.getAccount();
        if (docAccount != null) {
            currencyField.setText(docAccount.getCurrency());
            dataManager.setCurrencyCode(docAccount.getCurrency());
            accountField.setText(docAccount.getNumber());
            balanceField.setText(docAccount.getBalance());
        }

        refreshFields();

        amountField.setText(docDetails.getAmount());
    }

    @Override
    public void clearErrors() {
        currencyField.setError(null);
        accountField.setError(null);
        amountField.setError(null);
    }

    /**
     * In document mode refreshFields runs twice, once inside fillFromDocument and again here.
     */
    public void reload(boolean documentMode) {
        if (documentMode) {
            fillFromDocument();
        }
        refreshFields();
    }

    /**
     * Closes any open suggestion popups of the currency and account fields.
     */
    public void resetDropdowns() {
        currencyField.dismissDropDown();
        accountField.dismissDropDown();
    }
}
