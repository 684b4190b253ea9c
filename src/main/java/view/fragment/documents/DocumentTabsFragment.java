/*
 * Hosts a two-page tab screen: the first page receives dictionary data loaded here, and the second
 * page owns a filter panel. setupTabs must run after onCreate has filled tabFragments and after a
 * subclass has assigned the view fields. It adds localized tabs, syncs pager and tabs both ways,
 * and starts the dictionary load. One filterExpanded flag is flipped both by the filter icon and
 * by the second page through onFilterChanged, and updateFilterPanel applies it only while the
 * second tab is selected.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import data_managers.LocalizationData;
import data_managers.PaymentOrderHolder;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.FilterChangeListener;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import view.fragment.documents.tab_documents.DemandCreatorFragment;
import view.fragment.documents.tab_documents.CategorySearchFragment;
import view.fragment.documents.tab_documents.DemandsListFragment;
import view.fragment.documents.tab_documents.DemandDocumentsFragment;

public class DocumentTabsFragment extends Fragment implements FilterChangeListener  {

    /**
     * Package-private view fields are assigned from outside this class before setupTabs; the
     * methods here dereference them without null checks.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView titleView;
    ImageView filterIcon;

    /**
     * Shared toggle state for the second page's filter panel; it is flipped even while the first
     * tab is selected, and is only pushed to historyTab on tab 1.
     */
    private boolean filterExpanded;

    private List<Fragment> tabFragments;
    public TabPagerAdapter tabAdapter;

    /**
     * Stays 0 until a tab selection event arrives, so icon clicks before any tab change are
     * handled as tab 0.
     */
    private int selectedTabIndex;

    private CategorySearchFragment documentsTab;
    private DemandDocumentsFragment historyTab;

    /**
     * Tab fragments are created here. onCreate adds them to the list in tab order.
     */
    public DocumentTabsFragment() {
        this.documentsTab = new DemandCreatorFragment();
        this.historyTab = new DemandsListFragment();
        this.tabFragments = new ArrayList<>(2);
    }

    /**
     * The first callback hands the loaded categories to the first page, builds its view and hides
     * the progress shown here; the second callback only stores states in PaymentOrderHolder.
     */
    private void loadTabData() {
        AppContextHolder.getInstance().getCallback().showLoading();

        RetrofitCalls.loadDemandDictionaries(categoryData -> {
            documentsTab.setCategoryData(categoryData);
            documentsTab.setupView();
            AppContextHolder.getInstance().getCallback().hideProgress();
        }, states -> PaymentOrderHolder.getInstance().setStates(states));
    }

    private void onFilterIconClicked() {
        filterExpanded = !filterExpanded;
        // Re-applies the flipped flag for whichever tab is current; on tab 0 this only hides the
        // icon.
        updateFilterPanel(selectedTabIndex);
    }

    /**
     * Indices other than 0 and 1 change nothing but still hide the keyboard.
     */
    private void updateFilterPanel(int tabIndex) {
        if (tabIndex == 0) {
            filterIcon.setVisibility(View.GONE);
        } else if (tabIndex == 1) {
            filterIcon.setVisibility(View.VISIBLE);
            historyTab.setFilterPanelVisible(filterExpanded);
            // The icon shows as checked when the panel is open or the page itself reports a
            // visible filter, e.g. filterExpanded false but isFilterVisible true still gives
            // filter_checked.
            boolean isFilterVisible = filterExpanded || historyTab.isFilterVisible();
            updateFilterIcon(isFilterVisible);
        }
        UiHelpers.hideKeyboard(filterIcon);
    }

    private void updateFilterIcon(boolean isFilterVisible) {
        ImageView imageView = this.filterIcon;
        // The host activity is used as the drawable context, so this needs the fragment to be
        // attached.
        androidx.fragment.app.FragmentActivity requireContext = getActivity();
        Drawable filterDrawable = isFilterVisible
                ? ContextCompat.getDrawable(requireContext, R.drawable.filter_checked)
                : ContextCompat.getDrawable(requireContext, R.drawable.filter_big);
        imageView.setImageDrawable(filterDrawable);
    }

   
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the second page's onFilterChanged toggle the same flag as the icon; must precede
        // setupTabs, which relies on the list order built here.
        historyTab.setFilterListener(this);
        tabFragments.add(documentsTab);
        tabFragments.add(historyTab);
    }

    public void setupTabs() {
        LocalizationFromServer loc = LocalizationData.getInstance().getLocalization();
        titleView.setText(loc.getMobApplication());

        TabLayout.Tab tabCreate = tabLayout.newTab();
        tabCreate.setText(loc.getMobCreate());
        tabLayout.addTab(tabCreate);

        TabLayout.Tab tabHistory = tabLayout.newTab();
        tabHistory.setText(loc.getMobileHistory());
        tabLayout.addTab(tabHistory);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        tabAdapter = new TabPagerAdapter(getChildFragmentManager(), tabFragments);
        // With two pages, a limit of 2 keeps both child fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(tabAdapter);
        // Swipes update the tab strip; the tab listener below moves the pager on taps, giving
        // two-way sync.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Only onTabSelected reacts. It stores the index, moves the pager and updates the filter icon.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
                viewPager.setCurrentItem(selectedTabIndex);
                updateFilterPanel(selectedTabIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        filterIcon.setOnClickListener(v -> {
            onFilterIconClicked();
        });

        // The tab listener is added after the tabs, so the initial selection does not run
        // updateFilterPanel; the icon is hidden here to match tab 0.
        filterIcon.setVisibility(View.GONE);
        loadTabData();
    }

    @Override
    public void onFilterChanged() {
        // Called by the second page and behaves exactly like a tap on the filter icon.
        onFilterIconClicked();
    }
}
