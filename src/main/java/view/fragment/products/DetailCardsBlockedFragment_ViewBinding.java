/*
 * Assigns the three view fields of DetailCardsBlockedFragment from its inflated layout and nulls
 * them in unbind(), which the fragment calls from onDestroyView. Once unbind() has run, the
 * fragment's check on tv_blocked_total drops late network replies.
 */
package view.fragment.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class DetailCardsBlockedFragment_ViewBinding implements Unbinder {
  private DetailCardsBlockedFragment target;

  public DetailCardsBlockedFragment_ViewBinding(DetailCardsBlockedFragment target, View source) {
    this.target = target;

    // Throws if any of the three ids is missing from source or belongs to a view of another class.
    target.rv_blocked_history = Utils.findRequiredViewAsType(source, R.id.rv_blocked_history, "field 'rv_blocked_history'", RecyclerView.class);
    target.imgbtn_sum = Utils.findRequiredViewAsType(source, R.id.imgbtn_sum, "field 'imgbtn_sum'", ImageView.class);
    target.tv_blocked_total = Utils.findRequiredViewAsType(source, R.id.tv_blocked_total, "field 'tv_blocked_total'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the fields can still be cleared after this.target is set to
    // null.
    DetailCardsBlockedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind() throws instead of nulling the fields twice.
    this.target = null;

    target.rv_blocked_history = null;
    target.imgbtn_sum = null;
    target.tv_blocked_total = null;
  }
}
