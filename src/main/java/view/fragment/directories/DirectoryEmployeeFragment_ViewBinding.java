/*
 * Connects DirectoryEmployeeFragment's four view fields to views found by id in its inflated
 * layout, and clears them again on unbind.
 */
package view.fragment.directories;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import infinit.vtb.R;

public class DirectoryEmployeeFragment_ViewBinding implements Unbinder {
  private DirectoryEmployeeFragment target;

  /**
   * Each lookup throws if the layout lacks the id or holds a view of another type, so after
   * binding no field is null or wrongly typed.
   */
  public DirectoryEmployeeFragment_ViewBinding(DirectoryEmployeeFragment target, View source) {
    this.target = target;

    target.rv_employee = Utils.findRequiredViewAsType(source, R.id.rv_directory_list, "field 'rv_employee'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DirectoryEmployeeFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's null checks on these fields are how it tells that its view is gone.
    target.rv_employee = null;
    target.fab = null;
    target.tv_title = null;
    target.swipe_container = null;
  }
}
