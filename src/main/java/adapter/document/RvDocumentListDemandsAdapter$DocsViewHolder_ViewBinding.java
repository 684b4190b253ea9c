/*
 * Fills the seven view fields of a demand list row holder from one inflated row, and nulls them on
 * unbind. Each id is looked up once in the constructor. A repeated unbind throws
 * IllegalStateException.
 */
package adapter.document;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDocumentListDemandsAdapter$DocsViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RvDocumentListDemandsAdapter.DocsViewHolder holder;

  public RvDocumentListDemandsAdapter$DocsViewHolder_ViewBinding(RvDocumentListDemandsAdapter.DocsViewHolder holder, View view) {
    this.holder = holder;

    holder.ibDetails = Utils.findRequiredViewAsType(view, R.id.ibDetails, "field 'ibDetails'", ImageButton.class);
    holder.cv = Utils.findRequiredViewAsType(view, R.id.cv, "field 'cv'", CardView.class);
    holder.tvOrganization = Utils.findRequiredViewAsType(view, R.id.tvOrganization, "field 'tvOrganization'", TextView.class);
    // The number field is looked up under the tvAmount id, so that layout id must exist in the
    // demand row layout.
    holder.tvNumber = Utils.findRequiredViewAsType(view, R.id.tvAmount, "field 'tvNumber'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    holder.imgIcon = Utils.findRequiredViewAsType(view, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvDocumentListDemandsAdapter.DocsViewHolder holder = this.holder;
    // Fails before touching any holder field, so a double unbind cannot go unnoticed.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so this binding holds no reference to the holder afterwards.
    this.holder = null;

    holder.ibDetails = null;
    holder.cv = null;
    holder.tvOrganization = null;
    holder.tvNumber = null;
    holder.tvDate = null;
    holder.tvStatus = null;
    holder.imgIcon = null;
  }
}
