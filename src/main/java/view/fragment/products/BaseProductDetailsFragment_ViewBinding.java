/*
 * Assigns seven view fields of BaseProductDetailsFragment from a source view, by id and class, and
 * nulls them on unbind(). The fragment holds this binding through the Unbinder that
 * ButterKnife.bind returns and releases it in onDestroyView.
 */
package view.fragment.products;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.viewpagerindicator.CirclePageIndicator;

import infinit.vtb.R;

/**
 * Fills and clears the view fields of a BaseProductDetailsFragment. unbind() releases the target and
 * throws if run twice.
 */
public class BaseProductDetailsFragment_ViewBinding implements Unbinder {
  private BaseProductDetailsFragment target;

  /**
   * A missing id or a view of the wrong class makes findRequiredViewAsType throw, with the quoted
   * field name in the message.
   */
  public BaseProductDetailsFragment_ViewBinding(BaseProductDetailsFragment target, View source) {
    this.target = target;

    target.pagerDetailsBottom = Utils.findRequiredViewAsType(source, R.id.pagerDetailsBottom, "field 'pagerDetailsBottom'", ViewPager.class);
    // pagerOfProductsTop and tvTitle are public on the fragment while the other fields are
    // package-private. This class is in the same package, so it can assign both kinds.
    target.pagerOfProductsTop = Utils.findRequiredViewAsType(source, R.id.pagerOfProductsTop, "field 'pagerOfProductsTop'", ViewPager.class);
    target.tabProductsTop = Utils.findRequiredViewAsType(source, R.id.tabProductsTop, "field 'tabProductsTop'", TabLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // onViewCreated looks up this same id again for its own CirclePageIndicator.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseProductDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() call fails the check above.
    this.target = null;

    // bottomTabLayout is not in this list, because the fragment looks it up itself with
    // findViewById.
    target.pagerDetailsBottom = null;
    target.pagerOfProductsTop = null;
    target.tabProductsTop = null;
    target.ll_main = null;
    target.indicator = null;
    target.tvTitle = null;
    target.rl_header = null;
  }
}
