/*
 * Fills the title, OK view and list of DialogWithdrawDocumentFilterFragment by id, and nulls them
 * in unbind. The close view is not bound here; the fragment looks it up itself. A second unbind
 * throws.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogWithdrawDocumentFilterFragment_ViewBinding implements Unbinder {
  private DialogWithdrawDocumentFilterFragment target;

  public DialogWithdrawDocumentFilterFragment_ViewBinding(DialogWithdrawDocumentFilterFragment target,
      View source) {
    this.target = target;

    // The tvTitle id fills the tv_Title field.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tv_Title'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.rv_field = Utils.findRequiredViewAsType(source, R.id.rv_field, "field 'rv_field'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogWithdrawDocumentFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail with the exception above.
    this.target = null;

    target.tv_Title = null;
    target.tv_ok = null;
    target.rv_field = null;
  }
}
