/*
 * Makes the map fragment's rlLayout visible when an animation ends, so the layout appears only
 * after the animation finishes; start and repeat events do nothing.
 */
package view.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Слушатель окончания анимации
 */

class ShowLayoutAnimationListener implements Animation.AnimationListener {

    final TabMapFragment mapFragment;

    ShowLayoutAnimationListener(final TabMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mapFragment.rlLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
