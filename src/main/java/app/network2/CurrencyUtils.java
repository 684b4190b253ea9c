/*
 * Maps currency codes to display symbols and drawable icons, and fills a currency spinner.
 * populateCurrencySpinner turns each code into a symbol, sets the adapter and a first selection,
 * and returns a symbol-to-code map so the caller can turn the chosen item back into a code.
 */
package app.network2;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.util.CurrencySymbols;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CurrencyUtils {

    /**
     * Items follow the iteration order of the given set, copied into a list so positions match
     * spinner indices. Example: a set iterating as USD, KZT gives items "$", "T", the map
     * {"$"→USD, "T"→KZT} and selection 1.
     */
    public static Map<String, String> populateCurrencySpinner(Context activity, Spinner spinner, Set<String> currencies) {

        List<String> items = new ArrayList<>();
        List<String> list = new ArrayList<>();
        list.addAll(currencies);

        Map<String, String> filling = new HashMap<>();
        int selection = -1; // no selection

        for (int i = 0; i < list.size(); i++) {

            String currency = list.get(i);

            // Codes outside these six cases go into the spinner unchanged and get no map entry, so
            // looking them up in the returned map gives null.
            switch (currency) {
                case "USD":
                    currency = "$";
                    filling.put(currency, "USD");
                    break;
                case "EUR":
                    currency = "€";
                    filling.put(currency, "EUR");
                    break;
                case "KZT":
                    currency = "T";
                    filling.put(currency, "KZT");
                    // Only the first KZT position is kept as the preselected item.
                    if (selection == -1) {
                        selection = i;
                    }
                    break;
                case "RUB":
                    currency = CurrencySymbols.currencySymbol;
                    filling.put(currency, "RUB");
                    break;
                case "CNY":
                    currency = "¥";
                    filling.put(currency, "CNY");
                    break;
                case "GBP":
                    currency = "£";
                    filling.put(currency, "GBP");
                    break;
            }

            items.add(currency);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                activity,
                R.layout.item_spinner_currency, items);

        spinner.setAdapter(adapter);

        // With an empty set no selection is made; otherwise the KZT position wins, and without it
        // the first item is selected.
        if (items.size() > 0) {

            if (selection != -1) {
                spinner.setSelection(selection);
            } else {
                spinner.setSelection(0);
            }
        }

        return filling;
    }

    /**
     * Any code not matched, KZT included, gets the KZ icon; a null code throws
     * NullPointerException from equals.
     */
    public static int getCurrencyIcon(String currencyCode) {
        if (currencyCode.equals("GBP")) {
            return R.drawable.currency_icon_gb;
        } else if (currencyCode.equals("RUB")) {
            return R.drawable.currency_icon_ru;
        } else if (currencyCode.equals("USD")) {
            return R.drawable.currency_icon_usa;
        } else if (currencyCode.equals("EUR")) {
            return R.drawable.currency_icon_eu;
        } else if (currencyCode.equals("CNY")) {
            return R.drawable.currency_icon_cn;
        } else if (currencyCode.equals("AUD")) {
            return R.drawable.currency_icon_au;
        } else
            return R.drawable.currency_icon_kz;
    }

    /**
     * The first "T" is always replaced by one of the branches; any code other than USD, EUR, RUB,
     * CNY or KZT, for example "AUD", gives "£".
     */
    public static String getCurrencySymbol(String code) {

        String currency = "T";

        if (code.equals("USD")) {
            currency = "$";
        } else if (code.equals("EUR")) {
            currency = "€";
        } else if (code.equals("RUB")) {
            currency = CurrencySymbols.currencySymbol;
        }
        else if (code.equals("CNY")) {
            currency = "¥";
        }
        else if (code.equals("KZT")) {
            currency = "T";
        }
        else {
            currency = "£";
        }

        return currency;
    }

}
