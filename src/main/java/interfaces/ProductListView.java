/*
 * Declares what a product list screen asks of its presenter. bindViews hands over the screen's
 * widgets, and requestWithCallback loads the products and reports through a DepositsDoneListener.
 * loadItems shows the rows with a ProductSelectionListener for reordering. The title, balance,
 * filter and totals methods update the header.
 */
package interfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.List;
import java.util.Map;
import models.retrofit_models.___global.ProductRowUniversal;

/**
 * The presenter of a product list screen.
 */
public interface ProductListView<T> {
    List<? extends ProductRowUniversal> getItems();

    boolean hasTotals();

    /**
     * getButtonBackground and applyFilterState both take the octane flag, so the button's look and
     * the filter state follow one value.
     */
    Drawable getButtonBackground(boolean octane);

    void loadItems(Context context, List<? extends ProductRowUniversal> items, ProductSelectionListener selectionListener, boolean shouldShowAmounts);

    void requestWithCallback(ScreenView screenView, DepositsDoneListener depositsDoneListener);

    void bindViews(RecyclerView recyclerView, Spinner spinner, View buttonToggle, TextView tvBalance, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout root, ImageView ivFilter, NestedScrollView nestedScrollView);

    void setSubtitle();

    void setTitle();

    void applyFilterState(View buttonToggle, boolean octane);

    void setBalance(String currency);

    Map<String, String> buildCurrencyAdapter();

    void sortItems(List<? extends ProductRowUniversal> items);

    void hideTotals();
}
