/*
 * Wires the views of a rates screen into a RatesFragment and releases them again. The constructor
 * looks up seven views by id in the inflated layout and stores each in the fragment's matching
 * field. unbind nulls the same seven fields and the stored target, so each binding can be unbound
 * only once.
 */
package view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RatesFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills. It becomes null once unbind has run, which is
     * how a repeated unbind is detected.
     */
    private RatesFragment target;

    public RatesFragment_ViewBinding(RatesFragment ratesFragment, View view) {
        this.target = ratesFragment;
        // Each lookup throws if the id is missing from the layout or the view has another type.
        // The quoted field name only labels the error message.
        ratesFragment.rv_rate = Utils.findRequiredViewAsType(view, R.id.rv_rate, "field 'rv_rate'", RecyclerView.class);
        ratesFragment.rv_cross_rate = Utils.findRequiredViewAsType(view, R.id.rv_cross_rate, "field 'rv_cross_rate'", RecyclerView.class);
        ratesFragment.img_settingsForRateFragment = Utils.findRequiredViewAsType(view, R.id.img_settingsForRateFragment, "field 'img_settingsForRateFragment'", ImageView.class);
        ratesFragment.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        ratesFragment.tvCrossTitle = Utils.findRequiredViewAsType(view, R.id.tv_cross_title, "field 'tvCrossTitle'", TextView.class);
        ratesFragment.swipeContainer = Utils.findRequiredViewAsType(view, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
        ratesFragment.nsv = Utils.findRequiredViewAsType(view, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        RatesFragment ratesFragment = this.target;
        if (ratesFragment != null) {
            this.target = null;
            ratesFragment.rv_rate = null;
            ratesFragment.rv_cross_rate = null;
            ratesFragment.img_settingsForRateFragment = null;
            ratesFragment.tv_title = null;
            ratesFragment.tvCrossTitle = null;
            ratesFragment.swipeContainer = null;
            ratesFragment.nsv = null;
            return;
        }
        // Reached only when target was already cleared, that is, on a second unbind of the same
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
