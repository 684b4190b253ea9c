/*
 * Attaches PersonalAreaFragment's four views from its inflated layout. The constructor resolves
 * each required id in source and casts it to the field's type, throwing if one is missing.
 * unbind() releases the fragment and then clears the fields.
 */
package view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import infinit.vtb.R;

/**
 * Field names differ from the IDs here: filter binds img_filter, tab_layout_details binds
 * tabLayout, and tvTitle binds tv_title. unbind() nulls all four and throws on a second call.
 */
public class PersonalAreaFragment_ViewBinding implements Unbinder {
  private PersonalAreaFragment target;

  /**
   * Must receive the root of a layout that holds all four ids; the lookup stops at the first
   * failure.
   */
  public PersonalAreaFragment_ViewBinding(PersonalAreaFragment target, View source) {
    this.target = target;

    target.filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'filter'", ImageView.class);
    target.tab_layout_details = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tab_layout_details'", TabLayout.class);
    target.pager_details = Utils.findRequiredViewAsType(source, R.id.pager_details, "field 'pager_details'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy outlives the clearing of this.target, so the fields can still be nulled.
    this.target = null;

    target.filter = null;
    target.tab_layout_details = null;
    target.pager_details = null;
    target.tvTitle = null;
  }
}
