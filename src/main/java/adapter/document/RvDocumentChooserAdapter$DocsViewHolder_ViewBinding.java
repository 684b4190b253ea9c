/*
 * Connects a document chooser holder to its single text view. The constructor finds tv_item by id
 * and stores it, and unbind nulls it again; a second unbind throws.
 */
package adapter.document;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentChooserAdapter$DocsViewHolder_ViewBinding implements Unbinder {
  private RvDocumentChooserAdapter$DocsViewHolder target;

  public RvDocumentChooserAdapter$DocsViewHolder_ViewBinding(RvDocumentChooserAdapter$DocsViewHolder target,
      View source) {
    this.target = target;

    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDocumentChooserAdapter$DocsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item = null;
  }
}
