/*
 * Assigns ProductUniversalFragment's twelve bound views from the inflated list layout and nulls
 * all of them on unbind. Because rvProducts is nulled here, the fragment's onDone, onOrderChanged
 * and updateFabVisibility read a null rvProducts as a destroyed view and skip their work. The
 * assignments must match the fragment's field names, since the fragment reads them directly.
 */
package view.fragment.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;

import infinit.vtb.R;

public class ProductUniversalFragment_ViewBinding implements Unbinder {
  private ProductUniversalFragment target;

  public ProductUniversalFragment_ViewBinding(ProductUniversalFragment target, View source) {
    this.target = target;

    // Every lookup is required: if fragment_product_vis_invis_universal lacks one of these ids or
    // the view has another type, construction throws and onCreateView fails.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.rippleCreateProduct = Utils.findRequiredViewAsType(source, R.id.rippleCreateProduct, "field 'rippleCreateProduct'", MaterialRippleLayout.class);
    target.tvCreateProduct = Utils.findRequiredViewAsType(source, R.id.tvCreateProduct, "field 'tvCreateProduct'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.spCurrency = Utils.findRequiredViewAsType(source, R.id.spCurrency, "field 'spCurrency'", Spinner.class);
    // Field names and ids differ here and for rvProducts and swipeContainer, so renaming either
    // side means checking the other.
    target.img_spinner_arrow = Utils.findRequiredViewAsType(source, R.id.imgSpinnerArrow, "field 'img_spinner_arrow'", ImageView.class);
    target.imgShowClosed = Utils.findRequiredViewAsType(source, R.id.imgShowClosed, "field 'imgShowClosed'", ImageView.class);
    target.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.cvCreateProduct = Utils.findRequiredViewAsType(source, R.id.cvCreateProduct, "field 'cvCreateProduct'", CardView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductUniversalFragment target = this.target;
    // Unbinding twice throws, so the bind in onCreateView and the unbind in onDestroyView must stay paired
    // one to one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used up even if a later line fails.
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed view hierarchy, since a
    // fragment can outlive its view.
    target.rvProducts = null;
    target.rippleCreateProduct = null;
    target.tvCreateProduct = null;
    target.swipeContainer = null;
    target.header = null;
    target.spCurrency = null;
    target.img_spinner_arrow = null;
    target.imgShowClosed = null;
    target.ll_currency = null;
    target.nsv = null;
    target.cvCreateProduct = null;
    target.tvTotalAmount = null;
  }
}
