/*
 * Drives a six-digit PIN pad in one of three modes, which setMode picks before setupViews. SEND
 * logs in with the entered PIN, SET creates a PIN with a confirmation entry, and UPDATE takes
 * three entries to change it. onComplete counts each finished entry in pinStep. onPinEntered then
 * stores the entry, prompts again, resets, or calls submitPin. submitPin RSA-encrypts the PIN, the
 * confirmation and the device id, then logs in or sets or updates the PIN. Server callbacks clear
 * isBusy and hide progress through the activity, which must be a ScreenView. They then either
 * navigate (after a login they save the token and may open a factor dialog) or return to step 0.
 */
package view.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.network2.AppPrefs;
import app.network2.KeyStoreCipher;
import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;
import app.network2.RsaCipher;
import app.network2.ToastHelper;

import clean.model.ValueStore;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;

import data_managers.LocalizationData;
import data_managers.PersonalData;
import data_managers.SelectedIds;

import app.navigation.FingerprintAuth;

import global.AppContextHolder;
import global.GlobalApplication;

import interfaces.OnStateListener;
import interfaces.ResultCallback2;
import interfaces.ScreenView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.Pin;
import models.retrofit_models.authorization.LoginPassSender;
import models.retrofit_models.authorization.response.FactorsChain;
import models.retrofit_models.authorization.response.LoginResponseAll;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import ValvaNix.TokenStore;

import view.activity.LoginActivity;
import view.activity.MainActivity;

public class PinLockFragment extends Fragment implements OnStateListener, PinLockListener {

    /**
     * These package-private view fields are assigned from outside this class and must be set
     * before setupViews.
     */
    PinLockView pinLockView;

    IndicatorDots indicatorDots;

    TextView headerText;

    TextView forgotButton;

    TextView messageText;

    /**
     * In SET mode this holds the first entry. In UPDATE mode it holds the entry made at the first
     * prompt, and it is sent as the pin argument.
     */
    private String firstPin;
    /**
     * In SET mode this holds the repeated entry. In UPDATE mode it holds the second entry, which
     * the third entry must match and which is saved under "pin" after a successful update.
     */
    private String confirmPin;
    private String currentEntry;

    private PinMode mode;
    private ScreenView listener;

    private FingerprintAuth fingerprintHelper;

    PreLocalize localization = LocalizationSelector.getPreLocalization();

    private boolean isFromLogin = false;
    /**
     * Counts the entries finished in the current attempt. It is reset to 0 on a mismatch or a
     * failed request.
     */
    private int pinStep = 0;
    /**
     * Set while an entry is being handled or a request is in flight. onComplete ignores entries
     * until a callback or resetPinInput clears it.
     */
    boolean isBusy = false;

    /** Разбираем список факторов и определяем, есть ли SMS-фактор */
    private boolean hasSmsFactor(List<FactorsChain> factorsChain) {
        for (FactorsChain factor : factorsChain) {
            if (factor.factorType.equals("SMS")) {
                return true;
            }
        }
        return false;
    }

    /** Обрабатываем успешный ответ авторизации */
    private void handleLoginResponse(LoginResponseAll response) {
        // With getActivity() null, isBusy stays set. A null response clears isBusy, hides progress and changes nothing else.
        if (getActivity() == null) return;
        // The flag is cleared before any other handling, even when the response is null.
        isBusy = false;
        if (response == null) {
            listener.hideProgress();
            return;
        }

        // AlertType
        if (response.getAllowingPushAlertType() != null) {
            // Stores the push alert type as a string, or an empty string when the response has
            // none.
            ValueStore.INSTANCE.setValue(response.getAllowingPushAlertType().toString());
        } else {
            ValueStore.INSTANCE.setValue("");
        }

        // Token
        String token = response.getValue();
        // The token is stored and Retrofit is rebuilt with it before the metadata and factor
        // handling below.
        TokenStore.getInstance().setToken(token);
        GlobalApplication.initRetrofit(token);

        // Метаданные
        PersonalData.getInstance().setLastLogin(response.getLastLogin());
        SelectedIds.getInstance().addIds(response.getAddFactors());
        SelectedIds.getInstance().setIds(response.getPrivileges());

        List<FactorsChain> chain = response.getFactorsChain();

        // Если в цепочке есть SMS — показываем выбор факторов
        if (chain != null && chain.size() != 0 && hasSmsFactor(chain)) {
            showAuthorizationFactors();
        } else {
            // Фактор не требуется — переходим дальше
            ((LoginActivity) getActivity()).attachCallback(null );
        }
    }

    /* -----------------------------------------------------------------------
        Вспомогательные UI-методы
       ----------------------------------------------------------------------- */

    private void resetPinInput() {
        // Clears the pad after 100 ms on the main thread. isBusy stays true until then, so quick
        // re-entries are dropped.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            pinLockView.resetPinLockView();
            isBusy = false;
        }, 100);
    }

    private void showLoading() {
        PreLocalize localization = LocalizationSelector.getPreLocalization();
        listener.showProgress("", localization.getMobileLoading(), false);
    }


    /**
     * Sets the prompt from pinStep and mode. Step 0 shows the make-up text and header in SET,
     * otherwise please-enter. Step 1 shows enter-again in SET, otherwise enter-new. Step 2 shows
     * enter-again only in UPDATE. Any other step leaves the text as it is.
     */
    private void updatePinPrompt() {
        if (headerText == null || messageText == null) return;

        if (pinStep == 0) {
            if (mode.equals(PinMode.SET)) {
                messageText.setText(localization.getMobileQacMakeUp());
                headerText.setText(localization.getMobileQacRemember());
            } else {
                messageText.setText(localization.getMobileQacPleaseEnter());
            }
        }

        if (pinStep == 1) {
            if (mode.equals(PinMode.SET)) {
                messageText.setText(localization.getMobileQacPleaseEnterAgain());
            } else {
                messageText.setText(localization.getMobileQacEnterNew());
            }
        }

        if (pinStep == 2 && mode.equals(PinMode.UPDATE)) {
            messageText.setText(localization.getMobileQacPleaseEnterAgain());
        }
    }


    @Override
    public void onStateChanged(boolean enabled) {
    }

    /**
     * pinStep has already been raised by onComplete. Example in SET: entry 1 gives step 1, which
     * stores firstPin and prompts again. Entry 2 gives step 2, which compares and submits. In
     * UPDATE, the third entry is checked against the second.
     */
    void onPinEntered(String pin) {
        isBusy = true;

        // Every entry in SEND mode is submitted at once, with an empty confirmation.
        if (mode == PinMode.SEND) {
            showLoading();
            submitPin(mode, pin, "");
            return;
        }

        if (mode == PinMode.SET) {
            if (pinStep == 1) {
                updatePinPrompt();
                firstPin = pin;
            } else {
                confirmPin = pin;
                if (firstPin.equals(pin)) {
                    showLoading();
                    // The save-PIN preference is turned off before the new PIN is submitted.
                    AppPrefs.setSavePin(false);
                    submitPin(mode, firstPin, confirmPin);
                    return;
                } else {
                    // On a mismatch the flow returns to step 0 with the first prompt.
                    // resetPinInput below clears the pad.
                    ToastHelper.showToast(localization.getMobileQacDoesNotMatch());
                    pinStep = 0;
                    updatePinPrompt();
                }
            }
        } else if (mode == PinMode.UPDATE) {
            if (pinStep == 1) {
                updatePinPrompt();
                firstPin = pin;
            } else if (pinStep == 2) {
                updatePinPrompt();
                confirmPin = pin;
            } else {
                currentEntry = pin;
                if (confirmPin.equals(pin)) {
                    showLoading();
                    submitPin(mode, firstPin, confirmPin);
                    return;
                } else {
                    ToastHelper.showToast(localization.getMobileQacDoesNotMatch());
                    pinStep = 0;
                    updatePinPrompt();
                }
            }
        } else {
            return;
        }

        // Reached after storing an intermediate entry or after a mismatch. Submissions return
        // earlier and leave the reset to their callbacks.
        resetPinInput();
    }

    @Override
    public void onCancel() {
        showLoading();
        submitPin(PinMode.SEND, KeyStoreCipher.getDecrypted("pin"), "");
    }


    /**
     * If any of the three encryptions returns null, nothing is sent, progress is hidden, and the
     * flow goes back to step 0.
     */
    void submitPin(PinMode mode, String pin, String confirmPin) {
        isBusy = true;
        String encPin = RsaCipher.encrypt(pin);
        String encConfirm = RsaCipher.encrypt(confirmPin);
        String encDeviceId = RsaCipher.encrypt(GlobalApplication.deviceId);

        if (encPin == null || encDeviceId == null || encConfirm == null) {
            listener.hideProgress();
            pinStep = 0;
            updatePinPrompt();
            resetPinInput();
            return;
        }

        if (mode == PinMode.SEND) {
            loginWithPassword(encPin, encDeviceId);
        } else {
            setOrUpdatePin(encPin, encConfirm, encDeviceId);
        }
    }

    /**
     * Requires mode and the view fields to be set first, and the activity to implement ScreenView.
     * Outside SEND mode the forgot button is hidden, and the header shows only in SET mode.
     */
    public void setupViews() {
        listener = (ScreenView) getActivity();

        messageText.setText(localization.getMobileQacPleaseEnter());
        headerText.setText(localization.getMobileQacForgot());
        forgotButton.setText(localization.getMobileEnterWithLoginAndPass());

        if (mode != PinMode.SEND) {
            updatePinPrompt();
            headerText.setVisibility(mode == PinMode.SET ? View.VISIBLE : View.GONE);
            forgotButton.setVisibility(View.GONE);
        }

        fingerprintHelper = new FingerprintAuth(this);
        // contains checks only that the "use_finger" key exists, not its value. A stored false
        // still passes this check.
        if (AppPrefs.contains("use_finger") && mode == PinMode.SEND
                && fingerprintHelper.isFingerprintAvailable()) {
            fingerprintHelper.startFingerprintLogin();
        }

        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLockListener(this);
        // onComplete fires once six digits are entered.
        pinLockView.setPinLength(6);
        indicatorDots.setIndicatorType(0);

        // Goes back only when the current activity context is a LoginActivity.
        forgotButton.setOnClickListener(v -> {
            if (AppContextHolder.getInstance().getCallback().getActivityContext() instanceof LoginActivity) {
                ((LoginActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
            }
        });
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }

    @Override
    public void onComplete(String pin) {
        // Entries that arrive while busy are dropped and do not advance pinStep.
        if (!isBusy) {
            pinStep++;
            onPinEntered(pin);
        }
    }

    /**
     * Метод, открывающий фрагмент выбора факторов авторизации.
     */
    public void showAuthorizationFactors() {
        // Only SMS is offered. Resending and PIN setup are turned off in the dialog.
        Map<String, Boolean> available = new HashMap<>();
        available.put("SMS", true);

        // Создаём фрагмент
        AuthorizationContainerFragment fragment = new AuthorizationContainerFragment();
        fragment.setAvailableMethods(available);
        fragment.setResendEnabled(false);
        fragment.setPinSetupRequired(false);

        // Показать как диалог
        fragment.show(getActivity().getSupportFragmentManager(), "AuthorizationFactorsFragmentDialog");
    }

    /* -----------------------------------------------------------------------
        API-вызовы
       ----------------------------------------------------------------------- */

    void loginWithPassword(String pin, String deviceId) {
        RetrofitCalls.sendLogin(
                new LoginPassSender(pin, deviceId),
                //  ---  SUCCESS  ---
                response -> handleLoginResponse(response),

                //  ---  ERROR  ---
                errCode -> {
                    if (getActivity() == null) return;
                    listener.hideProgress();
                    isBusy = false;

                    // Codes 610 and 609 show different toasts, but both turn off PIN and
                    // fingerprint use and go back. Code 611 restarts entry. Any other code only
                    // hides progress and clears isBusy.
                    switch (errCode) {
                        case "610":
                        case "609":
                            ToastHelper.showToast(errCode.equals("610")
                                    ? localization.getMobileQacTooManyTrials()
                                    : localization.getMobileQacNotFound());

                            AppPrefs.putBoolean("USE_PIN", false);
                            AppPrefs.putBoolean("use_finger", false);

                            if (AppContextHolder.getInstance().getCallback().getActivityContext() instanceof LoginActivity) {
                                ((LoginActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
                            } else if (AppContextHolder.getInstance().getCallback().getActivityContext() instanceof MainActivity) {
                                ((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
                            }
                            break;

                        case "611":
                            ToastHelper.showToast(localization.getMobileQacIncorrect());
                            pinStep = 0;
                            updatePinPrompt();
                            resetPinInput();
                            break;
                    }
                }
        );
    }

    public void setFromLogin(boolean fromLogin) {
        isFromLogin = fromLogin;
    }

    void setOrUpdatePin(String pin, String confirmPin, String deviceId) {
        if (mode == PinMode.SET) {
            // Passes null in the Pin's second argument. On success, the dialog's dismissal decides
            // where to go next.
            RetrofitCalls.setPin(new Pin(pin, null, deviceId), result -> {
                if (getActivity() == null) return;
                listener.hideProgress();
                isBusy = false;

                if (result) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setMessage(localization.getMobileQacSuccessfullySet());
                    dialogBuilder.setPositiveButton("Ok", (di, i) -> {});
                    dialogBuilder.setOnDismissListener(di -> {
                        // Outside the login flow, navigation is handled by navigateAfterPinSet. In
                        // the login flow, the current activity context is cast to MainActivity.
                        if (!isFromLogin) navigateAfterPinSet();
                        else ((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
                    });
                    dialogBuilder.show();
                    AppPrefs.putBoolean("USE_PIN", true);
                } else {
                    // A failed set turns PIN use off and restarts at step 0.
                    AppPrefs.putBoolean("USE_PIN", false);
                    ToastHelper.showToast(localization.getMobileQacCouldNotSet());
                    pinStep = 0;
                    updatePinPrompt();
                    resetPinInput();
                }
            });
        } else if (mode == PinMode.UPDATE) {
            // The encrypted second entry is passed first and the encrypted first entry second.
            RetrofitCalls.updatePin(new Pin(confirmPin, pin, deviceId), new ResultCallback2<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (getActivity() == null) return;
                    listener.hideProgress();
                    isBusy = false;

                    if (result) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                        dialogBuilder.setMessage(localization.getMobileQacSuccessfullySet());
                        dialogBuilder.setPositiveButton("OK", (d1, w) -> { });
                        dialogBuilder.show();

                        // Saves the field confirmPin, which is the plain second entry, not the
                        // encrypted parameter. This happens only when PIN use is on, so onCancel
                        // then logs in with the new PIN.
                        if (AppPrefs.getBoolean("USE_PIN"))
                            KeyStoreCipher.putEncrypted("pin", PinLockFragment.this.confirmPin);

                        ((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
                    } else {
                        // A failed update restarts at step 0 with no toast.
                        pinStep = 0;
                        updatePinPrompt();
                        resetPinInput();
                    }
                }
            });
        }
    }

    /* -----------------------------------------------------------------------
       Прочее
       ----------------------------------------------------------------------- */

    public void setMode(PinMode modeFlag) {
        // Must be called before setupViews and before the first entry, since both read mode.
        mode = modeFlag;
    }

    void navigateAfterPinSet() {
        // True when the key is absent or set to true. Both branches below store false, so only the
        // first call can get true from the key. Example: the first set goes to LoginActivity, and
        // a later set outside login goes back in MainActivity.
        boolean showSetPin = !AppPrefs.contains("SHOW_SET_PIN") ||
                AppPrefs.getBoolean("SHOW_SET_PIN");

        // When fingerprint is available, navigation waits until the yes/no dialog is dismissed.
        if (fingerprintHelper.isFingerprintAvailable()) {
            Context ctx = AppContextHolder.getInstance().getCallback().getActivityContext();

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx);
            dialogBuilder.setMessage(LocalizationData.getInstance().getLocalization().getDoFingerprintEnterApplication());
            dialogBuilder.setPositiveButton(localization.getCommonYes(), (d, w) -> {
                ToastHelper.showToast(localization.getMobileFingerprintSuccessfullySet());
                AppPrefs.putBoolean("use_finger", true);
                // "Yes" stores firstPin under "pin", which onCancel later decrypts.
                KeyStoreCipher.putEncrypted("pin", firstPin);
            });
            // Answering no turns fingerprint login off. Navigation still follows on dismissal.
            dialogBuilder.setNegativeButton(localization.getCommonNo(), (d, w) ->
                    AppPrefs.putBoolean("use_finger", false));
            dialogBuilder.setOnDismissListener(d -> {
                // Login flow or first time goes to the LoginActivity callback. getActivity() must then be a
                // LoginActivity.
                if (isFromLogin || showSetPin) {
                    ((LoginActivity) getActivity()).attachCallback(null );
                } else {
                    ((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
                }
                AppPrefs.putBoolean("SHOW_SET_PIN", false);
            });
            dialogBuilder.show();
        } else {
            if (isFromLogin || showSetPin) {
                ((LoginActivity) getActivity()).attachCallback(null );
            } else {
                ((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
            }
            AppPrefs.putBoolean("SHOW_SET_PIN", false);
        }
    }

    /**
     * SET creates a PIN, SEND logs in with one, and UPDATE replaces the current one.
     */
    public enum PinMode { SET, SEND, UPDATE }
}
