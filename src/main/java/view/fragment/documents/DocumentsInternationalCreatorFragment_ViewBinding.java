/*
 * Connects the host fragment's four view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor does all the binding, and each lookup requires its
 * view to be present with the expected type.
 */
package view.fragment.documents;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import infinit.vtb.R;

public class DocumentsInternationalCreatorFragment_ViewBinding implements Unbinder {
  private DocumentsInternationalCreatorFragment target;

  public DocumentsInternationalCreatorFragment_ViewBinding(DocumentsInternationalCreatorFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'tvTitle'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    DocumentsInternationalCreatorFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means the check above catches any repeated call.
    this.target = null;

    target.tabLayout = null;
    target.vPager = null;
    target.tvTitle = null;
    target.fab = null;
  }
}
