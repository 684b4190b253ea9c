/*
 * Decides whether fingerprint login can be offered, shows the fingerprint dialog and passes its
 * outcome to the caller's listener. The class acts as the dialog's own OnStateListener: state
 * changes pass straight through, and cancel also dismisses the dialog. startFingerprintLogin
 * proceeds only when "use_finger" is stored and true. The prompt also needs a secure lock screen,
 * at least one enrolled fingerprint, a stored "pin" entry and API 23 or later.
 */
package app.navigation;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;
import com.samsung.android.sdk.pass.Spass;

import global.AppContextHolder;

import interfaces.OnStateListener;

import view.activity.LoginActivity;
import view.fragment.FingerprintDialogFragment;

import app.network2.AppPrefs;

@TargetApi(23)
public class FingerprintAuth implements OnStateListener {
    private FingerprintDialogFragment fingerprintFragment;
    private OnStateListener listener;

    public FingerprintAuth(OnStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(boolean isSuccess) {
        listener.onStateChanged(isSuccess);
    }

    public void startFingerprintLogin() {
        if (AppPrefs.contains("use_finger") && AppPrefs.getBoolean("use_finger"))
            showFingerprintPrompt();
    }

    /**
     * Checks hardware through FingerprintManager on API 23 and later. When that finds none on a
     * Samsung device, it falls back to the Spass fingerprint feature flag, and either SDK
     * exception leaves the result false. Below API 23 the result is false.
     */
    public boolean isFingerprintAvailable() {
        boolean result = false;
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fm != null) {
                result = fm.isHardwareDetected();
                if (!result && SsdkVendorCheck.isSamsungDevice()) {
                    Spass spass = new Spass();
                    try {
                        spass.initialize(context);
                        boolean isFeatureEnabled = spass.isFeatureEnabled(Spass.DEVICE_FINGERPRINT);
                        result = isFeatureEnabled;
                    } catch (SsdkUnsupportedException e) {
                    } catch (UnsupportedOperationException e) {
                    }
                }
            }
        }
        return result;
    }

    // Показываем диалог отпечатка
    void showFingerprintPrompt() {
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        FingerprintManager fingerprintManager = (FingerprintManager) AppContextHolder.getInstance().getCallback().getActivityContext().getSystemService(Context.FINGERPRINT_SERVICE);
        if (keyguardManager == null || fingerprintManager == null) {
            return;
        }
        // Проверяем блокировку экрана и есть ли хоть 1 отпечаток
        if (!keyguardManager.isKeyguardSecure() || !fingerprintManager.hasEnrolledFingerprints()) {
            // Opens the security settings instead of the dialog, and the listener is told nothing.
            context.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            return;
        }
        if (!AppPrefs.contains("pin") || Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;
        fingerprintFragment = new FingerprintDialogFragment();
        fingerprintFragment.setCallback(this);
        // The current context must be a LoginActivity, or this cast throws.
        fingerprintFragment.show(((LoginActivity) context).getSupportFragmentManager(), "finger");
    }

    @Override
    public void onCancel() {
        // The listener is notified before the dialog is dismissed; the dismiss is skipped if no
        // dialog was ever shown.
        listener.onCancel();
        if (fingerprintFragment != null)
            fingerprintFragment.dismiss();
    }

}
