/*
 * Drives the SMS confirmation step of login inside a supplied view. attachView (which stores and
 * shows the root view) and setCallback must both come before start. start requests a code, fills
 * texts from pre-login localization, caps input length and wires the buttons. Send disables itself
 * and calls submitCode, which checks the length and posts the code through
 * RetrofitCalls.sendSmsLogin. On a successful reply it locks the input and reports "SMS" to
 * onConfirm.
 */
package app.navigation;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.AppSettings;

import infinit.vtb.R;

import interfaces.ScreenView;
import interfaces.LoginStep;
import interfaces.OnDialogListener;

import models.retrofit_models.SmsCallSender;
import models.retrofit_models.authorization.LoginPassSenderSMS;
import models.retrofit_models.authorization.response.LoginResponseAll;

import retrofit2.Response;

import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;

public class SmsCodeStep implements LoginStep<Response<LoginResponseAll>> {

    private View rootView;
    private TextView titleView;
    private EditText codeInput;
    private TextInputLayout codeInputLayout;
    private TextView skipView;
    private TextView sendView;
    private OnDialogListener callback;

    /**
     * Read once, when the object is built, from AppSettings.getRetryLimit(). It is both the
     * input's maximum length and the exact length isCodeValid demands.
     */
    private int codeLength = AppSettings.getInstance().getRetryLimit();

    /**
     * The reply is ignored, so a failed request leaves the screen unchanged.
     */
    private void requestSmsCode() {
        //Отправляем запрос на получение смс кода
        RetrofitCalls.checkSmsRequest(aBoolean -> {
        }, "customer", new SmsCallSender());
    }

    @Override
    public void start() {
        requestSmsCode();
        LinearLayout allSetContainer = (LinearLayout) rootView.findViewById(R.id.ll_sms);
        titleView = (TextView) rootView.findViewById(R.id.tv_sms_title);
        skipView = (TextView) rootView.findViewById(R.id.tv_skip);
        sendView = (TextView) rootView.findViewById(R.id.tv_send);

        titleView.setText(LocalizationSelector.getPreLocalization().getMobileEnterCode());
        sendView.setText(LocalizationSelector.getPreLocalization().getMobileConfirm());
        skipView.setText(LocalizationSelector.getPreLocalization().getMobileCancel());

        //Максимальное количество символов в коде
        codeInput = (EditText) rootView.findViewById(R.id.et_sms);
        // This filter stops input at codeLength characters, so in practice isCodeValid rejects
        // only codes that are too short.
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        codeInputLayout = (TextInputLayout) rootView.findViewById(R.id.textInputLayout_sms);

        codeInput.setOnEditorActionListener((v, actionId, event) -> {
            //При нажатии на кнопкое "done" убираем надисчь об ошибке
            codeInputLayout.setError(null);
            // Returning false lets the keyboard's default action still run after the error is
            // cleared.
            return false;
        });

        //Реагируем на нажатие клавиши "Пропустить"
        skipView.setOnClickListener(v -> callback.onSkip());

        sendView = (TextView) rootView.findViewById(R.id.tv_send);
        sendView.setOnClickListener(v -> {
            //Дизаблим кнопку, чтобы не было повторных вызовов
            sendView.setEnabled(false);
            submitCode();
        });
    }

    /**
     * Returns true only for a non-empty code whose length equals codeLength; otherwise it puts a
     * message on codeInputLayout. Example: with codeLength 6 and input "1234", the error is the
     * localized length text followed by 6. A success does not clear an earlier error.
     */
    public boolean isCodeValid() {
        boolean codeCorrect = false;
        if (codeInput.getText().toString().isEmpty()) {
            codeInputLayout.setError(LocalizationSelector.getPreLocalization().getMobileNotFilled());
        } else if (codeInput.getText().toString().length() != codeLength) {
            codeInputLayout.setError(LocalizationSelector.getPreLocalization().getMobileSmsLength() + codeLength);
        } else {
            codeCorrect = true;
        }
        return codeCorrect;
    }

    /**
     * Send is re-enabled both when validation fails and when the server replies, so it stays
     * disabled only while a request is pending.
     */
    public void submitCode() {
        if (isCodeValid()) {
            RetrofitCalls.sendSmsLogin(new LoginPassSenderSMS(codeInput.getText().toString()), codeInputLayout, aBoolean -> {
                sendView.setEnabled(true);
                if (aBoolean) {
                    codeInput.setText("Код совпал!");
                    codeInput.setEnabled(false);
                    rootView.setEnabled(false);
                    callback.onConfirm("SMS", done -> { });
                }
            }, response -> {
            });
        } else {
            sendView.setEnabled(true);
        }
    }

    public SmsCodeStep setLoading(boolean visible) {
        return this;
    }

    public SmsCodeStep setCallback(OnDialogListener callback) {
        this.callback = callback;
        return this;
    }

    public SmsCodeStep setAutoSend(Boolean enable) {
        return this;
    }

    /**
     * The screen must also be a Context, or the cast throws ClassCastException.
     */
    public SmsCodeStep attachView(View rootView, ScreenView screen) {
        this.rootView = rootView;
        Context context = (Context) screen;
        rootView.setVisibility(View.VISIBLE);
        return this;
    }
}
