/*
 * Runs the SMS code step of login on top of PinConfirmFragment. It binds the views, requests a
 * code when the flow's timer allows one, and on a correct code either opens pin setup or hands
 * control back to LoginActivity.
 */
package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andrognito.pinlockview.PinLockListener;

import infinit.vtb.R;

import java.text.MessageFormat;

import models.retrofit_models.SmsCallSender;
import models.retrofit_models.authorization.LoginPassSenderSMS;

import app.network2.AppPrefs;
import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.SmsResendTimer;

import view.activity.LoginActivity;

public class SmsCodeFragment extends PinConfirmFragment implements PinLockListener {

    private boolean pinSetupPending = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sms, container, false);

        messageView = rootView.findViewById(R.id.txt_msg_code_sent);
        cancelView = rootView.findViewById(R.id.txt_cancel);
        resendView = rootView.findViewById(R.id.txt_send_code_again);
        pinLockView = rootView.findViewById(R.id.pin_lock_view);
        indicatorDots = rootView.findViewById(R.id.indicator_dots);
        progressBar = rootView.findViewById(R.id.progressBar);

        messageView.setText(MessageFormat.format(preLocalize.getSmsSentToPhone(), getPhone()));
        resendView.setText("");
        cancelView.setText(preLocalize.getCommonCancel());

        // A tap does nothing while the flow's timer is still counting down. A new code restarts
        // the wrong-code count.
        resendView.setOnClickListener(timerClick -> {
            if (isConfirmationRequired()) {
                errorCount = 0;
                requestSmsCode(true);
            }
        });
        // Starts hidden, because onComplete submits only while progressBar is GONE.
        progressBar.setVisibility(View.GONE);

        cancelView.setOnClickListener(cancelClick -> getActivity().getSupportFragmentManager().popBackStack());

        RetrofitCalls.loadLocalization();

        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLockListener(this);
        applyPinLength();
        indicatorDots.setIndicatorType(0);
        // Requests a code only when the timer allows one. Otherwise smsListener is reattached so
        // that a countdown already running keeps showing on resendView.
        if (isConfirmationRequired()) {
            requestSmsCode(false);
        } else {
            removeSmsListener();
        }

        return rootView;
    }

    //отправляем код
    @Override
    protected void submitCode(String pin) {
        //отправляем пин на сервер, если всё нормально последует вызов
        progressBar.setVisibility(View.VISIBLE);
        // When success is false, progressBar is hidden here. An error response goes to
        // handleError, which hides it as well. On success the screen moves on and SmsResendTimer
        // stops.
        RetrofitCalls.sendSmsLogin(new LoginPassSenderSMS(pin), null, success -> {
            if (success) {
                proceedAfterAuth();
                RetrofitCalls.loadLocalization();
                SmsResendTimer.getInstance().stop();
            } else progressBar.setVisibility(View.GONE);
        }, this::handleError);
    }

    //получаем сохраненный телефон для отображения в сообщении
    protected String getPhone() {
        return phone;
    }

    //запрашиваем код
    protected void requestSmsCode(boolean resend) {
        // The success value of the answer is ignored, and addSmsListener starts the flow's timer
        // in every case.
        RetrofitCalls.checkSmsRequest(success -> addSmsListener(), "customer", new SmsCallSender());
    }

    //переходим на новый экран или показываем установку пина
    protected void proceedAfterAuth() {
        // Pin setup opens when setPinSetupPending(true) was called or SHOW_SET_PIN was never
        // stored. Otherwise USE_PIN is switched on unless pins are saved, and LoginActivity
        // receives attachCallback(null). Both branches stop early if the fragment is detached.
        if (pinSetupPending || !AppPrefs.contains("SHOW_SET_PIN")) {
            PinLockFragment fragment = new PinFragment();
            fragment.setMode(PinLockFragment.PinMode.SET);
            if (getActivity() == null) return;
            FragmentRouter.replaceFragmentNoArgs(fragment, true, ((LoginActivity) getActivity()));
        } else {
            RetrofitCalls.loadLocalization();
            if (!AppPrefs.isSavePin()) {
                AppPrefs.putBoolean("USE_PIN", true);
            }
            if (getActivity() == null) return;
            ((LoginActivity) getActivity()).attachCallback(null);
        }
    }

    public void setPinSetupPending(boolean pending) {
        pinSetupPending = pending;
    }
}
