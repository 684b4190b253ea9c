/*
 * An animator listener tied to one meter row. When the animation starts, it flips that row's
 * details block between shown and gone. When the animation ends, it writes true into slot 0 of a
 * boolean array that the caller supplies and keeps.
 */
package adapter.aggregator;

import android.animation.Animator;
import android.view.View;

import app.network2.SimpleAnimatorListener;

// Toggles the details block when the animation starts and flags its end.
class DetailsAnimatorListener extends SimpleAnimatorListener {
    /**
     * This is a one-element array shared with the caller, so completion is visible without a
     * callback. The constructor does not store its adapter argument.
     */
    final boolean[] endedFlag;
    final RvAggregatorsMetersDynamicFieldsAdapter.ViewHolder holder;

    DetailsAnimatorListener(RvAggregatorsMetersDynamicFieldsAdapter adapter, RvAggregatorsMetersDynamicFieldsAdapter.ViewHolder holder, boolean[] endedFlag) {
        this.holder = holder;
        this.endedFlag = endedFlag;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        boolean[] flags = this.endedFlag;
        flags[0] = true;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The new state comes from the current visibility, so each start flips it. A view that is
        // INVISIBLE counts as not GONE and becomes GONE.
        this.holder.llDetails.setVisibility(this.holder.llDetails.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}
