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

import e.g.e.a;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.FilterChangeListener;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;

import app.network2.RetrofitCalls;
import app.network2.UiHelpers;

import view.fragment.documents.tab_documents.DocumentCreateTabBindingFragment;
import view.fragment.documents.tab_documents.DocumentCreateTabFragment;
import view.fragment.documents.tab_documents.DocumentHistoryTabBindingFragment;
import view.fragment.documents.tab_documents.DocumentHistoryTabFragment;

/**
 * Has two tabs: create at index 0 and history at index 1. The filter icon is used only on the
 * history tab.
 */
public class DocumentTabsFragment extends Fragment implements FilterChangeListener  {

    TabLayout tabLayout;
    ViewPager viewPager;
    TextView titleView;
    ImageView filterIcon;

    private boolean filterExpanded;

    private List<Fragment> tabFragments;
    public TabPagerAdapter tabAdapter;

    private int selectedTabIndex;

    private DocumentCreateTabFragment documentsTab;
    private DocumentHistoryTabFragment historyTab;

    /**
     * Tab fragments are created here. A2 adds them to the list in tab order.
     */
    public DocumentTabsFragment() {
        this.documentsTab = new DocumentCreateTabBindingFragment();
        this.historyTab = new DocumentHistoryTabBindingFragment();
        this.tabFragments = new ArrayList<>(2);
    }

    /**
     * Progress is hidden only in the category callback. The states go straight to
     * PaymentOrderHolder.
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
        updateFilterPanel(selectedTabIndex);
    }

    /**
     * Index 0 hides the icon. Any index other than 0 or 1 only hides the keyboard. The icon shows
     * as checked while the panel is open or the history tab reports its filter as visible.
     */
    private void updateFilterPanel(int tabIndex) {
        if (tabIndex == 0) {
            filterIcon.setVisibility(View.GONE);
        } else if (tabIndex == 1) {
            filterIcon.setVisibility(View.VISIBLE);
            historyTab.setFilterVisible(filterExpanded);
            boolean isFilterVisible = filterExpanded || historyTab.isFilterVisible();
            updateFilterIcon(isFilterVisible);
        }
        UiHelpers.hideKeyboard(filterIcon);
    }

    private void updateFilterIcon(boolean isFilterVisible) {
        ImageView imageView = this.filterIcon;
        androidx.fragment.app.d_2 requireContext = C1();
        Drawable filterDrawable = isFilterVisible
                ? a.f(requireContext, R.drawable.filter_checked)
                : a.f(requireContext, R.drawable.filter_big);
        imageView.setImageDrawable(filterDrawable);
    }

   
    @Override
    public void A2(Bundle savedInstanceState) {
        super.A2(savedInstanceState);
        // The history tab reports filter toggles back through this listener.
        historyTab.setFilterListener(this);
        tabFragments.add(documentsTab);
        tabFragments.add(historyTab);
    }

    public void setupTabs() {
        LocalizationFromServer loc = LocalizationData.getInstance().getLocalization();
        titleView.setText(loc.getMobApplication());

        TabLayout.g_2 tabCreate = tabLayout.w();
        tabCreate.q(loc.getMobCreate());
        tabLayout.d(tabCreate);

        TabLayout.g_2 tabHistory = tabLayout.w();
        tabHistory.q(loc.getMobileHistory());
        tabLayout.d(tabHistory);

        // 0 is TabLayout.GRAVITY_FILL.
        tabLayout.setTabGravity(0);

        tabAdapter = new TabPagerAdapter(I1(), tabFragments);
        // Keeps both pages alive, so the history tab keeps its filter state across tab switches.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(tabAdapter);
        viewPager.c(new TabLayout.h_2(tabLayout));

        // Only b reacts. It stores the index, moves the pager and updates the filter icon.
        tabLayout.c(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {
            }

            @Override
            public void b(TabLayout.g_2 tab) {
                selectedTabIndex = tab.f();
                viewPager.setCurrentItem(selectedTabIndex);
                updateFilterPanel(selectedTabIndex);
            }

            @Override
            public void c(TabLayout.g_2 tab) {
            }
        });

        filterIcon.setOnClickListener(v -> {
            onFilterIconClicked();
        });

        // Hidden at first, because the create tab is shown first.
        filterIcon.setVisibility(View.GONE);
        loadTabData();
    }

    @Override
    public void onFilterChanged() {
        // A toggle from the history tab takes the same path as an icon click.
        onFilterIconClicked();
    }
}
