// Stand-in for the PinLockView library (com.andrognito.pinlockview), which no registry serves:
// a pad of the digit keys 0-9 and a delete key that builds a pin, reports it to its
// PinLockListener and fills the attached IndicatorDots.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class PinLockView extends LinearLayout {

    private static final String[][] KEYS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "\u232B"}};

    private String pin = "";
    private int pinLength = 4;
    private PinLockListener pinLockListener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        // Keypad attributes in attrs, such as the pin length, are not read here, so the length
        // stays 4 until setPinLength is called; the library takes them from the XML layout.
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            for (String key : row) {
                Button button = new Button(context);
                button.setText(key);
                if (key.isEmpty()) {
                    button.setVisibility(INVISIBLE);
                } else if (Character.isDigit(key.charAt(0))) {
                    button.setOnClickListener(v -> typeDigit(key.charAt(0)));
                } else {
                    button.setOnClickListener(v -> deleteDigit());
                }
                rowLayout.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.setPinLength(pinLength);
        indicatorDots.updateDot(pin.length());
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
        }
    }

    /** Clears the typed digits without telling the listener. */
    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDot(0);
        }
    }

    /** Types the digits of keys one after the other, as if their keys were pressed. */
    public void setAutoFillKeys(String keys) throws InterruptedException {
        for (char key : keys.toCharArray()) {
            if (Character.isDigit(key)) {
                typeDigit(key);
            }
        }
    }

    private void typeDigit(char digit) {
        if (pin.length() >= pinLength) {
            return;
        }
        pin += digit;
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (pinLockListener == null) {
            return;
        }
        if (pin.length() == pinLength) {
            pinLockListener.onComplete(pin);
        } else {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }

    private void deleteDigit() {
        if (pin.isEmpty()) {
            return;
        }
        pin = pin.substring(0, pin.length() - 1);
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (pinLockListener == null) {
            return;
        }
        if (pin.isEmpty()) {
            pinLockListener.onEmpty();
        } else {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }
}
