/*
 * Shows the mobile payment screen as three tabs: a category page, a history page and a
 * scheduled-payments page. The three page fragments are created with the instance, and onCreate
 * adds them to tabFragments in display order, giving the category page this fragment's arguments.
 * setupPayments runs after the views are bound. It takes the title and the tab labels from the
 * localization data, attaches the pager adapter, links tabs and pages both ways, and hides the
 * progress indicator.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import data_managers.LocalizationData;

import global.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;

import view.fragment.documents.tab_documents.AggregatorHistoryFragment;
import view.fragment.documents.tab_documents.AggregatorHistoryFragment2;
import view.fragment.documents.tab_documents.AggregatorSearchHistoryFragment;
import view.fragment.documents.tab_documents.ScheduledPaymentsFragment;
import view.fragment.documents.tab_documents.TabAggregatorCategoryFragment;

import app.network2.ViewUtils;

public class MobilePaymentFragment extends Fragment {

    public TabPagerAdapter pagerAdapter;
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView titleView;
    /**
     * This holds the position of the most recently selected tab, written by the tab listener.
     */
    int selectedTab;
    private TabAggregatorCategoryFragment categoryTab = new TabAggregatorCategoryFragment();
    private AggregatorHistoryFragment historyTab = new AggregatorSearchHistoryFragment();
    private ScheduledPaymentsFragment regularTab = new AggregatorHistoryFragment2();
    private List<Fragment> tabFragments;

    public MobilePaymentFragment() {
        // The capacity of 3 matches the three pages that onCreate adds.
        this.tabFragments = new ArrayList<>(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabFragments.add(categoryTab);
        // The category page receives this fragment's own arguments Bundle.
        categoryTab.setArguments(this.getArguments());
        tabFragments.add(historyTab);
        tabFragments.add(regularTab);
    }

    private void setupTabs() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Needs the localization loaded, the views bound, and onCreate already run so all three pages are in
     * tabFragments.
     */
    public void setupPayments() {
        // The localization must already be loaded, because its getters are called directly on the
        // result.
        LocalizationFromServer localizationFromServer = LocalizationData.getInstance().getLocalization();
        titleView.setText(localizationFromServer.getMobilePaymentOfService());
        // The three tabs are added in the same order as tabFragments, so tab position n shows page
        // n.
        tabLayout.addTab(ViewUtils.createCustomTab(tabLayout, localizationFromServer.getMobilePay()));
        tabLayout.addTab(ViewUtils.createCustomTab(tabLayout, localizationFromServer.getMobileHistory()));
        tabLayout.addTab(ViewUtils.createCustomTab(tabLayout, localizationFromServer.getMobileRegular()));
        // GRAVITY_FILL spreads the three tabs across the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments);
        // A limit of 3 covers all three pages, so none of them is destroyed when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is stored before the pager moves, so selectedTab already holds the
                // new page when setCurrentItem runs.
                selectedTab = tab.getPosition();
                viewPager.setCurrentItem(selectedTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        setupTabs();
        // Progress is hidden only after the tabs and the adapter are in place.
        AppContextHolder.getInstance().getCallback().hideProgress();
    }

}
