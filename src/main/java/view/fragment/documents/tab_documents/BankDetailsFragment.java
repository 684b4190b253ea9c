/*
 * Shows and checks the beneficiary bank part of an international transfer form, backed by the
 * InternationalTransferData singleton that the fee tab also uses. The public view fields must be
 * assigned and initListeners called before the other methods run, because most of them use the
 * views without null checks. onDataLoaded copies the stored filled document into the fields and
 * fills the code dropdown. Picking a code, or leaving the code field, calls
 * RetrofitCalls.loadBankBySwift with this fragment as listener. onBankLoaded then fills or empties
 * the dependent fields, and validate marks any empty mandatory field.
 */
package view.fragment.documents.tab_documents;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.InternationalTransferData;

import interfaces.OnBankListener;
import interfaces.OnFlagListener;

import models.retrofit_models.documents_international_transfer.document_international_data.InternationalBank;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import view.custom.AutoCompleteWrapper;

@Deprecated
public class BankDetailsFragment extends Fragment implements OnBankListener, OnFlagListener {

    /**
     * The only field that starts a lookup: its text is matched against the stored code list, and a
     * hit loads the bank details.
     */
    public AutoCompleteWrapper bankCodeView;
    public EditTextWrapperText bankNameView;
    public EditTextWrapperText countryCodeView;
    public EditTextWrapperText countryView;
    public EditTextWrapperText cityView;
    public EditTextWrapperText addressView;
    public EditTextWrapperText corrAccountView;

    /**
     * Container whose click hides the soft keyboard.
     */
    public LinearLayout bankLayout;

    /**
     * Shared singleton: field values come from its filled document and dropdown items from its
     * data source.
     */
    private InternationalTransferData dataManager = InternationalTransferData.getInstance();

    /**
     * Name, country code and country are set with enable false because onBankLoaded fills them
     * from the lookup; city, address and correspondent account stay editable.
     */
    private void setupLabels() {
        bankNameView.setHintAndEnable("\u041d\u0430\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d\u0438\u0435 \u0431\u0430\u043d\u043a\u0430 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044f", false);
        countryCodeView.setHintAndEnable("\u041a\u043e\u0434 \u0441\u0442\u0440\u0430\u043d\u044b", false);
        countryView.setHintAndEnable("\u0421\u0442\u0440\u0430\u043d\u0430", false);
        cityView.setHintAndEnable("\u0413\u043e\u0440\u043e\u0434", true);
        addressView.setHintAndEnable("\u0410\u0434\u0440\u0435\u0441", true);
        corrAccountView.setHintAndEnable("\u041a\u043e\u0440. \u0441\u0447\u0451\u0442", true);
    }

    private void populateFields() {

        // Only the code view is checked, so this quietly skips when document data arrives before
        // the views are bound.
        if (bankCodeView == null) return;

        DocumentInternationalFilled data = dataManager.getFilledDocument();

        // bank data
        bankCodeView.setText(data.getBenefBankCode());
        corrAccountView.setText(data.getBenefBankCorrAccount());
        bankNameView.setText(data.getBenefBankName());
        countryCodeView.setText(data.getBenefBankCountryCode());
        countryView.setText(data.getBenefBankCountry());
        cityView.setText(data.getBenefBankCity());
        addressView.setText(data.getBenefBankAddress());

    }

    @Override
    public boolean validate() {
        // Starts from the code field's existing error, so a failed lookup keeps the form invalid
        // even with text present. For example, a code with a lookup error plus an empty city
        // returns false and marks city. All three checks run, so every empty field is marked at
        // once.
        boolean fine = bankCodeView.getError() == null;
        if (bankCodeView.getText().equals("")) {
            bankCodeView.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435!");
            fine = false;
        }
        if (cityView.getText().equals("")) {
            cityView.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435!");
            fine = false;
        }
        if (addressView.getText().equals("")) {
            addressView.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435!");
            fine = false;
        }
        return fine;
    }

    public void initListeners() {

        bankLayout.setOnClickListener(v -> {
            UiHelpers.hideKeyboard(bankLayout);
        });

        bankCodeView.setOnItemClickListener((parent, view1, position, id) -> {
            // The chosen text is looked up among the known codes, since position refers to the
            // filtered dropdown list.
            int index = dataManager.indexOfBankSwift(bankCodeView.getText());
            // -1 means the text is not a known code, so nothing is loaded.
            if (index == -1) return;
            final String swift = dataManager.getDataSource().getBanksSwifts().get(index).getId();
            // The result comes back through onBankLoaded on this fragment.
            RetrofitCalls.loadBankBySwift(BankDetailsFragment.this,null,swift,true);
            // Resets the dropdown items from the data manager after the lookup is started.
            loadBanks();
        });

        // Gaining focus clears the code error. Losing focus runs the same lookup as picking an
        // item, so a code typed without the dropdown is still resolved.
        bankCodeView.getActv().setOnFocusChangeListener(((v, hasFocus) -> {
            if (hasFocus) {
                bankCodeView.setError(null);
            } else {
                if (bankCodeView != null && dataManager != null) {
                    // A blank field is left for validate to flag, so leaving it empty raises no
                    // lookup error.
                    if (bankCodeView.getText().isEmpty()) return;
                    int index = dataManager.indexOfBankSwift(bankCodeView.getText());
                    if (index == -1) return;
                    RetrofitCalls.loadBankBySwift(this,null, dataManager.getDataSource().getBanksSwifts().get(index).getId(),true);
                    loadBanks();
                }
            }
        }));

        // Editable fields drop their error as soon as they are focused again.
        corrAccountView.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                corrAccountView.setError(null);
            }
        });

        cityView.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                cityView.setError(null);
            }
        });

        addressView.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                addressView.setError(null);
            }
        });

        // Hints and enabled states exist only after this method has run.
        setupLabels();
    }

    @Override
    public void onBankLoaded(InternationalBank bank) {
        // Lookup results can arrive after the view is gone. They are dropped while getActivity() is null or
        // the views are unbound.
        if (getActivity() == null || addressView == null) return;
        // On success all dependent fields are overwritten, their errors are cleared and the
        // keyboard is hidden.
        if (bank != null) {
            corrAccountView.setText(bank.getCorrBankAccount());
            bankNameView.setText(bank.getBankName());
            countryCodeView.setText(bank.getCountry().getTwoLetterCode());
            countryView.setText(bank.getCountry().getCountryName());
            cityView.setText(bank.getCity());
            addressView.setText(bank.getAddress());

            // clear error messages
            bankCodeView.setError(null);
            countryView.setError(null);
            corrAccountView.setError(null);
            addressView.setError(null);
            cityView.setError(null);

            // hide keyboard
            UiHelpers.hideKeyboard(corrAccountView);
        } else {
            // A null bank marks the code as wrong. The dependent fields are emptied so values from
            // an earlier bank do not stay, and validate keeps failing through this error.
            bankCodeView.setError("\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u043a\u043e\u0434 \u0431\u0430\u043d\u043a\u0430");
            corrAccountView.setText("");
            bankNameView.setText("");
            countryCodeView.setText("");
            countryView.setText("");
            cityView.setText("");
            addressView.setText("");
        }
    }

    /**
     * Refreshes the code dropdown. It is skipped unless getActivity() is non-null, the view is bound, and
     * the data source exists.
     */
    public void loadBanks() {
        if (getActivity() != null) {
            if (bankCodeView != null && dataManager.getDataSource() != null) {

                bankCodeView.setItemsWithHint(dataManager.getBankSwifts(), true, "\u0411\u0418\u041a/SWIFT \u0411\u0430\u043d\u043a\u0430",false);

            }
        }
    }


    /**
     * Fields are filled first, then the dropdown items are set.
     */
    public void onDataLoaded() {

        populateFields();
        loadBanks();

    }

    /**
     * Only closes the dropdown; the typed text stays.
     */
    public void clearBankInput() {
        bankCodeView.dismissDropDown();
    }
}
