/*
 * Connects the filter dialog's three views: the constructor looks up each id in the given view and
 * assigns it to the fragment, throwing if one is missing or has the wrong type. unbind nulls the
 * fields and throws if called a second time.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogDocumentFilterFragment_ViewBinding implements Unbinder {
  private DialogDocumentFilterFragment target;

  public DialogDocumentFilterFragment_ViewBinding(
      DialogDocumentFilterFragment target,
      View source
  ) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.rv_field = Utils.findRequiredViewAsType(source, R.id.rv_field, "field 'rv_field'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogDocumentFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail.
    this.target = null;

    target.tv_Title = null;
    target.tv_ok = null;
    target.rv_field = null;
  }
}
