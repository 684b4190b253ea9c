/*
 * Shows and fills the correspondent-bank block of an international transfer form from the shared
 * InternationalTransferData singleton. setupListeners wires the SWIFT/BIC dropdown so that
 * choosing a code, or leaving the field with text in it, looks the code up among the known codes.
 * It then requests the bank through RetrofitCalls.loadBankBySwift, with this fragment as the
 * listener. The answer arrives in onBankLoaded, which either fills or clears the other fields.
 * refreshBank copies the saved document into the fields and reloads the code suggestions.
 */
package view.fragment.documents.tab_documents;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import custom.EditTextWrapperText;

import data_managers.InternationalTransferData;

import interfaces.OnBankListener;
import interfaces.OnFlagListener;

import models.retrofit_models.documents_international_transfer.document_international_data.InternationalBank;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

import view.custom.AutoCompleteWrapper;

@Deprecated()
public class InternationalTransferFragment3 extends Fragment implements OnBankListener, OnFlagListener {

    private InternationalTransferData dataManager;

    LinearLayout bankBlock;
    public EditTextWrapperText bankNameField, countryField, cityField,
            corrAccountField, countryCodeField, addressField;
    public AutoCompleteWrapper bankCodeField;

    public InternationalTransferFragment3() {
        dataManager = InternationalTransferData.getInstance();
    }

    /**
     * Name, country code and country get false as the second argument; city, address and
     * correspondent account get true.
     */
    private void setBankLabels() {
        bankNameField.setHintAndEnable("Наименование банка получателя", false);
        countryCodeField.setHintAndEnable("Код страны", false);
        countryField.setHintAndEnable("Страна", false);
        cityField.setHintAndEnable("Город", true);
        addressField.setHintAndEnable("Адрес", true);
        corrAccountField.setHintAndEnable("Кор. счёт", true);
    }

    /**
     * Does nothing until the code view is bound. Otherwise every bank field, including the code,
     * is overwritten from the saved document without any lookup request.
     */
    private void fillBankFields() {
        if (bankCodeField == null) return;

        DocumentInternationalFilled filled = dataManager.getFilledDocument();

        bankCodeField.setText(filled.getAgentBankCode());
        corrAccountField.setText(filled.getAgentCorrAccount());
        bankNameField.setText(filled.getAgentBankName());
        countryCodeField.setText(filled.getAgentBankCountryCode());
        countryField.setText(filled.getAgentBankCountry());
        cityField.setText(filled.getAgentBankCity());
        addressField.setText(filled.getAgentBankAddress());

    }

    /**
     * Always returns true; this block adds no checks of its own.
     */
    @Override
    public boolean validate() {

        boolean totalCorrect = true;

        return totalCorrect;
    }

    public void setupListeners() {

        // выход на любой слушатель убирает клаву
        bankBlock.setOnClickListener(p -> UiHelpers.hideKeyboard(bankBlock));

        bankCodeField.setOnItemClickListener((parent, view, position, id) ->  {
            // The chosen text is looked up among the known codes, since position refers to the
            // filtered dropdown list. The result arrives in onBankSelected.
            int index = dataManager.indexOfBankSwift(bankCodeField.getText());
            if (index == -1) return;
            // The index from indexOfBankSwift picks the entry in getBanksSwifts whose id is sent
            // with the request.
            RetrofitCalls.loadBankBySwift(this, null, dataManager.getDataSource().getBanksSwifts().get(index).getId(), true);
            updateSwiftHint();
        });

        // Losing focus repeats the lookup done on item click, so a typed code that matches a known
        // one also loads its bank. Empty text or an unknown code sends nothing and leaves the
        // fields untouched.
        bankCodeField.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                bankCodeField.setError(null);
            } else {
                if(bankCodeField == null || dataManager == null ) return;
                if(bankCodeField.getText().isEmpty()) return;
                int index = dataManager.indexOfBankSwift(bankCodeField.getText()) ;
                    if (index == -1) return;
                RetrofitCalls.loadBankBySwift(this, null, dataManager.getDataSource().getBanksSwifts().get(index).getId(), true);
                updateSwiftHint();
            }
        });

        // Focusing any of the editable detail fields clears its error; nothing is checked when
        // focus is lost.
        corrAccountField.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                corrAccountField.setError(null);
            }
        });

        cityField.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                cityField.setError(null);
            }
        });

        addressField.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                addressField.setError(null);
            }
        });

        setBankLabels();

    }

    @Override
    public void onBankLoaded(InternationalBank bank) {
        // Does nothing when getActivity() returns null or the views are not bound.
        if(getActivity() == null || corrAccountField == null) return;
        // A non-null bank fills all six detail fields and clears their errors. A null bank flags
        // the code as wrong and empties those fields, leaving the code text as typed.
        if (bank != null) {
            corrAccountField.setText(bank.getCorrBankAccount());
            bankNameField.setText(bank.getBankName());
            countryCodeField.setText(bank.getCountry().getTwoLetterCode());
            countryField.setText(bank.getCountry().getCountryName());
            cityField.setText(bank.getCity());
            addressField.setText(bank.getAddress());
            bankCodeField.setError(null);
            countryField.setError(null);
            corrAccountField.setError(null);
            cityField.setError(null);
            addressField.setError(null);

            // прячем клавиатуру
            UiHelpers.hideKeyboard(corrAccountField);

        } else {
            bankCodeField.setError("Неверный код банка");
            corrAccountField.setText("");
            bankNameField.setText("");
            countryCodeField.setText("");
            countryField.setText("");
            cityField.setText("");
            addressField.setText("");

        }
    }


    /**
     * Skipped when the fragment is detached, the code view is unbound or the holder has no data
     * source yet.
     */
    public void updateSwiftHint() {
        if(getActivity() == null || bankCodeField == null) return;
        if(dataManager.getDataSource() == null) return;
        bankCodeField.setItemsWithHint(dataManager.getBankSwifts(), true, "БИК/SWIFT Банка", false);
    }



    /**
     * Copies the saved document into the fields first, then refreshes the dropdown items.
     */
    public void refreshBank() {
        fillBankFields();
        updateSwiftHint();
    }



}
