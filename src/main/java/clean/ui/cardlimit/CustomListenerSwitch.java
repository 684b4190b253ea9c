/*
 * A Switch that remembers its change listener so it can change state without firing it.
 * setCheckedAndNotify detaches the listener, sets the state, then reattaches the stored one.
 */
package clean.ui.cardlimit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

public class CustomListenerSwitch extends Switch {
    public CustomListenerSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CompoundButton.OnCheckedChangeListener listener;

    // Changes the checked state; the listener is only triggered when toListener is true.
    public void setCheckedAndNotify(boolean checked, boolean toListener) {
        if (!toListener) {
            super.setOnCheckedChangeListener(null);
            super.setChecked(checked);
            super.setOnCheckedChangeListener(listener);
        } else {
            super.setChecked(checked);
        }
    }

    /**
     * Stores the listener as well as setting it, because CompoundButton has no getter for it and
     * setCheckedAndNotify must restore it.
     */
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
