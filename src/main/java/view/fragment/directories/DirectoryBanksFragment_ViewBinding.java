/*
 * Binds DirectoryBanksFragment's three view fields by id and clears them again on unbind; the
 * fragment keeps this object from ButterKnife.bind and unbinds it in onDestroyView.
 */
package view.fragment.directories;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DirectoryBanksFragment_ViewBinding implements Unbinder {
  private DirectoryBanksFragment target;

  @UiThread
  public DirectoryBanksFragment_ViewBinding(DirectoryBanksFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, naming the field in
    // the message.
    target.rv_countries = Utils.findRequiredViewAsType(source, R.id.rv_directory_list, "field 'rv_countries'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectoryBanksFragment target = this.target;
    // A second unbind throws, so unbind must be called once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_countries = null;
    target.tv_title = null;
    target.swipe_container = null;
  }
}
