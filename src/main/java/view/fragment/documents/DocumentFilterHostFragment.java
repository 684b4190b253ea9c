/*
 * Hosts two filterable document lists in a tabbed pager, with one header icon that opens or closes
 * the filter on the selected tab. filterMode follows the selected tab, and filtersEnabled is a
 * single flag shared by both tabs. The icon tap and each child's onFilterChanged callback both
 * flip that flag and re-apply it to the current tab, then swap the icon between checked and plain
 * drawables.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import infinit.vtb.R;

import interfaces.FilterChangeListener;

import java.util.ArrayList;
import java.util.List;

import view.fragment.documents.tab_documents.ExposeOrderFragment;
import view.fragment.documents.tab_documents.ExposeOrderFragment2;
import view.fragment.documents.tab_documents.ExposeOrderListFragment;
import view.fragment.documents.tab_documents.InvoiceDocumentsFragment;

public class DocumentFilterHostFragment extends Fragment implements FilterChangeListener{
  ExposeOrderListFragment filterTab;
  InvoiceDocumentsFragment templatesFilterTab;
  ImageView filterIcon;
  /**
   * One flag for both tabs: after switching tabs, the next toggle applies the flipped value to the
   * new tab, even if that tab's filter was never opened.
   */
  private boolean filtersEnabled;
  private List<Fragment> pages = new ArrayList<>();
  /**
   * Index of the selected tab, 0 until a tab is selected; applyFilter uses it to choose the child.
   */
  private int filterMode;

  private void toggleFilter(){
    filtersEnabled = !filtersEnabled;
    applyFilter(filterMode);
  }

  /**
   * The icon is checked if the filter is shown or the child reports filter mode. For example, tab
   * 0 with filtersEnabled false but filterTab.isFilterMode() true still gives the checked icon. A
   * position other than 0 or 1 returns without touching the icon.
   */
  private void applyFilter(int tabPosition){
    boolean filterApplied;
    switch (tabPosition){
      case 0:
        filterTab.setFilterVisible(filtersEnabled);
        filterApplied = filtersEnabled || filterTab.isFilterMode();
        break;
      case 1:
        templatesFilterTab.setFilterVisible(filtersEnabled);
        filterApplied = filtersEnabled || templatesFilterTab.isFilterMode();
        break;
      default:
        return;
    }
    updateFilterIcon(filterApplied);
  }

  /**
   * The branches differ only in the drawable: filter_checked when active, filter_big otherwise.
   */
  private void updateFilterIcon(boolean isActive){
    ImageView icon;
    FragmentActivity activity;
    int drawableRes;

    if (isActive){
      icon = filterIcon;
      activity = getActivity();
      drawableRes = R.drawable.filter_checked;
    } else {
      icon = filterIcon;
      activity = getActivity();
      drawableRes = R.drawable.filter_big;
    }
    // Needs filterIcon assigned and getActivity() non-null at call time.
    icon.setImageDrawable(ContextCompat.getDrawable(activity, drawableRes));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Children are created once per onCreate and both report back to this host through
    // setFilterListener.
    filterTab = new ExposeOrderFragment2();
    templatesFilterTab = new ExposeOrderFragment();
    filterTab.setFilterListener(this);
    templatesFilterTab.setFilterListener(this);

    pages.add(filterTab);
    pages.add(templatesFilterTab);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Reuses the same pager layout as the other tab screens, which supplies tabLayout, vPager and
    // img_filter.
    return inflater.inflate(R.layout.document_payment_pager, container, false);
  }

  /**
   * The two pages in their tabs; the selected tab is the one whose filter the icon shows, and a tap
   * on the icon opens or closes that tab's filter.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    filterIcon = view.findViewById(R.id.img_filter);
    // The icon is made visible here, so it appears only on screens that set it up this way.
    filterIcon.setVisibility(View.VISIBLE);
    filterIcon.setOnClickListener(v -> toggleFilter());
    TabLayout tabLayout = view.findViewById(R.id.tabLayout);
    tabLayout.addTab(tabLayout.newTab().setText("Платёжные требования"));
    tabLayout.addTab(tabLayout.newTab().setText("Счета на оплату"));
    ViewPager viewPager = view.findViewById(R.id.vPager);
    // A limit of 2 keeps both lists alive, so filter state and loaded rows survive a swipe.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), pages));
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabReselected(TabLayout.Tab tab) {}

      @Override public void onTabSelected(TabLayout.Tab tab) {
        // Stored before the pager moves, so a later icon tap or onFilterChanged targets the newly
        // selected tab.
        filterMode = tab.getPosition();
        viewPager.setCurrentItem(filterMode);
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {}
    });
  }

  /**
   * Called by a child after its apply or reset buttons; it flips the shared flag exactly as an
   * icon tap does.
   */
  @Override public void onFilterChanged() {
    toggleFilter();
  }
}
