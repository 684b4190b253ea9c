/*
 * Forwards fingerprint scan results to an OnStateListener. startAuthentication starts a platform
 * scan when the fingerprint permission is granted, and stopAuthentication cancels it through the
 * stored signal. The platform then calls the overridden callbacks. Errors other than code 5 become
 * onStateChanged(true), a rejected finger becomes onStateChanged(false), and success becomes
 * onCancel().
 */
package global;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;

import interfaces.OnStateListener;

public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

    private OnStateListener callback;

    private Context context;

    private CancellationSignal cancellationSignal;

    public FingerprintCallback(Context context, OnStateListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public void startAuthentication(FingerprintManager manager, FingerprintManager.CryptoObject crypto) {
        // The signal is replaced before the permission check, so stopAuthentication cancels the
        // latest one even when no scan was started.
        cancellationSignal = new CancellationSignal();
        if (ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.authenticate(crypto, cancellationSignal, 0, this, null);
    }

    public void stopAuthentication() {
        if (cancellationSignal != null) cancellationSignal.cancel();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Code 5 is deliberately not forwarded to the listener.
        if (errMsgId != 5) {
            callback.onStateChanged(true);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationFailed() {
        callback.onStateChanged(false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onCancel();
    }

}
