// Stand-in for the Samsung Pass SDK (com.samsung.android.sdk.pass), which no registry serves:
// the fingerprint service of Samsung devices; no such device is here, so it cannot be
// initialized and reports no feature.
package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

public class Spass {

    public static final int DEVICE_FINGERPRINT = 0;

    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("This is not a Samsung device");
    }

    public boolean isFeatureEnabled(int type) {
        return false;
    }
}
