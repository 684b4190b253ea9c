/*
 * Runs the beneficiary part of an international transfer form, backed by the shared
 * InternationalTransferData singleton. Picking a counterparty by tax code or by name finds its
 * index in the holder's parallel lists and copies the name, residency code, first IBAN, city,
 * address, country and KPP into the fields. selectedIndex keeps that index so updateAccountList
 * can offer that counterparty's IBANs. updateDropdowns reloads the dropdown items from the holder,
 * but only once the activity, views and data source exist. validate checks the required fields,
 * using validateAccount for the IBAN and validateBank for the residency code.
 */
package view.fragment.documents.tab_documents;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.InternationalTransferData;

import interfaces.OnFlagListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents_international_transfer.document_international_data.AccountList;
import models.retrofit_models.documents_international_transfer.document_international_data.Counterparties;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

import app.network2.FieldValidators;
import app.network2.UiHelpers;

import view.custom.AutoCompleteWrapper;

@Deprecated
public class InternationalReceiverFragment extends Fragment implements OnFlagListener {
    public AutoCompleteWrapper taxCodeField;
    public AutoCompleteWrapper countryCodeField;
    public AutoCompleteWrapper residencyField;
    public AutoCompleteWrapper accountField;
    public AutoCompleteWrapper nameField;
    public EditTextWrapperText countryField;
    public EditTextWrapperText cityField;
    public EditTextWrapperText addressField;
    public EditTextWrapperText kppField;
    public LinearLayout hintLayout;
    public LinearLayout kppLayout;

    private InternationalTransferData dataManager = InternationalTransferData.getInstance();
    /**
     * -1 means no counterparty has been picked, and updateAccountList ignores any value outside
     * the range of the holder's account lists.
     */
    public int selectedIndex = -1;

    private void setupFields() {
        // The country name comes from the chosen country code, so it is set up with enable false,
        // while city, address and KPP get true.
        countryField.setHintAndEnable("Страна", false);
        cityField.setHintAndEnable("Город", true);
        addressField.setHintAndEnable("Адрес", true);
        kppField.setHintAndEnable("КПП", true);
        // KPP starts hidden, and validate requires it only while its layout is visible.
        kppLayout.setVisibility(View.GONE);
    }

    private void fillFromDocument() {
        // Returns when the views are not yet bound.
        if (taxCodeField == null) {
            return;
        }

        DocumentInternationalFilled docDetails = dataManager.getFilledDocument();
        taxCodeField.setText(docDetails.getBenefTaxCode());
        nameField.setText(docDetails.getBenefName());
        countryCodeField.setText(docDetails.getBenefCountryCode());
        countryField.setText(docDetails.getBenefCountry());
        cityField.setText(docDetails.getBenefCity());
        addressField.setText(docDetails.getBenefAddress());
        kppField.setText(docDetails.getBenefKpp());
        accountField.setText(docDetails.getBenefAccount());
        residencyField.setText(docDetails.getBenefResidencyCode());

        // refresh fields
        updateDropdowns();
    }

    /**
     * Every check runs without stopping early, so all failing fields are marked at once.
     */
    public boolean validate() {
        boolean valid = true;

        if (nameField.getText().equals("")) {
            nameField.setError("Обязательное поле!");
            valid = false;
        }

        if (countryCodeField.getText().equals("")) {
            countryCodeField.setError("Обязательное поле!");
            valid = false;
        }

        if (accountField.getText().equals("")) {
            accountField.setError("Обязательное поле!");
            valid = false;
        } else if (!validateAccount(false)) {
            valid = false;
        }

        if (kppLayout.getVisibility() != View.GONE && kppField.getText().equals("")) {
            kppField.setError("Обязательное поле!");
            valid = false;
        }

        // An error already showing on the residency field fails the form even when it has text,
        // and the field is then checked again below.
        if (residencyField.getError() != null) {
            valid = false;
        }

        if (residencyField.getText().equals("")) {
            residencyField.setError("Обязательное поле!");
            valid = false;
        } else if (!validateBank(false)) {
            valid = false;
        }

        if (cityField.getText().equals("")) {
            cityField.setError("Обязательное поле!");
            valid = false;
        }

        if (addressField.getText().equals("")) {
            addressField.setError("Обязательное поле!");
            valid = false;
        }

        return valid;
    }

    public boolean validateAccount(boolean focus) {
        boolean isValid = true;
        if (accountField != null) {
            // An account shorter than 20 characters fails here, and the focus flag is passed on.
            // After that, validateIban returns an empty string for a good IBAN or an error message
            // otherwise. A missing field is invalid.
            if (FieldValidators.validateMinLength(accountField.getText(), accountField, 20, focus)) {
                String accountNumberError = FieldValidators.validateIban(accountField.getText());
                if (accountNumberError.isEmpty()) {
                    accountField.setError(null);
                } else {
                    accountField.setError(accountNumberError);
                    isValid = false;
                }
            } else {
                isValid = false;
            }
        } else {
            isValid = false;
        }
        return isValid;
    }

    public boolean validateBank(boolean focus) {
        // Starts false and becomes true only when validateCodeField accepts the residency text. A
        // missing field stays invalid.
        boolean isValid = false;
        if (residencyField != null) {
            if (FieldValidators.validateCodeField(residencyField.getText(), residencyField, focus)) {
                isValid = true;
            }
        }
        return isValid;
    }

    public void bindListeners() {
        setupFields();

        hintLayout.setOnClickListener(v -> {
            UiHelpers.hideKeyboard(hintLayout);
        });

        taxCodeField.setOnItemClickListener((adapterView, view, i, l) -> {
            // The dropdown may be filtered, so the clicked value is mapped back to its index in
            // getCounterpartyBins. That index is then used in every parallel list: names, KBE
            // codes, account lists and counterparties.
            i = dataManager.getCounterpartyBins().indexOf(adapterView.getItemAtPosition(i));
            this.selectedIndex = i;
            List<String> counterpartyNames = dataManager.getCounterpartyNames();
            // Each parallel list is used only when it is non-null and non-empty, so a missing list
            // leaves its field unchanged.
            if (counterpartyNames != null && !counterpartyNames.isEmpty()) {
                nameField.setText(counterpartyNames.get(i));
            }
            List<String> kbeCodes = dataManager.getKbeCodes();
            if (kbeCodes != null && !kbeCodes.isEmpty()) {
                residencyField.setText(kbeCodes.get(i));
            }
            List<List<AccountList>> accountNumbers = dataManager.getCounterpartyAccountLists();
            if (accountNumbers != null && !accountNumbers.isEmpty()) {
                if (!accountNumbers.get(i).isEmpty()) {
                    // Only the counterparty's first IBAN is filled in. The others are offered
                    // through updateAccountList.
                    accountField.setText(accountNumbers.get(i).get(0).getIban());
                }
            }
            List<Counterparties> counterpartyList = dataManager.getCounterpartyList();
            if (counterpartyList != null && !counterpartyList.isEmpty()) {
                cityField.setText(counterpartyList.get(i).getCounterparty().getCity());
                addressField.setText(counterpartyList.get(i).getCounterparty().getAddress());

                countryCodeField.setText(counterpartyList.get(i).getCounterparty().getCountry().getTwoLetterCode());
                countryField.setText(counterpartyList.get(i).getCounterparty().getCountry().getCountryName());
                kppField.setText(counterpartyList.get(i).getCounterparty().getKpp());
            }

            // clear errors
            countryCodeField.setError(null);
            taxCodeField.setError(null);
            residencyField.setError(null);
            accountField.setError(null);
            nameField.setError(null);
            cityField.setError(null);
            addressField.setError(null);
            kppField.setError(null);

            // hide keyboard
            UiHelpers.hideKeyboard(view);

            // Runs last so the account dropdown is rebuilt for the new selectedIndex.
            updateDropdowns();
        });

        nameField.setOnItemClickListener((adapterView, view, i, l) -> {
            // Works like the tax-code listener, but the index comes from the clicked name's
            // position in getCounterpartyNames.
            i = dataManager.getCounterpartyNames().indexOf(adapterView.getItemAtPosition(i));
            this.selectedIndex = i;
            List<String> counterpartyBins = dataManager.getCounterpartyBins();
            if (counterpartyBins != null && !counterpartyBins.isEmpty()) {
                taxCodeField.setText(counterpartyBins.get(i));
            }
            List<String> kbeCodes = dataManager.getKbeCodes();
            if (kbeCodes != null && !kbeCodes.isEmpty()) {
                residencyField.setText(kbeCodes.get(i));
            }
            List<List<AccountList>> accountNumbers = dataManager.getCounterpartyAccountLists();
            if (accountNumbers != null && !accountNumbers.isEmpty()) {
                if (!accountNumbers.get(i).isEmpty()) {
                    accountField.setText(accountNumbers.get(i).get(0).getIban());
                }
            }
            List<Counterparties> counterpartyList = dataManager.getCounterpartyList();
            if (counterpartyList != null && !counterpartyList.isEmpty()) {
                cityField.setText(counterpartyList.get(i).getCounterparty().getCity());
                addressField.setText(counterpartyList.get(i).getCounterparty().getAddress());

                countryCodeField.setText(counterpartyList.get(i).getCounterparty().getCountry().getTwoLetterCode());
                countryField.setText(counterpartyList.get(i).getCounterparty().getCountry().getCountryName());
                kppField.setText(counterpartyList.get(i).getCounterparty().getKpp());
            }

            // clear errors
            countryCodeField.setError(null);
            taxCodeField.setError(null);
            residencyField.setError(null);
            accountField.setError(null);
            nameField.setError(null);
            cityField.setError(null);
            addressField.setError(null);
            kppField.setError(null);

            // hide keyboard
            UiHelpers.hideKeyboard(view);

            updateDropdowns();
        });

        // Choosing an IBAN only refreshes the dropdowns and clears the account error; other fields
        // are left as they are.
        accountField.setOnItemClickListener((adapterView, view, i, l) -> {
            updateDropdowns();
            accountField.setError(null);

            UiHelpers.hideKeyboard(view);
        });

        countryCodeField.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position i is used as a direct index into getCountryNames, which pairs the code row
            // with the name at the same position.
            countryField.setText(dataManager.getCountryNames().get(i));
            countryCodeField.setError(null);

            UiHelpers.hideKeyboard(view);
        });

        residencyField.setOnItemClickListener((adapterView, view, i, l) -> {
            updateDropdowns();
            residencyField.setError(null);
        });

        // focus listeners: clear errors or validate
        nameField.getActv().setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                nameField.setError(null);
            }
        });

        // Validates both when focus is gained and when it is lost, and passes the focus state to
        // validateMinLength.
        accountField.setOnFocusChangeListener((view, focus) -> {
            validateAccount(focus);
        });

        residencyField.getActv().setOnFocusChangeListener((view, focus) -> {
            // Residency is checked both when focus is gained and when it is lost, and the focus
            // flag goes to validateCodeField.
            validateBank(focus);
        });

        addressField.getEditText().setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                addressField.setError(null);
            }
        });

        cityField.getEditText().setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                cityField.setError(null);
            }
        });

        kppField.getEditText().setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                kppField.setError(null);
            }
        });
    }

    public void updateDropdowns() {
        // Nothing is refreshed without getActivity(), bound views or a data source.
        if (getActivity() == null) {
            return;
        }

        if (taxCodeField == null) {
            return;
        }

        if (dataManager.getDataSource() == null) {
            return;
        }

        // refresh adapters with new data
        taxCodeField.setItemsWithFilters(dataManager.getCounterpartyBins(), true, "БИН/ИИН/ИИН", false, new InputFilter[]{new InputFilter.LengthFilter(12)});
        nameField.setItemsWithHint(dataManager.getCounterpartyNames(), true, "Наименование", false);
        countryCodeField.setItemsWithHint(dataManager.getCountryCodes(), false, "Код страны", false);
        residencyField.setItemsWithFilters(dataManager.getKbeCodes(), true, "КБЕ", false, new InputFilter[]{new InputFilter.LengthFilter(2)});

        residencyField.getActv().setInputType(InputType.TYPE_CLASS_NUMBER);

        // The account dropdown is emptied first and refilled only through updateAccountList. For
        // example, after fillFromDocument with a name but selectedIndex still -1, it stays empty.
        accountField.setItemsWithHint(new ArrayList<>(), true, "Счет", false);

        if (!taxCodeField.getText().equals("") || !nameField.getText().equals("")) {
            updateAccountList();
        }
    }

    public void updateAccountList() {
        // Builds the IBAN list for the selected counterparty only when selectedIndex is within
        // range.
        if (selectedIndex >= 0 && selectedIndex < dataManager.getCounterpartyAccountLists().size()) {
            List<AccountList> currentAccountList = dataManager.getCounterpartyAccountLists().get(selectedIndex);
            List<String> accountRow = new ArrayList<>();
            for (AccountList account : currentAccountList) {
                accountRow.add(account.getIban());
            }

            accountField.setListAdapter(accountRow, false);
        }
    }

    public void reload() {
        // Only fills from the saved document, and that method returns early when the views are not
        // yet bound.
        fillFromDocument();
    }

    /**
     * Closes any open suggestion popups of the tax code, name, country code and account fields.
     */
    public void clearDropdowns() {
        taxCodeField.dismissDropDown();
        nameField.dismissDropDown();
        countryCodeField.dismissDropDown();
        accountField.dismissDropDown();
    }
}
