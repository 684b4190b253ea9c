// Stand-in for the PinLockView library (com.andrognito.pinlockview), which no registry serves:
// the listener a PinLockView reports the typed pin to.
package com.andrognito.pinlockview;

public interface PinLockListener {

    /** The pin reached its full length. */
    void onComplete(String pin);

    /** The last digit was deleted. */
    void onEmpty();

    /** A digit was typed or deleted and the pin is not complete. */
    void onPinChange(int pinLength, String intermediatePin);
}
