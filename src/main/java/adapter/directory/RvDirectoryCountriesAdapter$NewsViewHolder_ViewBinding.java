/*
 * Connects the seven views of a country row layout to a holder and releases them. The constructor
 * looks up each view by id in source and assigns it to the holder field of the same name. unbind
 * nulls those fields. Constructing and unbinding pair up once, because unbind clears the kept
 * holder reference.
 */
package adapter.directory;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDirectoryCountriesAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private RvDirectoryCountriesAdapter.NewsViewHolder holder;

  public RvDirectoryCountriesAdapter$NewsViewHolder_ViewBinding(RvDirectoryCountriesAdapter.NewsViewHolder holder, View source) {
    this.holder = holder;

    // Lookups throw when an id is missing from the inflated view or the found view is not the
    // requested class. The error message carries the field description given here.
    holder.cv_dir_universal = Utils.findRequiredViewAsType(source, R.id.cv_dir_universal, "field 'cv_dir_universal'", CardView.class);
    holder.tv_dir_universal_1 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_1, "field 'tv_dir_universal_1'", TextView.class);
    holder.tv_dir_universal_2 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_2, "field 'tv_dir_universal_2'", TextView.class);
    holder.tv_dir_universal_3 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_3, "field 'tv_dir_universal_3'", TextView.class);
    holder.tv_dir_universal_4 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_4, "field 'tv_dir_universal_4'", TextView.class);
    holder.tv_dir_universal_5 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_5, "field 'tv_dir_universal_5'", TextView.class);
    holder.tv_dir_universal_6 = Utils.findRequiredViewAsType(source, R.id.tv_dir_universal_6, "field 'tv_dir_universal_6'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDirectoryCountriesAdapter.NewsViewHolder holder = this.holder;
    // Once holder has been cleared, a repeated unbind fails here rather than silently doing
    // nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.cv_dir_universal = null;
    holder.tv_dir_universal_1 = null;
    holder.tv_dir_universal_2 = null;
    holder.tv_dir_universal_3 = null;
    holder.tv_dir_universal_4 = null;
    holder.tv_dir_universal_5 = null;
    holder.tv_dir_universal_6 = null;
  }
}
