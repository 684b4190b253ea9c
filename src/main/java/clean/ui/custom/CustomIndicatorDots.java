// The dots under the pin pad of the PIN and SMS code screens: IndicatorDots as their layouts name it.
package clean.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.andrognito.pinlockview.IndicatorDots;

public class CustomIndicatorDots extends IndicatorDots {

    public CustomIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
