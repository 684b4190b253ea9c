// Stand-in for the Samsung Pass SDK (com.samsung.android.sdk), which no registry serves:
// the vendor check; the machines this app runs on here are no Samsung devices.
package com.samsung.android.sdk;

public final class SsdkVendorCheck {

    private SsdkVendorCheck() {
    }

    public static boolean isSamsungDevice() {
        return false;
    }
}
