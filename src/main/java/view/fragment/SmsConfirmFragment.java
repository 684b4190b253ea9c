/*
 * Collects an SMS confirmation code on a PIN pad and submits it to the server call chosen by
 * flowType. The recognised flows are registration, recovery, confirm_document,
 * TYPE_CARD_LIMIT_CONFIRM and TYPE_TRUSTED_CONFIRM. The setters supply the phones, ids, models and
 * listeners that submitCode and requestSmsCode read. onCreateView binds the views, wires cancel
 * and resend and makes the first code request. onResume registers a local broadcast receiver that
 * autofills a code delivered through MyFirebaseMessagingService, and onPause unregisters it.
 * submitCode shows progress, and the result callbacks hide it and either close the screen or reset
 * the PIN pad.
 */
package view.fragment;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cache.store.DataCache;

import clean.ui.cardlimit.ConfigStore;

import com.andrognito.pinlockview.PinLockListener;

import app.network2.CallResendTimer;
import app.network2.EmailResendTimer;
import app.network2.PhoneMaskWatcher;
import app.network2.ResendTimer;
import app.network2.RetrofitCalls;
import app.network2.SmsResendTimer;
import app.network2.ToastHelper;

import data_managers.AppSettings;
import data_managers.PersonalData;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.LoadingErrorView;
import interfaces.ResultCallback;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import models.RegistrationSMSSender;
import models.retrofit_models.SmsCallSender;
import models.retrofit_models.SmsCodeSenderForRecovery;
import models.tsp_aggregators.AggregatorPaymentPostModel;
import models.tsp_aggregators.AggregatorSchedule;

import pushNotification.MyFirebaseMessagingService;

import timber.log.Timber;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SmsConfirmFragment extends PinConfirmFragment implements PinLockListener {


    /**
     * Notified on success of the plain confirm_document check and of the card-limit and trusted
     * confirmations.
     */
    private ActionCallback confirmListener;
    /**
     * Receives the confirmed code after a successful recovery check.
     */
    private LoadingErrorView recoveryListener;
    /**
     * Receives the phone text after a successful registration.
     */
    private ResultCallback<String> registrationListener;
    /**
     * Passed whole to the plain confirm_document check. The card-limit and trusted flows call
     * size() on it and use only the first entry, so it must be set for them.
     */
    private List<String> phoneNumbers;
    private String userId;
    /**
     * Stays null unless setDocumentNumber is called, and is passed as is to checkSmsCode.
     */
    private String documentNumber = null;
    /**
     * In confirm_document, a non-null paymentModel takes precedence over scheduleModel. With
     * neither set, the plain code check runs instead.
     */
    private AggregatorPaymentPostModel paymentModel;
    private AggregatorSchedule scheduleModel;

    /**
     * Replaced with a new instance on every onResume.
     */
    private BroadcastReceiver smsReceiver;

    private void checkCardLimitAutoFill() {
            // Only the card-limit flow reads the cached code here. The receiver empties that cache
            // after autofilling, so a code it has already applied is skipped on the next onResume.
            if (flowType.equals("TYPE_CARD_LIMIT_CONFIRM")) {

                if (!TextUtils.isEmpty(ConfigStore.INSTANCE.getCachedValue())) {
                    setAutoFillKey(ConfigStore.INSTANCE.getCachedValue());
                }

        }
    }

    private void setAutoFillKey(String smsCode) {
        try {
            // setAutoFillKeys declares InterruptedException, which is only logged.
            pinLockView.setAutoFillKeys(smsCode);
        } catch (InterruptedException e) {
            Timber.e(e);
        }
    }

    /**
     * Removes every notification the app has posted, not only the one that carried the code.
     */
    private void cancelNotifications() {
        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(
                R.layout.fragment_sms,
                container,
                false);

        messageView = contentView.findViewById(R.id.txt_msg_code_sent);
        cancelView = contentView.findViewById(R.id.txt_cancel);
        resendView = contentView.findViewById(R.id.txt_send_code_again);
        pinLockView = contentView.findViewById(R.id.pin_lock_view);
        indicatorDots = contentView.findViewById(R.id.indicator_dots);
        progressBar = contentView.findViewById(R.id.pb_open_session_progress);

        // The localized pattern receives the result of getPhoneText as its format argument.
        messageView.setText(MessageFormat.format(preLocalize.getSmsSentToPhone(),getPhoneText()));

        resendView.setText("");
        cancelView.setText(preLocalize.getCommonCancel());

        resendView.setOnClickListener(v -> {
            // A resend clears errorCount and passes true. For registration and recovery, that asks
            // the server to send a new code.
            if (isConfirmationRequired()) {
                errorCount = 0;
                requestSmsCode(true);
            }
        });

        progressBar.setVisibility(View.GONE);

        cancelView.setOnClickListener(v -> {

            // Each flow stops its own resend timer. Any other flowType stops none, and the screen
            // is popped in every case.
            switch (flowType) {
                case "registration":
                    EmailResendTimer.getInstance().stop();
                    break;
                case "TYPE_CARD_LIMIT_CONFIRM":
                case "confirm_document":
                case "TYPE_TRUSTED_CONFIRM":
                    ResendTimer.getInstance().cancelTimer();
                    break;
                case "recovery":
                    CallResendTimer.getInstance().stop();
                    break;
                case "login":
                    SmsResendTimer.getInstance().stop();
                    break;
            }
            getActivity().getSupportFragmentManager().popBackStack();
        });

        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLockListener(this);


        applyPinLength();
        indicatorDots.setIndicatorType(0);

        // The first request passes false, so registration and recovery only start listening, while
        // confirm_document still sends a signing request.
        if (isConfirmationRequired()) {
            requestSmsCode(false);
        } else
            removeSmsListener();

        return contentView;
    }

    public void setPaymentModel(AggregatorPaymentPostModel model) {
        paymentModel = model;
    }

    public void setSchedule(AggregatorSchedule schedule) {
        scheduleModel = schedule;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setPhoneNumber(String phoneNumber) {
        // Replaces any earlier list with a new one holding just this number.
        List<String> list = new ArrayList<>();
        list.add(phoneNumber);
        setPhoneNumbers(list);
    }

    public void setRecoveryListener(LoadingErrorView loadingErrorView) {
        this.recoveryListener = loadingErrorView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, which builds a new receiver on every call.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(smsReceiver);
    }

    public void setConfirmListener(ActionCallback confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setRegistrationListener(ResultCallback<String> registrationListener) {
        this.registrationListener = registrationListener;
    }


    @Override
    public void onResume() {
        super.onResume();
        checkCardLimitAutoFill();
        // A new receiver is built each time, and onPause unregisters the instance created here.
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (Objects.equals(intent.getAction(), MyFirebaseMessagingService.Companion.getActionName())) {

                    // The code is read from an extra keyed by the same action name. The
                    // notifications are then cleared and the PIN pad filled. ConfigStore's cached
                    // value is emptied so that checkCardLimitAutoFill skips it later.
                    String autoList = intent.getStringExtra(MyFirebaseMessagingService.Companion.getActionName());
                    cancelNotifications();
                    setAutoFillKey(autoList);
                    ConfigStore instance = ConfigStore.INSTANCE;
                    instance.setCachedValue("");

                }
            }
        };

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(smsReceiver, new IntentFilter(MyFirebaseMessagingService.Companion.getActionName()));

    }

    @Override
    protected void submitCode(final String code) {
        // Every result callback hides the progress bar again. The callbacks first return early
        // when getActivity() is null, leaving the UI untouched.
        progressBar.setVisibility(View.VISIBLE);
        if (flowType.equals("registration")) {
            RegistrationSMSSender smsSender = new RegistrationSMSSender(code);
            RetrofitCalls.sendRegistrationSms(success -> {
                        if (getActivity() == null)
                            return;
                        progressBar.setVisibility(View.GONE);
                        if (success) {
                            ToastHelper.showToast(preLocalize.getMobileSuccessfullRegistration());
                            EmailResendTimer.getInstance().stop();
                            popBackStack();
                            if (registrationListener != null) {
                                registrationListener.onResult(getPhoneText());
                            }
                        } else {
                            resetPinLock();
                        }
                    }, userId, smsSender );
        } else if (flowType.equals("recovery")) {
            SmsCodeSenderForRecovery sender = new SmsCodeSenderForRecovery(code, userId);
            RetrofitCalls.checkSmsForRecovery(sender, success -> {
                if (getActivity() == null)
                    return;
                progressBar.setVisibility(View.GONE);
                if (success) {
                    if (null != recoveryListener) {
                        recoveryListener.onCodeConfirmed(code);
                    }
                    CallResendTimer.getInstance().stop();
                    popBackStack();
                } else {
                    resetPinLock();
                }
            }, this::handleError);
        } else if (flowType.equals("confirm_document")) {
            // The TSP payment shows its dialog right after the request is sent, not from the
            // payTsp result, whose callback is empty. DataCache is invalidated, loadTotalAmounts
            // called and the timer cancelled at the same moment, and pressing OK pops the screen.
            if (paymentModel != null) { //IT IS TSP PAYMENT
                paymentModel.setAcceptCode(code);
                RetrofitCalls.payTsp(paymentModel, null, success -> { }, this::handleError);
                DataCache.invalidate();
                RetrofitCalls.loadTotalAmounts(null);
                ResendTimer.getInstance().cancelTimer();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIconAttribute(android.R.attr.alertDialogIcon);
                builder.setTitle(localization.getMobileAttention());
                builder.setMessage(localization.getYourPaymentAcceptedProcessing() + ". " + localization.getStatusDocumentCheckedSectionHistory());
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> popBackStack());
                builder.create();
                builder.show();
            }
            else if(scheduleModel != null){
                scheduleModel.setAcceptCode(code);
                RetrofitCalls.updateTspSchedule(scheduleModel, success -> {
                    if (getActivity() == null)
                        return;
                    progressBar.setVisibility(View.GONE);
                    if (success) {
                        ToastHelper.showToast(localization.getMobilePaymentSuccessfullyUpdated());
                        ResendTimer.getInstance().cancelTimer();
                        // On a successful schedule update, two back-stack entries are popped.
                        popBackStack();
                        popBackStack();
                    } else {
                        resetPinLock();
                    }
                }, this::handleError);
            }
            else{
                // checkSmsCode receives the full phone list and documentNumber, which may be null.
                RetrofitCalls.checkSmsCode(success -> {
                    if (getActivity() == null)
                        return;
                    progressBar.setVisibility(View.GONE);
                    if (success) {
                        ResendTimer.getInstance().cancelTimer();
                        if (confirmListener != null) {
                            confirmListener.onComplete();
                        }
                        popBackStack();
                    } else {
                        resetPinLock();
                    }
                }, code, phoneNumbers, documentNumber, this::handleError);
            }
        } else if (flowType.equals("TYPE_CARD_LIMIT_CONFIRM")) {
            // With an empty list nothing is sent, and the progress bar shown above stays visible.
            if (phoneNumbers.size() > 0)
                RetrofitCalls.confirmSmsCardLimit(success -> {
                    if (getActivity() == null)
                        return;
                    progressBar.setVisibility(View.GONE);
                    if (success) {
                        ResendTimer.getInstance().cancelTimer();
                        if (confirmListener != null) {
                            confirmListener.onComplete();
                        }
                        popBackStack();
                    } else {
                        resetPinLock();
                    }
                }, code, phoneNumbers.get(0), this::handleError);
        } else if (flowType.equals("TYPE_TRUSTED_CONFIRM")) {
            // The trusted flow uses the same confirmSmsCardLimit call and the same result handling
            // as the card-limit flow.
            if (phoneNumbers.size() > 0)
                RetrofitCalls.confirmSmsCardLimit(success -> {
                    if (getActivity() == null)
                        return;
                    progressBar.setVisibility(View.GONE);
                    if (success) {
                        ResendTimer.getInstance().cancelTimer();
                        if (confirmListener != null) {
                            confirmListener.onComplete();
                        }
                        popBackStack();
                    } else {
                        resetPinLock();
                    }

                }, code, phoneNumbers.get(0), this::handleError);
        }
    }



    protected String getPhoneText() {
        // For confirm_document and card-limit, the inherited phone field is overwritten with the
        // main person's phone, formatted by PhoneMaskWatcher. Other flows return phone as it was.
        if (flowType.equals("confirm_document") ||
                flowType.equals("TYPE_CARD_LIMIT_CONFIRM"))
            phone = PhoneMaskWatcher.formatPhone(PersonalData.getInstance().getPersonMain().getPhone());
        return phone;
    }

    protected void requestSmsCode(boolean isSendSms) {
        // The counter rises before the check, so the initial request counts too. With a maximum of
        // 3, three calls proceed and the fourth shows the max-count dialog.
        resendCount++;
        if (resendCount <= AppSettings.getInstance().getMaxAttempts()) {
            // confirm_document always sends a signing request with an empty SmsCallSender,
            // whatever isSendSms is. The other flows branch below.
            if (!flowType.equals("confirm_document")) {
                if (flowType.equals("registration")) {
                    if (!isSendSms) {
                        addSmsListener();
                    } else {
                        // userId must hold a number here, or Long.valueOf throws
                        // NumberFormatException.
                        SmsCallSender smsCallSender = new SmsCallSender(Long.valueOf(userId), "register");
                        RetrofitCalls.checkSmsRequest(aBoolean -> {
                            // The listener is added once the request returns, whatever its boolean
                            // result.
                            addSmsListener();
                        }, "management", smsCallSender);
                    }
                } else if (flowType.equals("recovery")) {
                    if (!isSendSms) {
                        addSmsListener();
                    } else {
                        SmsCallSender smsCallSender = new SmsCallSender(Long.valueOf(userId), "restorePwd");
                        RetrofitCalls.checkSmsRequest(aBoolean -> {
                            addSmsListener();
                        }, "management", smsCallSender);
                    }
                } else if (flowType.equals("TYPE_CARD_LIMIT_CONFIRM")
                        || flowType.equals("TYPE_TRUSTED_CONFIRM")) {
                    // The card-limit and trusted flows never ask for a new code here; they only
                    // start listening.
                    addSmsListener();
                }
            } else {
                SmsCallSender smsCallSender = new SmsCallSender();
                RetrofitCalls.checkSmsRequest(aBoolean -> {
                    addSmsListener();
                }, "signing", smsCallSender);
            }
        } else {
            showErrorDialog(localization.getSmsRequestMaxCount());
        }
    }


}
