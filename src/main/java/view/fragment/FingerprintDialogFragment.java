/*
 * Runs a fingerprint login dialog. onViewCreated fills in localized texts and calls authenticate.
 * On API 23 and up, authenticate requests the permission if it is missing, checks that prints are
 * enrolled, generates an AES/CBC key that requires user authentication in the Android key store,
 * and inits a cipher with that key. It then starts FingerprintCallback with the cipher as a
 * CryptoObject and this fragment as its listener. onStateChanged shakes the icon, shows the retry
 * text, counts failures and forwards to the caller's callback, and onCancel forwards a cancel.
 * Both forwarders call callback without a null check, so setCallback must run first. Listening
 * stops in onDestroyView.
 */
package view.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import global.FingerprintCallback;

import infinit.vtb.R;

import interfaces.OnStateListener;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import models.retrofit_models.localization.pre_localization.PreLocalize;

import app.network2.LocalizationSelector;
import app.network2.ToastHelper;

public class FingerprintDialogFragment extends androidx.fragment.app.DialogFragment implements OnStateListener {

    /**
     * Views found in onViewCreated; onStateChanged and onCancel animate them.
     */
    private View fingerprintContainer;
    private TextView tryAgainView;
    private TextView cancelView;
    private TextView titleView;

    private Cipher cipher;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private FingerprintManager.CryptoObject cryptoObject;
    private FingerprintManager fingerprintManager;

    /**
     * Never reset, so it counts failures over the fragment's whole life.
     */
    private int failedAttempts;
    private OnStateListener callback;
    private FingerprintCallback fingerprintCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fingerprint, container, false);
    }

    private boolean hasFingerprintPermission() {
        return checkPermission(Manifest.permission.USE_FINGERPRINT);
    }

    private boolean checkPermission(String perm) {
        return ContextCompat.checkSelfPermission(getActivity(), perm) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 111 is the request code that authenticate passes to requestPermissions.
        if (requestCode == 111) {
            if (hasFingerprintPermission()) {
                authenticate();
            }
        }
    }

    @Override
    public void onStateChanged(boolean showError) {
        // Fades the retry text in from transparent over 400 ms and makes it visible when the
        // animation starts.
        ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(tryAgainView, "alpha", 0f, 1f);
        fadeInAnim.setDuration(400L);
        fadeInAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                tryAgainView.setVisibility(View.VISIBLE);
            }
        });
        fadeInAnim.start();

        // Shake the fingerprint icon horizontally
        ObjectAnimator shakeAnim = ObjectAnimator.ofFloat(fingerprintContainer, "translationX", 0f, 45f, -45f, 35f, -35f, 25f, -25f, 16f, -16f, 10f, -10f, 0f);
        // The offsets shrink through 45, 35, 25, 16 and 10 in alternating directions, then return
        // to 0, all within 200 ms.
        shakeAnim.setDuration(200L);
        shakeAnim.start();

        // The toast appears only when showError is true, but the failure is counted either way.
        if (showError) ToastHelper.showToast(LocalizationSelector.getPreLocalization().getMobileIncorrectFingerprint());

        // failedAttempts is only incremented. When the count reaches 3, dismiss is called if getActivity() is
        // non-null, and callback is still notified afterwards.
        failedAttempts++;
        if (failedAttempts >= 3) {
            if (getActivity() != null) {
                dismiss();
            }
        }
        // Forwarded even after dismiss, so the caller also learns of the third failure.
        this.callback.onStateChanged(showError);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);

        // Cancel dismisses, which destroys the view and so stops listening through onDestroyView.
        view.findViewById(R.id.mrlCancel).setOnClickListener((v) -> {dismiss();});

        tryAgainView = view.findViewById(R.id.tvTryAgain);
        titleView = view.findViewById(R.id.tvTitle);
        cancelView = view.findViewById(R.id.tvCancel);
        fingerprintContainer = view.findViewById(R.id.llFingerprint);

        {
            PreLocalize preLocalize = LocalizationSelector.getPreLocalization();
            titleView.setText(preLocalize.getLoginByfingerprint());
            tryAgainView.setText(preLocalize.getMobileRepeat());
            cancelView.setText(preLocalize.getMobileCancel());
        }

        // Started only after the views exist, because onStateChanged animates them.
        authenticate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The sensor stops listening with the view that onViewCreated started it for.
        if (fingerprintCallback != null) fingerprintCallback.stopAuthentication();
    }

    @Override
    public void onCancel() {
        // The retry text is hidden, then moved 100 along X over 400 ms, and the caller is told of
        // the cancel.
        tryAgainView.setVisibility(View.GONE);
        ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(tryAgainView, "translationX", 100f);
        fadeOutAnim.setDuration(400L);
        fadeOutAnim.start();

        this.callback.onCancel();
    }

    /**
     * Needs keyStore from initKey. Returns false below API 23, or when the key has been
     * permanently invalidated, for example after the enrolled prints change; other key store
     * errors are rethrown as RuntimeException.
     */
    public boolean initCipher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            try {
                cipher = Cipher.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES + "/"
                                + KeyProperties.BLOCK_MODE_CBC + "/"
                                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw new RuntimeException("Failed to get Cipher", e);
            }

            try {
                keyStore.load(null);
                // Reads the key that initKey generated under the same alias; AndroidKeyStore
                // entries take a null password.
                SecretKey key = (SecretKey) keyStore.getKey("example_key", null);
                // Encrypt mode with no parameters lets the cipher pick its own random IV.
                cipher.init(Cipher.ENCRYPT_MODE, key);
                return true;
            } catch (KeyPermanentlyInvalidatedException e) {
                return false;
            } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                    | NoSuchAlgorithmException | InvalidKeyException e) {
                throw new RuntimeException("Failed to initFieldsRequest Cipher", e);
            }
        }

        return false;
    }

    public void authenticate() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If the permission is missing it is requested and this returns; onRequestPermissionsResult calls authenticate
            // again once it is granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT}, 111);
                }
                return;
            }

            // With no enrolled prints, a toast is shown and listening never starts.
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getActivity(), "Register at least one fingerprint in Settings", Toast.LENGTH_LONG).show();
                return;
            }

            // Generates a fresh key on each call, replacing any key under the alias, so initCipher
            // normally finds a valid key.
            initKey();

            // If initCipher returns false nothing starts, and the dialog stays open with no
            // listening.
            if (initCipher()) {
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
                fingerprintCallback = new FingerprintCallback(getActivity(), this);
                fingerprintCallback.startAuthentication(fingerprintManager, cryptoObject);
            }
        }
    }

    protected void initKey() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
            } catch (Exception e) {

            }

            try {
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
                throw new RuntimeException("Failed to get KeyGenerator instance", e);
            }

            try {
                keyStore.load(null);
                // The key allows encryption and decryption with CBC and PKCS7 padding and is
                // usable only after the user authenticates, which is why the cipher goes through
                // the fingerprint CryptoObject.
                keyGenerator.init(new
                        KeyGenParameterSpec.Builder("example_key",
                        KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(
                                KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                keyGenerator.generateKey();
            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException exc) {
                throw new RuntimeException(exc);
            }
        }
    }

    /**
     * Must be set before any state is reported, because onStateChanged and onCancel call it
     * unconditionally.
     */
    public void setCallback(OnStateListener callback) {
        this.callback = callback;
    }
}
