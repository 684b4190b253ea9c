package view.fragment.documents;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import infinit.vtb.R;

import interfaces.FilterChangeListener;

import java.util.ArrayList;
import java.util.List;

import view.fragment.documents.tab_documents.ExposeOrderFragment;
import view.fragment.documents.tab_documents.ExposeOrderFragment2;
import view.fragment.documents.tab_documents.ExposeOrderListFragment;
import view.fragment.documents.tab_documents.InvoiceDocumentsFragment;

/**
 * Hosts two filterable tabs: filterTab at index 0 and templatesFilterTab at index 1. It listens to
 * both and reflects their filter state in one icon.
 */
public class DocumentFilterHostFragment extends Fragment implements FilterChangeListener{
  ExposeOrderListFragment filterTab;
  InvoiceDocumentsFragment templatesFilterTab;
  ImageView filterIcon;
  private boolean filtersEnabled;
  private List<Fragment> pages = new ArrayList<>();
  private int filterMode;

  /**
   * Each change flips filtersEnabled for both tabs and applies it to the tab at filterMode.
   */
  private void toggleFilter(){
    filtersEnabled = !filtersEnabled;
    applyFilter(filterMode);
  }

  private void applyFilter(int tabPosition){
    boolean filterApplied;
    // Positions other than 0 and 1 return without touching the icon.
    switch (tabPosition){
      case 0:
        filterTab.setFilterVisible(filtersEnabled);
        // The icon stays active while a filter is applied, even after the panel is hidden.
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

  private void updateFilterIcon(boolean isActive){
    ImageView icon;
    FragmentActivity activity;
    int drawableRes;

    if (isActive){
      icon = filterIcon;
      activity = requireActivity();
      drawableRes = R.drawable.filter_checked;
    } else {
      icon = filterIcon;
      activity = requireActivity();
      drawableRes = R.drawable.filter_big;
    }
    // Needs filterIcon assigned and requireActivity() non-null at call time.
    icon.setImageDrawable(ContextCompat.getDrawable(activity, drawableRes));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The concrete types decide page content: ExposeOrderFragment2 at index 0, ExposeOrderFragment
    // at index 1.
    filterTab = new ExposeOrderFragment2();
    templatesFilterTab = new ExposeOrderFragment();
    filterTab.setFilterListener(this);
    templatesFilterTab.setFilterListener(this);

    pages.add(filterTab);
    pages.add(templatesFilterTab);
  }

  @Override public void onFilterChanged() {
    toggleFilter();
  }
}
