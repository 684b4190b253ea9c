/*
 * Shows a list of one kind of product, with all loading, sorting, totals and filtering delegated
 * to a ProductListPresenter built from cardType. setCardType must be called before the view is
 * created, because onCreateView builds the presenter from it, hands it the bound views and wires
 * pull-to-refresh, the closed-products toggle and the currency spinner. Each refresh copies the
 * presenter's items into the local products list and asks the presenter to load them with this
 * fragment as callback. The presenter reports back through onDone, which stops the refresh spinner
 * and refills the list, and through onOrderChanged, which re-sorts the same list.
 */
package view.fragment.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;

import data_managers.LocalizationData;

import global.ProductListPresenter;

import infinit.vtb.R;

import interfaces.ClearableView;
import interfaces.DepositsDoneListener;
import interfaces.ProductListView;
import interfaces.ProductSelectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.ProductRowUniversal;

public class ProductUniversalFragment<T> extends Fragment implements DepositsDoneListener, ClearableView, ProductSelectionListener {
    /**
     * Reset from presenter.hasTotals on every refresh and flipped by the toggle button.
     */
    boolean showClosed;

    @BindView(R.id.rv_products)
    RecyclerView rvProducts;

    @BindView(R.id.rippleCreateProduct)
    MaterialRippleLayout rippleCreateProduct;

    @BindView(R.id.tvCreateProduct)
    TextView tvCreateProduct;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.header)
    RelativeLayout header;

    @BindView(R.id.spCurrency)
    Spinner spCurrency;

    @BindView(R.id.imgSpinnerArrow)
    ImageView img_spinner_arrow;

    @BindView(R.id.imgShowClosed)
    ImageView imgShowClosed;

    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;

    @BindView(R.id.nsv)
    NestedScrollView nsv;

    @BindView(R.id.cvCreateProduct)
    CardView cvCreateProduct;

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    /**
     * A new presenter is built on every onCreateView, so it never outlives one view.
     */
    ProductListView<? extends ProductRowUniversal> presenter;

    private String cardType;
    Unbinder unbinder;

    /**
     * Maps each spinner label to the currency key passed to setBalance; loadCurrencies replaces
     * the whole map.
     */
    private Map<String, String> currencyMap = new HashMap<>();
    /**
     * This list object is kept for the fragment's life and refilled in place, so loadItems and
     * sortItems always receive the same instance.
     */
    private List<ProductRowUniversal> products = new ArrayList<>();

    private void refreshProducts() {
        products.clear();
        products.addAll(presenter.getItems());

        // A filter state chosen with the toggle is overwritten here by the presenter's value on
        // each refresh.
        showClosed = presenter.hasTotals();
        imgShowClosed.setBackground(presenter.getButtonBackground(showClosed));

        presenter.loadItems(getActivity(), products, this, showClosed);
    }

    private void reloadProducts() {
        // Runs on pull-to-refresh; the result arrives in onDone, which also stops the spinner.
        presenter.requestWithCallback(null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_product_vis_invis_universal, container, false);
        unbinder = ButterKnife.bind(this, itemView);

        // "CARD" and "CREDIT" hide the create card, "DEPOSIT" shows it, and any other or null type
        // leaves the layout default.
        if (cardType != null && (cardType.equals("CARD") || cardType.equals("CREDIT"))) {
            cvCreateProduct.setVisibility(View.GONE);
        }

        if (cardType != null && cardType.equals("DEPOSIT")) {
            cvCreateProduct.setVisibility(View.VISIBLE);
        }

        // Must follow binding, because bindViews receives the bound views.
        presenter = new ProductListPresenter<>(cardType, getActivity());
        presenter.bindViews(rvProducts,spCurrency,rippleCreateProduct,tvCreateProduct,swipeContainer,header,imgShowClosed,nsv);
        presenter.setSubtitle();
        presenter.setTitle();

        // The assignment flips showClosed first, so applyFilterState gets the new value: false
        // becomes true on the first click.
        imgShowClosed.setOnClickListener((v)-> presenter.applyFilterState(v,showClosed = !showClosed));

        updateFabVisibility();

        swipeContainer.setOnRefreshListener(this::reloadProducts);
        // Builds currencyMap before the spinner listener below is attached, so selection callbacks
        // can look labels up.
        loadCurrencies();

        img_spinner_arrow.setOnClickListener(v -> spCurrency.performClick());
        ll_currency.setOnClickListener(v -> spCurrency.performClick());

        spCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A label missing from currencyMap yields a null key, which is passed on to
                // setBalance unchanged.
                String currencyKey = currencyMap.get(spCurrency.getSelectedItem().toString());
                // заполняем общим количеством
                presenter.setBalance(currencyKey);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        tvTotalAmount.setText(LocalizationData.getInstance().getLocalization().getMobileTotalBalance());

        // Fills the list once as the view is created; later fills come from onDone.
        refreshProducts();

        return itemView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void loadCurrencies() {
        // With no activity the previous map is kept, which is empty at first.
        if (getActivity() == null) return;
        currencyMap = presenter.buildCurrencyAdapter();
    }

    @Override
    public void onDone(boolean refreshOnly) {
        // onDone can arrive after the view is destroyed; unbind nulls rvProducts, so the check
        // skips the update then.
        if (getActivity() != null && rvProducts != null) {
            if (swipeContainer != null) {
                swipeContainer.setRefreshing(false);
            }
            refreshProducts();
        }
    }

    @Override
    public void onOrderChanged() {
        if (getActivity() != null && rvProducts != null)
            presenter.sortItems(products);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scrolls the nested scroll view back to the top after the view is created.
        nsv.scrollTo(0,0);
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public void updateFabVisibility() {
        // Although named for a floating button, this only calls presenter.hideTotals when a view
        // and an activity exist.
        if (getActivity() != null && rvProducts != null)
            presenter.hideTotals();
    }

}
