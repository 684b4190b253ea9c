/*
 * Renders one input row per field description (Row) of a service form, and keeps its holders so
 * callers can read the values back. Each bind first hides every input kind and then shows at most
 * one. That is a text wrapper for STRING or NUMBER, a text or plain number wrapper for a PHONE
 * mask, a date row for DATE, or a switch for BOOL. When not editable, every row instead shows its
 * value read-only. The editable and showPrevValue flags are read at bind time, so changing them
 * affects only rows bound afterwards.
 */
package adapter.aggregator;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.tsp_aggregators.fields_by_service.Row;

import view.custom.AutoCompleteWrapper;
import view.custom.EditTextWrapper;

import app.network2.ViewUtils;
import app.network2.UiHelpers;
import app.network2.PhoneMaskWatcher;

public class RvAggregatorsBaseDynamicFieldsAdapter extends RecyclerView.Adapter<RvAggregatorsBaseDynamicFieldsAdapter.ViewHolder> {

    private List<Row> rows;
    private boolean showPrevValue;
    /**
     * Every holder created is added here and none is removed, so the list can include holders that
     * are no longer on screen. Callers reach it through getHolders.
     */
    List<ViewHolder> holders = new ArrayList<>();
    private boolean editable;

    public RvAggregatorsBaseDynamicFieldsAdapter(List<Row> rows, boolean editable) {
        this.rows = new ArrayList<>(rows);
        this.editable = editable;
    }

    public void replaceItems(List<Row> items) {
        rows.clear();
        rows.addAll(items);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    public List<ViewHolder> getHolders() {
        return holders;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.switcher)
        public Switch switcher;
        @BindView(R.id.actvField)
        public AutoCompleteWrapper actvField;
        @BindView(R.id.et)
        public EditTextWrapperText et;
        @BindView(R.id.ets)
        public EditTextWrapper ets;
        @BindView(R.id.llDynamic)
       public LinearLayout llDynamic;
        @BindView(R.id.llPeriod)
       public LinearLayout llPeriod;
        @BindView(R.id.textInputLayoutDate)
        public TextInputLayout textInputLayoutDate;
        @BindView(R.id.etDate)
        public EditText etDate;
        @BindView(R.id.ivClearDate)
        public ImageView ivClearDate;

        /**
         * Set on each editable bind so that a reader of the holders knows the phone-format and
         * required rules of the field last bound to it.
         */
        public boolean phoneMask;
        public boolean required;
        /**
         * Kept so that the next bind can detach it from the text field.
         */
        PhoneMaskWatcher phoneWatcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            llDynamic.setOnClickListener(v -> {
                UiHelpers.hideKeyboard(llDynamic);
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Row item = rows.get(i);

        // Enabled state is applied before the kind is chosen. ivClearDate is not in this list,
        // unlike in setFieldsEnabled.
        ViewUtils.setViewsEnabled(editable, holder.actvField,holder.switcher,holder.et,holder.etDate);

        Switch switcher = holder.switcher;
        LinearLayout llAutoCompl = holder.actvField;
        EditTextWrapper etWrapper = holder.ets;
        EditTextWrapperText etWrapperText = holder.et;
        EditText etDate = holder.etDate;
        ImageView ivClearDate = holder.ivClearDate;
        TextInputLayout tilPeriod = holder.textInputLayoutDate;
        LinearLayout llPeriod = holder.llPeriod;

        // All kinds are hidden first because a recycled holder may still show the kind of a
        // different row.
        llPeriod.setVisibility(View.GONE);
        switcher.setVisibility(View.GONE);
        llAutoCompl.setVisibility(View.GONE);
        etWrapperText.setVisibility(View.GONE);
        etWrapper.setVisibility(View.GONE);
        // The phone mask of an earlier bind goes, so it neither stacks nor formats another row.
        etWrapperText.getEditText().removeTextChangedListener(holder.phoneWatcher);

        String hint = item.getName();

        String hnt = item.getHint();

        // The hint falls back to the field name; a field named Phone with an empty hint shows
        // Phone.
        if (!TextUtils.isEmpty(hnt)) hint = hnt;

        // A read-only row shows only the stored value in the text wrapper. It returns before the
        // required and phoneMask flags are reset.
        if (!editable) {
            holder.itemView.setFocusable(false);
            holder.itemView.setEnabled(false);
            holder.itemView.setClickable(false);

            etWrapperText.setVisibility(View.VISIBLE);

            etWrapperText.setHintAndEnable(hint, false);

            etWrapperText.setText(item.getValue());

            return;
        }

        // With showPrevValue the text wrapper is prefilled from getPrevValue, and otherwise it is
        // cleared, whatever kind is shown afterwards.
        if (showPrevValue) {
            String prevValue = item.getPrevValue();
            etWrapperText.setText(prevValue);
        } else {
            etWrapperText.setText("");
        }

        holder.required = item.getIsRequired();
        holder.phoneMask = false;

        String mask1 = item.getMask();
        String regex = item.getRegex();

        // A PHONE mask takes precedence over the type, so a STRING field with mask PHONE goes to
        // the next branch.
        if (item.getType().equals("STRING") && !"PHONE".equals(mask1)) {
            etWrapperText.setVisibility(View.VISIBLE);
            etWrapperText.setHintAndEnable(hint, true);
            etWrapperText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);

        } else if ("PHONE".equals(mask1)) {

            holder.phoneMask = true;

            // With a previous value, the text wrapper is shown with that value and a new
            // PhoneMaskWatcher formats it. Without one, the plain number wrapper ets is shown and
            // no watcher is added.
            if (showPrevValue) {
                etWrapperText.setVisibility(View.VISIBLE);
                etWrapperText.setHintAndEnable(hint, true);
                etWrapperText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etWrapperText.setText(item.getPrevValue());

                holder.phoneWatcher = new PhoneMaskWatcher(null, etWrapperText.getEditText());
                etWrapperText.addTextWatcher(holder.phoneWatcher);

            } else {
                etWrapper.setVisibility(View.VISIBLE);
                etWrapper.setHintAndEnabled(hint, true);
                etWrapper.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

        } else if (item.getType().equals("NUMBER")) {
            etWrapperText.setVisibility(View.VISIBLE);
            etWrapperText.setHintAndEnable(hint, true);
            etWrapperText.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        } else if (item.getType().equals("DATE")) {
            llPeriod.setVisibility(View.VISIBLE);
            tilPeriod.setHint(hint);
            etDate.setText(null);
            ivClearDate.setOnClickListener(v -> {
                etDate.setText(null);
            });
            // Opens the date picker on press and consumes every touch, so the EditText's own touch
            // handling, such as showing the keyboard, does not run.
            etDate.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    UiHelpers.showDatePicker("To", etDate, Calendar.getInstance(), false);
                }
                return true;

            });

        } else if (item.getType().equals("BOOL")) {
            switcher.setVisibility(View.VISIBLE);
            switcher.setText(hint);
            // The switch always starts unchecked; no previous value is applied to BOOL fields.
            switcher.setChecked(false);

        } else if (item.getType().equals("BOOL")) {

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aggregator_dynamic_base, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        // Holders are recorded when created, not when bound, so each appears once however often it
        // is rebound.
        holders.add(holder);
        return holder;
    }

    public void setShowPrevValue(boolean showPrevValue) {
        this.showPrevValue = showPrevValue;
    }

    /**
     * Acts at once on every recorded holder, including the clear-date button, without rebinding.
     * The editable flag stays as it was.
     */
    public void setFieldsEnabled(boolean enabled) {
        for (ViewHolder holder : holders)
            ViewUtils.setViewsEnabled(enabled,holder.switcher,holder.actvField,holder.et,holder.etDate,holder.ivClearDate);
    }

    /**
     * Only stores the flag; rows already bound keep their state until they are bound again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
