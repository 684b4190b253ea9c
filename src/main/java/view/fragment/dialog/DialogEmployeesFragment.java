/*
 * Edits an existing employee record, or creates a new one, in a titleless dialog. setEmployee
 * decides between create and update and supplies the Row that populateFields copies into the
 * inputs. onCreateView also seeds the date picker's calendar from that Row and wires Save, Cancel
 * and the focus checks. Save validates every field, writes changed text back into the Row, hands
 * it to RetrofitCalls, notifies the save listener and closes the dialog. onDismiss then tells the
 * dismiss listener.
 */
package view.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.DismissListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import models.retrofit_models.directory_employees.Row;

import app.network2.FieldValidators;
import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

public class DialogEmployeesFragment extends DialogFragment {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder bindings;
    /**
     * Chooses createEmployee over saveEmployee on save. Only setEmployee assigns it, so it is
     * false until that runs.
     */
    boolean isNewEmployee;

    @BindView(R.id.textInputLayout_lastName)
    TextInputLayout textInputLayout_lastName;
    @BindView(R.id.textInputLayout_firstName)
    TextInputLayout textInputLayout_firstName;
    @BindView(R.id.textInputLayout_middleName)
    TextInputLayout textInputLayout_middleName;
    @BindView(R.id.textInputLayout_Inn)
    TextInputLayout textInputLayout_Inn;
    @BindView(R.id.textInputLayout_date)
    TextInputLayout textInputLayout_date;
    @BindView(R.id.textInputLayout_account)
    TextInputLayout textInputLayout_account;

    @BindView(R.id.et_lastName)
    EditText et_lastName;
    @BindView(R.id.et_firstName)
    EditText et_firstName;
    @BindView(R.id.et_middleName)
    EditText et_middleName;
    @BindView(R.id.et_Inn)
    EditText et_Inn;
    @BindView(R.id.et_date)
    EditText et_date;
    @BindView(R.id.et_account)
    EditText et_account;

    @BindView(R.id.tvTitle)
    TextView tv_Title;
    @BindView(R.id.ll_employee)
    LinearLayout ll_employee;

    /**
     * Holds the birth date that the date picker starts from; it is seeded from the Row in
     * onCreateView and passed to UiHelpers.showDatePicker.
     */
    Calendar calendar = Calendar.getInstance();

    private DismissListener dismissListener;
    private ActionCallback saveListener;

    /**
     * The Row that is shown and edited; updateEmployeeFromFields writes the field text into it.
     */
    private Row employee;



    // A null employee means a new one is being created
    public void setEmployee(Row employee) {
        this.employee = employee;

        isNewEmployee = this.employee == null;

        // The empty Row lets later code read fields without null checks. isNewEmployee stays true,
        // so save uses createEmployee.
        if (isNewEmployee) this.employee = new Row();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSaveListener(ActionCallback saveListener) {
        this.saveListener = saveListener;
    }



    /**
     * Clears all six errors first so that corrected fields lose their old messages. It then checks
     * every field without stopping at the first failure, so all problems appear together. The
     * three names and the date only need to be non-empty.
     */
    private boolean validateInput() {
        boolean inputIsValid = true;

        textInputLayout_lastName.setError(null);
        textInputLayout_firstName.setError(null);
        textInputLayout_middleName.setError(null);
        textInputLayout_date.setError(null);
        textInputLayout_Inn.setError(null);
        textInputLayout_account.setError(null);

        if (et_lastName.getText().toString().isEmpty()) {
            textInputLayout_lastName.setError("Обязательное поле");
            inputIsValid = false;
        }

        if (et_firstName.getText().toString().isEmpty()) {
            textInputLayout_firstName.setError("Обязательное поле");
            inputIsValid = false;
        }
        if (et_middleName.getText().toString().isEmpty()) {
            textInputLayout_middleName.setError("Обязательное поле");
            inputIsValid = false;
        }
        if (et_date.getText().toString().isEmpty()) {
            textInputLayout_date.setError("Обязательное поле");
            inputIsValid = false;
        }

        // Length is checked first, so validateIin only ever sees 12-character input. With 11
        // characters the length message is shown, not "invalid".
        if (et_Inn.getText().length() != 12) {
            textInputLayout_Inn.setError("ИИН должен состоять из 12 знаков");
            inputIsValid = false;
        } else if (!FieldValidators.validateIin(et_Inn.getText().toString())) {
            textInputLayout_Inn.setError("Неверный ИИН");
            inputIsValid = false;
        }

        // An empty result means the account is valid; any other string is shown as the error text.
        String textError1 = FieldValidators.validateKzIban(et_account.getText().toString());
        if (!textError1.equals("")) {
            textInputLayout_account.setError(textError1);
            inputIsValid = false;
        }


        return inputIsValid;
    }


    /**
     * Hints are set in code here rather than in the layout.
     */
    private void populateFields(){

        textInputLayout_lastName.setHint("Фамилия");
        textInputLayout_firstName.setHint("Имя");
        textInputLayout_middleName.setHint("Отчество");
        textInputLayout_Inn.setHint("ИИН");
        textInputLayout_date.setHint("Дата рождения");
        textInputLayout_account.setHint("Счет");

        // If setEmployee was never called, this creates an empty Row while isNewEmployee stays
        // false, so save goes through saveEmployee.
        if (employee==null) {
            employee = new Row();

        }
        // Only the first name decides whether the Row counts as filled. A Row without a first name
        // is treated as blank and gets the fixed date in both the field and the Row, so the date
        // parse in onCreateView always has text to read.
        if (employee.getFirstName()!=null) {
            et_lastName.setText(employee.getLastName());
            et_firstName.setText(employee.getFirstName());
            et_middleName.setText(employee.getMiddleName());
            et_Inn.setText(employee.getTaxCode());
            et_date.setText(employee.getBirthDate());
            et_account.setText(employee.getAccount());
        }
        else{
            et_date.setText("01.01.1995");
            employee.setBirthDate("01.01.1995");
        }


    }



    // Copies the field values into the employee and reports whether anything changed
    private boolean updateEmployeeFromFields(){

        boolean isUpdated = false;
        String newFirstName = et_firstName.getText().toString();

        // A null stored value always counts as changed, even against an empty field. In a new Row
        // everything but the birth date is null, so saving a new employee always reports a change.
        if (employee.getFirstName()==null||!employee.getFirstName().equals(newFirstName)) {
            employee.setFirstName(newFirstName);
            isUpdated = true;
        }

        String newMiddleName = et_middleName.getText().toString();
        if (employee.getMiddleName()==null||!employee.getMiddleName().equals(newMiddleName)) {
            employee.setMiddleName(newMiddleName);
            isUpdated = true;
        }
        String newLastName = et_lastName.getText().toString();
        if (employee.getLastName()==null||!employee.getLastName().equals(newLastName)) {
            employee.setLastName(newLastName);
            isUpdated = true;
        }
        String newBirthDate = et_date.getText().toString();
        if (employee.getBirthDate()==null||!employee.getBirthDate().equals(newBirthDate)) {
            employee.setBirthDate(newBirthDate);
            isUpdated = true;
        }
        String newTaxCode = et_Inn.getText().toString();
        if (employee.getTaxCode()==null||!employee.getTaxCode().equals(newTaxCode)) {
            employee.setTaxCode(newTaxCode);
            isUpdated = true;
        }
        String newAccount = et_account.getText().toString();
        if (employee.getAccount()==null||!employee.getAccount().equals(newAccount)) {
            employee.setAccount(newAccount);
            isUpdated = true;
        }
        // Every field is compared without stopping at the first difference, so the Row receives
        // all new values.
        return isUpdated;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employees_dialog, container, false);
        bindings = ButterKnife.bind(this, view);
        Window window = getDialog().getWindow();
        if (window != null) window.requestFeature(Window.FEATURE_NO_TITLE);

        // Must follow binding because it writes into the bound fields, and must precede the date
        // parse because it may set the birth date that is parsed.
        populateFields();

        // The pattern is day.month.year, so "01.01.1995" puts the calendar on 1 January 1995. On
        // ParseException the current date stays, and the picker opens on today.
        SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
        Date date = new Date();
        try {
            date = df.parse(employee.getBirthDate());
        } catch (ParseException ignored) {

        }
        calendar.setTime(date);

        // The picker opens on touch down, and returning false leaves the touch unconsumed so the
        // EditText still handles it.
        et_date.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                UiHelpers.showDatePicker("To", et_date, calendar, false);
            }
            return false;
        });

        // Tapping the container background hides the keyboard.
        ll_employee.setOnClickListener(v -> UiHelpers.hideKeyboard(v));

        // Save and Cancel are not bound fields, so they are looked up here by id.
        View tvSave = view.findViewById(R.id.tvSave);

        tvSave.setOnClickListener(v -> {
            // Field text is written into the row only after validation passes, so the row keeps
            // its values when save is refused.
            boolean inputIsValid = validateInput();
            boolean changes = inputIsValid && updateEmployeeFromFields();
            // With invalid input, only the error texts appear. With valid input but no changes,
            // only the toast shows.
            if (changes) {



                // New rows go through createEmployee and existing ones through saveEmployee.
                if (isNewEmployee) {
                    // The call's outcome is not checked here; the save listener and dismiss run as
                    // soon as it returns.
                    RetrofitCalls.createEmployee(employee);
                }
                else {
                    RetrofitCalls.saveEmployee(employee);
                }
                if (saveListener!=null)saveListener.onComplete();
                dismiss();

            }
            else if (inputIsValid) Toast.makeText(getActivity(), "Ничего не изменилось", Toast.LENGTH_LONG).show();
        });
        View tvCancel = view.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(view1 -> this.dismiss());
        // On losing focus the INN gets the same two checks as validateInput. On gaining focus its
        // error is cleared so the message does not linger while typing.
        et_Inn.setOnFocusChangeListener((view1,b) -> {
            if (!b){
                String inn = et_Inn.getText().toString();
                if(inn.length()!= 12){
                    textInputLayout_Inn.setError("ИИН должен состоять из 12 знаков");
                }
                else if(!FieldValidators.validateIin(inn)){
                    textInputLayout_Inn.setError("Неверный ИИН");
                }
            }
            else textInputLayout_Inn.setError(null);

        });
        // Same pattern for the account: it is checked on leaving the field and its error is
        // cleared on entering.
        et_account.setOnFocusChangeListener((view1,b) -> {
            if (!b){
                String  errorText = FieldValidators.validateKzIban(et_account.getText().toString());
                if (!errorText.equals("")) textInputLayout_account.setError(errorText);
            }
            else textInputLayout_account.setError(null);

        });
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound views when the view hierarchy is destroyed, since the fragment object
        // can outlive it.
        bindings.unbind();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether after Save, after Cancel or when the dialog is closed
        // in another way.
        if (dismissListener != null)dismissListener.onDialogDismissed();
    }



}
