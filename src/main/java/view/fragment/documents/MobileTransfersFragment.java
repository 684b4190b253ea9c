/*
 * Hosts a three-page document screen: a work-documents tab, a history list and a standing-order
 * list, shown in a ViewPager kept in step with a TabLayout. The view fields are assigned from
 * outside this class, for example by DocumentUniversalFragment, before setupTabs builds the tabs.
 * A filter button appears only on the second tab. Clicking it, or a child's onFilterChanged
 * callback, flips filterChecked, and updateFilterState pushes that flag and the matching icon to
 * the second tab.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.payments.workdocuments.WorkDocumentsFragment;

import com.google.android.material.tabs.TabLayout;

import data_managers.LocalizationData;

import app.network2.UiHelpers;
import app.network2.ViewUtils;

import infinit.vtb.R;

import interfaces.FilterChangeListener;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;

import view.fragment.documents.tab_documents.DocumentWorkAllFragment;

public class MobileTransfersFragment extends Fragment implements FilterChangeListener, DocumentFilterListener {

    TabLayout tabLayout;

    ViewPager vPager;

    TextView titleView;

    ImageView filterButton;

    private WorkDocumentsFragment firstTab = new WorkDocumentsFragment();
    private DocumentWorkAllFragment secondTab = new DocumentWorkAllFragment();
    private StandingOrdersListFragment thirdTab = new StandingOrderListFragment();
    /**
     * Order here fixes the pager positions: index 0 is the first tab, 1 the second, 2 the third,
     * matching the tab order in setupTabs.
     */
    private List<Fragment> tabFragments = new ArrayList<>(3);
    public TabPagerAdapter pagerAdapter;
    int selectedTabIndex;

    private boolean filterChecked;

    @Override
    public void onFilterChanged() {
        toggleFilter();
    }

    private void toggleFilter() {
        // On tabs other than index 1 the flag still flips, but updateFilterState applies it only
        // while index 1 is selected.
        filterChecked = !filterChecked;
        updateFilterState(selectedTabIndex);
    }

    private void updateFilterIcon(boolean checked) {
        filterButton.setImageDrawable(checked ? ContextCompat.getDrawable(getActivity(), R.drawable.filter_checked) :
                ContextCompat.getDrawable(getActivity(), R.drawable.filter_big));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second and third tabs report filter changes back here, and the first tab receives
        // this fragment as its toolbar callback.
        secondTab.setFilterListener(this);
        firstTab.setToolbarCallback(this);
        thirdTab.setFilterListener(this);
        tabFragments.add(firstTab);
        tabFragments.add(secondTab);
        tabFragments.add(thirdTab);
    }

    @Override
    public void onFilterSelected(String title) {
        titleView.setText(title);
    }

    public void setupTabs(){
        LocalizationFromServer loc = LocalizationData.getInstance().getLocalization();
        titleView.setText(loc.getMobileTransfers());

        tabLayout.addTab(ViewUtils.createCustomTab(tabLayout, loc.getMobileCommonTransfer()));

        tabLayout.addTab(ViewUtils.createCustomTab(tabLayout, loc.getMobileHistory()));

        tabLayout.addTab(ViewUtils.createCustomTab(tabLayout, loc.getMobileRegular()));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments);
        // With three pages, a limit of 3 keeps every page alive once created.
        vPager.setOffscreenPageLimit(3);
        vPager.setAdapter(pagerAdapter);
        // Pager swipes select the matching tab here, and the tab listener below moves the pager,
        // so the two stay in sync both ways.
        vPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
                vPager.setCurrentItem(selectedTabIndex);
                updateFilterState(selectedTabIndex);
                // Selecting the second tab reloads its documents, starting from 0.
                if (selectedTabIndex == 1)
                    secondTab.refreshDocuments(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        filterButton.setOnClickListener(view -> {
            toggleFilter();
        });

        // Hidden at start because the first tab is selected initially; only selecting index 1
        // shows it.
        filterButton.setVisibility(View.GONE);

    }

    void updateFilterState(int tabIndex) {
        filterButton.setVisibility(tabIndex == 1 ? View.VISIBLE : View.GONE);

        if (tabIndex == 1) {
            secondTab.setFilterVisible(filterChecked);
            // The checked icon also shows when the second tab is already in filter mode, even if
            // filterChecked is false.
            updateFilterIcon(filterChecked || secondTab.isFilterMode());
        }
        UiHelpers.hideKeyboard(filterButton);
    }

}
