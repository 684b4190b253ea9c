/*
 * Shows one row per utility meter and works out the amount to pay from a new reading, the previous
 * reading, a flat or tiered tariff, and a debt or overpayment the user may choose to include.
 * onBindViewHolder fills a row from its Meter, then attaches watchers and listeners that recompute
 * the amount and total fields whenever the reading or the include box changes. Each later edit of
 * the amount field reaches amountListener as a pair of signed values: the old amount negated, then
 * the new one. reportedMeters makes a meter's starting amount reach the listener once, however
 * often its row is rebound, and holders lets setEditable and setDetailsVisibility reach every
 * created row.
 */
package adapter.aggregator;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import data_managers.LocalizationData;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.OnBigDecimalListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import models.LocalizationFromServer;
import models.tsp_aggregators.fields_final_stage.Meter;
import models.tsp_aggregators.list.Tariff;

import app.network2.ViewUtils;

public class RvAggregatorsMetersDynamicFieldsAdapter extends RecyclerView.Adapter<RvAggregatorsMetersDynamicFieldsAdapter.ViewHolder> {

    /**
     * Every holder made by onCreateViewHolder. This class only adds to it, so it covers recycled
     * and off-screen rows as well as visible ones.
     */
    private List<ViewHolder> holders = new ArrayList<>();

    public List<ViewHolder> getHolders() {
        return holders;
    }

    private List<Meter> meters;
    OnBigDecimalListener amountListener;
    /**
     * Meters whose starting amount has already been sent to amountListener. They are compared by
     * identity, not equals, so two equal Meter objects are tracked separately, and rebinding the
     * same object adds nothing.
     */
    private final Set<Meter> reportedMeters = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Chooses between the editing layout, where the amount follows the entered reading, and the
     * read-only layout, which shows the paid amount. It is read at bind time, so a change through
     * setEditMode shows only on rows bound afterwards.
     */
    private boolean editMode = false;

    /**
     * Reaches only holders created so far. Each later bind sets the enabled state again from
     * editMode and the meter.
     */
    public void setEditable(boolean editable) {
        for (ViewHolder holder : holders) {
            ViewUtils.setViewsEnabled(editable, holder.etDebt, holder.etAmount);
            holder.switcherPay.setClickable(editable);
        }
    }
    /**
     * Taken once when the adapter is built; every row's debt labels and hints read from it.
     */
    private LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
    /**
     * The tariff string is parsed through a double and taken back in its shortest decimal form,
     * so "0.1" stays 0.1. A null tariff throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    private BigDecimal multiplyByTariff(BigDecimal value, String tariff) {
        return value.multiply(BigDecimal.valueOf(Double.parseDouble(tariff)));
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before rounding. For example, 12.5
     * becomes "12.50" and 0.125 becomes "0.13" with HALF_UP. A null amount throws on unboxing.
     */
    private String formatAmount(Double amount) {
        BigDecimal amountBigDecimal = new BigDecimal(amount);
        return amountBigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
    }

    public RvAggregatorsMetersDynamicFieldsAdapter(List<Meter> meters, boolean editMode, OnBigDecimalListener amountListener) {
        // The list is kept as given, and getItemCount reads its size, so changes to it show only
        // after a notify call.
        this.meters = meters;
        this.editMode = editMode;
        this.amountListener = amountListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aggregator_dynamic_meters, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Recorded before returning, so the holder-wide setters can reach this row.
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The watchers from this holder's previous bind are removed first. Without this, the text
        // written below would fire listeners still tied to the earlier meter.
        final Meter meter = meters.get(position);
        holder.etCurrentData.removeTextChangedListener(holder.currentDataWatcher);
        holder.etAmount.removeTextChangedListener(holder.amountWatcher);
        // The include box is reset only when the holder moves to a different meter object;
        // rebinding the same meter keeps its checked state. The listener is cleared before
        // setChecked so that the reset does not run the old meter's recalculation.
        if (holder.boundMeter != meter) {
            holder.cbIncludeDebt.setOnCheckedChangeListener(null);
            holder.cbIncludeDebt.setChecked(false);
            holder.boundMeter = meter;
        }

        final String tariff = meter.getTariff();
        final String util = meter.getUnit();
        final Boolean isEditable = meter.getIsEditable();

        if (!isEditable) {
            ViewUtils.setViewsEnabled(isEditable, holder.etDebt, holder.etAmount);
        }

        // A new layout manager and detail adapter are built on every bind. The detail adapter gets
        // the meter's tariff list and unit.
        holder.rvTariffDetails.setLayoutManager(new LinearLayoutManager(AppContextHolder.getInstance().getCallback().getActivityContext(), RecyclerView.VERTICAL, false));
        RvAggregatorsMetersDetailsAdapter adapterTariffDetails = new RvAggregatorsMetersDetailsAdapter(meter.getTariffs(), util);

        // This sets the inputs from editMode, but the end of the bind disables the debt and
        // charged fields again. As a result, only the amount field and the include box keep this
        // state.
        ViewUtils.setViewsEnabled(editMode, holder.etDebt, holder.etAmount, holder.etChargedAmount, holder.cbIncludeDebt);

        // A one-element array so the lambdas can update it. It holds the reading parsed at bind
        // time, and the reading watcher replaces it on each valid edit. The include box compares
        // it with the meter's stored reading to tell whether the user has changed it.
        final double[] rowCurrentValue = {Double.parseDouble(meter.getCurrentValue())};
        if (editMode) {
            String amountSaved = meter.getAmount();
            // Checking the box adds a debt, or subtracts an overpayment and floors the result at
            // 0. The base is the charged field while the reading is unchanged, and the amount
            // field once it has changed. Example: a charge of 20 with an overpayment of 30 gives
            // max(0, 20 − 30) = 0.00.
            holder.cbIncludeDebt.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String currentValueNew = meter.getCurrentValue();

                BigDecimal newAmount;

                if (isChecked){
                    if (meter.getIsDebt()){
                        if (Double.parseDouble(currentValueNew) == rowCurrentValue[0]){
                            newAmount = new BigDecimal(Double.parseDouble(holder.etChargedAmount.getText().toString()) + Double.parseDouble(holder.etDebt.getText().toString()));
                        } else {
                            newAmount = new BigDecimal(Double.parseDouble(holder.etAmount.getText().toString()) + Double.parseDouble(holder.etDebt.getText().toString()));
                        }

                    } else {
                        if (Double.parseDouble(currentValueNew) == rowCurrentValue[0]){
                            newAmount = new BigDecimal(0 > Double.parseDouble(holder.etChargedAmount.getText().toString()) - Double.parseDouble(holder.etDebt.getText().toString()) ? 0 :Double.parseDouble(holder.etChargedAmount.getText().toString()) - Double.parseDouble(holder.etDebt.getText().toString()));
                        } else {
                            newAmount = new BigDecimal(0 > Double.parseDouble(holder.etAmount.getText().toString()) - Double.parseDouble(holder.etDebt.getText().toString()) ? 0 :Double.parseDouble(holder.etAmount.getText().toString()) - Double.parseDouble(holder.etDebt.getText().toString()));
                        }
                    }
                } else {
                    // Unchecking takes a debt back out of the amount. For an overpayment, an
                    // amount of exactly 0 (the floored case) is restored by copying the charged
                    // field back and returning before rounding; any other amount gets the
                    // overpayment added back. Example: charge 20, overpayment 30: checked gives
                    // 0.00, unchecked restores 20.
                    if (meter.getIsDebt()){
                        newAmount = new BigDecimal(Double.parseDouble(holder.etAmount.getText().toString()) - Double.parseDouble(holder.etDebt.getText().toString()));
                    } else {
                        if (Double.parseDouble(holder.etAmount.getText().toString()) == 0){
                            holder.etAmount.setText(holder.etChargedAmount.getText().toString());
                            holder.tvTotalCurrentAmount.setText(holder.etChargedAmount.getText().toString());
                            return;
                        }
                        newAmount = new BigDecimal(Double.parseDouble(holder.etDebt.getText().toString()) + Double.parseDouble(holder.etAmount.getText().toString()));
                    }
                }
                // Setting etAmount fires amountWatcher, which reports the old amount negated and
                // then the new one.
                String scaledNewAmount = String.valueOf(newAmount.setScale(2, RoundingMode.HALF_UP));
                holder.etAmount.setText(scaledNewAmount);
                holder.tvTotalCurrentAmount.setText(scaledNewAmount);
            });
            // amountWatcher is detached at this point and re-added further down, so neither of
            // these writes reaches the listener.
            holder.etAmount.setText("0.00");
            holder.etAmount.setText(amountSaved);
            if (Double.parseDouble(amountSaved) < 0){
                holder.etChargedAmount.setText(meter.getAmount());
            } else {
                holder.etChargedAmount.setText(amountSaved);
            }
            // The first edit-mode bind of an editable meter reports the saved amount as a positive
            // contribution. A non-editable meter is reported below.
            if (isEditable && reportedMeters.add(meter)) {
                sendAmount(amountSaved, true);
            }
        } else {
            // Read-only layout. The charged field shows the meter's amount, the amount field and
            // total show the paid amount, and the reading cannot be edited.
            holder.etCurrentData.setEnabled(false);
            holder.switcherPay.setClickable(false);
            String amountPaidSaved = meter.getAmount();
            holder.etChargedAmount.setText(amountPaidSaved);
            String charge = meter.getPaidAmount();
            holder.etAmount.setText(charge);
            holder.tvTotalCurrentAmount.setText(meter.getPaidAmount());
            holder.etCurrentData.setText(meter.getCurrentValue());
            // A reading below the previous one makes the difference negative, and the meter's
            // amount is used instead. The value goes to the detail adapter; its text is replaced
            // after this branch by the two-decimal form.
            double etConsumedDat = Double.valueOf(meter.getCurrentValue()) - Double.valueOf(meter.getOldValue());
            if (etConsumedDat < 0){
                etConsumedDat = Double.parseDouble(meter.getAmount());
            }
            holder.etConsumedData.setText(MessageFormat.format("{0}", etConsumedDat));
            adapterTariffDetails.setAmount(etConsumedDat);
            holder.textInputLayoutAmount.setHint("Оплачено");
        }

        // The reading is parsed from its decimal string and rounded to two places, so "123.456"
        // shows as "123.46". The reading watcher is attached later, so this write does not trigger
        // a recalculation.
        String current = String.valueOf(new BigDecimal(meter.getCurrentValue()).setScale(2, RoundingMode.HALF_UP).toString());
        holder.etCurrentData.setText(current);

        // Consumption is computed again for both layouts, as current minus previous. Example: 150
        // − 120 = 30, shown as "30.00". A negative result shows the meter's amount instead.
        double etConsumedDat = Double.parseDouble(meter.getCurrentValue()) - Double.parseDouble(meter.getOldValue());
        if (etConsumedDat < 0){
            etConsumedDat = Double.parseDouble(meter.getAmount());
        }
        holder.etConsumedData.setText(formatAmount(etConsumedDat));
        holder.rvTariffDetails.setAdapter(adapterTariffDetails);
        EditText amount = holder.etAmount;
        holder.llDetails.setVisibility(View.GONE);
        holder.etDebt.setText(meter.getDebt());
        holder.switcherPay.setText(meter.getName());
        holder.tvCurrentUtil.setText(util);
        holder.tvPrivUtil.setText(util);
        holder.tvConsumedUtil.setText(util);
        String old = String.valueOf(new BigDecimal(meter.getOldValue()).setScale(2, RoundingMode.HALF_UP).toString());
        holder.etPrivData.setText(old);

        // An empty tariff list means a flat rate: the label shows the rate and unit, and the
        // ripple container is hidden. Otherwise a fixed dynamic-tariff label is shown and the
        // container is visible.
        if (meter.getTariffs().isEmpty()) {
            holder.tvTariff.setText(tariff + " тенге за 1 " + util);
            holder.mrl.setVisibility(View.GONE);
        } else {
            holder.tvTariff.setText("Тариф динамический");
            holder.mrl.setVisibility(View.VISIBLE);
        }

        // A non-editable meter has all inputs disabled. Its amount is reported to the listener
        // on its first bind only, with empty text counting as 0.00.
        if (!meter.getIsEditable()) {
            ViewUtils.setViewsEnabled(false, holder.textInputLayoutDebt, holder.etDebt, holder.textInputLayoutAmount, amount, holder.etCurrentData, holder.etPrivData, holder.etConsumedData, holder.btnShowDetails, holder.rvTariffDetails);
            if (editMode && reportedMeters.add(meter)) {
                amountListener.onBigDecimalChanged(new BigDecimal(!TextUtils.isEmpty(meter.getAmount()) ? meter.getAmount() : "0.00"));
            } else if (!editMode && reportedMeters.add(meter)) {
                amountListener.onBigDecimalChanged(new BigDecimal(!TextUtils.isEmpty(meter.getPaidAmount()) ? meter.getPaidAmount() : "0.00"));
            }
        }

        // Each click flips the calculation list between shown and hidden, and switches the
        // button's label to match.
        holder.btnShowDetails.setOnClickListener(v -> {
            boolean hasDetails = holder.rvTariffDetails.getVisibility() == View.GONE;
            holder.rvTariffDetails.setVisibility(hasDetails ? View.VISIBLE : View.GONE);
            holder.btnShowDetails.setText(hasDetails ? "Скрыть расчет" : "Показать расчёт");
        });

        // A per-bind flag shared with the arrow's animator listener. A click sets it to false
        // before the rotation starts.
        final boolean[] animationFlag = {true};

        holder.llMetersInformation.setOnClickListener(v -> {
            animationFlag[0] = false;
            // Each click adds 180 degrees to the arrow's current rotation over 500 ms.
            holder.ivArrow.animate()
                    .rotation(holder.ivArrow.getRotation() + 180)
                    .setDuration(500)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new DetailsAnimatorListener(RvAggregatorsMetersDynamicFieldsAdapter.this, holder, animationFlag));
        });

        String id = "IDDDD " + meter.getId();

        // Only editable meters get a reading watcher, so a non-editable meter's amount never
        // follows its reading field.
        if (isEditable) {
            holder.etCurrentData.addTextChangedListener(holder.currentDataWatcher = new TextWatcher() {
                String etCurrentDataString = holder.etCurrentData.getText().toString();

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Parses the new reading and stores it in rowCurrentValue. If the reading is
                    // not below the previous one, the amount and total are rewritten from
                    // consumption and tariff. A lower reading zeroes both.
                    String texted = holder.etCurrentData.getText().toString();
                    // An empty field counts as 0.0. Partial input such as "." is ignored until it
                    // parses.
                    if (texted.equals("")) {
                        texted = "0.0";
                    }
                    double currentValue;
                    BigDecimal current;
                    try {
                        currentValue = Double.parseDouble(texted);
                        current = new BigDecimal(TextUtils.isEmpty(texted) ? "0.00" : texted);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Stored before the comparison, so the include box sees a changed reading even
                    // when it is below the previous one.
                    rowCurrentValue[0] = currentValue;
                    BigDecimal privious = new BigDecimal(meter.getOldValue());
                    if (current.compareTo(privious) >= 0) {
                        BigDecimal thisMonthUtil = current.subtract(privious);
                        // Flat rate: consumption times the tariff, with an empty tariff counting
                        // as 0.00. Example: reading 150, previous 120, tariff 12.5 gives 30 × 12.5
                        // = 375.0, shown as "375.00". This branch ignores the debt and the include
                        // box.
                        if (meter.getTariffs().isEmpty()) {
                            double result = thisMonthUtil.multiply(new BigDecimal(!TextUtils.isEmpty(tariff) ? tariff : "0.00")).doubleValue();
                            holder.etAmount.setText(String.valueOf(new BigDecimal(String.valueOf(result)).setScale(2, RoundingMode.HALF_UP).toString()));
                            holder.tvTotalCurrentAmount.setText(String.valueOf((new BigDecimal(String.valueOf(result)).setScale(2, RoundingMode.HALF_UP)).toString()));
                            String string = "if afterTextChanged: result " + result;
                        } else {
                            // Exactly three tiers go through calculateChargeWithoutDebt; a debt is
                            // added, or an overpayment subtracted, only while the box is checked.
                            // The unchecked text comes from String.valueOf on a double, so a
                            // charge of 375.00 shows as "375.0".
                            if (meter.getTariffs().size() == 3) {
                                Double etC = Double.parseDouble(calculateChargeWithoutDebt(new BigDecimal(Double.parseDouble(holder.etCurrentData.getText().toString()) - Double.parseDouble(meter.getOldValue())), meter).toString());
                                if (meter.getIsDebt()){
                                    if (holder.cbIncludeDebt.isChecked()){
                                        holder.etAmount.setText(new BigDecimal(etC + Double.parseDouble(meter.getDebt())).setScale(2, RoundingMode.HALF_UP).toString());
                                        holder.tvTotalCurrentAmount.setText(new BigDecimal(etC + Double.parseDouble(meter.getDebt())).setScale(2, RoundingMode.HALF_UP).toString());
                                    } else {
                                        holder.etAmount.setText(String.valueOf(etC));
                                        holder.tvTotalCurrentAmount.setText(String.valueOf(etC));
                                    }
                                } else {
                                    if (holder.cbIncludeDebt.isChecked()){
                                        holder.etAmount.setText(new BigDecimal(etC - Double.parseDouble(meter.getDebt())).setScale(2, RoundingMode.HALF_UP).toString());
                                        holder.tvTotalCurrentAmount.setText(new BigDecimal(etC - Double.parseDouble(meter.getDebt())).setScale(2, RoundingMode.HALF_UP).toString());
                                    } else {
                                        holder.etAmount.setText(String.valueOf(etC));
                                        holder.tvTotalCurrentAmount.setText(String.valueOf(etC));
                                    }
                                }
                            } else {
                                // Any other non-empty tier list uses the meter's single flat
                                // tariff through multiplyByTariff. The debt string is read via a
                                // double, so "50" becomes 50.0.
                                String charge = String.valueOf(multiplyByTariff(new BigDecimal(Double.parseDouble(holder.etCurrentData.getText().toString()) - Double.parseDouble(meter.getOldValue())), meter.getTariff()).toString());
                                BigDecimal debt = BigDecimal.valueOf(Double.parseDouble(meter.getDebt()));
                                BigDecimal workingCharge = new BigDecimal(charge);
                                if (meter.getIsDebt()){
                                    if (holder.cbIncludeDebt.isChecked()){
                                        // With the box checked, the fields show the charge plus
                                        // the debt.
                                        holder.etAmount.setText(String.valueOf(debt.add(workingCharge).setScale(2, RoundingMode.HALF_UP)));
                                        holder.tvTotalCurrentAmount.setText(String.valueOf(debt.add(workingCharge).setScale(2, RoundingMode.HALF_UP)));
                                    } else {
                                        holder.etAmount.setText(String.valueOf(workingCharge.setScale(2, RoundingMode.HALF_UP).toString()));
                                        holder.tvTotalCurrentAmount.setText(String.valueOf(workingCharge.setScale(2, RoundingMode.HALF_UP).toString()));
                                    }
                                } else {
                                    // d is the same charge worked out in double arithmetic. With
                                    // the box checked, the overpayment is subtracted from d only
                                    // when the charge is strictly greater; otherwise the amount is
                                    // cleared. Example: charge 375 with overpayment 100 gives
                                    // 275.00; with overpayment 400 it gives 0.00.
                                    BigDecimal d = new BigDecimal(Double.parseDouble(new BigDecimal((Double.parseDouble(holder.etCurrentData.getText().toString()) - Double.parseDouble(meter.getOldValue())) * Double.parseDouble(meter.getTariff())).toString()));
                                    if (holder.cbIncludeDebt.isChecked()){
                                        if (workingCharge.compareTo(debt) == 1){
                                            holder.etAmount.setText(String.valueOf(d.subtract(debt).setScale(2, RoundingMode.HALF_UP)));
                                            holder.tvTotalCurrentAmount.setText(String.valueOf(d.subtract(debt).setScale(2, RoundingMode.HALF_UP)));
                                        } else{
                                            holder.etAmount.setText("0.00");
                                            holder.tvTotalCurrentAmount.setText("0.00");
                                        }
                                    } else {
                                        holder.etAmount.setText(String.valueOf(d.setScale(2, RoundingMode.HALF_UP).toString()));
                                        holder.tvTotalCurrentAmount.setText(String.valueOf(d.setScale(2, RoundingMode.HALF_UP).toString()));
                                    }
                                }
                            }
                        }
                        holder.etConsumedData.setText(formatAmount(thisMonthUtil.doubleValue()));
                    } else {
                        // For a reading below the previous one, the detail adapter is refreshed
                        // when there are tiers, and amount, total and consumption are zeroed. The
                        // amount write still reaches the listener through amountWatcher.
                        if (!meter.getTariffs().isEmpty()) {
                            adapterTariffDetails.refresh();
                        }
                        amount.setText("0.00");
                        holder.tvTotalCurrentAmount.setText("0.00");
                        holder.etConsumedData.setText("0");
                    }
                }
            });
        }

        // Turns every edit of the amount field into two listener calls. Before the change, the old
        // value is reported negated, unless it is empty. After the change, the new value is
        // reported, with empty counting as zero. Example: "100.00" edited to "120.00" reports
        // −100.00, then +120.00.
        holder.etAmount.addTextChangedListener(holder.amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String t = "beforeTextChanged: CharSequence s " + s;
                String itoa = "beforeTextChanged: etAmount.getText().toString() " + amount.getText().toString();
                String newValueString = amount.getText().toString();
                if (!newValueString.equals("")) {
                    // The old value is negated as a number, so one that is already negative does
                    // not become "--5", which BigDecimal rejects.
                    amountListener.onBigDecimalChanged(parseAmountOrZero(newValueString).negate());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newValueString = amount.getText().toString();
                amountListener.onBigDecimalChanged(parseAmountOrZero(TextUtils.isEmpty(newValueString)?"0.00":newValueString));
            }
        });

        // Switching on reports the current amount and shows the row's data. Switching off reports
        // it negated, or zero if the field is empty, and hides the data.
        holder.switcherPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            String newValueString = amount.getText().toString();
            if (isChecked) {
                amountListener.onBigDecimalChanged(parseAmountOrZero(TextUtils.isEmpty(newValueString)?"0.00":newValueString));
                ViewUtils.setViewsVisibility(View.VISIBLE, holder.llAllData);
            } else {
                amountListener.onBigDecimalChanged(TextUtils.isEmpty(newValueString) ? new BigDecimal("0.00") : parseAmountOrZero(newValueString).negate());
                ViewUtils.setViewsVisibility(View.GONE, holder.llAllData);
            }


        });

        // The box text and debt hint depend on whether the meter carries a debt or an overpayment.
        if (meter.getIsDebt()){
            holder.cbIncludeDebt.setText(localization.getMobileIncludingDebt());
            holder.textInputLayoutDebt.setHint(localization.getMobileCommonDebt());
        } else {
            holder.cbIncludeDebt.setText(localization.getIncludingOverpayment());
            holder.textInputLayoutDebt.setHint(localization.getOverpayment());
        }

        // Reapplies a box that stayed checked across a rebind of the same meter. A debt is added
        // to the charged field; an overpayment is subtracted and floored at 0. In read-only mode a
        // known paid amount is shown instead, while the total still gets the computed value. This
        // write fires amountWatcher, which is attached by now.
        if (holder.cbIncludeDebt.isChecked()){
            String newAmount;
            if (meter.getIsDebt()){
                newAmount  = String.valueOf(new BigDecimal(Double.parseDouble(holder.etDebt.getText().toString()) + Double.parseDouble(holder.etChargedAmount.getText().toString())).setScale(2, RoundingMode.HALF_UP));
                if (editMode || meter.getPaidAmount() == null) {
                    holder.etAmount.setText(newAmount);
                } else {
                    holder.etAmount.setText(meter.getPaidAmount());
                }
            } else {
                double timeDebt = Double.parseDouble(holder.etChargedAmount.getText().toString()) - Double.parseDouble(holder.etDebt.getText().toString());
                if (timeDebt < 0){
                    timeDebt = 0d;
                }
                newAmount = String.valueOf(new BigDecimal(timeDebt).setScale(2, RoundingMode.HALF_UP));
                if (editMode || meter.getPaidAmount() == null){
                    holder.etAmount.setText(newAmount);
                } else {
                    holder.etAmount.setText(meter.getPaidAmount());
                }
            }
            holder.tvTotalCurrentAmount.setText(newAmount);
        }

        holder.textInputLayoutChargedAmount.setHint(localization.getCharging());
        // These two fields end up disabled in every mode, overriding the earlier editMode setting.
        holder.etDebt.setEnabled(false);
        holder.etChargedAmount.setEnabled(false);
    }

    /**
     * Above 115 units, each tier whose lower bound is reached adds (min(consumed, upper) − lower +
     * step) × rate. Because prevTariffUpper stays 0, the step is 0 for a tier starting at 0 and
     * 0.01 for any other. A debt is then added, or an overpayment subtracted. At 115 units or
     * fewer, the charge is consumption times the flat tariff with no debt. The result is rounded
     * to two places, HALF_UP.
     */
    public BigDecimal calculateCharge(BigDecimal consumedAmount, Meter tspMeter){
        BigDecimal charge = new BigDecimal(0);

        // Tiered tariffs are applied only above 115 units
        if (consumedAmount.compareTo(new BigDecimal(115)) > 0){
            BigDecimal prevTariffUpper = new BigDecimal(0);
            BigDecimal div = new BigDecimal(0.01);

            if (tspMeter.tariffs.size() > 0){
                for (Tariff tariff : tspMeter.tariffs){
                    if (consumedAmount.compareTo(tariff.getLowerBound()) >= 0){
                        BigDecimal tempConsumedAmount = consumedAmount.compareTo(tariff.getUpperBound()) >= 0 ? tariff.getUpperBound() : consumedAmount;
                        // Example: tiers 0–100 at 2 and 100–200 at 3, with 150 consumed. The first
                        // tier gives (100 − 0 + 0) × 2 = 200 and the second (150 − 100 + 0.01) × 3
                        // = 150.03, so the charge before any debt is 350.03.
                        BigDecimal chargePart = tempConsumedAmount.subtract(tariff.getLowerBound()).add(tariff.getLowerBound().compareTo(prevTariffUpper) == 0 ? prevTariffUpper : div).multiply(tariff.getTariff());
                        charge = charge.add(chargePart);
                    }
                }
            }
            if (tspMeter.getIsDebt()){
                charge = charge.add(new BigDecimal(tspMeter.getDebt()));
            } else {
                charge = charge.subtract(new BigDecimal(tspMeter.getDebt()));
            }
        } else {
            if (tspMeter.getIsDebt()){
                charge = consumedAmount.multiply(new BigDecimal(Double.parseDouble(tspMeter.getTariff())));
            } else {
                charge = consumedAmount.multiply(new BigDecimal(Double.parseDouble(tspMeter.getTariff())));
            }
        }
        return charge.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * The same charge as calculateCharge, with the debt or overpayment it applies above 115 units
     * taken back out.
     */
    private BigDecimal calculateChargeWithoutDebt(BigDecimal consumedAmount, Meter tspMeter) {
        // Example: 150 units with a debt of 50 gives 350.03 + 50 = 400.03 from calculateCharge,
        // and this returns 350.03. At 115 units or fewer the charge holds no debt, so nothing is
        // taken out.
        BigDecimal charge = calculateCharge(consumedAmount, tspMeter);
        if (consumedAmount.compareTo(new BigDecimal(115)) > 0) {
            BigDecimal debt = new BigDecimal(tspMeter.getDebt());
            charge = tspMeter.getIsDebt() ? charge.subtract(debt) : charge.add(debt);
        }
        return charge;
    }

    /**
     * Text that is not a number yet, such as "." or "-", counts as zero.
     */
    private BigDecimal parseAmountOrZero(String text) {
        // Only NumberFormatException is caught; a null text still throws.
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * This class calls it only with isPositive true; then empty text is sent as 0.00. The negative
     * form builds its value by prefixing "-" to the text.
     */
    private void sendAmount(String newValueString, boolean isPositive) {
        if (isPositive) {
            amountListener.onBigDecimalChanged(new BigDecimal(TextUtils.isEmpty(newValueString) ? "0.00":newValueString));
        } else {
            amountListener.onBigDecimalChanged(new BigDecimal(!TextUtils.isEmpty(newValueString) ? "-" + newValueString : "0.00"));
        }
    }

    @Override
    public int getItemCount() {
        return meters.size();
    }

    /**
     * Applies one visibility to the header and details block of every created holder. Each bind
     * sets llDetails back to GONE, so rebound rows lose this setting.
     */
    public void setDetailsVisibility(int view) {
        for (ViewHolder holder : holders) {
            ViewUtils.setViewsVisibility(view, holder.llMetersInformation, holder.llDetails);
        }
    }

    public void setEditMode(boolean editMode) {
        // Nothing is rebound here; the new mode shows on rows bound after the call.
        this.editMode = editMode;
    }

    /**
     * Its views are filled by ButterKnife.bind in the constructor and must exist in the row
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.switcherPay)
        public Switch switcherPay;
        @BindView(R.id.textInputLayoutDebt)
        TextInputLayout textInputLayoutDebt;
        @BindView(R.id.etDebt)
        EditText etDebt;
        @BindView(R.id.textInputLayoutAmount)
        TextInputLayout textInputLayoutAmount;
        @BindView(R.id.etAmount)
        public EditText etAmount;
        @BindView(R.id.splitterAmount)
        View splitterAmount;
        @BindView(R.id.etChargedAmount)
        public EditText etChargedAmount;
        @BindView(R.id.splitterChargedAmount)
        View splitterChargedAmount;
        @BindView(R.id.splitterDebt)
        View splitterDebt;
        @BindView(R.id.llMetersInformation)
        LinearLayout llMetersInformation;
        @BindView(R.id.tvShowMetersData)
        TextView tvShowMetersData;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.etCurrentData)
        public EditText etCurrentData;
        @BindView(R.id.etPrivData)
        public EditText etPrivData;
        @BindView(R.id.etConsumedData)
        EditText etConsumedData;
        @BindView(R.id.btnShowDetails)
        Button btnShowDetails;
        @BindView(R.id.tvCurrentUtil)
        TextView tvCurrentUtil;
        @BindView(R.id.tvPrivUtil)
        TextView tvPrivUtil;
        @BindView(R.id.tvConsumedUtil)
        TextView tvConsumedUtil;
        @BindView(R.id.tvTariff)
        TextView tvTariff;
        @BindView(R.id.llDetails)
        LinearLayout llDetails;
        @BindView(R.id.llAllData)
        LinearLayout llAllData;
        @BindView(R.id.tvTotalCurrentAmount)
        TextView tvTotalCurrentAmount;
        @BindView(R.id.rvTariffDetails)
        RecyclerView rvTariffDetails;
        @BindView(R.id.mrl)
        MaterialRippleLayout mrl;
        @BindView(R.id.cbIncludeDebt)
        CheckBox cbIncludeDebt;
        @BindView(R.id.textInputLayoutChargedAmount)
        TextInputLayout textInputLayoutChargedAmount;
        /**
         * The watchers this holder's fields currently carry, kept so the next bind can remove
         * them. boundMeter is the meter from the last bind and shows when the holder has moved to
         * a different meter.
         */
        TextWatcher currentDataWatcher;
        TextWatcher amountWatcher;
        Meter boundMeter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
