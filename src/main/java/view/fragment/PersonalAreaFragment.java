/*
 * Shows a tabbed personal area in which a TabLayout is kept in step with a ViewPager built from
 * the fragments list, plus a filter icon that is hidden on the first tab. onCreate fills the page
 * list. onViewCreated binds the views, sets the titles from the server localization and links tabs
 * and pager in both directions. Clicking the icon or calling onFilterChanged flips the filter
 * state, and activity results go straight to the personal info page.
 */
package view.fragment;

import adapter.products.TabPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import data_managers.LocalizationData;
import data_managers.SelectedIds;

import app.network2.UiHelpers;

import infinit.vtb.R;

import interfaces.FilterChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.events_personal.EventsAll;
import models.retrofit_models.organizations_personal.OrganizationsAll;

public class PersonalAreaFragment extends Fragment implements FilterChangeListener {

    /**
     * Public, and rebuilt on each onViewCreated over the same fragments list. It uses the child
     * fragment manager, so the pages belong to this fragment.
     */
    public TabPagerAdapter pagerAdapter;
    OrganizationsAll organizationsAll = new OrganizationsAll();
    EventsAll eventsAll = new EventsAll();
    boolean filterActive = false;

    /**
     * Index of the tab the user last chose; it drives the filter icon's visibility.
     */
    int selectedTab = 0;
    Calendar calendarStart = Calendar.getInstance();
    Calendar calendarEnd = Calendar.getInstance();

    private Unbinder unbinder;
    private TabPersonalInfoFragment personalInfoFragment = new TabPersonalInfoFragment();
    /**
     * Page list handed to the pager adapter. onCreate adds its one page, so the list is filled
     * once per fragment instance rather than once per view.
     */
    private List<Fragment> fragments = new ArrayList<>(4);

    @BindView(R.id.img_filter)
    ImageView filter;
    @BindView(R.id.tabLayout)
    TabLayout tab_layout_details;
    @BindView(R.id.pager_details)
    ViewPager pager_details;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Flips filterActive, then reapplies the icon visibility for the current tab.
     */
    private void toggleFilter() {
        filterActive = !filterActive;
        updateFilterVisibility(selectedTab);
    }

    private void updateFilterVisibility(int selectedTab) {
        // Tab 0 hides the icon and any other tab shows it: selectedTab 0 gives GONE, and 1 gives
        // VISIBLE.
        int visibility = selectedTab == 0 ? View.GONE : View.VISIBLE;
        filter.setVisibility(visibility);
        UiHelpers.hideKeyboard(filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.add(personalInfoFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.personal_area_pager, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView, so the bound fields are used only
        // after this line.
        unbinder = ButterKnife.bind(this, view);

        LocalizationFromServer locale = LocalizationData.getInstance().getLocalization();

        tvTitle.setText(locale.getMobUserAccount());

        TabLayout.Tab tab = tab_layout_details.newTab();
        tab.setText(locale.getMobInformation());
        tab_layout_details.addTab(tab);

        tab_layout_details.setTabGravity(TabLayout.GRAVITY_FILL);

        filter.setOnClickListener(v -> toggleFilter());

        if (!SelectedIds.getInstance().getIds().contains("history_view")) {
            tab_layout_details.removeTabAt(2);
        }

        pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), fragments);

        // Keeps up to four pages alive on each side, so switching tabs does not recreate them.
        pager_details.setOffscreenPageLimit(4);
        pager_details.setAdapter(pagerAdapter);
        // Swipes update the selected tab here, and tab taps move the pager through the listener
        // below.
        pager_details.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout_details));
        tab_layout_details.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                pager_details.setCurrentItem(selectedTab);
                updateFilterVisibility(selectedTab);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onFilterChanged() {
        toggleFilter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultC, Intent data) {
        // Forwarded unchanged, so results meant for the personal info page reach it even though
        // this fragment is the one that receives them.
        personalInfoFragment.onActivityResult(requestCode,resultC, data);
    }

}
