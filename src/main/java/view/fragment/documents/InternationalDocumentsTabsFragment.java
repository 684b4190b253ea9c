/*
 * Shows international transfer documents in two tabs, all documents and templates, in a swipeable
 * pager. Each time the view is created, InternationalTransferData is reset, the tabs are added and
 * the page list is rebuilt from the two fragment instances made with the host. Tab selection and
 * swipes stay in step through the paired listeners.
 */
package view.fragment.documents;

import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import data_managers.InternationalTransferData;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import view.fragment.documents.tab_documents.TabDocumentInternationalAllFragment;
import view.fragment.documents.tab_documents.TabDocumentInternationalDraftFragment;

public class InternationalDocumentsTabsFragment extends Fragment {

  TabLayout tabLayout;
  ViewPager viewPager;
  public TabPagerAdapter pagerAdapter;
  /**
   * Page instances live as long as this host object, so they are reused when the view is rebuilt.
   */
  private TabDocumentInternationalAllFragment allDocsFragment =
      new TabDocumentInternationalAllFragment();
  private TabDocumentInternationalDraftFragment draftDocsFragment =
      new TabDocumentInternationalDraftFragment();
  private List<Fragment> pages = new ArrayList<>(2);

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.document_payment_pager, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Reset before the pages are attached, so no international transfer data is carried over into
    // the lists.
    InternationalTransferData.reset();
    tabLayout = view.findViewById(R.id.tabLayout);
    TabLayout.Tab tab1 = tabLayout.newTab();
    tab1.setText("Рабочие документы");
    tabLayout.addTab(tab1);
    TabLayout.Tab tab2 = tabLayout.newTab();
    tab2.setText("Шаблоны");
    tabLayout.addTab(tab2);
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    // Emptied first so a recreated view still has exactly two pages, not duplicates.
    pages.clear();
    pages.add(allDocsFragment);
    pages.add(draftDocsFragment);
    pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages);
    viewPager = view.findViewById(R.id.vPager);
    // Both pages are kept created, since a limit of 2 covers every other page in a two-page pager.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setAdapter(pagerAdapter);

    // Pager swipes update the tabs, and tab callback onTabSelected moves the pager, so both stay in step.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabReselected(TabLayout.Tab tab) {}

      @Override public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {}
    });

    // Makes this fragment receive options menu callbacks while it is shown.
    setHasOptionsMenu(true);
  }
}
