/*
 * Holds the reason, director and accountant fields of a withdrawal form, filled from the
 * WithdrawData singleton. The subclass calls setupListeners once it has bound the views.
 * setupListeners first refreshes the fields, copying a saved withdrawal into them when prefilled
 * is set and then loading the hints and person dropdowns, and then wires the listeners. onResult
 * reloads the dropdowns when a person list arrives, and validate only requires a reason.
 */
package view.fragment.documents.tab_documents;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.WithdrawData;

import interfaces.OnFlagListener;
import interfaces.ResultCallback3;

import java.util.List;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.documents.document_withdraw_detail.DocumentsWithdrawFilled;

import view.custom.AutoCompleteWrapper;

public class WithdrawFormFragment extends Fragment implements ResultCallback3<List<List<CompanyPerson>>>, OnFlagListener
{
    public AutoCompleteWrapper directorField;
    public AutoCompleteWrapper accountantField;
    public EditTextWrapperText reasonField;
    public int directorIndex, accountantIndex;
    public boolean prefilled;

    @Override
    public boolean validate()
    {
        boolean valid = true;
        if(reasonField.getText().isEmpty())
        {
            reasonField.setError("Обязательное поле");
            valid = false;
        }
        return valid;
    }

    void setupListeners()
    {
        refreshFields();

        accountantField.setOnItemClickListener((adapterView, view, i, l) -> directorIndex = i);
        directorField.setOnItemClickListener((adapterView, view, i, l) -> accountantIndex = i);

        reasonField.getEditText().setOnFocusChangeListener((view, b) ->
        {
            // The listener can outlive the bound field reference, so it returns once reasonField
            // has been nulled.
            if(reasonField == null) return;
            // Losing focus with an empty reason shows the mandatory error, and gaining focus
            // clears it.
            if(!b)
            {
                if(reasonField.getText().isEmpty())
                    reasonField.setError("Обязательное поле");
            }
            else
                reasonField.setError(null);
        });
    }

    @Override
    public void onResult(List<List<CompanyPerson>> list)
    {
        loadDropdowns();
    }

    public void loadDropdowns()
    {
        // Returns early when the fragment is detached or the view references are released; of the
        // three fields, only accountantField is checked.
        if(getActivity() == null || accountantField == null) return;
        reasonField.setHintAndEnable("Причина отзыва", true);
        directorField.setItemsWithHint(WithdrawData.getInstance().getFirstPersonNames(), false, "Руководитель", false);
        accountantField.setItemsWithHint(WithdrawData.getInstance().getSecondPersonNames(), false, "Гл. бухгалтер", false);
    }

    private void populateFromWithdraw()
    {
        DocumentsWithdrawFilled dwd = WithdrawData.getInstance().getWithdrawFilled();
        reasonField.setText(dwd.getReason());
        directorField.setText(dwd.getDirector().getFullName());
        accountantField.setText(dwd.getAccountant().getFullName());
    }

    public void setPrefilled(boolean val)
    {
        prefilled = val;
    }

    public void refreshFields()
    {
        // The saved values are written before loadDropdowns sets the lists and hints.
        if(prefilled)
            populateFromWithdraw();
        loadDropdowns();
    }

    public void clearDropdowns()
    {
        directorField.dismissDropDown();
        accountantField.dismissDropDown();
    }
}
