/*
 * Binds DialogDemandFilterFragment's title, OK and close TextViews and its RecyclerView by id from
 * the given view, and nulls them on unbind. Clearing target first makes a second unbind throw
 * IllegalStateException.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogDemandFilterFragment_ViewBinding implements Unbinder {
  private DialogDemandFilterFragment target;

  public DialogDemandFilterFragment_ViewBinding(DialogDemandFilterFragment target, View source) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    // The RecyclerView is a required lookup too, so a layout without rv_field fails here rather
    // than later at setLayoutManager.
    target.rv_field = Utils.findRequiredViewAsType(source, R.id.rv_field, "field 'rv_field'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogDemandFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_ok = null;
    target.tv_close = null;
    target.rv_field = null;
  }
}
