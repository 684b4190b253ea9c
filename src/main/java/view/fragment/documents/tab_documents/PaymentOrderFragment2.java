/*
 * Handles the final tab of a payment order: purpose, VAT text, bank response, manager and info.
 * Its widgets are assigned by a subclass and stay null until then. Data comes from the
 * PaymentOrderHolder singleton: getPaymentOrderAll supplies the purpose choices, and
 * getPaymentOrderFilled supplies the saved values that refresh copies into the fields.
 * TabDocFinalFragment calls setupFields once the widgets are bound, and validate and clearErrors
 * cover only the purpose field.
 */
package view.fragment.documents.tab_documents;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.PaymentOrderHolder;

import interfaces.Clearable;
import interfaces.OnFlagListener;

import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;

import app.network2.UiHelpers;

import view.custom.AutoCompleteWrapper;

public class PaymentOrderFragment2 extends Fragment implements OnFlagListener, Clearable {

    /*поле назначения платежа*/
    public AutoCompleteWrapper purposeField;

    /*текст НДС*/
    public TextView vatView;

    /*поле ответ банка */
    public EditTextWrapperText bankResponseField;

    /*Поле менеджер*/
    public EditTextWrapperText managerField;

    /*поле информация*/
    public EditText infoField;

    /*сохранить назначение платежа*/
    public Switch savePurposeSwitch;

    /**
     * Last value passed to loadPurposes; fillFields and setupFields pass it back in.
     */
    private String purposeText;

    public LinearLayout finalLayout;

    public View managerSplitter;
    public View respondSplitter;

    private PaymentOrderHolder paymentOrderHolder = PaymentOrderHolder.getInstance();

    private void fillFields() {
        // fillFields does no null checks, so it needs a non-null filled order in the holder and
        // all widgets bound.
        final DocumentPaymentOrderFilled paymentOrderFilled = paymentOrderHolder.getPaymentOrderFilled();

        String manager = paymentOrderFilled.getManager();
        String bankResponse = paymentOrderFilled.getBankResponse();

        // Both fields are shown only when both values are present. Otherwise they keep the GONE
        // state set in setupFields.
        if (manager != null && bankResponse != null) {
            bankResponseField.setVisibility(View.VISIBLE);
            managerField.setVisibility(View.VISIBLE);

            bankResponseField.setText(bankResponse);
            managerField.setText(manager);
        }


        String purpose = paymentOrderFilled.getPurpose();
        // Text from the first "(" on is dropped, so "Rent (March)" becomes "Rent " with its
        // trailing space.
        if (purpose != null && purpose.contains("(")) {
            purpose = purpose.substring(0, purpose.indexOf("("));
        }

        purposeField.setText(purpose);

        String vat = paymentOrderFilled.getVat();

        if (vat != null) {
            vatView.setText(String.format("В том числе НДС = %s", vat));
        } else {
            vatView.setText("Включая НДС...");
        }

        infoField.setText(paymentOrderFilled.getInfo());

        loadPurposes(purposeText);
    }

    public void setVatText(String vat) {
        // Does nothing when getActivity() is null or the VAT view is not bound.
        if(getActivity()==null)return;
        if(vatView== null)
        return;
        // For vat "12" the text reads "(Включая НДС 12)".
        vatView.setText("(Включая НДС " + vat + ")");
    }

    @Override
    public void clearErrors() {
        purposeField.setError(null);
    }

    @Override
    public boolean validate() {
        boolean isOK = true;

        // An empty purpose marks the field and makes validate return false; any other text passes.
        if (purposeField.getText().equals("")) {
            purposeField.setError("Обязательное поле!");
            isOK = false;
        }
        return isOK;
    }

    public void setupFields() {
        bankResponseField.setHintAndDisable("Ответ банка");
        managerField.setHintAndDisable("Менеджер");
        savePurposeSwitch.setText("Сохранить назначение платежа");
        loadPurposes(purposeText);

        bankResponseField.setVisibility(View.GONE);
        managerField.setVisibility(View.GONE);

        managerSplitter.setVisibility(View.GONE);
        respondSplitter.setVisibility(View.GONE);

        finalLayout.setOnClickListener(v -> UiHelpers.hideKeyboard(purposeField));
        // These listeners recheck purposeField because the subclass nulls it in onDestroyView, and
        // a callback can still arrive after that.
        purposeField.setOnFocusChangeListener((view, hasFocus) -> {
            if (purposeField != null) purposeField.setError(null);
        });

        purposeField.getActv().setOnItemClickListener((adapterView, view, i, l) -> {
                    if (purposeField.getActv() != null) purposeField.setError(null);
                }
        );
    }

    public void loadPurposes(String selected) {

        purposeText = selected;

        PaymentOrderAll paymentOrderAll = PaymentOrderHolder.getInstance().getPaymentOrderAll();

        // Without the order data set, or before purposeField is bound, only the stored value
        // changes.
        if (paymentOrderAll == null) return;

        if (purposeField == null) {
            return;
        }

        purposeField.setItemsWithHint(paymentOrderAll.getPaymentPurposes(),true,
                "Назначение платежа", false);
    }

    public void refresh() {
        fillFields();
    }
}
