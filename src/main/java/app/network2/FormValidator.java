/*
 * Validation helpers for multi-tab document forms and their fields, plus a mapper from form tag
 * and user action to a document state. validateTabs and refreshTabs pair each fragment with the
 * tab at the same index and show or hide an icon on that tab's custom view; the field checks read
 * and set errors through EditableField and take message text from LocalizationData.
 */
package app.network2;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.R;

import com.google.android.material.tabs.TabLayout;

import data_managers.ConvertingDocumentHolder;
import data_managers.InternationalTransferData;
import data_managers.LocalizationData;
import data_managers.PaymentOrderData;
import data_managers.PaymentOrderHolder;

import global.AppContextHolder;

import interfaces.Clearable;
import interfaces.EditableField;
import interfaces.OnFlagListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

public class FormValidator {

    /**
     * Fragments must implement OnFlagListener, or the cast throws ClassCastException. Progress is
     * shown before validation and hidden here only when some page fails; on success hiding it is
     * left to the caller.
     */
    public static boolean validateTabs(List<Fragment> fragments, TabLayout tabs, String processInstanceId, String actionToPerform) {

        AppContextHolder.getInstance().getCallback().showProgress(processInstanceId, actionToPerform, true);

        List<Boolean> results = new ArrayList<>();

        boolean valid = true;

        // Every page is validated without stopping at the first failure, so each tab's marker
        // below reflects its own page.
        for (int i = 0; i < fragments.size(); i++) {

            Boolean isValid = ((OnFlagListener) fragments.get(i)).validate();
            results.add(isValid);
            if (!isValid) {
                valid = false;
            }
        }

        // Result i belongs to tab i; a missing tab or a tab without a custom view is skipped.
        for (int i = 0; i < results.size(); i++) {

            TabLayout.Tab tab = tabs.getTabAt(i);

            if (tab != null) {

                View view = tab.getCustomView();

                if (view != null) {
                    // error mark on the tab of an invalid page
                    View check = view.findViewById(R.id.icon);
                    // Valid pages hide the icon and invalid ones show it, so a page that has since
                    // become valid loses its old mark.
                    check.setVisibility(results.get(i) ? View.GONE : View.VISIBLE);
                }
            }
        }

        // On failure progress is hidden and one general required-fields toast is shown, however
        // many pages failed.
        if (!valid) {

            AppContextHolder.getInstance().getCallback().hideProgress();
            ToastHelper.showToast(LocalizationData.getInstance().getLocalization().getMobileEnterAllRequiredFields());
            return false;
        }
        return true;
    }

    /**
     * An error already on the field makes it fail at once, before emptiness is checked. An empty
     * optional field passes; an empty required one gets the mandatory-field message and fails.
     */
    public static boolean validateMandatoryField(EditableField editableField) {

        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();

        CharSequence error = editableField.getError();

        if (error != null) {
            return false;
        }

        if (editableField.getText().isEmpty()) {

            if (editableField.isRequired()) {
                // field is mandatory and not filled
                editableField.setError(localization.getMobileMandatoryField());
                return false;
            }
        }
        return true;
    }

    /**
     * A null field fails. The text must first pass the minimum-length check against the field's
     * own length; only then is it checked as an IIN, and the error is cleared on success or set to
     * the invalid-tax-code message otherwise.
     */
    public static boolean validateTaxCode(EditableField field, boolean isMandatory) {
        if (field != null) {
            if (FieldValidators.validateMinLength(
                    field.getText(), field, field.getLength(), isMandatory)) {

                boolean valid = FieldValidators.validateIin(field.getText());
                field.setError(valid ? null : LocalizationData.getInstance().getLocalization().getMobileInvalidTaxCode());
                return valid;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns true when it finds a problem: a non-empty, required amount equal to zero. compareTo
     * ignores scale, so "0.00" counts as zero too. Non-numeric text makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    public static boolean validateAmountNotZero(EditableField amountField) {

        if (!TextUtils.isEmpty(amountField.getText())) {

            if (amountField.isRequired()) {
                // field is mandatory

                BigDecimal amount = new BigDecimal(amountField.getText());

                if (amount.compareTo(BigDecimal.ZERO) == 0) {
                    amountField.setError(LocalizationData.getInstance().getLocalization().getMobileAmountMustGreaterThanZero());
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Unlike validateAmountNotZero, returns true when the check passes, and also when the field is
     * empty or optional.
     */
    public static boolean validateAmountWithinBalance(EditableField amountField, String accountBalance) {

        if (!TextUtils.isEmpty(amountField.getText())) {

            if (amountField.isRequired()) {
                // field is mandatory

                BigDecimal amount = new BigDecimal(amountField.getText());
                // Spaces are stripped from the balance before parsing, so "1 250.50" becomes
                // 1250.50.
                BigDecimal balance = new BigDecimal(accountBalance.replace(" ", ""));

                // compareTo returns -1, 0 or 1, so < 1 accepts an amount equal to the balance:
                // 1250.50 against 1250.50 is valid, 1250.51 is not.
                boolean valid = amount.compareTo(balance) < 1;
                if (!valid) {
                    amountField.setError(LocalizationData.getInstance().getLocalization().getMobileAmountGreaterAccountBalance());
                }
                return valid;
            }
        }

        return true;
    }


    /**
     * Sets the state of the document held for the given form tag according to the action. Actions
     * not listed leave the state unchanged, and pay and reject are handled only for the payment
     * form.
     */
    public static void setDocumentState(String tag, String action) {

        if (tag.equals("DocumentExposeOrderCreatorFragment")) {

            switch (action) {
                case "submit":
                    PaymentOrderData.getInstance().getExposeOrderFilled().setState("AwaitsSignature");
                    break;

                case "toDraft":
                    PaymentOrderData.getInstance().getExposeOrderFilled().setState("Draft");
                    break;

                case "remove":
                    PaymentOrderData.getInstance().getExposeOrderFilled().setState("Deleted");
                    break;
            }
        } else if (tag.equals("DocumentConvertCreatorFragment_backup")) {
            switch (action) {
                case "submit":
                    ConvertingDocumentHolder.getInstance().getConvertingDocumentFilled().setState("AwaitsSignature");
                    break;

                case "toDraft":
                    ConvertingDocumentHolder.getInstance().getConvertingDocumentFilled().setState("Draft");
                    break;

                case "remove":
                    ConvertingDocumentHolder.getInstance().getConvertingDocumentFilled().setState("Deleted");
                    break;
            }
        } else if (tag.equals("DocumentsInternationalCreatorFragment")) {

            DocumentInternationalFilled doc = InternationalTransferData.getInstance().getFilledDocument();
            switch (action) {
                case "submit":
                    doc.setState("AwaitsSignature");
                    break;

                case "toDraft":
                    doc.setState("Draft");
                    break;

                case "remove":
                    doc.setState("Deleted");
                    break;
            }
        } else if (tag.equals("DocumentsPaymentCreatorFragment")) {
            switch (action) {
                case "submit":
                    PaymentOrderHolder.getInstance().getPaymentOrderFilled().setState("AwaitsSignature");
                    break;

                case "pay":
                    PaymentOrderHolder.getInstance().getPaymentOrderFilled().setState("Pay");
                    break;

                case "reject":
                    PaymentOrderHolder.getInstance().getPaymentOrderFilled().setState("Refused");
                    break;

                case "toDraft":
                    PaymentOrderHolder.getInstance().getPaymentOrderFilled().setState("Draft");
                    break;

                case "remove":
                    PaymentOrderHolder.getInstance().getPaymentOrderFilled().setState("Deleted");
                    break;
            }
        } else if (tag.equals("DocumentConvertCreatorFragment_backup")) {
        } else if (tag.equals("DocumentConvertCreatorFragment_backup")) {
        } else if (tag.equals("DocumentConvertCreatorFragment_backup")) {
        } else if (tag.equals("DocumentConvertCreatorFragment_backup")) {
        } else if (tag.equals("DocumentConvertCreatorFragment_backup")) {
        } else if (tag.equals("DocumentConvertCreatorFragment_backup")) {
        } else if (tag.equals("DocumentConvertCreatorFragment_backup")) {
        } else if (tag.equals("DocumentConvertCreatorFragment_backup")) {
        }
    }

    /**
     * Fragments must implement Clearable. Each page's errors are cleared and the icon on the
     * matching tab is hidden, skipping missing tabs and tabs with no custom view.
     */
    public static void refreshTabs(List<Fragment> fragments, TabLayout tabs) {

        for (int i = 0; i < fragments.size(); i++) {

            ((Clearable) fragments.get(i)).clearErrors();

            TabLayout.Tab tab = tabs.getTabAt(i);

            if (tab != null) {

                View view = tab.getCustomView();

                if (view != null) {
                    View check = view.findViewById(R.id.icon);
                    check.setVisibility(View.GONE);
                }
            }
        }

    }

}
