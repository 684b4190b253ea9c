/*
 * Connects a payment purpose row holder to its views. The constructor looks up the card, the text
 * view and the details button by id and stores each one in its holder field, and unbind sets those
 * fields back to null.
 */
package adapter.directory;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDirectoryPurposesAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private RvDirectoryPurposesAdapter.NewsViewHolder target;

  public RvDirectoryPurposesAdapter$NewsViewHolder_ViewBinding(RvDirectoryPurposesAdapter.NewsViewHolder target,
      View source) {
    this.target = target;

    target.cv_dir_universal = Utils.findRequiredViewAsType(source, R.id.cv_dir_universal, "field 'cv_dir_universal'", CardView.class);
    target.tv_countries_code = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_code, "field 'tv_countries_code'", TextView.class);
    target.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RvDirectoryPurposesAdapter.NewsViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_dir_universal = null;
    target.tv_countries_code = null;
    target.img_details = null;
  }
}
