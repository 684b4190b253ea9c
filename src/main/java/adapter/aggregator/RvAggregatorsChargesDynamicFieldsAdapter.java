/*
 * Renders one row per charge, each with a pay switch, a debt or overpayment field, a charged
 * amount and a payable amount. It reports amount changes to an OnBigDecimalListener as signed
 * values. In edit mode, binding attaches a text watcher that reports the old payable amount
 * negated and then the new one on every edit. The pay switch reports plus or minus the current
 * amount, so the listener can keep a running total. Every holder ever created is kept, so
 * setEditable can reach rows already on screen.
 */
package adapter.aggregator;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.LocalizationData;

import infinit.vtb.R;

import interfaces.OnBigDecimalListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.tsp_aggregators.fields_final_stage.Charge;

import app.network2.ViewUtils;

public class RvAggregatorsChargesDynamicFieldsAdapter extends RecyclerView.Adapter<RvAggregatorsChargesDynamicFieldsAdapter.ViewHolder> {

    /**
     * The listener gets signed values: a negated old amount, then a new one. Adding up everything
     * it receives tracks the sum of the current payable amounts.
     */
    OnBigDecimalListener amountListener;
    private List<Charge> charges;
    private boolean editMode;
    /**
     * Fetched once, at construction, from the LocalizationData singleton, then reused for row
     * labels on every bind.
     */
    private LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
    /**
     * This list grows with each created holder and is never pruned. setEditable walks all of them,
     * including holders that are off screen.
     */
    private List<ViewHolder> holders = new ArrayList<>();

    public RvAggregatorsChargesDynamicFieldsAdapter(List<Charge> charges, boolean editableAmount, OnBigDecimalListener amountListener) {
        this.charges = charges;
        this.editMode = editableAmount;
        this.amountListener = amountListener;
    }

    public List<ViewHolder> getHolders() {
        return holders;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_aggregator_dynamic_charges, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The holder is recorded here rather than in bind, so each holder is added exactly once.
        holders.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Charge charge = charges.get(i);
        EditText amountView = holder.etAmount;
        EditText chargedAmount = holder.etChargedAmount;
        // Holders are recycled, so the watcher from the previous bind is detached first. Otherwise
        // old watchers would stay attached and report each edit again. In view mode no watcher is
        // re-added, so text set later in this bind is not reported.
        if (holder.amountWatcher != null) {
            amountView.removeTextChangedListener(holder.amountWatcher);
            holder.amountWatcher = null;
        }

        if (editMode) {
            // getIsEditable returns a Boolean, and a null value throws NullPointerException when
            // it is unboxed in the test below.
            Boolean isEditable = charge.getIsEditable();

            if (!isEditable) {
                ViewUtils.setViewsEnabled(isEditable, holder.etDebt, holder.etAmount, holder.cbIncludeDebt, holder.etChargedAmount);
            } else {
                ViewUtils.setViewsEnabled(true, holder.etAmount, holder.cbIncludeDebt);
            }

            // Recomputes the payable amount from the debt and charged fields whenever the box
            // changes. Both fields must hold text that parseDouble accepts; empty text throws
            // NumberFormatException.
            holder.cbIncludeDebt.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    BigDecimal total;
                    // A debt is added to the charged amount: debt 10.5 and charged 20 give 30.50.
                    // An overpayment is subtracted and floored at zero: charged 20 minus
                    // overpayment 25 gives 0.00.
                    if (charge.getIsDebt()) {
                        double doubleValueTotalDebt = Double.parseDouble(holder.etDebt.getText().toString()) +
                                Double.parseDouble(holder.etChargedAmount.getText().toString());
                        total = new BigDecimal(doubleValueTotalDebt);
                    } else {
                        double doubleValueTotalNonDebt = Double.parseDouble(holder.etChargedAmount.getText().toString()) -
                                Double.parseDouble(holder.etDebt.getText().toString());
                        if (doubleValueTotalNonDebt < 0) {
                            doubleValueTotalNonDebt = 0;
                        }
                        total = new BigDecimal(doubleValueTotalNonDebt);
                    }
                    String result = String.valueOf(total.setScale(2, RoundingMode.HALF_UP));
                    holder.etAmount.setText(result);
                } else {
                    double doubleValueTotalDebt = Double.parseDouble(holder.etDebt.getText().toString()) +
                            Double.parseDouble(holder.etChargedAmount.getText().toString());
                    String result = String.valueOf(new BigDecimal(doubleValueTotalDebt).setScale(2, RoundingMode.HALF_UP));
                    // Unchecking sets the payable amount back to the charged amount alone.
                    holder.etAmount.setText(holder.etChargedAmount.getText().toString());
                }
            });

            // The watcher is kept on the holder so the next bind can remove it.
            amountView.addTextChangedListener(
                    holder.amountWatcher = new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // This runs before the edit, while the view still holds the old text, so
                        // the old amount is reported negated. A change from 100 to 120 reports
                        // -100 here and 120 in afterTextChanged. Empty text counts as 0.00, and
                        // text BigDecimal cannot parse throws NumberFormatException.
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            String amount = amountView.getText().toString();
                            amountListener.onBigDecimalChanged(TextUtils.isEmpty(amount) ? new BigDecimal("0.00") : new BigDecimal(amount).negate());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String amount = amountView.getText().toString();
                            amountListener.onBigDecimalChanged(new BigDecimal(TextUtils.isEmpty(amount) ? "0.00" : amount));
                        }
                    }
            );
            // The watcher is already attached at this point, so setting the payable field below
            // reports the charge's amount to the listener. A negative charge shows 0.00 as
            // charged, but the payable field still gets the raw value.
            String editAmount = charge.getAmount();
            if (Double.parseDouble(editAmount) < 0)
                chargedAmount.setText("0.00");
            else
                chargedAmount.setText(editAmount);

            EditText totalAmount = holder.etAmount;
            totalAmount.setText(editAmount);
        } else {
            // View mode: every input is disabled, the switch cannot be toggled, and the payable
            // field shows the amount already paid.
            holder.textInputLayoutAmount.setHint("Оплачено");
            ViewUtils.setViewsEnabled(false, holder.etDebt, holder.etAmount, holder.etChargedAmount, holder.cbIncludeDebt);
            holder.switcherPay.setClickable(false);
            holder.etAmount.setText(charge.getPaidAmount());
            String editAmount = charge.getAmount();
            if (Double.parseDouble(editAmount) < 0)
                chargedAmount.setText("0.00");
            else
                chargedAmount.setText(editAmount);
        }

        Switch switcherPay = holder.switcherPay;
        switcherPay.setText(charge.getName());
        holder.etDebt.setText(charge.getDebt());

        // The listener is replaced on every bind, so it acts on this charge's row. Switching on
        // adds the current payable amount and shows the row's fields. Switching off subtracts it
        // and hides them: an amount of 50 reports +50, then -50.
        switcherPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String amount = amountView.getText().toString();
            if (isChecked) {
                amountListener.onBigDecimalChanged(new BigDecimal(TextUtils.isEmpty(amount) ? "0.00" : amount));
                ViewUtils.setViewsVisibility(View.VISIBLE, holder.etDebt, holder.etAmount, holder.splitterDebt, holder.splitterAmount, holder.textInputLayoutDebt, holder.textInputLayoutAmount, holder.cbIncludeDebt, holder.textInputLayoutChargedAmount);
            } else {
                amountListener.onBigDecimalChanged(TextUtils.isEmpty(amount) ? new BigDecimal("0.00") : new BigDecimal(amount).negate());
                ViewUtils.setViewsVisibility(View.GONE, holder.etDebt, holder.etAmount, holder.splitterDebt, holder.splitterAmount, holder.textInputLayoutDebt, holder.textInputLayoutAmount, holder.cbIncludeDebt, holder.textInputLayoutChargedAmount);
            }
        });

        // The same views serve debt and overpayment charges; only their labels change.
        if (charge.getIsDebt()) {
            holder.cbIncludeDebt.setText(localization.getMobileIncludingDebt());
            holder.textInputLayoutDebt.setHint(localization.getMobileCommonDebt());
        } else {
            holder.cbIncludeDebt.setText(localization.getIncludingOverpayment());
            holder.textInputLayoutDebt.setHint(localization.getOverpayment());
        }

        // A recycled holder can keep its checked state, so the payable amount is recomputed here
        // with the same rules as the checkbox listener. etDebt was already set from this charge
        // above, so the sum uses current data. In view mode, a non-null paid amount wins over the
        // computed one.
        if (holder.cbIncludeDebt.isChecked()) {
            double doubleValueTotal;
            String result;
            if (charge.getIsDebt()) {
                doubleValueTotal = Double.parseDouble(holder.etDebt.getText().toString()) +
                        Double.parseDouble(holder.etChargedAmount.getText().toString());
                result = String.valueOf(new BigDecimal(doubleValueTotal).setScale(2, RoundingMode.HALF_UP));
                if (editMode || charge.getPaidAmount() == null)
                    holder.etAmount.setText(result);
                else
                    holder.etAmount.setText(charge.getPaidAmount());
            } else {
                doubleValueTotal = Double.parseDouble(holder.etChargedAmount.getText().toString()) -
                        Double.parseDouble(holder.etDebt.getText().toString());
                if (doubleValueTotal < 0) {
                    doubleValueTotal = 0;
                }
                result = String.valueOf(new BigDecimal(doubleValueTotal).setScale(2, RoundingMode.HALF_UP));
                if (editMode || charge.getPaidAmount() == null) {
                    holder.etAmount.setText(result);
                } else
                    holder.etAmount.setText(charge.getPaidAmount());
            }
        }

        holder.textInputLayoutChargedAmount.setHint(localization.getCharging());
        // These calls run last, so the debt and charged fields end up read-only in every mode,
        // whatever was enabled above.
        holder.etDebt.setEnabled(false);
        holder.etChargedAmount.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return charges.size();
    }

    /**
     * Acts directly on the stored views, without a rebind. Only the debt field, the payable field
     * and the switch are affected.
     */
    public void setEditable(boolean editable) {
        for (ViewHolder viewHolder : holders) {
            ViewUtils.setViewsEnabled(editable, viewHolder.etDebt, viewHolder.etAmount);
            viewHolder.switcherPay.setClickable(editable);
        }
    }

    /**
     * Only stores the flag. Rows change on their next bind, so the caller has to trigger one.
     */
    public void setEditMode(boolean edit) {
        this.editMode = edit;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.switcherPay)
        public Switch switcherPay;
        @BindView(R.id.textInputLayoutDebt)
        public TextInputLayout textInputLayoutDebt;
        @BindView(R.id.etDebt)
        public EditText etDebt;
        @BindView(R.id.textInputLayoutAmount)
        public TextInputLayout textInputLayoutAmount;
        @BindView(R.id.etAmount)
        public EditText etAmount;
        @BindView(R.id.splitterAmount)
        public View splitterAmount;
        @BindView(R.id.etChargedAmount)
        public EditText etChargedAmount;
        @BindView(R.id.splitterChargedAmount)
        View splitterChargedAmount;
        @BindView(R.id.splitterDebt)
        public View splitterDebt;
        @BindView(R.id.cbIncludeDebt)
        CheckBox cbIncludeDebt;
        @BindView(R.id.textInputLayoutChargedAmount)
        TextInputLayout textInputLayoutChargedAmount;
        /**
         * The watcher currently attached to etAmount, or null. onBindViewHolder uses it to detach
         * the old watcher before attaching a new one.
         */
        TextWatcher amountWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
