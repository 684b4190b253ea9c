/*
 * Shows cashless and cross currency rates in two lists inside a pull-to-refresh scroll view.
 * onCreateView binds the views, sets the titles from the pre-localization and starts a load. Each
 * load's callback runs onRatesChanged, which reads the rates held by RatesHolder and passes them
 * to processRates. processRates splits the entries into the two item lists and the set of offered
 * codes, then wires the settings button and refreshes the adapters.
 */
package view.fragment;

import adapter.RvCrossRatesAdapter;
import adapter.RvRatesAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network2.AppPrefs;
import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;

import butterknife.BindView;
import butterknife.Unbinder;

import data_managers.RatesHolder;

import infinit.vtb.R;

import interfaces.RatesListener;
import interfaces.ScreenView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import models.RateItem;
import models.retrofit_models.localization.pre_localization.PreLocalize;
import models.retrofit_models.rates.RatesAll;

import view.fragment.dialog.RatesSettingsFragment;

public class RatesFragment extends Fragment implements RatesListener {

    /**
     * Every list passed to processRates is also appended here, while the lists on screen are built
     * from the latest result only.
     */
    List<RatesAll> rates = new ArrayList<>();
    /**
     * Null until the first processRates, which replaces it with a fresh set each time. The
     * settings button is wired only after that happens.
     */
    Set<String> currencyCodes;
    Unbinder unbinder;
    private List<RateItem> rateItems = new ArrayList<>();
    private List<RateItem> crossRateItems = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_settingsForRateFragment)
    ImageView img_settingsForRateFragment;
    @BindView(R.id.tv_cross_title)
    TextView tvCrossTitle;
    @BindView(R.id.rv_rate)
    RecyclerView rv_rate;
    @BindView(R.id.rv_cross_rate)
    RecyclerView rv_cross_rate;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    private void updateAdapters() {
        // rv_rate is null once the bindings are released, so a late call does nothing.
        if (rv_rate == null) return;
        // The first call creates both adapters, and later calls pass the refilled lists to the
        // existing ones.
        if (rv_rate.getAdapter() == null) {
            RvRatesAdapter rvRatesAdapter = new RvRatesAdapter(rateItems);
            RvCrossRatesAdapter crossRatesAdapter = new RvCrossRatesAdapter(crossRateItems);

            rv_rate.setAdapter(rvRatesAdapter);
            rv_cross_rate.setAdapter(crossRatesAdapter);
        } else {
            ((RvRatesAdapter) rv_rate.getAdapter()).setRates(rateItems);
            ((RvCrossRatesAdapter) rv_cross_rate.getAdapter()).updateRates(crossRateItems);
        }
        if (swipeContainer != null) swipeContainer.setRefreshing(false);
    }

    private void loadRates() {
        // The callback ignores its result and reads the rates again from RatesHolder through
        // onRatesChanged.
        RetrofitCalls.loadRates(result -> onRatesChanged());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rates, container, false);
        // Builds the binding directly instead of through ButterKnife.bind, so the views are ready
        // from the next line.
        unbinder = new RatesFragment_ViewBinding(this, view);

        ScreenView screenView = (ScreenView) getActivity();

        PreLocalize preLocalize = LocalizationSelector.getPreLocalization();

        tv_title.setText(preLocalize.getMobileCashlessCurrencies());
        tvCrossTitle.setText(preLocalize.getCrossCurrencies());

        swipeContainer.setOnRefreshListener(() -> loadRates());

        nsv.smoothScrollTo(0, 0);
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        LinearLayoutManager rvRateManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_rate.setLayoutManager(rvRateManager);
        // Both lists scroll with the enclosing NestedScrollView instead of scrolling on their own.
        rv_rate.setNestedScrollingEnabled(false);

        LinearLayoutManager rvCrossRateManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_cross_rate.setLayoutManager(rvCrossRateManager);
        rv_cross_rate.setNestedScrollingEnabled(false);

        loadRates();
        return view;
    }

    private void processRates(List<RatesAll> listRates) {
        rateItems.clear();
        crossRateItems.clear();
        currencyCodes = new HashSet<>();
        for (int i = 0; i < listRates.size(); i++) {
            String code = listRates.get(i).getBaseCurrencyIsoCode();
            RatesAll ratesAll = listRates.get(i);
            // An entry counts as a cashless rate only if its base code is present, is not KZT, and
            // its type value is CASHLESS. For example, a USD CASHLESS entry is kept and a KZT one
            // is skipped.
            if (code != null && !code.equals("KZT") && ratesAll.getType().getValue().equals("CASHLESS")) {
                // The settings dialog offers these codes and keeps each one's choice in AppPrefs.
                currencyCodes.add(code);
                // A code with no stored choice is shown. A code stored as false is skipped, but
                // only after it has already been added to currencyCodes.
                if (AppPrefs.contains(code) && !AppPrefs.getBoolean(code)) continue;
                RateItem rateItem = new RateItem(code);
                rateItem.setNonCashBuy(ratesAll.getCoursePurchase());
                rateItem.setNonCashSell(ratesAll.getCourseSale());

                rateItems.add(rateItem);
            }
            // Checked separately from the cashless test, so cross entries bypass the KZT and
            // preference filters. Each cross item pairs the currency code with the base code.
            if (ratesAll.getType().getValue().equals("CROSS")) {
                RateItem rateItem = new RateItem(listRates.get(i).getCurrencyIsoCode(), listRates.get(i).getBaseCurrencyIsoCode());
                rateItem.setCrossSell(ratesAll.getCourseSale());
                rateItem.setCrossBuy(ratesAll.getCoursePurchase());
                crossRateItems.add(rateItem);
            }
        }

        setupSettingsButton();
        updateAdapters();
        nsv.scrollTo(0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setupSettingsButton() {
        if (img_settingsForRateFragment != null) {
            img_settingsForRateFragment.setOnClickListener(v -> {
                RatesSettingsFragment fragment = new RatesSettingsFragment();
                fragment.setCurrencyCodes(currencyCodes);
                fragment.setRatesListener(this);
                fragment.show(getActivity().getSupportFragmentManager(), "request33");
            });
        }
    }

    @Override
    public void onRatesChanged() {
        // Ignores results that arrive after the fragment is detached or its views are released.
        if (getActivity() == null || rv_rate == null) return;
        List<RatesAll> result = RatesHolder.getInstance().getRates();
        if (result != null) {
            rates.addAll(result);
            processRates(result);
        }
    }
}
