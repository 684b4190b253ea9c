/*
 * Wires the six views of an employee row to the holder: a card, three text lines, a plain view and
 * an image button. unbind nulls them again. The constructor must come first, and unbind can
 * succeed once, since it clears the holder reference it relies on.
 */
package adapter.directory;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvDirectoryEmployeeAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private RvDirectoryEmployeeAdapter.NewsViewHolder holder;

  public RvDirectoryEmployeeAdapter$NewsViewHolder_ViewBinding(RvDirectoryEmployeeAdapter.NewsViewHolder holder,
      View source) {
    this.holder = holder;

    // Typed lookups throw if an id is missing or the view is of another class, so binding fails
    // rather than leaving a field unset.
    holder.cv_dir_employee = Utils.findRequiredViewAsType(source, R.id.cv_dir_employee, "field 'cv_dir_employee'", CardView.class);
    holder.tv_dir_employee_name = Utils.findRequiredViewAsType(source, R.id.tv_dir_employee_name, "field 'tv_dir_employee_name'", TextView.class);
    holder.tv_dir_employee_date = Utils.findRequiredViewAsType(source, R.id.tv_dir_employee_date, "field 'tv_dir_employee_date'", TextView.class);
    holder.tv_dir_employee_inn = Utils.findRequiredViewAsType(source, R.id.tv_dir_employee_inn, "field 'tv_dir_employee_inn'", TextView.class);
    // view_del is fetched without a class check because its holder field is a plain View.
    holder.view_del = Utils.findRequiredView(source, R.id.view_del, "field 'view_del'");
    holder.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RvDirectoryEmployeeAdapter.NewsViewHolder holder = this.holder;
    // A second unbind meets the already cleared reference and throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.cv_dir_employee = null;
    holder.tv_dir_employee_name = null;
    holder.tv_dir_employee_date = null;
    holder.tv_dir_employee_inn = null;
    holder.view_del = null;
    holder.img_details = null;
  }
}
