/*
 * Wires the fragment's vPager and fab fields to views found by id under the given root view,
 * throwing if either is missing or of the wrong type. unbind clears them again, so the fragment
 * keeps no view references once its view is gone.
 */
package view.fragment.documents;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import infinit.vtb.R;

public class DocumentsPaymentCreatorFragment_ViewBinding implements Unbinder {
  private DocumentsPaymentCreatorFragment target;

  public DocumentsPaymentCreatorFragment_ViewBinding(DocumentsPaymentCreatorFragment target,
      View source) {
    this.target = target;

    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    DocumentsPaymentCreatorFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPager = null;
    target.fab = null;
  }
}
