/*
 * Form step for a payment order with number, dates, customer details and dropdowns for account,
 * director and chief accountant, fed from the PaymentOrderData singleton. onCreate loads the
 * localization that setupListeners and loadDropdowns read, so both must run after onCreate with
 * the views bound. For a new order loadDropdowns fills customer fields, the document number and
 * today's date; loadDocument sets documentLoaded first and fills the fields from the saved order,
 * so loadDropdowns only fills the lists. Leaving a non-empty number field asks the server to check
 * it, and onNumberReceived replaces the number with a suggestion unless the answer is "ok".
 */
package view.fragment.documents.tab_documents;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import app.network2.FormValidator;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

import data_managers.PaymentOrderData;
import data_managers.LocalizationData;

import interfaces.ConvertCallback;
import interfaces.Refreshable;
import interfaces.NdsListener;
import interfaces.OnFlagListener;
import interfaces.DetailsView;
import interfaces.Clearable;

import java.util.Calendar;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.documents.document_exposeorder_details.ExposeOrderFilled;
import models.retrofit_models.documents.document_order_data_set.CustomerView;
import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;

import view.custom.AutoCompleteWrapper;
import view.custom.EditTextWrapper;

public class PaymentOrderFragment extends Fragment implements NdsListener, DetailsView, OnFlagListener, Clearable {

    EditTextWrapper     numberField;
    public EditTextWrapper dateField;
    public EditTextWrapper expireDateField;
    EditTextWrapper    custNameField;
    EditTextWrapper     binIinField;
    EditTextWrapper     residencyField;
    AutoCompleteWrapper accountField;
    AutoCompleteWrapper directorField;

    AutoCompleteWrapper accountantField;

    private LocalizationFromServer localization;
    Calendar                            calendar = Calendar.getInstance();
    PaymentOrderData                    dataManager = PaymentOrderData.getInstance();
    /**
     * Index of the chosen account: the dropdown position on click, or the position in
     * getAccountViews when a saved order is loaded.
     */
    public int                          selectedAccountIndex;
    /**
     * Set by loadDocument so that loadDropdowns no longer writes default values; nothing in this
     * class resets it.
     */
    boolean                             documentLoaded = false;

    private void setFieldHints() {
        numberField.setHintAndEnabled(localization.getMobileDocumentNumber(), true);
        dateField.setHintAndEnabled("Дата документа", false);
        expireDateField.setHintAndEnabled("Срок действия", true);

        residencyField.setHintAndEnabled("Код", false);
        binIinField.setHintAndEnabled(localization.getMobileBinIin(), false);
        custNameField.setHintAndEnabled("Наименование", false);
    }

    /**
     * Copies the saved order into the fields; the created timestamp is split at "T" and only the
     * part before it, the date, is shown.
     */
    private void fillFromOrder() {
        ExposeOrderFilled order = dataManager.getExposeOrderFilled();

        // Order fields
        dateField.setText(order.getCreated().split("T")[0]);
        expireDateField.setText(order.getExpireDate());
        accountField.setText(order.getAccount().getNumber());
        // Each account before the matching id sets the error and the match clears it and stops, so
        // the error stays only when no account matches: with ids [5, 7] and order id 7, the first
        // pass sets the error and the second clears it. An empty list sets no error.
        if (order.getAccount().getId() != null) {
            for(Account account: dataManager.getPaymentOrder().getAccountViews()) {
                if (order.getAccount().getId().equals(account.getId())) {
                    selectedAccountIndex = dataManager.getPaymentOrder().getAccountViews().indexOf(account);
                    accountField.setError(null);
                    break;
                } else accountField.setError("Некорректный счет");
            }
        }

        // Persons
        List<List<CompanyPerson>> persons = dataManager.getPaymentOrder().getCompanyPersons();

        // The first inner list is matched by id against the order's director and the second
        // against its accountant; each match writes that person's full name.
        for (CompanyPerson person : persons.get(0)) {
            if (order.getDirector() != null && person.getId().equals(order.getDirector().getId())) {
                directorField.setText(order.getDirector().getFullName());
                persons.get(0).indexOf(person);
            }
        }

        for (CompanyPerson person : persons.get(1)) {
            if (order.getAccountant() != null && person.getId().equals(order.getAccountant().getId())) {
                accountantField.setText(order.getAccountant().getFullName());
                persons.get(1).indexOf(person);
            }
        }

        // Customer fields
        custNameField.setText(order.getCustName());
        residencyField.setText(order.getCustResidencyCode());
        numberField.setText(order.getNumber());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFieldHints and loadDropdowns read localization, so it is loaded here in onCreate.
        localization = LocalizationData.getInstance().getLocalization();
    }

    @Override
    public void clearErrors() {
        numberField.setError(null);
        expireDateField.setError(null);
        accountField.setError(null);
        directorField.setError(null);
    }

    @Override
    public void onKbkChecked(String total) { }

    /**
     * result starts from the expiry date check and any later failing check forces false; all four
     * checks run so each missing field shows its error, and the accountant is not required.
     */
    @Override
    public boolean validate() {
        boolean result = true;

        result = FormValidator.validateMandatoryField(expireDateField);

        if (!FormValidator.validateMandatoryField(numberField)) {
            result = false;
        }

        if (!FormValidator.validateMandatoryField(directorField))
            result = false;
        if (!FormValidator.validateMandatoryField(accountField))
            result = false;

        return result;
    }

    @Override
    public void onNdsChanged(String tax) { }

    public String getLastNumber() {
        return numberField.getText();
    }

    public void setupListeners() {
        setFieldHints();

        // When focus leaves a non-empty number field, the number is sent with type
        // "DomesticTransfer"; this inside the lambda is the fragment, so the reply arrives in
        // onNumberReceived.
        numberField.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            numberField.setError(null);

            // OnLeave event of document number
            EditTextWrapper et;
            if ((et = numberField) != null) {
                String number = et.getText();
                if (!hasFocus && !number.isEmpty()) {
                    RetrofitCalls.checkOrGetDocumentNumber(this, null,
                            number, "DomesticTransfer", null);
                }
            }
        });

        // The picker opens on ACTION_DOWN, and returning true consumes every touch so the field
        // does not handle the touch itself.
        expireDateField.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("From", expireDateField.getEditText(), calendar, false);
            }
            return true;
        });

        // The index is the position in the dropdown as shown.
        accountField.setOnItemClickListener((parent, view, position, id) -> {
            selectedAccountIndex = position;
            accountField.setError(null);
        });

        directorField.setOnItemClickListener((parent, view, position, id) -> directorField.setError(null));
        accountantField.setOnItemClickListener((parent, view, position, id) -> accountantField.setError(null));
    }

    /**
     * Default customer, number and date values are written only for a new order; the three
     * dropdown lists are refilled on every call.
     */
    public void loadDropdowns() {
        PaymentOrderAll all = dataManager.getPaymentOrder();

        if (all != null && !documentLoaded) {
            CustomerView cv = all.getCustomerView();
            custNameField.setText(cv.getName());
            residencyField.setText(cv.getResidencyCode());
            numberField.setText(all.getDocumentNumber());
            // New orders get today's date in dd.MM.yyyy.
            dateField.setText(UiHelpers.formatCurrentDate("dd.MM.yyyy"));
        }

        accountField.setItemsWithHint(dataManager.getAccountNumbers(), false, localization.getMobileAccount(), false);
        directorField.setItemsWithHint(dataManager.getFirstPersonNames(), false,"Руководитель", false);
        accountantField.setItemsWithHint(dataManager.getSecondPersonNames(), false,"Гл. бухгалтер", false);
    }

    /**
     * The arguments are ignored; this fragment keeps no callbacks.
     */
    public void setCallbacks(Refreshable refreshCallback, ConvertCallback templateCallback, NdsListener cb) { }

    /**
     * documentLoaded must be set before loadDropdowns so the saved values are not overwritten by
     * defaults.
     */
    public void loadDocument() {
        documentLoaded = true;
        fillFromOrder();
        loadDropdowns();
    }

    @Override
    public void onKnpChecked(String amount) { }

    @Override
    public void onNumberReceived(String nn) {
        // "ok" means the number was accepted; any other reply is taken as a suggested number,
        // written into the field and shown in a toast.
        if (getActivity() == null || numberField == null || nn.equals("ok")) return;
        if (getActivity() != null) {
            numberField.setText(nn);
            ToastHelper.showToast(String.format("Выбраный номер существует. Предлагается %s", nn));
        }
    }
}
