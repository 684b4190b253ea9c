/*
 * Form step for an international transfer showing template, currency, account, customer details
 * and balance, fed from the InternationalTransferData singleton. The host must call setCallbacks
 * and setUpdateListener before setupListeners, because the listeners call refreshCallback,
 * templateCallback and mListener without null checks. Currency and account keep each other in
 * step: picking a currency selects its first account, picking an account sets its currency, and
 * refreshFields filters the account dropdown by currency. loadFilledDocument copies a saved
 * document into the fields and sets detailsLocked so later refreshes keep its customer details.
 */
package view.fragment.documents.tab_documents;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import custom.EditTextWrapperText;

import data_managers.InternationalTransferData;

import interfaces.ConvertCallback;
import interfaces.Refreshable;
import interfaces.OnStepListener;
import interfaces.OnFlagListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents_international_transfer.document_international_data.CustomerView;
import models.retrofit_models.documents_international_transfer.document_international_data.DocumentInternationalDataAll;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

import view.custom.AutoCompleteWrapper;

@Deprecated
public class InternationalTransferFragment2 extends Fragment implements Refreshable, OnFlagListener {

    public    AutoCompleteWrapper    templateField;
    public    AutoCompleteWrapper     currencyField;
    public    AutoCompleteWrapper     accountField;
    public    EditTextWrapperText     custNameField;
    public    EditTextWrapperText     taxCodeField;
    public    EditTextWrapperText     residencyField;
    public    EditTextWrapperText     balanceField;
    public    Switch                  transliterateSwitch;
    public    LinearLayout            infoLayout;
    public    LinearLayout            customerLayout;
    Refreshable                          refreshCallback;
    private   OnStepListener             mListener;
    ConvertCallback                 templateCallback;
    InternationalTransferData       dataManager = InternationalTransferData.getInstance();
    /**
     * Position of the chosen account in the data source's foreign account list, written by account
     * clicks, currency clicks and refreshFields.
     */
    public int                      selectedAccountIndex;
    /**
     * Once loadFilledDocument sets this, refreshFields stops overwriting name, tax code and
     * residency from the customer profile; nothing in this class sets it back to false.
     */
    boolean                         detailsLocked = false;

    /**
     * Hides the customer block and makes the four detail fields read-only with fixed hints.
     */
    private void setFieldHints() {
        customerLayout.setVisibility(View.GONE);
        custNameField.setHintAndEnable("Наименование", false);
        taxCodeField.setHintAndEnable("БИН/ИИН", false);
        residencyField.setHintAndEnable("Код", false);
        balanceField.setHintAndEnable("Остаток на счете", false);
    }

    /**
     * Returns early if the views are not bound yet; otherwise it fills the fields from the saved
     * document, stores a planned-balance-and-currency description in the data manager, and calls
     * refreshFields so the dropdowns match the loaded currency.
     */
    private void fillFromDocument() {
        if (transliterateSwitch == null) return;

        DocumentInternationalFilled filledDocument = dataManager.getFilledDocument();

        InternationalTransferData.getInstance().setDescription(filledDocument.getAccount().getPlannedBalance() + " " + filledDocument.getAccount().getCurrency());

        // A null transliteration flag leaves the switch unchecked.
        transliterateSwitch.setChecked(filledDocument.getTransliterate() != null ? filledDocument.getTransliterate() : false);
        currencyField.setText(filledDocument.getAccount().getCurrency());
        accountField.setText(filledDocument.getAccount().getNumber());
        balanceField.setText(filledDocument.getAccount().getPlannedBalance());
        custNameField.setText(filledDocument.getCustIntlName());
        taxCodeField.setText(filledDocument.getCustTaxCode());
        residencyField.setText(filledDocument.getCustResidencyCode());
        refreshFields();
    }

    /**
     * Only currency and account are required; both checks run so that each empty field shows its
     * own error.
     */
    @Override
    public boolean validate() {
        boolean result = true;

               if(currencyField.getText().equals(""))  { currencyField.setError("Обязательное поле!"); result = false; }
        if(accountField.getText().equals(""))  { accountField.setError("Обязательное поле!"); result = false; }

        return result;
    }

    public void setupListeners() {
        setFieldHints();
        infoLayout.setOnClickListener(v -> UiHelpers.hideKeyboard(infoLayout));
        transliterateSwitch.setText("Транслитерация");
        // The switch is read-only here and changes only when a saved document is loaded.
        transliterateSwitch.setEnabled(false);

        // The clicked position indexes the data manager's template list, which matches because
        // refreshFields builds the template dropdown from that list in the same order; the loaded
        // document goes to templateCallback.
        templateField.setOnItemClickListener((parent, view, position, id) -> {
            DocumentTemplate template = InternationalTransferData.getInstance().getTemplates().get(position);
            RetrofitCalls.loadInternationalDocument(template.getId(), templateCallback);
        });

        accountField.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked number is looked up in the full foreign account list, since the
            // dropdown may show only the accounts in the chosen currency.
            String clickedNumber = String.valueOf(parent.getItemAtPosition(position));
            List<Account> accountViews = dataManager.getDataSource().getForeignAccountViews();
            Account account = null;
            for (Account candidate : accountViews) {
                if (candidate.getNumber().equals(clickedNumber)) { account = candidate; break; }
            }
            // The index is taken in the full foreign account list, not the dropdown position, so
            // it matches the list used by the other listeners and refreshFields.
            selectedAccountIndex = accountViews.indexOf(account);
            currencyField.setText(account.getCurrency());
            currencyField.setError(null);
            refreshFields();
            balanceField.setText(account.getBalance() + " " + account.getCurrency());
            refreshCallback.refresh();
            accountField.setError(null);
        });

        // Fires on every currency text change, including setText from the listeners and
        // refreshFields: it notifies mListener, then requests value dates for the new currency,
        // stores them in the data manager and asks the host to refresh.
        currencyField.getActv().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mListener.onCurrencyChanged(s.toString());
                RetrofitCalls.loadValueDate(valueDate -> {
                    InternationalTransferData.getInstance().setSelectedItems(valueDate.getValueDates());
                    refreshCallback.refresh();
                }, s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        accountField.getActv().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Looks up the typed or set account number and shows that account's planned balance; a
            // number not in the list leaves the balance unchanged.
            @Override
            public void afterTextChanged(Editable s) {
                for (Account account: dataManager.getDataSource().getForeignAccountViews()) {
                    if(account.getNumber().equals(accountField.getText())) {
                        balanceField.setText(account.getPlannedBalance());
                        break;
                    }
                }
            }
        });

        // Picks the first foreign account in the chosen currency and stops, so at most one number
        // is collected: with accounts A1 in USD, A2 in EUR and A3 in USD, choosing USD selects A1
        // with index 0. With no match the account is cleared and marked required.
        currencyField.setOnItemClickListener((parent, view, position, id) -> {
            List<Account> foreignAccountViews = dataManager.getDataSource().getForeignAccountViews();
            List<String> accountNumbers = new ArrayList<>();

            for (Account account: foreignAccountViews) {
                if (account.getCurrency().equals(currencyField.getText())) {
                    accountNumbers.add(account.getNumber());
                    balanceField.setText(account.getBalance() + " " + account.getCurrency());
                    selectedAccountIndex = foreignAccountViews.indexOf(account);
                    break;
                }
            }
            if (!accountNumbers.isEmpty()) {
                accountField.setText(accountNumbers.get(0));
                accountField.setError(null);
            } else {
                accountField.setText("");
                accountField.setError("Обязательное поле");
            }
            currencyField.setError(null);
            refreshFields();
        });
    }

    /**
     * Returns early when detached or unbound; then it fills customer details unless locked, syncs
     * the currency to the selected account, rebuilds the account dropdown for that currency, and
     * finally refills the currency and template lists.
     */
    public void refreshFields() {
        if (getActivity() == null || custNameField == null) return;
        List<Account> foreignAccountViews = dataManager.getDataSource().getForeignAccountViews();
        DocumentInternationalDataAll all = dataManager.getDataSource();

        // Filling customer details
        if(all != null && !detailsLocked) {
            CustomerView cv = all.getCustomerView();
            custNameField.setText(cv.getIntlName());
            taxCodeField.setText(cv.getTaxCode());
            residencyField.setText(cv.getResidencyCode());
        }

        // Updating the currency if an account is selected
        String selectedAccount = accountField.getText();
        if (!selectedAccount.isEmpty()) {
            // There is no break, so if several accounts share the number the last match sets the
            // currency and index.
            for (Account account: foreignAccountViews) {
                if (selectedAccount.equals(account.getNumber())) {
                    currencyField.setText(account.getCurrency());
                    selectedAccountIndex = foreignAccountViews.indexOf(account);
                }
            }
        }

        // Filling the account numbers based on currency field
        AutoCompleteWrapper wrapper;
        List<String> items;

        // An empty currency offers every foreign account number; otherwise only numbers whose
        // account currency equals the field text, for example only A2 when the field holds EUR.
        if (currencyField.getText().isEmpty()) {
            wrapper = accountField;
            items = dataManager.getForeignAccountNumbers();
        } else {
            items = new ArrayList<>();
            wrapper = accountField;
            for (Account account: foreignAccountViews) {
                if (account.getCurrency().equals(currencyField.getText()))
                    items.add(account.getNumber());
            }
        }

        wrapper.setItemsWithHint(items, false, "Счёт", false);

        // Filling a list of template names
        List<String> templateNames = new ArrayList<>();
        for (DocumentTemplate ts : InternationalTransferData.getInstance().getTemplates()) {
            templateNames.add(ts.getTemplateName());
        }

        currencyField.setItemsWithHint(dataManager.getDataSource().getCurrencies(), false, "Валюта", false);
        templateField.setItemsWithHint(templateNames, false, "Шаблон", false);
    }

    /**
     * Left empty; field updates go through refreshFields instead.
     */
    @Override
    public void refresh() { }

    public void setUpdateListener(OnStepListener mListener) {
        this.mListener = mListener;
    }

    public void setCallbacks(Refreshable refreshCallback, ConvertCallback templateCallback) {
        this.refreshCallback = refreshCallback;
        this.templateCallback = templateCallback;
    }

    /**
     * The lock is set before filling so the refreshFields call inside fillFromDocument keeps the
     * document's customer values.
     */
    public void loadFilledDocument() {
        detailsLocked = true;
        fillFromDocument();
    }

    /**
     * Only closes the account dropdown; the field text and selectedAccountIndex are unchanged.
     */
    public void resetAccount() {
        accountField.dismissDropDown();
    }
}
