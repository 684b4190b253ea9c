/*
 * Assigns DialogWorkDocumentFilterFragment's four annotated view fields from a layout and clears
 * them again on unbind.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogWorkDocumentFilterFragment_ViewBinding implements Unbinder {
  private DialogWorkDocumentFilterFragment target;

  public DialogWorkDocumentFilterFragment_ViewBinding(DialogWorkDocumentFilterFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title,
        "field 'tv_Title'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.rv_field = Utils.findRequiredViewAsType(source, R.id.rv_field,
        "field 'rv_field'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogWorkDocumentFilterFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tvOk = null;
    target.tvClose = null;
    target.rv_field = null;
  }
}
