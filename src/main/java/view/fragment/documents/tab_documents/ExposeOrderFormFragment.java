/*
 * Holds the purpose-code field, the purpose field and the description field of an expose-order
 * form. It fills their dropdowns and values from the PaymentOrderData singleton and from the
 * server localization loaded in onCreate. A subclass must assign the three public field references
 * before setupTextWatchers, setupDestinationLists or refreshFilled run, because each of these uses
 * them without a null check. validate treats both dropdowns as mandatory and also requires the
 * purpose code to appear in the manager's purpose list, and a text watcher runs the same list
 * check while the code is typed.
 */
package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.LocalizationData;
import data_managers.PaymentOrderData;

import interfaces.Clearable;
import interfaces.OnFlagListener;

import models.LocalizationFromServer;
import models.retrofit_models.documents.document_exposeorder_details.ExposeOrderFilled;

import view.custom.AutoCompleteWrapper;

import app.network2.FormValidator;

public class ExposeOrderFormFragment extends Fragment implements OnFlagListener, Clearable
{
    public AutoCompleteWrapper knpField;
    public AutoCompleteWrapper purposeField;
    public EditTextWrapperText knpDescriptionField;
    PaymentOrderData exposeOrderManager = PaymentOrderData.getInstance();
    private LocalizationFromServer localization;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // localization is read here, so setDescriptionHint and setupDestinationLists only work
        // after onCreate has run.
        localization = LocalizationData.getInstance().getLocalization();
    }

    /**
     * The code must match an entry of the purpose code list exactly. The field drops the error set
     * here when its text changes, so the code is checked anew as it is typed.
     */
    private boolean validateKnp(String destination)
    {
        boolean valid = true;
        if(!exposeOrderManager.getPurposeValues().contains(destination))
        {
            valid = false;
            knpField.setError("Некорректный КНП");
        }
        return valid;
    }

    private void setDescriptionHint()
    {
        knpDescriptionField.setHintAndDisable(localization.getMobileDescriptionOfThePdc());
    }

    private void loadFilledOrder()
    {
        ExposeOrderFilled filled = exposeOrderManager.getExposeOrderFilled();
        knpField.setText(filled.getPurposeCode());
        purposeField.setText(filled.getPurpose());
        knpDescriptionField.setText(filled.getPurposeCodeLabel());
        setupDestinationLists();
    }

    @Override
    public void clearErrors()
    {
        purposeField.setError(null);
        knpField.setError(null);
    }

    @Override
    public boolean validate()
    {
        boolean valid = true;
        if(!FormValidator.validateMandatoryField(purposeField))
            valid =  false;
        // The list check runs only after the mandatory check passes, so an empty code is never
        // also checked against the purpose list.
        if(FormValidator.validateMandatoryField(knpField))
        {
            if(!validateKnp(knpField.getText()))
                valid = false;
        }
        else
            valid = false;
        return valid;
    }

    // проверка КНП при каждом изменении текста
    public void setupTextWatchers()
    {
        knpField.getActv().addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s)
            {
                // Empty text is skipped, so clearing the field does not raise the list error.
                if(!s.toString().isEmpty())
                    validateKnp(s.toString());
            }
        });
        setDescriptionHint();
    }

    public void setupDestinationLists()
    {
        // The code dropdown is filled from the same getPurposeValues list that validateKnp matches
        // against, so a code picked from the dropdown passes the check.
        knpField.setItemsWithHint(exposeOrderManager.getPurposeValues(), true, localization.getMobilePaymentDestinationCode(), false);
        purposeField.setItemsWithHint(exposeOrderManager.getPaymentOrder().getPaymentPurposes(), true, localization.getMobilePaymentPurpose(), true);
    }

    public void clearSuggestions()
    {
        // Returns early when the fragment is detached or the views are already released; only
        // knpField is checked, and purposeField is assumed to be set whenever knpField is.
        if(getActivity() == null || knpField == null) return;
        knpField.dismissDropDown();
        purposeField.dismissDropDown();
    }

    public void refreshFilled()
    {
        loadFilledOrder();
    }
}
