/*
 * Binds and clears the seven view fields of a rates row holder. The constructor looks up each id
 * as a required view and stores the holder as target. unbind nulls the target and every field, and
 * throws if it is called again.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvRatesAdapter$RatesListViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and null after unbind.
     */
    private RvRatesAdapter.RatesListViewHolder target;

    public RvRatesAdapter$RatesListViewHolder_ViewBinding(RvRatesAdapter.RatesListViewHolder ratesListViewHolder, View view) {
        this.target = ratesListViewHolder;
        ratesListViewHolder.tv_ratesName = Utils.findRequiredViewAsType(view, R.id.tv_ratesName, "field 'tv_ratesName'", TextView.class);
        ratesListViewHolder.tv_nonCashBuy = Utils.findRequiredViewAsType(view, R.id.tv_nonCashBuy, "field 'tv_nonCashBuy'", TextView.class);
        ratesListViewHolder.tv_nonCashSell = Utils.findRequiredViewAsType(view, R.id.tv_nonCashSell, "field 'tv_nonCashSell'", TextView.class);
        // Looked up without a type check because the field is declared as a plain View.
        ratesListViewHolder.tableHeader = Utils.findRequiredView(view, R.id.tableHeader, "field 'tableHeader'");
        ratesListViewHolder.tvTodayCurrencies = Utils.findRequiredViewAsType(view, R.id.tvTodayCurrencies, "field 'tvTodayCurrencies'", TextView.class);
        ratesListViewHolder.tvPurchase = Utils.findRequiredViewAsType(view, R.id.tvPurchase, "field 'tvPurchase'", TextView.class);
        ratesListViewHolder.tvSale = Utils.findRequiredViewAsType(view, R.id.tvSale, "field 'tvSale'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRatesAdapter.RatesListViewHolder ratesListViewHolder = this.target;
        if (ratesListViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        ratesListViewHolder.tv_ratesName = null;
        ratesListViewHolder.tv_nonCashBuy = null;
        ratesListViewHolder.tv_nonCashSell = null;
        ratesListViewHolder.tableHeader = null;
        ratesListViewHolder.tvTodayCurrencies = null;
        ratesListViewHolder.tvPurchase = null;
        ratesListViewHolder.tvSale = null;
    }
}
