/*
 * Shows the employees of a payment document as editable cards, one row per EmployeeSender, and
 * writes user edits straight back into those employee objects. Binding wires each row's amount
 * field, check box, period picker and edit button. Amount edits report through amountListener and
 * check changes through checkedListener. The edit dialog's result replaces a row by removing the
 * employee and appending the returned one, which rebuilds the tax-code and account lists given to
 * later dialogs. documentType decides whether the period field is hidden or filled, and readOnly
 * disables editing after all listeners are set.
 */
package adapter.document;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.CheckChangeListener;
import interfaces.ItemRemovable;
import interfaces.OnAmountListener;
import interfaces.Refreshable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.retrofit_models.___global.EmployeeSender;

import view.activity.MainActivity;
import view.fragment.dialog.DialogDocumentEmployeesFragment;

import app.network2.AmountInputFilter;
import app.network2.UiHelpers;

public class RvDocumentPaymentEmployeesAdapter extends RecyclerView.Adapter<RvDocumentPaymentEmployeesAdapter.AccountsListViewHolder> {

    /**
     * Holds every holder bound at least once, each added one time, so callers can reach the live
     * amount fields.
     */
    public List<AccountsListViewHolder> holders = new ArrayList<>();
    /**
     * One calendar instance is shared by the date pickers of all rows.
     */
    Calendar calendar = Calendar.getInstance();
    private List<EmployeeSender> employees;
    private final CheckChangeListener checkedListener;
    /**
     * Holds the tax codes and account numbers of the current employees, which the edit dialog
     * receives as existing values. addEmployee replaces it with a fresh list.
     */
    private ArrayList<String> taxCodes = new ArrayList<>();
    private ArrayList<String> accountNumbers = new ArrayList<>();
    ActionCallback amountListener;
    boolean readOnly = false;
    public String documentType = "";

    private final Refreshable employeesListener;

    public RvDocumentPaymentEmployeesAdapter(Refreshable listener, ActionCallback amountListener,
                                             ItemRemovable itemRemoveListener, List<EmployeeSender> paymentEmployees,
                                             ArrayList<String> taxCodes, ArrayList<String> accountNumbers,
                                             CheckChangeListener countChecked, boolean readOnly, String int_type, OnAmountListener amountChanged) {
        this.amountListener = amountListener;
        this.documentType = int_type;
        // The employee list is copied so adds and removes here leave the caller's list alone. The
        // employee objects themselves are shared, and the two code lists are kept as passed.
        this.employees = new ArrayList<>(paymentEmployees);
        this.taxCodes = taxCodes;
        this.accountNumbers = accountNumbers;

        this.employeesListener = listener;
        this.checkedListener = countChecked;
        this.readOnly = readOnly;


    }

    /**
     * Appends the employee at the end, then rebuilds both code lists from all employees in order,
     * so each index matches the employee at that index. Every row is then redrawn.
     */
    private void addEmployee(int position, EmployeeSender payDocumentCreateRequest) {

        employees.add(payDocumentCreateRequest);
        taxCodes = new ArrayList<>();
        accountNumbers = new ArrayList<>();

        for (EmployeeSender employee : employees) {

            taxCodes.add(employee.getTaxCode());
            accountNumbers.add(employee.getAccount());
        }

        notifyDataSetChanged();
    }

    /**
     * The range-change notice makes the rows below rebind with their new positions, since the
     * listeners set at bind time capture the position. The refresh listener is told last.
     */
    private void removeEmployee(int position) {

        employees.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, employees.size());

        employeesListener.refresh();
    }

    public class AccountsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv)
        CardView cv;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvInn)
        TextView tvInn;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.cbChecked)
        CheckBox cbChecked;
        @BindView(R.id.etAmount)
        public EditText etAmount;
        @BindView(R.id.imbChange)
        ImageButton imbChange;
        @BindView(R.id.etPeriod)
        EditText etPeriod;

        // Watcher currently attached to etAmount, detached before the holder is rebound
        TextWatcher amountWatcher;

        AccountsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Amount input goes through AmountInputFilter and is capped at 16 characters.
            AmountInputFilter amountInputFilter = new AmountInputFilter();
            etAmount.setFilters(new InputFilter[]{
                    amountInputFilter,
                    new InputFilter.LengthFilter(16)});

        }
    }


    /**
     * Replaces the contents in place, so the list object returned by getEmployees stays the same.
     */
    public void setEmployees(List<EmployeeSender> newEmployees) {

        employees.clear();
        employees.addAll(newEmployees);
        notifyDataSetChanged();
        notifyItemChanged(1);


    }

    public List<EmployeeSender> getEmployees() {

        return employees;
    }

    @Override
    public AccountsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View convertView = inflater.inflate(R.layout.item_document_payment_employees, parent, false);
        return new AccountsListViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final AccountsListViewHolder holder, int p) {

        final int position = p;

        final EmployeeSender employee = employees.get(position);
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        holder.tvName.setText(employee.getFirstName() + " " + employee.getMiddleName() + " " + employee.getLastName());
        // The old watcher must come off before setText. Otherwise the programmatic text would fire
        // it, writing into the employee this recycled holder showed before and calling
        // amountListener.
        if (holder.amountWatcher != null) {
            holder.etAmount.removeTextChangedListener(holder.amountWatcher);
        }
        holder.etAmount.setText(employee.getAmount());
        holder.tvInn.setText(employee.getTaxCode());
        // Clearing the listener first keeps setChecked from firing the previous binding's
        // listener, which would mark the wrong employee.
        holder.cbChecked.setOnCheckedChangeListener(null);
        holder.cbChecked.setChecked(employee.isChecked());
        holder.cbChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
            employees.get(position).setChecked(isChecked);
            checkedListener.onCheckChanged(isChecked);
        });
        // Tapping anywhere on the card toggles the box, which runs the check listener above.
        holder.cv.setOnClickListener(v -> holder.cbChecked.setChecked(!holder.cbChecked.isChecked()
        ));

        final String period = employee.getPeriod();
        // Returning true consumes every touch, so the field never takes focus or raises a
        // keyboard. The picker opens only on ACTION_DOWN.
        holder.etPeriod.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                UiHelpers.showDatePickerWithListener("From", holder.etPeriod, calendar, true, () -> {
                    final String mm = holder.etPeriod.getText().toString();
                    // The stored period gets a "01." day prefix, so a field reading MM.YYYY is
                    // stored as 01.MM.YYYY. An empty field stores "".
                    employee.setPeriod(mm.isEmpty() ? "" : "01." + mm);
                });
            return true;
        });

        holder.tvDate.setText(employee.getBirthDate());

        // A new watcher is made on each bind and captures this row's employee. Every text change
        // stores the raw text as the amount and notifies amountListener.
        holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                employee.setAmount(editable.toString());
                amountListener.onComplete();

            }
        };
        holder.etAmount.addTextChangedListener(holder.amountWatcher);

        // Payroll hides the period, while social and pension contributions show it. Any other type
        // leaves the field as the layout or the last binding set it.
        if (documentType.equals("Payroll")) {

            holder.etPeriod.setVisibility(View.GONE);

        } else if (documentType.equals("SocialContribution") || documentType.equals("PensionContribution")) {

            holder.tvDate.setText(employee.getBirthDate());

            // Drops the three-character day prefix added on picking, so 01.MM.YYYY shows as
            // MM.YYYY. A period of three characters or fewer shows blank.
            if (!TextUtils.isEmpty(period) && period.length() > 3) {
                holder.etPeriod.setText(period.substring(3));
            } else {
                holder.etPeriod.setText("");
            }
        }

        holder.imbChange.setOnClickListener(v -> {
            DialogDocumentEmployeesFragment dialogDocumentEmployeesFragment = new DialogDocumentEmployeesFragment();
            dialogDocumentEmployeesFragment.setEmployee(employee);
            dialogDocumentEmployeesFragment.setAdapter(null);
            dialogDocumentEmployeesFragment.setPaymentType(documentType);
            dialogDocumentEmployeesFragment.setTitle("Реквизиты сотрудника");
            dialogDocumentEmployeesFragment.setExistingValues(taxCodes, accountNumbers);
            dialogDocumentEmployeesFragment.setCurrentValues(employee.getTaxCode(), employee.getAccount());
            // The dialog result replaces this row: the old employee is removed, then the returned
            // one is appended at the end, which also rebuilds the code lists.
            dialogDocumentEmployeesFragment.setCallback(payEmployee -> {

                removeEmployee(holder.getAdapterPosition());
                addEmployee(holder.getAdapterPosition(), payEmployee);
            });
            // The dialog is shown through MainActivity's fragment manager. The cast throws if the
            // current activity context is of another type.
            dialogDocumentEmployeesFragment.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "");
        });

        // Read-only mode runs last so it overrides the listeners set above. It hides the check and
        // edit controls, drops the card click and disables the amount and period fields.
        if (readOnly) {

            holder.etAmount.setEnabled(false);
            holder.etPeriod.setEnabled(false);

            holder.cbChecked.setVisibility(View.INVISIBLE);
            holder.imbChange.setVisibility(View.INVISIBLE);
            holder.cv.setOnClickListener(null);
        }

    }


    @Override
    public int getItemCount() {
        return employees.size();
    }
}
