/*
 * Binds the detail fragment's pager, tab layout and title to views found by id in its layout, and
 * clears them on unbind.
 */
package view.fragment.directories;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import infinit.vtb.R;

public class DirectoryInternationalCustomersDetailFragment_ViewBinding implements Unbinder {
  private DirectoryInternationalCustomersDetailFragment target;

  /**
   * Throws if any of the three ids is missing or names a view of another type.
   */
  public DirectoryInternationalCustomersDetailFragment_ViewBinding(
      DirectoryInternationalCustomersDetailFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectoryInternationalCustomersDetailFragment target = this.target;
    // Calling unbind twice throws, as target is cleared the first time.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // showDetail checks viewPager for null, so responses that arrive after this are skipped.
    target.viewPager = null;
    target.tabLayout = null;
    target.tv_title = null;
  }
}
