// The pin pad of the PIN and SMS code screens (PinConfirmFragment, SmsCodeFragment, SmsConfirmFragment): PinLockView as
// their layouts name it.
package clean.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.andrognito.pinlockview.PinLockView;

public class CustomPinLockView extends PinLockView {

    public CustomPinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
