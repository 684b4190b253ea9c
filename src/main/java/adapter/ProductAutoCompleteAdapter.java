/*
 * Feeds an autocomplete dropdown with products. Each source item is converted once, in the
 * constructor, to a ProductItem that supplies the number, alias, currency and balance shown in a
 * row. The original items are kept alongside so that getItem hands back the caller's type T, and
 * the two lists share indices. The filter reports the whole converted list for every query.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import infinit.vtb.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.ProductItem;

import app.network2.CurrencyUtils;

public class ProductAutoCompleteAdapter<T extends ProductItem.ProductItemConverter> extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * Caller's list, kept for getItem; index i here matches index i in products.
     */
    private List<T> items;
    /**
     * Built once at construction, so items added to the caller's list later do not appear in the
     * rows.
     */
    private List<ProductItem> products;

    private boolean showNames;


    public ProductAutoCompleteAdapter(Context context, List<T> products) {
        this.context = context;
        this.items = products;
        this.products = new ArrayList<>(products.size());
        for (T item : products)
            this.products.add(item.convert());

        // While this is false, getView hides the name view in every row.
        showNames = false;

    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Filter getFilter() {
        // Always returns the full list; no actual filtering is applied
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = products;
                // The count is the full list size whatever the constraint, including null or empty
                // input.
                results.count = products.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {}
        };
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.autocomplete_layout, parent, false);

        ProductItem item = products.get(position);
        TextView number = convertView.findViewById(R.id.tvAmount);
        number.setText(item.getNumber());
        TextView name = convertView.findViewById(R.id.tvName);
        if (showNames) {
            name.setText(item.getAlias());
        }
        else name.setVisibility(View.GONE);

        // The balance line is the item's balance, a space, then the symbol looked up from the
        // item's currency code.
        String currency = CurrencyUtils.getCurrencySymbol(item.getCurrency());
        TextView balance = convertView.findViewById(R.id.tvBalance);
        balance.setText(
                MessageFormat.format("{0} {1}", item.getBalance(), currency)
        );


        return convertView;
    }
}
