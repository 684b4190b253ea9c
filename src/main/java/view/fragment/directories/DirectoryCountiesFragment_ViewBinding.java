/*
 * Fills DirectoryCountiesFragment's four bound view fields from the inflated layout and sets them
 * back to null on unbind; the fragment gets this object from ButterKnife.bind and unbinds it in
 * onDestroyView.
 */
package view.fragment.directories;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DirectoryCountiesFragment_ViewBinding implements Unbinder {
  private DirectoryCountiesFragment target;

  @UiThread
  public DirectoryCountiesFragment_ViewBinding(DirectoryCountiesFragment target, View source) {
    this.target = target;

    target.rv_countries = Utils.findRequiredViewAsType(source, R.id.rv_directory_list, "field 'rv_countries'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectoryCountiesFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_countries = null;
    target.tv_title = null;
    target.swipe_container = null;
    target.progressBar = null;
  }
}
