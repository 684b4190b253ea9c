/*
 * Binds DialogDocumentChooserFragment's title and OK TextViews and its RecyclerView by id from a
 * given view, and nulls them again on unbind. target is kept between the two calls. Because target
 * is cleared at the start of unbind, calling unbind twice throws IllegalStateException.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DialogDocumentChooserFragment_ViewBinding implements Unbinder {
  private DialogDocumentChooserFragment target;

  public DialogDocumentChooserFragment_ViewBinding(DialogDocumentChooserFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.rv_field = Utils.findRequiredViewAsType(source, R.id.rv_field, "field 'rv_field'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogDocumentChooserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_ok = null;
    target.rv_field = null;
  }
}
