/*
 * Reports whether fingerprint hardware is present, via AndroidX's fingerprint compatibility
 * manager.
 */
package app.core;

import android.content.Context;

public class SecurityChecker {

    public Boolean isEnabled(Context context) {
        return androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context).isHardwareDetected();
    }
}
