/*
 * Edits the employee rows of a payment document. employees holds the rows, and accounts and
 * taxCodes are parallel lists of each row's account and tax code; all three are shown in a
 * RecyclerView through RvDocumentPaymentEmployeesAdapter. Rows come from the shared
 * PaymentOrderHolder order, from a dictionary load or from an add dialog, and checked rows can be
 * deleted or toggled together with checkAll. Changes to the rows recompute the sum of amounts and
 * pass it to totalListener. setupViews must run after the views are bound, and setDocumentType and
 * setTotalDisplay must run before it, since setupAdapter passes both values to the adapter.
 */
package view.fragment.documents.tab_documents;

import adapter.document.RvDocumentPaymentEmployeesAdapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data_managers.PaymentOrderHolder;

import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.ItemRemovable;
import interfaces.OnAmountListener;
import interfaces.OnFlagListener;
import interfaces.Refreshable;
import interfaces.Clearable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import models.retrofit_models.___global.EmployeeSender;

import app.network2.RetrofitCalls;
import app.network2.ToastHelper;

import view.fragment.dialog.DialogDocumentEmployeesFragment;

public class EmployeesFragment extends Fragment implements Refreshable, OnFlagListener, ActionCallback, Clearable, ItemRemovable {

    /**
     * Index i of taxCodes and accounts belongs to employees[i]. addEmployee and setEmployees keep
     * the three lists the same length.
     */
    ArrayList<String> taxCodes = new ArrayList<>();
    ArrayList<String> accounts = new ArrayList<>();
    List<EmployeeSender> employees = new ArrayList<>();
    RvDocumentPaymentEmployeesAdapter employeesAdapter;
    CompoundButton.OnCheckedChangeListener checkAllListener;
    private String documentType;
    private OnAmountListener totalListener;
    RecyclerView employeesList;
    public CheckBox checkAll;
    TextView errorView;
    ImageView deleteButton;
    ImageView moreButton;
    /**
     * Set by the adapter's row callback. The next unchecked event that reaches checkAllListener is
     * swallowed and clears it, and setAllChecked also clears it.
     */
    boolean suppressCheckEvent = false;
    /**
     * Last state written by updateCheckAllState. Inside setupAdapter, the row callback's parameter
     * of the same name shadows this field.
     */
    boolean allChecked = false;

    /**
     * Appends to all three parallel lists at the same index. employeesAdapter must already exist,
     * so this works only after setupViews.
     */
    private void addEmployee(EmployeeSender employee) {
        employees.add(employee);
        accounts.add(employee.getAccount());
        taxCodes.add(employee.getTaxCode());
        employeesAdapter.notifyDataSetChanged();
        updateTotal();
    }

    /**
     * Keeps the passed list itself rather than a copy, and builds new accounts and taxCodes lists.
     * An adapter built earlier still holds the old lists, which is why loadEmployees and the
     * dictionary callback call setupAdapter right after this.
     */
    private void setEmployees(List<EmployeeSender> list) {
        accounts = new ArrayList<>();
        taxCodes = new ArrayList<>();
        employees = list;
        for (EmployeeSender employee : employees) {
            accounts.add(employee.getAccount());
            taxCodes.add(employee.getTaxCode());
        }
        updateTotal();
    }

    /**
     * An empty list counts as all checked. Example: with three rows and one unchecked,
     * anyUnchecked becomes true, so checkAll is cleared and the rows are left as they are.
     */
    private void updateCheckAllState() {
        boolean anyUnchecked = false;
        for (EmployeeSender e : employees) {
            if (!e.isChecked()) {
                anyUnchecked = true;
                break;
            }
        }
        boolean newState = !anyUnchecked;
        // The listener is detached while the box changes so checkAllListener does not rewrite the
        // rows. setAllChecked is then called directly, and only when the box ends up ticked.
        checkAll.setOnCheckedChangeListener(null);
        checkAll.setChecked(newState);
        checkAll.setOnCheckedChangeListener(checkAllListener);
        allChecked = newState;
        if (newState) {
            setAllChecked(newState);
        }
    }

    /**
     * Builds a new adapter over the current lists and attaches it. The row callback reports
     * whether all rows are now checked: true rechecks the whole list, and false unticks checkAll
     * with its listener detached so the other rows keep their states.
     */
    private void setupAdapter() {
        employeesAdapter = new RvDocumentPaymentEmployeesAdapter(this, this, this,
                employees, taxCodes, accounts,
                allChecked -> {
                    suppressCheckEvent = true;
                    if (allChecked) {
                        updateCheckAllState();
                    } else {
                        checkAll.setOnCheckedChangeListener(null);
                        checkAll.setChecked(false);
                        checkAll.setOnCheckedChangeListener(checkAllListener);
                    }
                },
                false, documentType, totalListener);
        employeesList.setAdapter(employeesAdapter);
    }

    /**
     * Writes the flag into every row and hands the list back to the adapter to redraw.
     */
    private void setAllChecked(boolean value) {
        suppressCheckEvent = false;
        for (EmployeeSender e : employees) {
            e.setChecked(value);
        }
        employeesAdapter.setEmployees(employees);
    }

    private void showPopupMenu() {
        PopupMenuHelper popup = new PopupMenuHelper(getActivity(), moreButton);
        popup.getMenuInflater().inflate(R.menu.documents_employees_menu, popup.getMenu());
        // Add employee opens an empty employee dialog that is given the current tax codes and
        // accounts, and the employee it returns is added already checked. The dictionary item
        // replaces every row with the loaded list and rebuilds the adapter.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.addEmployee:
                    errorView.setVisibility(View.GONE);
                    DialogDocumentEmployeesFragment dialog = new DialogDocumentEmployeesFragment();
                    dialog.setEmployee(null);
                    dialog.setAdapter(null);
                    dialog.setPaymentType(documentType);
                    dialog.setCurrentValues(null, null);
                    dialog.setTitle("Реквизиты сотрудника");
                    dialog.setExistingValues(taxCodes, accounts);
                    dialog.setCallback(emp -> {
                        emp.setChecked(true);
                        addEmployee(emp);
                    });
                    dialog.show(getActivity().getSupportFragmentManager(), "");
                    break;
                case R.id.addFromDictionary:
                    errorView.setVisibility(View.GONE);
                    RetrofitCalls.loadEmployeesForDocument(v -> {
                        setEmployees(v);
                        setupAdapter();
                    });
                    break;
            }
            return false;
        });
        popup.show();
    }

    @Override
    public void clearErrors() {
    }

    /**
     * Each row's amount is read from the adapter holder at the same index, so holders must match
     * employees one to one. An amount of a lone "." (all the amount filter lets through that is
     * not a number) counts as missing. For the listed types, iban, period or birthDate must be
     * non-null.
     */
    @Override
    public boolean validate() {
        if (employees.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText("Не заполнены сотрудники");
            return false;
        }
        boolean valid = true;
        // Collects each failing row as its 1-based number with a space on each side. For example,
        // if rows 2 and 5 fail, the string is " 2  5 ".
        String filledIn = "";
        for (int i = 0; i < employees.size(); i++) {
            EmployeeSender emp = employees.get(i);
            // The amount typed in the row's field overwrites the model's amount before the checks
            // below run.
            emp.setAmount(employeesAdapter.holders.get(i).etAmount.getText().toString());
            String amount = emp.getAmount();
            String period = emp.getPeriod();
            String iban = emp.getAccount();
            String birthDate = emp.getBirthDate();
            // Rows with a zero amount or missing fields required by the document type are listed
            if (amount == null || amount.isEmpty() || amount.equals(".") || Double.valueOf(amount) == 0.0D
                    || documentType.equals("Payroll") && iban.isEmpty()
                    || documentType.equals("PensionContribution") && (period.isEmpty() || birthDate.isEmpty())
                    || documentType.equals("SocialContribution") && birthDate.isEmpty()) {
                filledIn = filledIn + " " + (i + 1) + " ";
                valid = false;
            }
        }
        // A length of 3 means exactly one single-digit row, such as " 2 ". A single row numbered
        // 10 or more, or several failing rows, give a longer string.
        if (filledIn.length() == 3) {
            ToastHelper.showToast("В строке" + filledIn + "не заполнены все поля");
        } else if (filledIn.length() > 3) {
            ToastHelper.showToast("В строке" + filledIn + "не заполнены все поля");
        }
        return valid;
    }

    public RvDocumentPaymentEmployeesAdapter getAdapter() {
        return employeesAdapter;
    }

    public void setupViews() {
        errorView.setVisibility(View.GONE);
        // Ignores changes while there are no rows and skips one unchecked event flagged by
        // suppressCheckEvent. Any other change is applied to every row.
        checkAllListener = (btn, isChecked) -> {
            if (employees.size() == 0) {
                return;
            }
            if (!isChecked && suppressCheckEvent) {
                suppressCheckEvent = false;
                return;
            }
            setAllChecked(isChecked);
        };

        // The layout manager is set here, before setupAdapter attaches the adapter at the end of
        // this method.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        employeesList.setLayoutManager(layoutManager);
        checkAll.setOnCheckedChangeListener(checkAllListener);
        // Removes the checked rows from employees in place. setEmployees then rebuilds accounts
        // and taxCodes from the remaining rows and updates the total. Unticking checkAll
        // afterwards goes through checkAllListener.
        deleteButton.setOnClickListener(v -> {
            ListIterator<EmployeeSender> it = employees.listIterator();
            while (it.hasNext()) {
                EmployeeSender emp = it.next();
                if (emp.isChecked()) {
                    it.remove();
                }
            }
            setEmployees(employees);
            employeesAdapter.setEmployees(employees);
            if (checkAll.isChecked()) {
                checkAll.setChecked(false);
            }
        });
        moreButton.setOnClickListener(v -> showPopupMenu());
        setupAdapter();
    }

    @Override
    public void onComplete() {
        updateTotal();
    }

    /**
     * Skipped until the views are bound. totalListener must already be set through
     * setTotalDisplay. Empty amounts and a lone "." count as zero.
     */
    public void updateTotal() {
        if (getActivity() != null && errorView != null) {
            // Example: amounts "100", ".", "" and "2.5" give a total of 102.5, because the middle
            // two are skipped.
            Double sum = 0.0D;
            for (EmployeeSender emp : employees) {
                String amt = emp.getAmount();
                if (amt != null && !amt.isEmpty() && !amt.equals(".")) {
                    sum += Double.valueOf(amt);
                }
            }
            totalListener.onTotalChanged(sum);
        }
    }

    public void setTotalDisplay(OnAmountListener listener) {
        totalListener = listener;
    }

    /**
     * Takes the rows from the holder's filled payment order and rebuilds the adapter, so the views
     * must already be bound.
     */
    public void loadEmployees() {
        setEmployees(PaymentOrderHolder.getInstance().getPaymentOrderFilled().getEmployees());
        setupAdapter();
    }

    /**
     * validate and the add dialog read this value when they run, but the adapter only receives it
     * in setupAdapter.
     */
    public void setDocumentType(String type) {
        documentType = type;
    }

    @Override
    public void refresh() {
        updateTotal();
    }
}
