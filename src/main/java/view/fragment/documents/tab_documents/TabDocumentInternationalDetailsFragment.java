/*
 * Fills and checks the detail fields of an international transfer form, using the
 * InternationalTransferData singleton as the source of lists, defaults and an already filled
 * document. setupListeners hides the optional layouts, wires pickers, drop-downs and number
 * checks, then sets hints; refreshFields loads the drop-down items and default values.
 * reloadFromDetails switches the form to the saved document's values through fillFields. validate
 * marks every empty or invalid required field and returns false if any check failed. The entered
 * number is checked with the server when its field loses focus, and onNumberReceived shows a
 * proposed free number.
 */
package view.fragment.documents.tab_documents;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import app.network2.AmountInputFilter;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

import butterknife.BindView;

import custom.EditTextWrapperText;

import data_managers.InternationalTransferData;

import infinit.vtb.R;

import interfaces.DetailsView;
import interfaces.OnFlagListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.retrofit_models.documents_international_transfer.document_international_data.DocumentInternationalDataAll;
import models.retrofit_models.documents_international_transfer.document_international_data.PurposeCode;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

import view.custom.AutoCompleteWrapper;

@Deprecated
public class TabDocumentInternationalDetailsFragment extends Fragment implements DetailsView, OnFlagListener {
    @BindView(R.id.scroll)
    public ScrollView scroll;


    public EditTextWrapperText number;
    public EditTextWrapperText amount;
    public Switch priority;
    public AutoCompleteWrapper valueDate;
    public AutoCompleteWrapper purposeCode;
    public EditTextWrapperText purposeCodeLabel;
    public LinearLayout hiddenLayout;
    public LinearLayout currencyLayout;
    public LinearLayout datePickerLayout;
    public AutoCompleteWrapper currencyOperationType;
    public EditTextWrapperText currencyOperationTypeLabel;
    public EditTextWrapperText contractDate;
    public EditTextWrapperText createdDate;
    public AutoCompleteWrapper contractNumber;
    public EditTextWrapperText contractAuditNumber;
    public EditTextWrapperText contractAuditDate;
    public EditTextWrapperText invoice;
    public EditTextWrapperText invoiceDate;

    /**
     * One Calendar is shared by all three date pickers.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Singleton state, read by every fill, refresh and check in this class.
     */
    private InternationalTransferData dataManager = InternationalTransferData.getInstance();
    /**
     * False until reloadFromDetails runs; when true, refreshFields keeps the saved document's
     * number and value date instead of the data source's defaults.
     */
    private boolean useFilledNumber;


    private void initHints() {
        // The amount accepts what AmountInputFilter allows, up to 16 characters; the document
        // number is capped at 9 characters.
        amount.setHintWithFilters("Сумма", true, new InputFilter[]{new AmountInputFilter(), new InputFilter.LengthFilter(16)});
        number.setHintWithFilters("Номер документа", true, new InputFilter[]{new InputFilter.LengthFilter(9)});
        contractDate.setHintAndEnable("Дата контракта", false);
        invoice.setHintAndEnable("Выставленный мне счет", true);
        invoiceDate.setHintAndEnable("Дата инвойса", false);
        contractAuditDate.setHintAndDisable("Дата учетного номера контракта");
        contractAuditNumber.setHintAndEnable("Учетный номер контракта", true);
        currencyOperationTypeLabel.setHintAndDisable("Описание кода VO");
        purposeCodeLabel.setHintAndDisable("Описание КНП");
        createdDate.setHintAndDisable("Дата документа");
        priority.setText("Срочный платеж");
    }


    private void fillFields() {
        // priority serves as the sign that the views are assigned; without it the whole fill is
        // skipped.
        if (priority == null) return;
        DocumentInternationalFilled filledDocument = dataManager.getFilledDocument();
        Boolean priority1 = filledDocument.getPriority();
        // A null priority in the saved document counts as not urgent. If setupListeners has
        // already run, changing the switch here fires its listener, which can set or refresh
        // valueDate before the saved value date is written below.
        priority.setChecked(priority1 == null ? false : priority1);
        number.setText(filledDocument.getNumber());
        String docCreateDate = filledDocument.getCreated();
        // Keeps the text before the first "T", so a timestamp shaped like "yyyy-MM-ddThh:mm:ss"
        // shows only its date part; an empty value leaves the field untouched.
        if (!docCreateDate.equals("")) createdDate.setText(docCreateDate.split("T")[0]);
        valueDate.setText(filledDocument.getValueDate());
        amount.setText(filledDocument.getAmount());
        purposeCode.setText(filledDocument.getPurposeCode());
        invoice.setText(filledDocument.getInvoice());
        invoiceDate.setText(filledDocument.getInvoiceDate());
        currencyOperationType.setText(filledDocument.getCurrencyOperationType());
        currencyOperationTypeLabel.setText(filledDocument.getCurrencyOperationTypeLabel());
        purposeCodeLabel.setText(filledDocument.getPurposeCodeLabel());
        contractDate.setText(filledDocument.getContractDate());
        contractNumber.setText(filledDocument.getContractNumber());
        contractAuditNumber.setText(filledDocument.getContractAuditNumber());
        contractAuditDate.setText(filledDocument.getContractAuditDate());

        // Because useFilledNumber is set, this refresh reloads the drop-downs and the value date
        // list, then puts back the saved number and value date.
        refreshFields();
    }


    @Override
    public void onKbkChecked(String qrHash) {
        //Do nothing
    }

    @Override
    public boolean validate() {
        // Every check runs even after one fails, so each invalid field gets its own error at once.
        boolean valid = true;

        if (purposeCode.getText().equals("")) {
            purposeCode.setError("Обязательное поле!");
            valid = false;
        }
        // The code must be one of the known purpose codes; an empty code fails here as well unless
        // the list holds an empty string.
        if (!dataManager.getPurposeCodes().contains(purposeCode.getText())) {
            purposeCode.setError("Неверное значение");
            valid = false;
        }
        if (valueDate.getText().equals("")) {
            valueDate.setError("Обязательное поле!");
            valid = false;
        }
        if (number.getText().equals("")) {
            number.setError("Обязательное поле!");
            valid = false;
        }
        if (amount.getText().equals("")) {
            amount.setError("Обязательное поле!");
            valid = false;
        } else {
            // A lone "." would make new BigDecimal throw, so it counts as zero; compareTo ignores
            // scale, so "0.00" is also rejected as zero.
            BigDecimal checkedAmount = amount.getText().equals(".") ? BigDecimal.ZERO : new BigDecimal(amount.getText());
            if (checkedAmount.compareTo(BigDecimal.ZERO) == 0) {
                amount.setError("Сумма должна быть больше 0");
                valid = false;
            }
        }
        // The operation type is required only while its layout is shown, and setupListeners hides
        // that layout.
        if (currencyLayout.getVisibility() != View.GONE) {
            if (currencyOperationType.getText().equals("")) {
                currencyOperationType.setError("Обязательное поле!");
                valid = false;
            }
        }
        // The contract number is required even though refreshFields gives its drop-down an empty
        // item list.
        if (contractNumber.getText().equals("")) {
            contractNumber.setError("Обязательное поле!");
            valid = false;
        }

        return valid;
    }

    public void setupListeners() {

        // Both optional sections start hidden, which also switches off the operation type check in
        // validate.
        hiddenLayout.setVisibility(View.GONE);
        currencyLayout.setVisibility(View.GONE);


        datePickerLayout.setOnClickListener(UiHelpers::hideKeyboard);
        valueDate.setOnItemClickListener((parent, view, position, id) -> {
            valueDate.setError(null);
        });

        purposeCode.setOnItemClickListener((parent, view, position, id) -> {
            // The selected code is looked up in the full list, whose order matches the data
            // source's purpose codes.
            int codeIndex = dataManager.getPurposeCodes().indexOf(parent.getItemAtPosition(position).toString());
            purposeCodeLabel.setText(dataManager.getDataSource().getPurposeCodes().get(codeIndex).getLabel());
            purposeCode.setError(null);
            UiHelpers.hideKeyboard(purposeCode);
        });

        currencyOperationType.setOnItemClickListener((parent, view, position, id) -> {
            // The selected value is looked up in the full list, which lines up with getOperationTypeLabels.
            int typeIndex = dataManager.getOperationTypeValues().indexOf(parent.getItemAtPosition(position).toString());
            currencyOperationTypeLabel.setText(dataManager.getOperationTypeLabels().get(typeIndex));
            currencyOperationType.setError(null);
            UiHelpers.hideKeyboard(currencyOperationType);
        });
        // An urgent payment locks the value date to the first available date; turning urgency off
        // runs refreshFields, which reloads the defaults, including the document number.
        priority.setOnCheckedChangeListener((buttonView, isChecked) -> {
            valueDate.setEnabled(!isChecked);
            if (isChecked) {
                // With no dates available, the field is only disabled and keeps its current text.
                if (dataManager.getSelectedItems().isEmpty()) return;
                valueDate.setText(dataManager.getSelectedItems().get(0));
                valueDate.setError(null);
            } else {
                refreshFields();
            }
        });

        datePickerLayout.setOnClickListener((x) -> {
            UiHelpers.hideKeyboard(datePickerLayout);
        });

        amount.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the amount error as soon as the user starts editing.
                amount.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Gaining focus clears the error; losing it with text present sends the number to the
        // server for a check, with this fragment receiving the reply.
        number.setOnFocusChangeListener((v, focused) -> {
            if (number != null) {
                if (focused) {
                    number.setError(null);
                } else {
                    String documentNumber = number.getText();
                    if (!documentNumber.isEmpty())
                        RetrofitCalls.checkOrGetDocumentNumber(this, null, documentNumber, "InternationalTransfer", null);
                }
            }
        });

        // The picker opens only on ACTION_DOWN, so once per touch; returning true consumes every
        // event, so the text field itself never handles touches.
        contractDate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("From", contractDate.getEditText(), calendar, Boolean.FALSE);
            }
            return true;
        });

        invoiceDate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("From", invoiceDate.getEditText(), calendar, Boolean.FALSE);
            }
            return true;
        });

        contractAuditDate.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("From", contractAuditDate.getEditText(), calendar, Boolean.FALSE);
            }
            return true;
        });
        // The inner edit text gets the same server check on losing focus as the wrapper listener
        // above.
        number.getEditText().setOnFocusChangeListener((v, focused) -> {
            if (number != null && !focused && !number.getText().isEmpty()) {
                RetrofitCalls.checkOrGetDocumentNumber(this, null, number.getText(), "InternationalTransfer", null);
            }
        });
        // Only clears the error when focused; the contract number gets no server check.
        contractNumber.getActv().setOnFocusChangeListener((v, focused) -> {
            if (focused) contractNumber.setError(null);
        });

        // Hints are set last, after all listeners are in place.
        initHints();
    }

    public void refreshFields() {
        // Returns early when getActivity() is null or the views are not assigned.
        if (getActivity() == null || number == null) return;
        DocumentInternationalDataAll confData = dataManager.getDataSource();
        // A saved document keeps its own number; a new one gets the data source's number and
        // today's date in dd.MM.yyyy as its creation date.
        if (useFilledNumber) {
            number.setText(dataManager.getFilledDocument().getNumber());
        } else {
            number.setText(confData.getDocumentNumber());
            createdDate.setText(UiHelpers.formatCurrentDate("dd.MM.yyyy"));
        }
        // Loads the value dates and selects the first one; the next line then puts back the saved
        // date for a saved document, so this order matters.
        loadCurrencyRates();
        if (useFilledNumber) valueDate.setText(dataManager.getFilledDocument().getValueDate());
        // Each call rebuilds the three drop-downs from the singleton's current lists.
        purposeCode.setItemsWithHint(dataManager.getPurposeCodes(), false, "КНП", false);
        contractNumber.setItemsWithHint(new ArrayList<>(), true, "Номер контракта", false);
        currencyOperationType.setItemsWithHint(dataManager.getOperationTypeValues(), true, "Код VO", false);
        currencyOperationTypeLabel.setHintAndDisable("Описание кода VO");
    }

 
    public void applyNumber(String o) {
        // The reply "ok" leaves the field unchanged, and a detached fragment is skipped; any other
        // reply becomes the new number.
        if (o.equals("ok") || getActivity() == null) return;
        number.setText(o);
    }
 
    public void reloadFromDetails() {
        // Set before fillFields, because the refreshFields call inside it reads this flag.
        useFilledNumber = true;
        fillFields();
        refreshFields();
    }

    public void loadCurrencyRates() {
        // May be null; the drop-down then gets it as is and no date is selected.
        List<String> availableRates = dataManager.getSelectedItems();
        valueDate.setItemsWithHint(availableRates, false, "Дата валютирования", false);
        if (availableRates != null && !availableRates.isEmpty()) {
            valueDate.setText(availableRates.get(0));
            valueDate.setError(null);
        }
    }

    @Override
    public void onKnpChecked(String qrHash) {
        //Do nothing
    }

    @Override
    public void onNumberReceived(String freeNumberProposal) {
        // Same "ok" rule as applyNumber; any other reply replaces the number, and a toast names
        // the proposed value.
        if (freeNumberProposal.equals("ok") || getActivity() == null) return;
        number.setText(freeNumberProposal);
        ToastHelper.showToast(String.format("Выбранный номер существует. Предлагается %s", freeNumberProposal));
    }

}
