/*
 * Shows a dialog listing the currency codes passed to setCurrencyCodes, each with a checkbox whose
 * state is kept in AppPrefs under the code itself. A code with no stored preference is shown
 * checked and saved as true the first time the dialog opens. Saving writes the adapter's checked
 * states back to AppPrefs, tells the rates listener, and closes the dialog.
 */
package view.fragment.dialog;

import adapter.CurrencySelectorAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import global.GlobalApplication;

import infinit.vtb.R;

import interfaces.RatesListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import models.CurrencyItem;

import app.network2.AppPrefs;
import app.network2.DebugLogger;

public class RatesSettingsFragment extends androidx.fragment.app.DialogFragment {

	public RatesListener ratesListener;
	/**
	 * Must be set before the view is created; if it is null, the inflated layout is returned with
	 * no list and no button handlers.
	 */
	Set<String> currencyCodes;

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View convertView = inflater.inflate(R.layout.fragment_rates_settings, container, false);
		Window window = getDialog().getWindow();
		if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
		}

		ArrayList<CurrencyItem> currencyItems = new ArrayList<>();

		if (currencyCodes == null) {
			DebugLogger.log(" TabMapFragment", "initializeMarkersWithInfo null object departmentFilteredItems");
			return convertView;
		}

		for (String currency : currencyCodes) {

			if (AppPrefs.contains(currency)) {
				currencyItems.add(new CurrencyItem(currency, AppPrefs.getBoolean(currency)));
			} else {
				currencyItems.add(new CurrencyItem(currency, true));
				AppPrefs.putBoolean(currency, true);
			}
		}

		// Indexed like currencyItems, so position i in the save handler maps back to
		// currencyItems.get(i).
		boolean[] isChecked = new boolean[currencyItems.size()];

		for (int i = 0; i < currencyItems.size(); i++) {
			isChecked[i] = currencyItems.get(i).isChecked();
		}

		ListView lv = convertView.findViewById(R.id.lv_rates);
		CurrencySelectorAdapter adapter = new CurrencySelectorAdapter(currencyItems, isChecked, GlobalApplication.getInstance());
		lv.setAdapter(adapter);

		TextView close = convertView.findViewById(R.id.btn_close);
		close.setOnClickListener(v -> {
			dismiss();
		});

		TextView buttonSet = convertView.findViewById(R.id.btn_save);
		buttonSet.setOnClickListener(v -> {
			boolean[] bol = adapter.getCheckedStates();
			for (int i = 0; i < adapter.getCount(); i++) {

				AppPrefs.putBoolean(currencyItems.get(i).getName(), bol[i]);
			}
			adapter.getItem(0);
			// ratesListener must have been set through setRatesListener before the user saves.
			ratesListener.onRatesChanged();
			dismiss();
		});

		return convertView;
	}

	public void setCurrencyCodes(final Set<String> currencyCodes) {
		this.currencyCodes = currencyCodes;
	}

	public void setRatesListener(final RatesListener ratesListener) {this.ratesListener = ratesListener;}
}
