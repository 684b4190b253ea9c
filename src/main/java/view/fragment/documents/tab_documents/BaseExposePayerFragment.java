/*
 * Manages the payer form of an expose order and keeps it in step with the counterparty lists held
 * by the shared PaymentOrderData instance. The view fields are assigned from outside, in
 * ExposePayerFragment.onViewChanged, and only after that is setupListeners called. setupListeners
 * wires the dropdown picks, the BIN and account checks on focus change and the VAT switch, then
 * hides the VAT row. Picking a BIN or a name finds its index in the singleton's parallel lists and
 * copies the matching BIN or name, first account and beneficiary code into the other fields.
 * Turning the switch on with a nonzero amount starts a VAT request, and onNdsChanged shows the
 * returned amount and keeps it in vat.
 */
package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.LocalizationData;
import data_managers.PaymentOrderData;

import interfaces.Clearable;
import interfaces.NdsListener;
import interfaces.OnFlagListener;

import java.util.ArrayList;

import models.LocalizationFromServer;

import app.network2.FieldValidators;
import app.network2.FormValidator;
import app.network2.RetrofitCalls;

import view.custom.AutoCompleteWrapper;

/**
 * Payer block of an expose order: name, BIN, account, receiver code, amount and a VAT switch.
 * Suggestions come from the PaymentOrderData singleton, hints and messages from the localization
 * loaded in onCreate.
 */
public class BaseExposePayerFragment extends Fragment implements OnFlagListener, Clearable, NdsListener {

    /**
     * Bound to the VAT row (llVat) by the subclass, not to the payer inputs. setupVatSwitch and an
     * unchecked switch hide it, and onNdsChanged shows it.
     */
    public LinearLayout payerLayout;
    public AutoCompleteWrapper payerNameField;
    public AutoCompleteWrapper payerBinField;
    public AutoCompleteWrapper payerAccountField;
    public AutoCompleteWrapper receiverCodeField;
    public EditTextWrapperText amountField;
    public Switch vatSwitch;
    TextView includedVatText;
    /**
     * Last VAT amount passed to onNdsChanged. Turning the switch off hides the row but keeps the
     * previous value here.
     */
    public String vat;
    private LocalizationFromServer localization;
    /**
     * Singleton whose counterparty BIN, name, account-list and beneficiary-code lists are read by
     * index together, so position i in one list is taken to describe the same counterparty in the
     * others.
     */
    PaymentOrderData dataManager = PaymentOrderData.getInstance();

    /**
     * Only closes open dropdowns and leaves the text as it is. The payerNameField check stands in
     * for all views, because onDestroyView nulls them together.
     */
    public void resetFields(){
        if(getActivity() == null || payerNameField == null )
            return;
        receiverCodeField.dismissDropDown();
        payerNameField.dismissDropDown();
        payerAccountField.dismissDropDown();
        payerBinField.dismissDropDown();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupVatSwitch, validateBin and updateSuggestions read localization, so onCreate must have run
        // before any of them.
        localization = LocalizationData.getInstance().getLocalization();
    }

    @Override
    public void clearErrors() {
        receiverCodeField.setError(null);
        payerNameField.setError(null);
        payerBinField.setError(null);
        payerAccountField.setError(null);
        amountField.setError(null);
    }

    @Override
    public boolean validate() {
        // The amount must be filled, and a true result from validateAmountNotZero fails the form.
        // The && skips the zero check when the amount is empty, while the separate ifs below
        // always run, so each empty field gets its own error.
        var formValid = FormValidator.validateMandatoryField(amountField) &&
                        !FormValidator.validateAmountNotZero(amountField);

        if(!FormValidator.validateMandatoryField(payerAccountField))
            formValid = false;
        if(!FormValidator.validateMandatoryField(payerBinField))
            formValid = false;
        if(!FormValidator.validateMandatoryField(payerNameField))
            formValid = false;
        if(!FormValidator.validateMandatoryField(receiverCodeField))
            formValid = false;

        return formValid;
    }
    @Override
    public void onNdsChanged(String vatAmount) {
        payerLayout.setVisibility(View.VISIBLE);
        // The VAT amount is shown inside the fixed label text as it was received, with no
        // formatting.
        includedVatText.setText("(Включая НДС "+vatAmount+")");
        vat = vatAmount;
    }

    private void fillPayer(){
        var orderFilled = dataManager.getExposeOrderFilled();
        // Fields and amount are filled only when the stored order has a payer, but the suggestions
        // are refreshed either way.
        if(orderFilled.getPayer() != null){
            payerAccountField.setText(orderFilled.getPayer().getAccount());
            payerBinField.setText(orderFilled.getPayer().getTaxCode());
            payerNameField.setText(orderFilled.getPayer().getName());
            receiverCodeField.setText(orderFilled.getPayer().getBankCode());
            amountField.setText(orderFilled.getAmount());
        }
        updateSuggestions();
    }

    public boolean validateAccount(boolean focus){
        // Returns false while the views are not bound. Otherwise the text must reach 20
        // characters, and then validateKzIban returns an error message, where an empty string
        // means valid. A 19-character entry stops at the length check and never reaches the IBAN
        // check.
        if(payerAccountField == null)
            return false;
        if(FieldValidators.validateMinLength(payerAccountField.getText(),
                payerAccountField, 20,focus)){
            var error = FieldValidators.validateKzIban(payerAccountField.getText());
            if(error.isEmpty()){
                payerAccountField.setError(null);
                return true;
            }
            else
                payerAccountField.setError(error);
        }
        return false;
    }
    private void setupVatSwitch(){
        vatSwitch.setText("\u0420\u0430\u0441\u0441\u0447\u0438\u0442\u0430\u0442\u044c \u041d\u0414\u0421");
        // The VAT row starts hidden until a VAT amount arrives. The amount hint comes from the
        // localization, so onCreate must have run.
        payerLayout.setVisibility(View.GONE);
        amountField.setHintAndEnable(localization.getMobileAmount(),true);
    }
    public boolean validateBin(boolean focus){
        // Needs 12 characters before validateIin runs, so a shorter entry returns false without
        // this method setting an error. A valid BIN also clears the name field's error.
        var valid = false;
        if(payerBinField == null)
            return false;
        if(FieldValidators.validateMinLength(payerBinField.getText(),
                payerBinField, 12,focus)){
            valid = FieldValidators.validateIin(payerBinField.getText());
            payerBinField.setError(valid ? null : localization.getMobileInvalidTaxCode());
            payerNameField.setError(null);
        }
        return valid;
    }
    public void setupListeners(){
        // VAT is requested only when the switch is on and the amount is non-empty and passes the
        // zero check. Otherwise the row is hidden and the switch is forced off, which calls this
        // listener once more with isChecked false and ends in the same else branch.
        vatSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            var amount = amountField.getText();
            if (isChecked && !amount.isEmpty() && !FormValidator.validateAmountNotZero(amountField))
                RetrofitCalls.loadVatForDocument(null, this,amount);

            else
            {
                payerLayout.setVisibility(View.GONE);
                vatSwitch.setChecked(false);
            }
        });

        // The tapped row's text, found in the full list that the drop-down filters as one types,
        // gives the position i in the parallel counterparty lists. The chosen counterparty's first
        // account is used, or the account is cleared when it has none. Codes and names are
        // bounds-checked, so a shorter list blanks that field instead of throwing.
        payerBinField.setOnItemClickListener((adapterView, view1, i, l) -> {
            i = dataManager.getCounterpartyBins().indexOf(adapterView.getItemAtPosition(i));
            payerNameField.setText(dataManager.getCounterpartyNames().get(i));
            if(!dataManager.getCounterpartyAccountLists().get(i).isEmpty()) {
                payerAccountField.setText(dataManager.getCounterpartyAccountLists().get(i).get(0).getIban());
                payerAccountField.setError(null);
            }
            else
                payerAccountField.setText("");
            if (i < dataManager.getCounterpartyBeneficiaryCodes().size()){
                receiverCodeField.setText(dataManager.getCounterpartyBeneficiaryCodes().get(i));
                receiverCodeField.setError(null);
            }
            else {
                receiverCodeField.setText("");
            }
            if(i < dataManager.getCounterpartyNames().size() )
                payerNameField.setText(dataManager.getCounterpartyNames().get(i));
            else
                payerNameField.setText("");
            // Refreshing the suggestions also puts an empty list on the account field, so after a
            // pick the account can only be typed, not chosen.
            updateSuggestions();
            payerNameField.setError(null);
            payerBinField.setError(null);
            payerAccountField.setError(null);
            receiverCodeField.setError(null);
        });

        payerNameField.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Same steps as the BIN pick, but the index is found by the tapped name in the names
            // list, and the BIN, account and code are filled from it.
            i = dataManager.getCounterpartyNames().indexOf(adapterView.getItemAtPosition(i));
            payerBinField.setText(dataManager.getCounterpartyBins().get(i));
            if(!dataManager.getCounterpartyAccountLists().get(i).isEmpty()) {
                payerAccountField.setText(dataManager.getCounterpartyAccountLists().get(i).get(0).getIban());
                payerAccountField.setError(null);
            }
            else
                payerAccountField.setText("");
            if(i < dataManager.getCounterpartyBeneficiaryCodes().size()){
                receiverCodeField.setText(dataManager.getCounterpartyBeneficiaryCodes().get(i));
                receiverCodeField.setError(null);
            }
            else {
                receiverCodeField.setText("");
            }
            if(i < dataManager.getCounterpartyBins().size()){
                payerBinField.setText(dataManager.getCounterpartyBins().get(i));
                payerBinField.setError(null);
            }
            else {
                payerBinField.setText("");
            }
            updateSuggestions();
            payerBinField.setError(null);
            receiverCodeField.setError(null);
        });
        payerAccountField.setOnItemClickListener((adapterView, view12, i, l) -> {
            // Picking from the account dropdown only refreshes the suggestions and clears the
            // account error. It copies nothing into other fields.
            updateSuggestions();
            payerAccountField.setError(null);
        });
        // The listener sits on the inner text view. It runs validateBin on both gaining and losing
        // focus and passes the focus state on as the flag.
        payerBinField.getActv().setOnFocusChangeListener((view, b) -> validateBin(b));

        amountField.setOnFocusChangeListener((view, b) -> {
            // Clears a stale amount error as soon as the user returns to the field. Nothing is
            // checked on losing focus.
            if(b)
                amountField.setError(null);
        });

        payerAccountField.getActv().setOnFocusChangeListener((view, b) -> {
            validateAccount(b);
        });
        setupVatSwitch();
    }

    public void updateSuggestions(){
        // Without a payment order in the singleton, the dropdowns keep whatever lists they already
        // had.
        if(dataManager.getPaymentOrder() == null)
            return;
        // Both the BIN and name dropdowns take the singleton's lists as they are, which keeps the
        // click handlers' indexOf lookups pointing into those same lists.
        payerBinField.setItemsWithHint(dataManager.getCounterpartyBins(),true,
                localization.getMobileBinIin(),false);
        payerNameField.setItemsWithHint(dataManager.getCounterpartyNames(),true,
                localization.getMobileBinIin(),false);
        payerAccountField.setItemsWithHint(new ArrayList<>(),true,
                localization.getMobileAccount(),false);
        receiverCodeField.setItemsWithHint(dataManager.getCounterpartyBeneficiaryCodes(),true,
                localization.getMobileBeneficiaryCode(),false);

    }

    public void refresh(){
        // Refills the form from the singleton's expose order and then refreshes the suggestions.
        fillPayer();
    }

}
