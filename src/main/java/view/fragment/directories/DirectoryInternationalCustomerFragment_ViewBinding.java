/*
 * Attaches DirectoryInternationalCustomerFragment's four view fields to views found by id in its
 * layout, and detaches them on unbind.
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

public class DirectoryInternationalCustomerFragment_ViewBinding implements Unbinder {
  private DirectoryInternationalCustomerFragment target;

  /**
   * Each lookup throws when its id is missing from the layout or the view found has another type,
   * so a binding never leaves a field null.
   */
  public DirectoryInternationalCustomerFragment_ViewBinding(DirectoryInternationalCustomerFragment target,
      View source) {
    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.rv_countries = Utils.findRequiredViewAsType(source, R.id.rv_directory_list, "field 'rv_countries'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DirectoryInternationalCustomerFragment target = this.target;
    // Throws on a second call, since the first call clears target.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code checks these fields for null to detect that its view has been destroyed.
    target.fab = null;
    target.rv_countries = null;
    target.tv_title = null;
    target.swipe_container = null;
  }
}
