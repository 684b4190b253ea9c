/*
 * Looks up DirectoryCustomerFragment's list, button, title and swipe container by id and puts them
 * in its fields. On unbind it sets them to null, so the fragment's loaders see a destroyed view.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import infinit.vtb.R;

public class DirectoryCustomerFragment_ViewBinding implements Unbinder {
  private DirectoryCustomerFragment target;

  @UiThread
  public DirectoryCustomerFragment_ViewBinding(DirectoryCustomerFragment target, View source) {
    this.target = target;

    // Lookup throws when a view is absent or not of the requested class, and the error includes
    // the field name.
    target.rv_customers = Utils.findRequiredViewAsType(source, R.id.rv_directory_list, "field 'rv_customers'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectoryCustomerFragment target = this.target;
    // Unbind works only once: the target reference is dropped here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_customers = null;
    target.fab = null;
    target.tv_title = null;
    target.swipe_container = null;
  }
}
