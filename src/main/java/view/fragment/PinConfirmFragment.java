/*
 * Runs the screen where the user types a one-time code for login, registration, recovery or a
 * document or limit confirmation. flowType chooses which of four resend timers, each reached
 * through getInstance, drives the resend label through smsListener, and isConfirmationRequired
 * asks that timer whether a new code may be requested. PinLockView hands a full code to
 * onComplete, which passes it to the subclass's submitCode while progressBar is hidden. Error
 * responses go to handleError, which clears the entered code, hides progressBar, counts wrong
 * codes and may close the screen through popBackStack.
 */
package view.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import com.andrognito.pinlockview.PinLockListener;

import data_managers.AppSettings;
import data_managers.LocalizationData;

import interfaces.TimerListener;

import java.io.IOException;
import java.text.MessageFormat;

import models.LocalizationFromServer;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import app.network2.CallResendTimer;
import app.network2.EmailResendTimer;
import global.GlobalApplication;
import app.network2.LocalizationSelector;
import app.network2.ResendTimer;
import app.network2.RetrofitCalls;
import app.network2.SmsResendTimer;
import app.network2.ToastHelper;

public abstract class PinConfirmFragment extends Fragment implements PinLockListener {

    TextView messageView;

    IndicatorDots indicatorDots;
    PinLockView pinLockView;

    TextView cancelView;
    TextView resendView;
    ProgressBar progressBar;

    protected LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
    protected PreLocalize preLocalize = LocalizationSelector.getPreLocalization();
    protected String phone = "";
    /**
     * Selects the timer in addSmsListener, removeSmsListener and isConfirmationRequired. A value
     * that matches no case leaves every timer untouched and makes isConfirmationRequired false.
     */
    protected String flowType = "confirm_document";
    protected int resendCount = 0;
    /**
     * Counts wrong codes on this screen and is raised only for login.IncorrectSMSPassword.
     * SmsCodeFragment resets it to zero when a new code is requested.
     */
    protected int errorCount = 0;

    /**
     * Shared by every flow, since whichever timer flowType picks drives resendView through it.
     * Both callbacks skip the update while resendView is null.
     */
    TimerListener smsListener = new TimerListener() {
        @Override
        public void onFinish() {
            if (resendView != null) {
                resendView.setText(preLocalize.getSmsSendAgain());
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (resendView != null) {
                // Whole seconds go into the template, cut down by integer division: 59500 ms shows
                // as 59 and 999 ms as 0.
                resendView.setText(MessageFormat.format(preLocalize.getSmsSendAgainIn60(), millisUntilFinished / 1000));
            }
        }
    };

    @Override
    public void onPinChange(int length, String intermediatePin) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onComplete(String pin) {
        // A visible progressBar means a code is still being checked, so a code completed in the
        // meantime is dropped rather than sent twice. Subclasses must bind progressBar before the
        // user can finish a code.
        if (progressBar.getVisibility() == View.GONE) {
            submitCode(pin);
        }
    }

    /**
     * Receives the complete code from onComplete. SmsCodeFragment shows progressBar, sends the
     * code and routes error responses to handleError.
     */
    protected abstract void submitCode(String pin);

    protected void resetPinLock() {
        //Очищаем введённый код с небольшой задержкой
        new Handler(Looper.getMainLooper()).postDelayed(() -> pinLockView.resetPinLockView(), 100L);
    }

    void applyPinLength() {
        // Runs only after the SMS password length request answers. On failure the current pin
        // length is kept.
        RetrofitCalls.loadSmsPasswordLength(success -> {
            if (success) {
                pinLockView.setPinLength(AppSettings.getInstance().getRetryLimit());
            }
        });
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    void addSmsListener() {
        // Attaches smsListener to the flow's timer and starts that timer once loadSmsMaxCount
        // answers, whether or not the load succeeded. The three confirmation types share
        // ResendTimer, which starts through startTimer.
        switch (flowType) {
            case "registration":
                EmailResendTimer.getInstance().setListener(smsListener);
                RetrofitCalls.loadSmsMaxCount(success -> EmailResendTimer.getInstance().start());
                break;
            case "login":
                SmsResendTimer.getInstance().setListener(smsListener);
                RetrofitCalls.loadSmsMaxCount(success -> SmsResendTimer.getInstance().start());
                break;
            case "recovery":
                CallResendTimer.getInstance().setListener(smsListener);
                RetrofitCalls.loadSmsMaxCount(success -> CallResendTimer.getInstance().start());
                break;
            case "confirm_document":
            case "TYPE_CARD_LIMIT_CONFIRM":
            case "TYPE_TRUSTED_CONFIRM":
                ResendTimer.getInstance().setListener(smsListener);
                RetrofitCalls.loadSmsMaxCount(success -> ResendTimer.getInstance().startTimer());
                break;
            default:
                break;
        }
    }

    /**
     * Attaches smsListener to the flow's timer as addSmsListener does, but starts nothing, so a
     * countdown that is already running keeps updating resendView.
     */
    void removeSmsListener() {
        switch (flowType) {
            case "registration":
                EmailResendTimer.getInstance().setListener(smsListener);
                break;
            case "login":
                SmsResendTimer.getInstance().setListener(smsListener);
                break;
            case "recovery":
                CallResendTimer.getInstance().setListener(smsListener);
                break;
            case "confirm_document":
            case "TYPE_CARD_LIMIT_CONFIRM":
            case "TYPE_TRUSTED_CONFIRM":
                ResendTimer.getInstance().setListener(smsListener);
                break;
            default:
                break;
        }
    }

    /**
     * True when the flow's timer allows a new code: isIdle for the flows on ResendTimer, isReady for the
     * others. The card-limit and trusted flows check ResendTimer. Any other flowType gives
     * false.
     */
    boolean isConfirmationRequired() {
        boolean required = false;

        if (flowType.equals("confirm_document") && ResendTimer.getInstance().isIdle()) {
            required = true;
        }
        if (flowType.equals("registration") && EmailResendTimer.getInstance().isReady()) {
            required = true;
        }
        if (flowType.equals("recovery") && CallResendTimer.getInstance().isReady()) {
            required = true;
        }
        if (flowType.equals("login") && SmsResendTimer.getInstance().isReady()) {
            required = true;
        }
        if (flowType.equals("TYPE_CARD_LIMIT_CONFIRM") && ResendTimer.getInstance().isIdle()) {
            required = true;
        }
        if (flowType.equals("TYPE_TRUSTED_CONFIRM") && ResendTimer.getInstance().isIdle()) {
            required = true;
        }
        return required;
    }

    void popBackStack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    void showErrorDialog(String description) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(description);
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        });
        // Every dismissal, by OK or any other way, runs popBackStack, so the code screen closes
        // after each error dialog.
        builder.setOnDismissListener(dialog -> popBackStack());
        builder.show();
    }

    /**
     * Always clears the entered code and hides progressBar first so the user can type again, then
     * reacts by HTTP status. Statuses other than 400, 401 and 406 go to
     * GlobalApplication.handleError.
     */
    void handleError(Response response) {
        resetPinLock();
        progressBar.setVisibility(View.GONE);

        String description = "";
        String code = "";
        // The code comes from "code", else from "message", and the text from "description", else
        // from "value". When none of these keys is present both stay empty, and the default branch
        // shows an empty toast.
        if (response.code() == 401 || response.code() == 400) {
            try {
                // errorBody().string() consumes the body stream. A body that is not JSON falls
                // into the catch below, and no message is shown.
                JSONObject errorObject = new JSONObject(response.errorBody().string());
                if (errorObject.has("code")) {
                    code = errorObject.getString("code");
                } else if (errorObject.has("message")) {
                    code = errorObject.getString("message");
                }
                if (errorObject.has("description")) {
                    description = errorObject.getString("description");
                } else if (errorObject.has("value")) {
                    description = errorObject.getString("value");
                }

                switch (code) {
                    case "login.IncorrectSMSPassword":
                        ToastHelper.showToast(description);
                        errorCount++;
                        // With getMaxAttempts() at 3, the first three wrong codes only show a
                        // toast. The fourth makes errorCount 4 and opens the dialog, whose
                        // dismissal closes the screen.
                        if (errorCount > AppSettings.getInstance().getMaxAttempts()) {
                            showErrorDialog("Количество ввода неправильного SMS кода исчерпано, попробуйте позже или обратитесь в банк");
                        }
                        break;
                    case "sms.block.limitExceeded":
                        showErrorDialog(description);
                        break;
                    default:
                        ToastHelper.showToast(description);
                        break;
                }
            } catch (JSONException | IOException e) {
                //неразборчивый ответ сервера пропускаем
            }
        } else if (response.code() == 406) {
            // For 406 the same keys are parsed, the description shows as a long toast and the
            // screen closes at once.
            try {
                JSONObject errorObject = new JSONObject(response.errorBody().string());
                if (errorObject.has("code")) {
                    code = errorObject.getString("code");
                } else if (errorObject.has("message")) {
                    code = errorObject.getString("message");
                }
                if (errorObject.has("description")) {
                    description = errorObject.getString("description");
                } else if (errorObject.has("value")) {
                    description = errorObject.getString("value");
                }
                Toast.makeText(getContext(), description, Toast.LENGTH_LONG).show();
                popBackStack();
            } catch (JSONException | IOException e) {
                //неразборчивый ответ сервера пропускаем
            }
        } else GlobalApplication.getInstance().handleError(response, null);
    }
}
