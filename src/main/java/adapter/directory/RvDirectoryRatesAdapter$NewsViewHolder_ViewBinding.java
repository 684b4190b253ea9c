/*
 * Connects a rate row holder to its views. The constructor finds the card and six text views by id
 * in the row and stores each in the matching holder field. unbind sets all seven fields back to
 * null.
 */
package adapter.directory;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDirectoryRatesAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private RvDirectoryRatesAdapter.NewsViewHolder target;

  public RvDirectoryRatesAdapter$NewsViewHolder_ViewBinding(RvDirectoryRatesAdapter.NewsViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist in the row. Otherwise Butter
    // Knife throws an exception that quotes the field description string.
    target.cv_dir_universal = Utils.findRequiredViewAsType(source, R.id.cv_dir_universal, "field 'cv_dir_universal'", CardView.class);
    target.tv_dir_universal_1 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_1, "field 'tv_dir_universal_1'", TextView.class);
    target.tv_dir_universal_2 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_2, "field 'tv_dir_universal_2'", TextView.class);
    target.tv_dir_universal_3 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_3, "field 'tv_dir_universal_3'", TextView.class);
    target.tv_dir_universal_4 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_4, "field 'tv_dir_universal_4'", TextView.class);
    target.tv_dir_universal_5 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_5, "field 'tv_dir_universal_5'", TextView.class);
    target.tv_dir_universal_6 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_6, "field 'tv_dir_universal_6'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDirectoryRatesAdapter.NewsViewHolder target = this.target;
    // target is nulled before the fields are, so calling unbind a second time throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.cv_dir_universal = null;
    target.tv_dir_universal_1 = null;
    target.tv_dir_universal_2 = null;
    target.tv_dir_universal_3 = null;
    target.tv_dir_universal_4 = null;
    target.tv_dir_universal_5 = null;
    target.tv_dir_universal_6 = null;
  }
}
