/*
 * Abstract Animator.AnimatorListener with empty cancel and repeat callbacks, leaving only start
 * and end to implement.
 */
package app.network2;

import android.animation.Animator;

public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
