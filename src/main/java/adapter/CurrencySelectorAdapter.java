/*
 * Shows a list of currencies, each row holding a name and a checkbox, and keeps the tick of every
 * row in a boolean array indexed by list position. The array comes from the caller and is written
 * in place by the checkbox listeners, so the caller can read the user's choices back through
 * getCheckedStates at any time. Rows are recycled through a view holder kept in the row's tag, and
 * each row slides in from a direction chosen by comparing its position with the one bound before
 * it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import infinit.vtb.R;

import java.util.ArrayList;

import models.CurrencyItem;

public class CurrencySelectorAdapter extends ArrayAdapter<CurrencyItem> {
    /**
     * Position of the row bound last; it starts at -1 so that the first row, at position 0, counts
     * as moving down the list.
     */
    private int lastPosition = -1;
    /**
     * Must hold at least as many entries as the currency list, because getView reads and writes it
     * by position.
     */
    private boolean[] checkedStates;
    private ArrayList<CurrencyItem> currencies;
    private Context context;

    public CurrencySelectorAdapter(ArrayList<CurrencyItem> currencies, boolean[] checkedStates, Context context) {
        super(context, R.layout.item_rates_settings, currencies);
        this.currencies = currencies;
        this.context = context;
        this.checkedStates = checkedStates;
    }

    public boolean[] getCheckedStates() {
        return checkedStates;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View result;
        CurrencyViewHolder holder;
        CurrencyItem currency = getItem(position);

        if (convertView == null) {
            holder = new CurrencyViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_rates_settings, parent, false);
            holder.checkBox = convertView.findViewById(R.id.cb_checked);

            result = convertView;
            convertView.setTag(holder);
        } else {
            holder = (CurrencyViewHolder) convertView.getTag();
            result = convertView;
        }

        // Animate upwards when scrolling down, downwards when scrolling up
        Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        result.startAnimation(animation);
        // Example: binding position 5 right after 4 loads up_from_bottom, while binding 3 right
        // after 4 loads down_from_top.
        lastPosition = position;

        holder.currencyName = (TextView) convertView.findViewById(R.id.tvCurrency);
        holder.currencyName.setText(currency.getName());
        holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_checked);
        // setChecked does not fire a click listener, so restoring a recycled row's tick never
        // writes back into the array.
        holder.checkBox.setChecked(checkedStates[position]);
        // Replaces the listener left by the row's previous position, so a click writes into the
        // slot for the position this row shows now.
        holder.checkBox.setOnClickListener(view -> {
            checkedStates[position] = ((CheckBox) view).isChecked();
        });

        return convertView;
    }

    private static class CurrencyViewHolder {
        TextView currencyName;
        CheckBox checkBox;

    }
}
