package view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.f_2;

import app.network2.ViewAnimations;

import e.g.e.a;

public class ButtonHighlighting
        extends f_2 {
    public ButtonHighlighting(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The background is always cleared. An active button keeps its current text colour with no
     * background; an inactive one gets both given colours.
     */
    public void applyState(boolean active, int textColorRes, int backgroundColorRes) {
        this.setBackground(null);
        if (!active) {
            this.setTextColor(a.d(this.getContext(), textColorRes));
            this.setBackgroundColor(a.d(this.getContext(), backgroundColorRes));
        }
    }

    public void highlight(int textColorRes, int backgroundRes) {
        this.setTextColor(a.d(this.getContext(), textColorRes));
        this.setBackground(a.f(this.getContext(), backgroundRes));
        ViewAnimations.shrinkView(this, 100L);
    }

}
