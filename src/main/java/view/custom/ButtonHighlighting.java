/*
 * Button with two looks. applyState removes the background and, for an inactive state, sets flat
 * text and background colors from the given color resources. highlight sets the text color and a
 * background drawable, then runs the ViewAnimations shrink on itself with 100L.
 */
package view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.network2.ViewAnimations;

public class ButtonHighlighting
        extends AppCompatButton {
    public ButtonHighlighting(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void applyState(boolean active, int textColorRes, int backgroundColorRes) {
        // An active state keeps the current text color and shows no background at all.
        this.setBackground(null);
        if (!active) {
            this.setTextColor(ContextCompat.getColor(this.getContext(), textColorRes));
            this.setBackgroundColor(ContextCompat.getColor(this.getContext(), backgroundColorRes));
        }
    }

    public void highlight(int textColorRes, int backgroundRes) {
        this.setTextColor(ContextCompat.getColor(this.getContext(), textColorRes));
        this.setBackground(ContextCompat.getDrawable(this.getContext(), backgroundRes));
        ViewAnimations.shrinkView(this, 100L);
    }

}
