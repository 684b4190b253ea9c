/*
 * Binds the filter dialog's title, OK text and list from the inflated view, and clears them on
 * unbind. A second unbind throws because target is already null. The title field is looked up
 * under R.id.tvTitle.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogConvertingDocumentFilterFragment_ViewBinding implements Unbinder {
  private DialogConvertingDocumentFilterFragment target;

  public DialogConvertingDocumentFilterFragment_ViewBinding(
      DialogConvertingDocumentFilterFragment target, View source) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tv_Title'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.rv_field = Utils.findRequiredViewAsType(source, R.id.rv_field, "field 'rv_field'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogConvertingDocumentFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_ok = null;
    target.rv_field = null;
  }
}
