/*
 * Binds DirectoryLocalBanksFragment's list, title and swipe container to views found by id in its
 * layout, and releases them on unbind.
 */
package view.fragment.directories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DirectoryLocalBanksFragment_ViewBinding implements Unbinder {
  private DirectoryLocalBanksFragment target;

  /**
   * Each lookup throws if its id is absent or names a view of another type.
   */
  public DirectoryLocalBanksFragment_ViewBinding(DirectoryLocalBanksFragment target, View source) {
    this.target = target;

    target.rv_countries = Utils.findRequiredViewAsType(source, R.id.rv_directory_list, "field 'rv_countries'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DirectoryLocalBanksFragment target = this.target;
    // A second unbind throws because the first one clears target.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With rv_countries null, showBanks ignores any page that arrives later.
    target.rv_countries = null;
    target.tv_title = null;
    target.swipe_container = null;
  }
}
