// Small view animations used by the splash screen and ButtonHighlighting.
package app.network2;

import android.view.View;

/**
 * Short view animations: fading views to an alpha, and a press-like shrink of a view.
 */
public class ViewAnimations {

    public static void setViewsAlpha(float alpha, long durationMillis, View... views) {
        for (View view : views) {
            view.animate().alpha(alpha).setDuration(durationMillis);
        }
    }

    /**
     * Shrinks the view slightly and brings it back to its size, each half taking durationMillis.
     */
    public static void shrinkView(View view, long durationMillis) {
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(durationMillis)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(durationMillis));
    }
}
