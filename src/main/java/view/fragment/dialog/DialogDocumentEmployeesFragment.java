/*
 * Edits one employee record in a dialog and returns it through a callback. initForm fills the
 * bound fields from the EmployeeSender given to setEmployee, or creates an empty one if none was
 * given. Focus listeners on the INN and account fields show errors as the user leaves them. On
 * Save, validateForm re-checks every visible field and copies each valid value into that same
 * employee object; only when every check passes does it go to the callback and the dialog close.
 * Duplicate checks compare against the lists from setExistingValues but skip the values from
 * setCurrentValues, and all setters are read in onViewCreated, so they must be called before the
 * dialog is shown.
 */
package view.fragment.dialog;

import adapter.directory.RvDirectoryEmployeeAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import interfaces.ResultCallback3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import models.retrofit_models.___global.EmployeeSender;

import app.network2.UiHelpers;
import app.network2.FieldValidators;

public class DialogDocumentEmployeesFragment extends DialogFragment {

    @BindView(R.id.tv_Title)
    TextView tv_Title;

    @BindView(R.id.et_lastName)
    EditText et_lastName;
    @BindView(R.id.et_firstName)
    EditText et_firstName;
    @BindView(R.id.et_middleName)
    EditText et_middleName;
    @BindView(R.id.et_Inn)
    EditText et_Inn;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.et_account)
    EditText et_account;

    @BindView(R.id.textInputLayout_lastName)
    TextInputLayout textInputLayout_lastName;
    @BindView(R.id.textInputLayout_firstName)
    TextInputLayout textInputLayout_firstName;
    @BindView(R.id.textInputLayout_middleName)
    TextInputLayout textInputLayout_middleName;
    @BindView(R.id.textInputLayout_Inn)
    TextInputLayout textInputLayout_Inn;
    @BindView(R.id.textInputLayout_amount)
    TextInputLayout textInputLayout_amount;
    @BindView(R.id.textInputLayout_account)
    TextInputLayout textInputLayout_account;

    @BindView(R.id.textInputLayout_birthday)
    TextInputLayout textInputLayout_birthday;
    @BindView(R.id.textInputLayout_period)
    TextInputLayout textInputLayout_period;
    @BindView(R.id.et_birthday)
    EditText et_birthday;
    @BindView(R.id.et_period)
    EditText et_period;

    /**
     * Chooses which field initForm hides: "Payroll" hides the period field, "SocialContribution"
     * and "PensionContribution" hide the account field, and any other value hides neither.
     */
    private String paymentType;

    private String title;

    /**
     * Receives the edited employee once validateForm passes; it is called without a null check, so
     * it has to be set before Save is pressed.
     */
    ResultCallback3<EmployeeSender> callback;
    /**
     * Values already used by other employees, scanned by isInnTaken and isAccountTaken; both start
     * empty, so nothing counts as a duplicate until setExistingValues is called.
     */
    ArrayList<String> existingInns = new ArrayList<>();
    ArrayList<String> existingAccounts = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Dates the pickers are given; onViewCreated seeds them from the employee's dd.MM.yyyy
     * strings, or from the current time when a string is absent or does not parse.
     */
    Calendar birthDateCalendar = Calendar.getInstance();
    Calendar periodCalendar = Calendar.getInstance();



    /**
     * The INN and account the edited employee already has; a match against these is not reported
     * as a duplicate, so re-saving a record does not flag its own values.
     */
    private String currentInn;
    private String currentAccount;
    /**
     * Shared record: initForm reads it into the form, validateForm overwrites it field by field,
     * and the Save handler passes this same object to the callback.
     */
    private EmployeeSender employee;

    public DialogDocumentEmployeesFragment() {

    }

    public void setAdapter(RvDirectoryEmployeeAdapter adapter) {
    }

    public void setCurrentValues(String inn, String account) {
        currentInn = inn;
        currentAccount = account;
    }

    public void setEmployee(EmployeeSender employee) {
        this.employee = employee;
    }

    /**
     * Keeps references to the caller's lists rather than copies, so later changes the caller makes
     * to them are seen by the duplicate checks.
     */
    public void setExistingValues(ArrayList<String> inns, ArrayList<String> accounts) {
        this.existingInns = inns;
        this.existingAccounts = accounts;
    }

    public void setCallback(ResultCallback3<EmployeeSender> callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title goes before the window gets its content; requestFeature throws after that.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Inflated without attaching to the container; ButterKnife binds the fields only in
        // onViewCreated, so they are still null when this method returns.
        View view = inflater.inflate(R.layout.fragment_document_employees_dialog, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null, so no listener or method may touch those
        // fields after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        if (title != null) {
            tv_Title.setText(title);
        }

        // initForm must run before the date parsing below, because that is where a null employee
        // is replaced with a new one; getBirthDate would otherwise be called on null.
        initForm();

        view.findViewById(R.id.tvSave).setOnClickListener(view1 -> {

            // On failure the field errors stay visible, the callback is not called and the dialog
            // stays open.
            if (validateForm()) {
                callback.onResult(employee);
                dismiss();
            }
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(view1 -> dismiss());

        // On losing focus (b false) the checks run in order: length, then
        // FieldValidators.validateIin, then duplicates, and the first failure is shown. For
        // example, a 10-character value gets the length message. A value that passes all three
        // returns without calling setError. On gaining focus error stays null, so the INN error is
        // cleared.
        et_Inn.setOnFocusChangeListener((view1, b) -> {
            String error = null;
            if (!b) {
                String inn = et_Inn.getText().toString();

                if (inn.length() != 12) {
                    error = "\u0418\u0418\u041d \u0434\u043e\u043b\u0436\u0435\u043d \u0441\u043e\u0441\u0442\u043e\u044f\u0442\u044c \u0438\u0437 12 \u0437\u043d\u0430\u043a\u043e\u0432";

                }
                else if (!FieldValidators.validateIin(inn)) {
                    error = "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0418\u0418\u041d";
                }
                else if (isInnTaken(et_Inn.getText().toString())) {
                    error = "\u0421\u043e\u0442\u0440\u0443\u0434\u043d\u0438\u043a \u0441 \u0442\u0430\u043a\u0438\u043c \u0418\u0418\u041d \u0443\u0436\u0435 \u0435\u0441\u0442\u044c";
                }
                else {
                    return;
                }
            }
            textInputLayout_Inn.setError(error);
        });

        // The text is upper-cased in the field first, so the IBAN check and the duplicate
        // comparison see the same text that validateForm later stores. validateKzIban's result
        // counts as a pass only when it equals the empty string; any other result is shown as the
        // message.
        et_account.setOnFocusChangeListener((view1, b) -> {
            String error = null;

            if (!b) {
                //        Проверка iban
                et_account.setText(et_account.getText().toString().toUpperCase());
                error = FieldValidators.validateKzIban(et_account.getText().toString());
                if (!error.equals("")) {
                    textInputLayout_account.setError(error);
                    return;
                }
//        Проверка на дублирование счёта
                if (isAccountTaken(et_account.getText().toString())) {
                    error = "\u0421\u043e\u0442\u0440\u0443\u0434\u043d\u0438\u043a \u0441 \u0442\u0430\u043a\u0438\u043c \u0441\u0447\u0451\u0442\u043e\u043c \u0443\u0436\u0435 \u0435\u0441\u0442\u044c";
                }
                else {
                    return;
                }
            }
            textInputLayout_account.setError(error);
        });

        // One pattern for both dates: "05.03.1990" parses to 5 March 1990. A ParseException is
        // swallowed and the date keeps its current-time default.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        Date date = new Date();
        String sDate = employee.getBirthDate();
        if (sDate != null) {
            try {
                date = dateFormat.parse(sDate);
            } catch (ParseException e) {
            }
        }

        birthDateCalendar.setTime(date);

        // Reset to the current time, so a missing or unparsable period does not inherit the birth
        // date parsed above.
        date = new Date();
        sDate = employee.getPeriod();
        if (sDate != null) {
            try {
                date = dateFormat.parse(sDate);
            } catch (ParseException e) {
            }
        }

        periodCalendar.setTime(date);

        // The picker opens only on ACTION_DOWN, so one tap opens one picker rather than one per
        // move or up event. Returning false lets the EditText go on handling the touch itself.
        et_birthday.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("To", et_birthday, birthDateCalendar, false);
            }

            return false;
        });

        et_period.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("To", et_period, periodCalendar, false);
            }

            return false;
        });
    }

    /**
     * Hints are set in code here. Fields are filled and paymentType applied only when the employee
     * already has a first name, so a new, empty employee shows every field whatever paymentType
     * is.
     */
    private void initForm() {
        textInputLayout_lastName.setHint("\u0424\u0430\u043c\u0438\u043b\u0438\u044f");
        textInputLayout_firstName.setHint("\u0418\u043c\u044f");
        textInputLayout_middleName.setHint("\u041e\u0442\u0447\u0435\u0441\u0442\u0432\u043e");
        textInputLayout_Inn.setHint("\u0418\u0418\u041d");
        textInputLayout_amount.setHint("\u0421\u0443\u043c\u043c\u0430");
        textInputLayout_account.setHint("\u0421\u0447\u0435\u0442");
        textInputLayout_period.setHint("\u041f\u0435\u0440\u0438\u043e\u0434");
        textInputLayout_birthday.setHint("\u0414\u0435\u043d\u044c \u0440\u043e\u0436\u0434\u0435\u043d\u0438\u044f");

        if (employee == null) {
            employee = new EmployeeSender();
        }

        if (employee.getFirstName() != null) {
            et_lastName.setText(employee.getLastName());
            et_firstName.setText(employee.getFirstName());
            et_middleName.setText(employee.getMiddleName());
            et_Inn.setText(employee.getTaxCode());
            et_amount.setText(employee.getAmount());
            et_birthday.setText(employee.getBirthDate());
            et_period.setText(employee.getPeriod());
            et_account.setText(employee.getAccount());

            // Hiding a field here also exempts it from validateForm, which checks account, period
            // and birthday only while they are visible.
            switch (paymentType) {
                case "Payroll":
                    et_period.setVisibility(View.GONE);
                    break;
                case "SocialContribution":
                case "PensionContribution":
                    et_account.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * All errors are cleared first, so messages from earlier attempts or from the focus listeners
     * do not linger. Checks do not stop at the first failure, so every problem shows at once, and
     * each value that passes is written into employee even when other fields fail.
     */
    private boolean validateForm() {
        boolean isValid = true;

        textInputLayout_lastName.setError(null);
        textInputLayout_firstName.setError(null);
        textInputLayout_middleName.setError(null);
        textInputLayout_amount.setError(null);
        textInputLayout_Inn.setError(null);
        textInputLayout_account.setError(null);
        textInputLayout_period.setError(null);
        textInputLayout_birthday.setError(null);

        String lastName = et_lastName.getText().toString();
        if (lastName.isEmpty()) {
//                если поле пустое
            textInputLayout_lastName.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
            isValid = false;
        }
        else {
            employee.setLastName(lastName);
        }

        String firstName = et_firstName.getText().toString();
        if (firstName.isEmpty()) {
//                если поле пустое
            textInputLayout_firstName.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
            isValid = false;
        }
        else {
            employee.setFirstName(firstName);
        }

        String middleName = et_middleName.getText().toString();
        if (middleName.isEmpty()) {
//                если поле пустое
            textInputLayout_middleName.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
            isValid = false;
        }
        else {
            employee.setMiddleName(middleName);
        }

        // Checked in order: empty, not parseable by isNumber, equal to zero. For example, "abc"
        // fails isNumber, "0.00" parses to 0.0 and gets the zero message, and "1500.50" passes and
        // is stored exactly as typed.
        String amount = et_amount.getText().toString();
        if (amount.isEmpty()) {
//                если поле пустое
            textInputLayout_amount.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
            isValid = false;
        }
        else if (!isNumber(amount)) {
            textInputLayout_amount.setError("\u041d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u0441\u0443\u043c\u043c\u0430");
            isValid = false;
        }
        else if (Double.valueOf(amount) == 0) {
            textInputLayout_amount.setError("\u0421\u0443\u043c\u043c\u0430 \u043d\u0435 \u0434\u043e\u043b\u0436\u043d\u0430 \u0431\u044b\u0442\u044c \u0440\u0430\u0432\u043d\u0430 0");
            isValid = false;
        }
        else {
            employee.setAmount(amount);
        }

        // Format checks only; the duplicate check for INN runs separately after all fields.
        String inn = et_Inn.getText().toString();
        if (inn.isEmpty()) {
//                если поле пустое
            textInputLayout_Inn.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
            isValid = false;
        }
        else if (inn.length() != 12) {
            textInputLayout_Inn.setError("\u0418\u0418\u041d \u0434\u043e\u043b\u0436\u0435\u043d \u0441\u043e\u0441\u0442\u043e\u044f\u0442\u044c \u0438\u0437 12 \u0437\u043d\u0430\u043a\u043e\u0432");
            isValid = false;
        }
        else if (!FieldValidators.validateIin(inn)) {
            textInputLayout_Inn.setError("\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0418\u0418\u041d");
            isValid = false;
        }
        else {
            employee.setTaxCode(inn);
        }

        // The upper-cased text is written back into the field, so the duplicate check below
        // compares the same text that is stored.
        if (et_account.getVisibility() == View.VISIBLE) {
            String account = et_account.getText().toString().toUpperCase();
            et_account.setText(account);
            if (account.isEmpty()) {
//                    если поле пустое
                textInputLayout_account.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
                isValid = false;
            } else {
                String ibanError = FieldValidators.validateKzIban(account);
                if (!ibanError.equals("")) {
                    textInputLayout_account.setError(ibanError);
                    isValid = false;
                } else {
                    employee.setAccount(account);
                }
            }
        }

        if (et_period.getVisibility() == View.VISIBLE) {
            String period = et_period.getText().toString();
            if (period.isEmpty()) {
//                    если поле пустое
                textInputLayout_period.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
                isValid = false;
            } else {
                employee.setPeriod(period);
            }
        }

        if (et_birthday.getVisibility() == View.VISIBLE) {
            String birthdate = et_birthday.getText().toString();
            if (birthdate.isEmpty()) {
//                    если поле пустое
                textInputLayout_birthday.setError("\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
                isValid = false;
            } else {
                employee.setBirthDate(birthdate);
            }
        }

        // These run after the per-field checks and replace any message already set on the INN or
        // account layout. The account check reads the field's text even when the field is hidden.
        if (isInnTaken(et_Inn.getText().toString())) {
            textInputLayout_Inn.setError("\u0421\u043e\u0442\u0440\u0443\u0434\u043d\u0438\u043a \u0441 \u0442\u0430\u043a\u0438\u043c \u0418\u0418\u041d \u0443\u0436\u0435 \u0435\u0441\u0442\u044c");
            isValid = false;
        }

        if (isAccountTaken(et_account.getText().toString())) {
            textInputLayout_account.setError("\u0421\u043e\u0442\u0440\u0443\u0434\u043d\u0438\u043a \u0441 \u0442\u0430\u043a\u0438\u043c \u0441\u0447\u0435\u0442\u043e\u043c \u0443\u0436\u0435 \u0435\u0441\u0442\u044c");
            isValid = false;
        }

        return isValid;
    }

    /**
     * True only when the value is in existingInns and differs from currentInn. For example, with
     * existing values 111 and 222 and currentInn 111, checking 111 gives false, 222 gives true and
     * 333 gives false.
     */
    private boolean isInnTaken(String inn) {
        if (existingInns.isEmpty()) {
            return false;
        }

        for (String existingInn : existingInns) {
            if (existingInn.equals(inn) && !inn.equals(currentInn)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts anything Double.valueOf parses, including forms such as "1e3".
     */
    private static boolean isNumber(String value) {
        try {
            Double.valueOf(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Same rule as isInnTaken, applied to existingAccounts and currentAccount. The comparison is
     * exact and case-sensitive, which is why callers upper-case the account text first.
     */
    private boolean isAccountTaken(String account) {
        if (existingAccounts.isEmpty()) {
            return false;
        }

        for (String existingAccount : existingAccounts) {
            if (existingAccount.equals(account) && !account.equals(currentAccount)) {
                return true;
            }
        }

        return false;
    }
}
