// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), whose served versions
// need a newer Firebase stack than the app's: there is no crash-report service here, so the
// messages go to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
