/*
 * Shows one dialog that changes the password, sets a first password, changes the e-mail or changes
 * the phone, depending on changeType. Callers set changeType, and optionally userLogin, fixedValue
 * and the listeners, before the dialog is shown. onCreateView binds the views and wires the submit
 * button, and onViewCreated then relabels the three generic fields for the chosen mode. A submit
 * clears old errors and runs validateFields, then either marks a field or sends a request through
 * RetrofitCalls, RSA-encrypting the password values first. Before the password, first-password and
 * phone requests, setSubmitVisible(false) swaps the button for a progress panel, and success
 * callbacks update PersonalData, notify a listener and dismiss.
 */
package view.fragment.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.AppSettings;
import data_managers.LocalizationData;
import data_managers.PersonalData;

import global.GlobalApplication;

import infinit.vtb.R;

import interfaces.OnLoginListener;
import interfaces.PersonalInfoListener;
import interfaces.ResultCallback;
import interfaces.ScreenView;

import models.LocalizationFromServer;
import models.NewEmailPasswordSender;
import models.NewPasswordSender;
import models.NewPhonePasswordSender;
import models.retrofit_models.FirstPasswordSender;
import models.retrofit_models.authorization.response.LoginResponseAll;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import app.navigation.FingerprintAuth;

import app.network2.KeyStoreCipher;
import app.network2.LocalizationSelector;
import app.network2.PhoneMaskWatcher;
import app.network2.RetrofitCalls;
import app.network2.RsaCipher;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

/**
 * Диалоговое окно смены пароля/почты/телефона
 */
public class DialogChangingPersonalInfoFragment extends DialogFragment implements OnLoginListener {

    /**
     * These generic inputs are reused by every mode. field1 holds the current value (password,
     * e-mail or phone) and field2 the new value. field3 holds either the confirmation of a new
     * password or, for e-mail and phone, the password sent with the request.
     */
    EditText
        et_field1,
        et_field2,
        et_field3;

    TextInputLayout
        textInputLayout_field1,
        textInputLayout_field2,
        textInputLayout_field3;

    TextView
        tvTitle,
        tvPolicy,
        tvShow,
        tvProgressMessage;

    @BindView(R.id.btnNext)
    Button
            btnNext;

    @BindView(R.id.llPolicyTitle)
    LinearLayout
            llPolicyTitle;

    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    @BindView(R.id.scv)
    ScrollView scv;

    @BindView(R.id.llSended)
    LinearLayout llSended;


    /**
     * Mode selector, compared against the literals pass_change, pass_set, email_change and
     * phone_change. It must be set before the view is created, because onViewCreated and the
     * submit handler call equals on it.
     */
    private String changeType;
    private String userLogin;
    /**
     * When non-empty, this value is shown in field1 with that field locked, and it is sent as the
     * current password in the pass_set request.
     */
    private String fixedValue;
    private PersonalInfoListener infoListener;
    /**
     * Receives every first-password result forwarded by onLoginResult, so it must be set before a
     * pass_set submission.
     */
    private OnLoginListener loginListener;
    Unbinder unbinder;
    /**
     * Regular expression taken from the pre-login constants in onCreateView. isPasswordValid
     * requires the whole new password to match it.
     */
    private String passwordPattern;

    /**
     * Pre-login texts used for hints, errors and labels. They are fetched in onCreateView, so
     * onViewCreated and validation can rely on them.
     */
    private PreLocalize localization;

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public void setFixedValue(String fixedValue) {
        this.fixedValue = fixedValue;
    }

    public void setChangeType(String values) {
        this.changeType = values;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the view fields through the generated binding and returns the
        // Unbinder that onDestroyView releases.
        View rootView = inflater.inflate(R.layout.fragment_changin_personal_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // A preset value locks both field1 and its layout, so the user cannot edit the value that
        // pass_set will send as the current password.
        if (!TextUtils.isEmpty(fixedValue)) {
            et_field1.setText(fixedValue);
            et_field1.setEnabled(false);
            et_field1.setFocusable(false);
            et_field1.setClickable(false);
            textInputLayout_field1.setEnabled(false);
            textInputLayout_field1.setFocusable(false);
            textInputLayout_field1.setClickable(false);
        }
        // Removes the dialog's own title bar. requestFeature only takes effect before the window
        // content is set, which is why the call happens at this point.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        passwordPattern = AppSettings.getInstance().getPreConstants().ALLOWED_PWD_SYMBOLS;

        ScreenView meLobby = (ScreenView) getActivity();
        localization = LocalizationSelector.getPreLocalization();

        btnNext.setText(localization.getMobileContinue());

        tvShow.setText(localization.getMobileReviewPasswordPolicy());
        tvProgressMessage.setText(localization.getMobileDataProcessing());

        // Stale errors are cleared first so that only messages from this attempt remain.
        // validateFields returns true when any field failed, and nothing is sent in that case.
        btnNext.setOnClickListener(view -> {
            textInputLayout_field1.setError(null);
            textInputLayout_field2.setError(null);
            textInputLayout_field3.setError(null);
            boolean isInvalid = validateFields();
            // Проверка на смену пароля
            if (!isInvalid) {
                // Any changeType other than the three checked here, including phone_change, takes
                // the final phone branch.
                if (changeType.equals("pass_change")) {
                    submitPasswordChange();
                } else if (changeType.equals("email_change")) {
                    /// проверка валидности имейла.

                    if (isValidEmail()) {

                        /// отправка запроса на смену имейла.
                            // The email is captured at submit time, so the stored value is the one sent.
                            String newEmail = et_field2.getText().toString();
                            // The request carries the new e-mail and the password from field3. On
                            // success, the listener and the cached person data receive the new
                            // e-mail before the dialog closes.
                            RetrofitCalls.sendNewEmail(() -> {
                                infoListener.updateInfo(newEmail, changeType);
                                PersonalData.getInstance().getPersonMain().setEmail(newEmail);
                                dismiss();
                            }, new NewEmailPasswordSender(newEmail, et_field3.getText().toString()), textInputLayout_field3);

                    } else {
                        textInputLayout_field2.setError("Неверный адрес почты");
                    }

                } else if (changeType.equals("pass_set")) {
                    // pass_set sends userLogin, the locked fixedValue and the new password. The
                    // reply comes back through onLoginResult, because this dialog is passed as the
                    // OnLoginListener.
                    if (isPasswordValid(et_field2.getText().toString())) {
                        setSubmitVisible(false);
                        submitFirstPassword(userLogin, fixedValue, et_field2.getText().toString());
                    } else {
                        textInputLayout_field2.setError(localization.getMobileInvalidPasswordFormat());
                    }
                } else {
                    // The phone request sends field2 as typed, mask included, while the success
                    // path stores the value returned by PhoneMaskWatcher.stripFormatting.
                    setSubmitVisible(false);
                    //// отправка запроса на смену телефона.
                    RetrofitCalls.sendNewPhone(success -> {
                        // The reply can arrive after onDestroyView has nulled the views, hence the
                        // checks. On failure the button returns so the user can retry.
                        if (getActivity() != null && textInputLayout_field1 != null) {
                            if (success) {
                                String phone = PhoneMaskWatcher.stripFormatting(et_field2.getText().toString());
                                infoListener.updateInfo(phone, changeType);
                                PersonalData.getInstance().getPersonMain().setPhone(phone);
                                dismiss();
                            } else {
                                setSubmitVisible(true);
                            }
                        }
                    }, new NewPhonePasswordSender(et_field2.getText().toString(), et_field3.getText().toString()), textInputLayout_field3);
                }
            }
        });

        // The server text carries line breaks as a literal backslash followed by n. The regex
        // matches that two-character pair and turns each one into a real newline, so a raw a\nb
        // shows on two lines.
        tvPolicy.setText(localization.getMobilePasswordPolicyFull().replaceAll("\\\\n", "\n"));

        llPolicyTitle.setOnClickListener(view -> {
            togglePolicy();
        });
        return rootView;
    }


    /**
     * Runs after onCreateView, so localization is already loaded. localizationFromServer is used
     * only by the phone branch.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalizationFromServer localizationFromServer = LocalizationData.getInstance().getLocalization();

        // The policy header is shown only for the two password modes.
        llPolicyTitle.setVisibility(changeType.equals("pass_change") || changeType.equals("pass_set") ? View.VISIBLE : View.GONE);

        if (changeType.equals("pass_change") || changeType.equals("pass_set")) {
            textInputLayout_field1.setHint(localization.getPersonalCurrentPass());
            textInputLayout_field2.setHint(localization.getPersonalNewPass());
            textInputLayout_field3.setHint(localization.getMobileConfirmNewPassword());
            // TYPE_TEXT_VARIATION_PASSWORD gives masked input.
            et_field2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_field1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_field3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            tvTitle.setText(localization.getPersonalChangingPass());

        } else if (changeType.equals("email_change")) {
            textInputLayout_field1.setHint("Текущий email");
            textInputLayout_field1.setPasswordVisibilityToggleEnabled(false);
            textInputLayout_field2.setHint("Новый email");
            textInputLayout_field3.setHint(localization.getMobileConfirmNewPassword()); // Пароль

            // With no stored e-mail, field1 is hidden. validateFields never checks field1 in this
            // mode, so the hidden empty field does not block a submit.
            String currentEmail = PersonalData.getInstance().getPersonMain().getEmail();
            if (TextUtils.isEmpty(currentEmail)) {
                textInputLayout_field1.setVisibility(View.GONE);
            } else {
                et_field1.setText(currentEmail);
                et_field1.setInputType(InputType.TYPE_CLASS_TEXT);
                et_field1.setEnabled(false);
            }

            et_field2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS); // Email
            // Returns true, meaning the action is handled, for Search, Done, or an Enter key-down
            // without Shift. Every other action is left to the default handling.
            et_field2.setOnEditorActionListener((v, actionId, event) -> {
                return (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) &&
                        (event == null || !event.isShiftPressed());
            });

            tvTitle.setText("Изменение почты");
        } else if (changeType.equals("phone_change")) {
            textInputLayout_field1.setHint(localizationFromServer.getMobileCurrentPhone());  // Текущий телефон
            textInputLayout_field1.setPasswordVisibilityToggleEnabled(false);
            textInputLayout_field2.setHint(localizationFromServer.getMobileNewPhone()); // Новый телефон
            textInputLayout_field3.setHint(localization.getLoginPassword());

            et_field1.setInputType(InputType.TYPE_CLASS_TEXT); // Phone
            et_field1.setEnabled(false);
            String currentPhone = PersonalData.getInstance().getPersonMain().getPhone();
            et_field1.setText(PhoneMaskWatcher.formatPhone(currentPhone));

            et_field2.setInputType(InputType.TYPE_CLASS_NUMBER);

            et_field2.setText("+7 (");

            // The watcher is attached after the +7 ( prefix is written, so that initial text does
            // not pass through it. The watcher also receives et_field3.
            et_field2.addTextChangedListener(new PhoneMaskWatcher(et_field3, et_field2));

            tvTitle.setText(localizationFromServer.getMobilePhoneChange());
        }
    }


    /**
     * Must be set before an e-mail or phone submission succeeds, since those callbacks call
     * updateInfo on it.
     */
    public void setListener(PersonalInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    public void setResultCallback(ResultCallback<Boolean> resultCallback) {
    }

    /**
     * After unbinding, the view fields are null, which is what the late-callback checks look for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * An empty login counts as failure and restores the submit button, while any other login
     * closes the dialog. In both cases the result is then passed on to loginListener.
     */
    @Override
    public void onLoginResult(LoginResponseAll loginResponse, String login) {
        if (TextUtils.isEmpty(login)) {
            setSubmitVisible(true);
        } else dismiss();

        loginListener.onLoginResult(loginResponse, login);
    }


    public void setLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }


    /**
     * Смена пароля после первого входа
     *
     * @param login        Логин пользователя
     * @param currPassword текущий пароль
     * @param newPassword  новый пароль
     */
    void submitFirstPassword(String login, String currPassword, String newPassword) {
        // Each of the three values is RSA-encrypted separately before it goes into the request.
        sendFirstPasswordRequest(
            RsaCipher.encrypt(login),
            RsaCipher.encrypt(currPassword),
            RsaCipher.encrypt(newPassword));
    }

    /**
     * Проверка полей ввода
     *
     * @return true - если есть ошибки
     */
    private boolean validateFields() {
        // Every check runs even after one fails, so several fields can show errors at once. A
        // later check on the same field overwrites an earlier message: for example, an empty
        // field3 in a password mode ends with the not-equal message whenever field2 is filled.
        boolean errorsExist = false;
        boolean iSemail = changeType.equals("email_change");
        // field1 may be left empty only in email_change.
        if (!iSemail &&
                et_field1.getText().toString().isEmpty()) {
            errorsExist = true;
            textInputLayout_field1.setError(localization.getCommonMandatoryField());
        }
        if (et_field2.getText().toString().isEmpty()) {
            errorsExist = true;
            textInputLayout_field2.setError(localization.getCommonMandatoryField());
        }
        if (et_field3.getText().toString().isEmpty()) {
            errorsExist = true;
            textInputLayout_field3.setError(localization.getCommonMandatoryField());
        }

        // анализ количества написанных символов

        if (changeType.equals("phone_change") && getNormalizedPhone().length() != 10) {
            // Reached in phone_change when the stripped number is not exactly 10 characters long.
            // This message replaces any mandatory-field message on field2.
            errorsExist = true;
            textInputLayout_field2.setError(localization.getMobilePhoneLengthError());
        }

        // подтверждение пароля насколько он верен
        if (changeType.equals("pass_change") || changeType.equals("pass_set")) {
            if (!et_field3.getText().toString().equals(et_field2.getText().toString())) {
                errorsExist = true;
                textInputLayout_field3.setError(localization.getCustomeruserPasswordsnotequals());
            }
        }
        return errorsExist;
    }

    /**
     * Проверка валидности имейла.
     */
    private boolean isValidEmail() {
        // The text passes only if splitting it on the R.string.at separator gives exactly two
        // pieces and the second piece contains a dot. split treats the separator as a regular
        // expression and drops trailing empty pieces, so text that ends with the separator yields
        // one piece and fails.
        String email = et_field2.getText().toString();
        if (email.isEmpty()) {
            return false;
        }

        String[] parts = email.split(getString(R.string.at));
        return parts.length == 2 && parts[1].contains(".");
    }

    /**
     * Получение телефона, обрезанного от лишних символов
     *
     * @return номер телефона
     */
    private String getNormalizedPhone() {
        // Uses the same stripping as the phone success path, so the 10-character check applies to
        // the form that gets stored.
        return PhoneMaskWatcher.stripFormatting(et_field2.getText().toString());
    }


    /**
     * Проверка пароля на валидность
     *
     * @param password пароль
     * @return true - пароль прошел проверку
     */
    private boolean isPasswordValid(String password) {

        return password.matches(passwordPattern);
    }

    ////SendFirstPassword
    private void sendFirstPasswordRequest(String login, String currPassword, String newPassword) {
        // authToken is set to UiHelpers.getAndroidId() before the first-password call is made with
        // this dialog as its result listener.
        GlobalApplication.authToken = UiHelpers.getAndroidId();
        RetrofitCalls.setFirstPassword(new FirstPasswordSender(login, currPassword, newPassword), this);
    }

    private void togglePolicy() {

        // The arrow icon is flipped together with the scroll view's visibility, so the icon
        // matches the expanded or collapsed state.
        if (scv.getVisibility() == View.VISIBLE) {
            scv.setVisibility(View.GONE);
            ivArrow.setImageResource(R.drawable.arrow_down_mooving);
        } else {
            scv.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.arrow_up_mooving);
        }
    }

    /**
     * Swaps between the submit button and the llSended progress panel. Both views are null-checked
     * because callbacks may call this after onDestroyView has unbound them.
     */
    public void setSubmitVisible(boolean visible) {
        if (btnNext != null)
            btnNext.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (llSended != null) {
            llSended.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Проверка формата нового пароля и отправка запроса на смену пароля
     */
    private void submitPasswordChange() {
        // Only a new password that matches passwordPattern is sent. The confirmation match was
        // already checked in validateFields.
        if (isPasswordValid(et_field2.getText().toString())) {
            setSubmitVisible(false);
            submitNewPassword();
        } else {
            textInputLayout_field2.setError(localization.getMobileInvalidPasswordFormat());
        }
    }

    /**
     * Sends field1 as the current password and field2 as the new one, each RSA-encrypted. The
     * confirmation field is not sent.
     */
    void submitNewPassword() {
        requestPasswordChange(
            RsaCipher.encrypt(et_field1.getText().toString()),
            RsaCipher.encrypt(et_field2.getText().toString()));
    }

    void requestPasswordChange(String password, String newPassword) {

        NewPasswordSender sender = new NewPasswordSender(password, newPassword);
        // The first callback shows a server message as a toast when one exists and the views still
        // exist. The second callback receives a status code.
        RetrofitCalls.sendNewPass(
            model -> {
                if (getActivity() != null && et_field1 != null && model.getValue() != null) {
                    ToastHelper.showToast(String.valueOf(model.getValue()));
                }
            },
            data -> {
                // Every code ends by showing the button again.
                switch (data) {
                    case 200:
                        if (changeType.equals("email_change") || changeType.equals("phone_change")) {
                            infoListener.updateInfo(et_field2.getText().toString(), changeType);
                        } else {

                            // On 200 in the password modes, the new password is stored encrypted
                            // in KeyStoreCipher under the key pass, but only when FingerprintAuth
                            // reports that a fingerprint is available.
                            FingerprintAuth biometricAuthorization = new FingerprintAuth(null);
                            if (biometricAuthorization.isFingerprintAvailable()) {
                                KeyStoreCipher.putEncrypted("pass", et_field2.getText().toString());
                            }
                        }
                        dismiss();

                        setSubmitVisible(true);
                        break;
                    // 400 restores the button here. 401 and any other code do nothing beyond the
                    // final restore after the switch.
                    case 400:
                        setSubmitVisible(true);
                        break;
                    case 401:
                        break;
                    default:
                        break;
                }

                setSubmitVisible(true);
            },
            sender, textInputLayout_field1);
    }


}
