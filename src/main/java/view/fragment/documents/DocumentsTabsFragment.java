/*
 * Shows conversion documents in two tabs, working documents and templates, with a swipeable pager.
 * Each time the view is created, the shared ConvertingDocumentHolder is cleared, the tabs are
 * added and the page list is rebuilt from the same two fragment instances. Tab selection and page
 * swipes keep each other in step.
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

import data_managers.ConvertingDocumentHolder;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import view.fragment.documents.tab_documents.TabDocumentDraftConvertingFragment;
import view.fragment.documents.tab_documents.TabDocumentsConvertFragment;

public class DocumentsTabsFragment extends Fragment {

  TabLayout tabLayout;
  ViewPager viewPager;
  public TabPagerAdapter pagerAdapter;
  /**
   * Both page fragments are created once with this host and reused each time the view is
   * recreated.
   */
  private TabDocumentsConvertFragment workingDocsFragment = new TabDocumentsConvertFragment();
  private TabDocumentDraftConvertingFragment templatesFragment =
      new TabDocumentDraftConvertingFragment();
  private List<Fragment> pages = new ArrayList<>(2);

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.document_payment_pager, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs before the pages are attached, so the tabs start without conversion data left over from
    // an earlier visit.
    ConvertingDocumentHolder.clearInstance();
    tabLayout = view.findViewById(R.id.tabLayout);
    TabLayout.Tab tab1 = tabLayout.newTab();
    tab1.setText("Рабочие документы");
    tabLayout.addTab(tab1);
    TabLayout.Tab tab2 = tabLayout.newTab();
    tab2.setText("Шаблоны");
    tabLayout.addTab(tab2);
    // GRAVITY_FILL spreads the two tabs across the full width.
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    // Without this clear, coming back to the view would add both fragments again and give the
    // adapter four pages.
    pages.clear();
    pages.add(workingDocsFragment);
    pages.add(templatesFragment);
    pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages);
    viewPager = view.findViewById(R.id.vPager);
    // A limit of 2 keeps both tabs' pages created while the user switches between them.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setAdapter(pagerAdapter);

    // Syncs both ways: swipes select the tab, and tab callback onTabSelected moves the pager.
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
