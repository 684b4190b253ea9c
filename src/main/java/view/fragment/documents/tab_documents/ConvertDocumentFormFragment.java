/*
 * Drives the final form of a currency conversion document: document number, created date, a value
 * date chosen from pay days, purpose, extra info, and the urgent and save-purpose switches. A
 * subclass assigns the public view fields and then calls setupListeners, which wires focus and
 * item listeners and sets hints. setPrefilled fills the fields from the holder's filled document
 * when asked and then calls loadData, which reads the holder's shared all-data object for
 * defaults, pay days and purposes. validate marks empty required fields. Number checks go out
 * through RetrofitCalls, and their results come back through onNumberChecked or onNumberReceived.
 */
package view.fragment.documents.tab_documents;

import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import custom.EditTextWrapperText;

import data_managers.ConvertingDocumentHolder;

import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

import interfaces.Clearable;
import interfaces.DetailsView;
import interfaces.OnFlagListener;

import java.util.List;

import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;
import models.retrofit_models.documents.document_convert_info.ConvertingDocumentAllData;

import view.custom.AutoCompleteWrapper;

@Deprecated
public class ConvertDocumentFormFragment extends Fragment implements DetailsView, OnFlagListener, Clearable {

    /**
     * These public view fields stay null here until a subclass assigns them from its layout before
     * setupListeners runs. Every method below dereferences them without a null check.
     */
    public LinearLayout dateContainer;
    public AutoCompleteWrapper valueDateField;
    public EditTextWrapperText numberField;
    public EditTextWrapperText createdDateField;
    public AutoCompleteWrapper purposeField;
    public EditTextWrapperText infoField;
    public Switch urgentPaySwitch;
    public Switch savePurposeSwitch;

    /**
     * The singleton holder is read once, when the fragment is constructed. It carries the filled
     * document used by fillFields and the all-data object used by loadData and loadPayDays.
     */
    ConvertingDocumentHolder dataManager = ConvertingDocumentHolder.getInstance();

    /**
     * This is set through setPrefilled. When it is true, loadData keeps the number and created
     * date that fillFields wrote instead of putting in the server number and today's date.
     */
    boolean prefilled = false;

    private void setHints() {
        createdDateField.setHintAndEnable("Дата документа", false);
        numberField.setHintAndEnable("Номер документа", true);
        infoField.setHintAndEnable("Дополнительная информация", true);
        savePurposeSwitch.setText("Запомнить назначение");
        urgentPaySwitch.setText("Срочный платеж");
    }

    /**
     * The holder's filled document and its created string must be non-null. split("T")[0] keeps
     * only the text before the first T, so a value with a time part after T shows just its date,
     * and a string without T is shown whole.
     */
    private void fillFields() {
        ConvertingDocumentFilled data = dataManager.getConvertingDocumentFilled();
        numberField.setText(data.getNumber());
        createdDateField.setText(data.getCreated().split("T")[0]);
        if (data.getValueDate() != null) {
            valueDateField.setText(data.getValueDate().split("T")[0]);
        }
        purposeField.setText(data.getPurpose());
        // A null info value is shown as empty text rather than as the word null.
        infoField.setText(data.getInfo() == null ? "" : data.getInfo());
    }

    @Override
    public void clearErrors() {
        // Only the three fields that validate can mark are cleared.
        valueDateField.setError(null);
        numberField.setError(null);
        purposeField.setError(null);
    }

    @Override
    public void onKbkChecked(String note) {

    }

    @Override
    public boolean validate() {
        // Every check runs instead of stopping at the first failure, so all empty required fields
        // are marked in one pass.
        boolean valid = true;
        // A field that still carries an error fails here even when it has text, for example one
        // marked by an earlier validate. It keeps failing until gaining focus or clearErrors
        // removes the error.
        if (numberField.getError() != null || numberField.getText().isEmpty()) {
            valid = false;
            numberField.setError("Обязательное поле!");
        }

        if (valueDateField.getText().isEmpty()) {
            valid = false;
            valueDateField.setError("Обязательное поле!");
        }

        if (purposeField.getText().isEmpty()) {
            valid = false;
            purposeField.setError("Обязательное поле!");
        }

        return valid;
    }

    public void setupListeners() {
        dateContainer.setOnClickListener(v -> {
            UiHelpers.hideKeyboard(dateContainer);
        });

        // Android keeps one focus listener per view, so the listener set on the same EditText
        // further down replaces this one.
        numberField.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (numberField != null) {
                String documentNumber = numberField.getText();
                if (!hasFocus && !documentNumber.isEmpty()) {
                    RetrofitCalls.checkOrGetDocumentNumber(this, null, documentNumber,"AccountTransfer", null);
                }
            }
        });

        purposeField.getActv().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                purposeField.setError(null);
            }
        });

        // Gaining focus clears the error. Losing focus with text sends the number to the server
        // with the "AccountTransfer" type to be checked.
        numberField.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                numberField.setError(null);
            } else if (!numberField.getText().isEmpty()) {
                RetrofitCalls.checkOrGetDocumentNumber(this, null, numberField.getText(),"AccountTransfer", null);
            }
        });

        // Only picking a value date from the list clears its error; typing into the field does
        // not.
        valueDateField.getActv().setOnItemClickListener((parent, view, position, id) -> {
            valueDateField.setError(null);
        });

        setHints();
    }

    public void loadData() {
        if (dataManager != null && dataManager.getConvertingDocumentAllData() != null) {

            ConvertingDocumentAllData data = dataManager.getConvertingDocumentAllData();

            // Without prefilled data, the field gets the server's document number and today's date
            // formatted as dd.MM.yyyy.
            if (!prefilled) {
                numberField.setText(data.getDocumentNumber());
                createdDateField.setText(UiHelpers.formatCurrentDate("dd.MM.yyyy"));
            }

            // Turning urgent on locks the value date to the first pay day. Turning it off reruns
            // loadPayDays, which restores the pay-day list and its first entry.
            urgentPaySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                valueDateField.setEnabled(!isChecked);
                if (isChecked) {
                    // The listener holds the data object fetched above, so it uses those pay days
                    // even if the holder later gets a new object.
                    List<String> payDays = data.getPayDays();
                    if (payDays != null && !payDays.isEmpty()) {
                        valueDateField.setText(payDays.get(0));
                    }
                    valueDateField.setError(null);
                } else {
                    loadPayDays();
                }
            });

            loadPayDays();

            purposeField.setItemsWithHint(data.getPaymentPurposes(), true, "Назначение платежа", false);
        }
    }

    @Override
    public void onKnpChecked(String number) {

    }

    public void onNumberChecked(String number) {
        // The string "ok" means the number was accepted, and nothing changes. Any other value is a
        // replacement number that goes into the field.
        if (!number.equals("ok")) {
            if (numberField != null) {
                numberField.setText(number);
            }
        }
    }

    @Override
    public void onNumberReceived(String number) {
        // Acts only when getActivity() is non-null. It puts the suggested number in the field and shows it
        // in a toast.
        if (!number.equals("ok") && getActivity() != null) {
            if (numberField != null) {
                numberField.setText(number);
                ToastHelper.showToast(String.format("Выбранный номер существует. Предлагается %s", number));
            }
        }
    }

    /**
     * fillFields runs before loadData. Inside loadData, loadPayDays then sets the value date to
     * the first pay day whenever that list is non-empty, writing over what fillFields put there.
     */
    public void setPrefilled(boolean prefilled) {
        this.prefilled = prefilled;
        if (prefilled) {
            fillFields();
        }
        loadData();
    }



    /**
     * Unlike loadData, this method has no null check, so the holder must already hold the all-data
     * object. With a null or empty list, the field keeps its current text.
     */
    public void loadPayDays() {
        List<String> payDays = dataManager.getConvertingDocumentAllData().getPayDays();
        valueDateField.setItemsWithHint(payDays, false, "Дата валютирования", false);
        if (payDays != null && !payDays.isEmpty()) {
            valueDateField.setText(payDays.get(0));
        }
    }

    /**
     * This only closes the drop-down and leaves the value date text as it is.
     */
    public void resetValueDate() {
        valueDateField.dismissDropDown();
    }

}
