/*
 * Binds the seven views of the customer row layout, whose ids carry the _my suffix, to the holder
 * fields of the same names, and clears them on unbind. The constructor performs all lookups on the
 * inflated source view. unbind drops the kept holder reference first and then nulls each field, so
 * a binding can be released a single time.
 */
package adapter.directory;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDirectoryCustomerAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private RvDirectoryCustomerAdapter.NewsViewHolder holder;

  public RvDirectoryCustomerAdapter$NewsViewHolder_ViewBinding(RvDirectoryCustomerAdapter.NewsViewHolder holder,
      View source) {
    this.holder = holder;

    // A missing id or a view of another class makes the lookup throw with this field description,
    // which stops the holder from being built.
    holder.cv_dir_universal_my = Utils.findRequiredViewAsType(source, R.id.cv_dir_universal_my, "field 'cv_dir_universal_my'", CardView.class);
    holder.tv_dir_universal_my_1 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_1, "field 'tv_dir_universal_my_1'", TextView.class);
    holder.tv_dir_universal_my_2 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_2, "field 'tv_dir_universal_my_2'", TextView.class);
    holder.tv_dir_universal_my_3 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_3, "field 'tv_dir_universal_my_3'", TextView.class);
    holder.tv_dir_universal_my_4 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_4, "field 'tv_dir_universal_my_4'", TextView.class);
    holder.tv_dir_universal_my_5 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_5, "field 'tv_dir_universal_my_5'", TextView.class);
    holder.tv_dir_universal_my_6 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_my_6, "field 'tv_dir_universal_my_6'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDirectoryCustomerAdapter.NewsViewHolder holder = this.holder;
    // holder is null after the first unbind, so calling unbind twice throws IllegalStateException.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.cv_dir_universal_my = null;
    holder.tv_dir_universal_my_1 = null;
    holder.tv_dir_universal_my_2 = null;
    holder.tv_dir_universal_my_3 = null;
    holder.tv_dir_universal_my_4 = null;
    holder.tv_dir_universal_my_5 = null;
    holder.tv_dir_universal_my_6 = null;
  }
}
