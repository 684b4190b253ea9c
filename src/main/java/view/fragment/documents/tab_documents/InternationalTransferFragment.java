/*
 * Shows and checks the fee, fee account and purpose part of an international transfer, backed by
 * the InternationalTransferData singleton that the bank tab also uses. Once the view fields are
 * bound and initListeners has run, loadDictionaries fills the fee type, account and purpose
 * dropdowns. onDataLoaded first copies the stored filled document into the fields, then reloads
 * the dropdowns. The dataLoaded flag decides whether the fee type gets a default. Choosing a fee
 * account copies its currency and planned balance into two read-only fields and records its
 * position.
 */
package view.fragment.documents.tab_documents;

import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.InternationalTransferData;

import interfaces.OnFlagListener;

import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.FeeAccount;

import app.network2.FormValidator;
import app.network2.UiHelpers;

import view.custom.AutoCompleteWrapper;

@Deprecated
public class InternationalTransferFragment extends Fragment implements OnFlagListener {

    public AutoCompleteWrapper feeTypeView;
    public AutoCompleteWrapper accountView;
    public AutoCompleteWrapper purposeView;
    public EditTextWrapperText currencyView;
    public EditTextWrapperText plannedBalanceView;
    public EditTextWrapperText additionalInfoView;
    public EditTextWrapperText infoView;

    public Switch savePurposeSwitch;
    public Switch nonTerritorySwitch;
    public Switch confirmationSwitch;

    /**
     * Dropdown position of the chosen fee account, which is also its index in the foreign account
     * list.
     */
    public int selectedIndex;

    /**
     * Set only by onDataLoaded and never reset here. Once true, it stops loadDictionaries from
     * replacing the fee type taken from the document.
     */
    public boolean dataLoaded = false;
    InternationalTransferData dataManager = InternationalTransferData.getInstance();

    LinearLayout detailLayout;

    /**
     * Balance and currency are disabled because they are filled from the fee account choice.
     */
    private void setupLabels() {

        // switchers
        savePurposeSwitch.setText("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435");
        nonTerritorySwitch.setText("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0430\u044e, \u0447\u0442\u043e \u0434\u0430\u043d\u043d\u044b\u0439 \u043f\u043b\u0430\u0442\u0435\u0436 \u0438 (\u0438\u043b\u0438) \u043f\u0435\u0440\u0435\u0432\u043e\u0434 \u0434\u0435\u043d\u0435\u0433 \u043d\u0435 \u0441\u0432\u044f\u0437\u0430\u043d \u0441 \u0444\u0438\u043d\u0430\u043d\u0441\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435\u043c \u0442\u0435\u0440\u0440\u043e\u0440\u0438\u0441\u0442\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u0438\u043b\u0438 \u044d\u043a\u0441\u0442\u0440\u0435\u043c\u0438\u0441\u0442\u0441\u043a\u043e\u0439 \u0434\u0435\u044f\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u0438 \u0438 \u0438\u043d\u044b\u043c \u043f\u043e\u0441\u043e\u0431\u043d\u0438\u0447\u0435\u0441\u0442\u0432\u043e\u043c \u0442\u0435\u0440\u0440\u043e\u0440\u0438\u0437\u043c\u0443 \u043b\u0438\u0431\u043e \u044d\u043a\u0441\u0442\u0440\u0435\u043c\u0438\u0437\u043c\u0443.");
        confirmationSwitch.setText("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0430\u044e, \u0447\u0442\u043e \u0434\u0430\u043d\u043d\u044b\u0439 \u043f\u043b\u0430\u0442\u0435\u0436 \u0438 (\u0438\u043b\u0438) \u043f\u0435\u0440\u0435\u0432\u043e\u0434 \u0434\u0435\u043d\u0435\u0433 \u043d\u0435 \u0441\u0432\u044f\u0437\u0430\u043d \u0441 \u043e\u0441\u0443\u0449\u0435\u0441\u0442\u0432\u043b\u0435\u043d\u0438\u0435\u043c \u0444\u0438\u0437\u0438\u0447\u0435\u0441\u043a\u0438\u043c \u043b\u0438\u0446\u043e\u043c \u0432\u0430\u043b\u044e\u0442\u043d\u043e\u0439 \u043e\u043f\u0435\u0440\u0430\u0446\u0438\u0438, \u0442\u0440\u0435\u0431\u0443\u044e\u0449\u0435\u0439 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u043e\u043d\u043d\u043e\u0433\u043e \u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u0430, \u0441\u0432\u0438\u0434\u0435\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u0430 \u043e\u0431 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0438, \u0443\u0447\u0435\u0442\u043d\u043e\u0433\u043e \u043d\u043e\u043c\u0435\u0440\u0430 \u043a\u043e\u043d\u0442\u0440\u0430\u043a\u0442\u0430.");

        // inputs
        infoView.setHintAndEnable("\u0414\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f", true);
        additionalInfoView.setHintAndEnable("\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u0435\u043b\u044f \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044e", true);
        plannedBalanceView.setHintAndDisable("\u041e\u0441\u0442\u0430\u0442\u043e\u043a");
        currencyView.setHintAndDisable("\u0412\u0430\u043b\u044e\u0442\u0430 \u0441\u0447\u0435\u0442\u0430 \u0432\u0437\u0438\u043c\u0430\u043d\u0438\u044f \u043a\u043e\u043c\u0438\u0441\u0441\u0438\u0438");
    }

    private void populateFields() {
        // Only the fee type view is checked, so document data arriving before binding is skipped.
        if (feeTypeView == null) return;
        DocumentInternationalFilled data = dataManager.getFilledDocument();

        // fee
        feeTypeView.setText(data.getFeeTypeCode());

        FeeAccount feeAccount = data.getFeeAccount();
        // Without a fee account, the account, currency and balance fields keep their earlier
        // values.
        if (feeAccount != null) {
            accountView.setText(feeAccount.getNumber());
            currencyView.setText(feeAccount.getCurrency());
            plannedBalanceView.setText(feeAccount.getPlannedBalance());
        }

        //info
        additionalInfoView.setText(data.getAdditionalInfo());

        //purpose
        purposeView.setText(data.getPurpose());
        infoView.setText(data.getInfo());
    }

    @Override
    public boolean validate() {
        // All three fields are checked even after one fails.
        boolean fine = true;
        if (!FormValidator.validateMandatoryField(feeTypeView)) {fine = false;}
        if (!FormValidator.validateMandatoryField(accountView)) {fine = false;}
        if (!FormValidator.validateMandatoryField(purposeView)) {fine = false;}
        return fine;
    }


    public void initListeners() {

        // The method reference passes the clicked view to hideKeyboard.
        detailLayout.setOnClickListener(UiHelpers::hideKeyboard);

        setupLabels();

        accountView.setOnItemClickListener((parent, view1, position, id) -> {
            // position indexes the foreign account list directly, which assumes the dropdown lists
            // the account numbers in that same order.
            List<Account> foreignAccounts = dataManager.getDataSource().getForeignAccountViews();
            selectedIndex = position;
            currencyView.setText(foreignAccounts.get(position).getCurrency());
            plannedBalanceView.setText(foreignAccounts.get(position).getPlannedBalance());
            accountView.setError(null);
        });

        // Each dropdown drops its error as soon as it is focused again.
        feeTypeView.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                feeTypeView.setError(null);
            }
        });

        accountView.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                accountView.setError(null);
            }
        });

        purposeView.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                purposeView.setError(null);
            }
        });

        purposeView.setOnItemClickListener((parent, view12, position, id) -> purposeView.setError(null));

    }

    /**
     * Does nothing while getActivity() is null or the views are unbound.
     */
    public void loadDictionaries() {
        // Only accountView is checked; the other views are bound and cleared together with it.
        if (getActivity() != null && accountView != null) {

            accountView.setItemsWithHint(dataManager.getForeignAccountNumbers(), false, "\u0421\u0447\u0435\u0442 \u0432\u0437\u0438\u043c\u0430\u043d\u0438\u044f \u043a\u043e\u043c\u0438\u0441\u0441\u0438\u0438", false);
            feeTypeView.setItemsWithHint(dataManager.getFeeTypes(), false, "\u0422\u0438\u043f \u043a\u043e\u043c\u0438\u0441\u0441\u0438\u0438", false);
            purposeView.setItemsWithHint(dataManager.getDataSource().getPaymentPurposes(), true, "\u041d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043f\u043b\u0430\u0442\u0435\u0436\u0430", true);

            // Before document data arrives, the first fee type is preselected. For example, types
            // [A, B] set A, and an empty list sets an empty string. After onDataLoaded,
            // populateFields has already set the document's fee type, so this step is skipped.
            if (!dataLoaded) {
                List<String> feeTypes = dataManager.getFeeTypes();
                feeTypeView.setText(feeTypes.size() > 0 ? feeTypes.get(0) : "");
                feeTypeView.setListAdapter(dataManager.getFeeTypes(), false);
            }
        }
    }

    public void onDataLoaded() {
        // The flag is set before loadDictionaries runs, so the default fee type does not overwrite
        // the document value.
        dataLoaded = true;
        populateFields();
        loadDictionaries();

    }
}
