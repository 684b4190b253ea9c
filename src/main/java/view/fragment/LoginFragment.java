/*
 * Drives the login screen: it sets up the phone and password form, the remember-me preference,
 * three language buttons backed by the "lang" preference, and an optional jump to the PIN screen.
 * A login attempt validates the inputs, shows progress, loads a public key, encrypts the
 * credentials and sends them. handleLoginResponse then either opens a set-password dialog that
 * reports back into the same handler, or stores the token, reinitialises Retrofit and moves on to
 * SmsCodeFragment. savedLogin, savedPassword and passwordChanged carry state across these
 * asynchronous steps. setupViews expects every view field to be set and the host to be a
 * LoginActivity that also implements ScreenView.
 */
package view.fragment;

import android.graphics.Typeface;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import app.network2.AppPrefs;
import app.network2.DebugLogger;
import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.PhoneMaskWatcher;
import app.network2.RetrofitCalls;
import app.network2.RsaCipher;
import app.network2.UiHelpers;

import clean.glide.GlideHelper;
import clean.model.ValueStore;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import custom.MaskedEditText;

import data_managers.LocalizationData;
import data_managers.PersonalData;
import data_managers.SelectedIds;

import global.GlobalApplication;

import infinit.vtb.R;

import interfaces.DismissListener;
import interfaces.ScreenView;

import models.retrofit_models.authorization.LoginPassSender;
import models.retrofit_models.authorization.response.LoginResponseAll;
import models.retrofit_models.localization.pre_localization.PreLocalize;
import models.retrofit_models.localization.pre_localization.PrelocalizationAll;

import ValvaNix.TokenStore;

import app.payments.auth.ForgotPasswordBottomSheet;
import app.payments.auth.RegistrationBottomSheet;

import view.activity.LoginActivity;
import view.custom.ButtonHighlighting;
import view.fragment.dialog.DialogChangingPersonalInfoFragment;

/**
 * The fragment serves as the click listener for the language buttons, as the DismissListener for
 * dialogs, and as the TextWatcher on the phone field.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, DismissListener, TextWatcher {
    ImageView logoView;
    TextView remindButton;
    TextView ratesPurchaseText;
    TextView saleText;
    TextView bankingText;
    RelativeLayout formLayout;
    LinearLayout buttonsLayout;
    TextView mobileLoginText;
    TextView mobileMenuText;
    TextView registerText;
    EditText passwordField;
    MaskedEditText phoneField;
    Button loginButton;
    ImageView clearPhoneButton;
    TextInputLayout loginLayout;
    TextInputLayout passwordLayout;
    ImageView menuButton;
    ButtonHighlighting englishButton;
    ButtonHighlighting russianButton;
    ButtonHighlighting kazakhButton;
    RelativeLayout passwordContainer;
    RelativeLayout headerLayout;
    CheckBox rememberMeBox;


    /**
     * Taken from the host activity in setupViews; it shows and hides the progress overlay around
     * each attempt.
     */
    ScreenView loginListener;
    /**
     * Set through setPhoneNumber, used once by setupPhoneField and then emptied.
     */
    String presetPhoneNumber;

    /**
     * These hold the credentials of the latest attempt because the response arrives
     * asynchronously; savedLogin goes to the set-password dialog, and savedPassword is handed to
     * handleLoginResponse.
     */
    private String savedLogin;
    private String savedPassword;
    /**
     * Set by the set-password dialog's result callback, forwarded to SmsCodeFragment as its
     * PIN-setup flag, and reset after navigating.
     */
    private boolean passwordChanged = false;
    /**
     * When true and the app is not yet initialized, setupViews may open the PIN screen; it is
     * cleared once that screen is shown.
     */
    private boolean pinCheckPending = false;
    /**
     * Assigned by applyLanguage; onClick dims it before highlighting the new choice.
     */
    private ButtonHighlighting selectedLanguageButton = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the global flag lets the PIN branch in setupViews run again the next time the
        // view is set up.
        GlobalApplication.isInitialized = false;
    }

    public void setupViews() {

        // The fragment watches the phone text so that focus jumps to the password field after ten
        // unmasked digits.
        phoneField.addTextChangedListener(this);

        AppPrefs appPrefs = new AppPrefs();
        // The background image loads only when a stored picture path exists; the path is appended
        // to the server base URL and drawn into logoView.
        if (appPrefs.getBackgroundPicture(getActivity().getBaseContext()) != null) {
            GlideHelper.getGlideRequests(getActivity().getBaseContext())
                    .load(
                            "https://app.portal.example:8080/" + appPrefs.getBackgroundPicture(getActivity().getBaseContext())

                    )
                    .into(logoView);
        }
        // Defaults (Russian, remember-me off) are written only when no value exists, so earlier
        // user choices persist.
        if (!AppPrefs.contains("lang")) AppPrefs.putString("lang", "ru");
        if (!AppPrefs.contains("rememberMe"))
            AppPrefs.putBoolean("rememberMe", false);
        rememberMeBox.setChecked(AppPrefs.getBoolean("rememberMe"));
        // Each toggle is written to preferences at once.
        rememberMeBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppPrefs.putBoolean("rememberMe",isChecked);
        });
        setupPhoneField();
        // A single fade-in animation is started on four containers so they appear together.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein_login);
        formLayout.startAnimation(animation);
        buttonsLayout.startAnimation(animation);
        mobileLoginText.startAnimation(animation);
        headerLayout.startAnimation(animation);

        // This cast throws if the host activity does not implement ScreenView.
        loginListener = (ScreenView) getActivity();

        registerText.setOnClickListener(v -> showRegisterDialog());


        clearPhoneButton.setOnClickListener(v -> phoneField.setMaskedText(""));

        passwordField.setOnEditorActionListener((v, actionId, event) -> {
            // Both the custom action id R.id.login and IME_ACTION_SEND submit; any other action
            // returns false so default handling continues.
            if (actionId == R.id.login || actionId == EditorInfo.IME_ACTION_SEND) {
                UiHelpers.hideKeyboard(v);
                attemptLogin();
                return true;
            }
            return false;
        });

        passwordContainer.setOnClickListener(v -> UiHelpers.hideKeyboard(passwordField));

        loginButton.setOnClickListener(v -> {
            // The keyboard is hidden only when some view currently holds focus.
            if (getActivity().getCurrentFocus() != null) UiHelpers.hideKeyboard(loginButton);
            attemptLogin();
        });

        remindButton.setOnClickListener(view -> showRecoveryDialog());

        menuButton.setOnClickListener(view -> {
            // Toggles the end-side drawer of the host LoginActivity.
            DrawerLayout drawerLayout = ((LoginActivity) getActivity()).drawerLayout;
            if (drawerLayout.isDrawerOpen(Gravity.END)) drawerLayout.closeDrawer(Gravity.END);
            else drawerLayout.openDrawer(Gravity.END);
        });

        englishButton.setOnClickListener(this);
        kazakhButton.setOnClickListener(this);
        russianButton.setOnClickListener(this);

        // Also sets selectedLanguageButton, which onClick later dims.
        applyLanguage();

        // The PIN screen opens only if the app is uninitialized, a check was requested and USE_PIN
        // is stored as true. The request flag is cleared first, so one request opens it at most
        // once.
        if (!GlobalApplication.isInitialized && pinCheckPending) {
            if (AppPrefs.contains("USE_PIN") && AppPrefs.getBoolean("USE_PIN")) {
                PinLockFragment pinLockFragment = new PinFragment();
                pinLockFragment.setMode(PinLockFragment.PinMode.SEND);
                pinCheckPending = false;
                FragmentRouter.replaceFragmentNoArgs(
                        pinLockFragment,
                        true,
                        getActivity()
                );
            }
        }

        // A phone number from the launching activity overrides the field; onResume does the same.
        if (LoginActivity.pendingLaunchSource != null)
            phoneField.setMaskedText(LoginActivity.pendingLaunchSource);
    }

    public void setupPhoneField() {
        // A preset number is formatted, shown once and then emptied so that a later setup does not
        // reapply it; only without a preset is the platform formatting watcher attached.
        if (!TextUtils.isEmpty(presetPhoneNumber)) {
            phoneField.setText(PhoneMaskWatcher.formatPhone(presetPhoneNumber));
            presetPhoneNumber = "";
        } else {
            phoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the pending number is set again each time the fragment
        // returns to the foreground.
        if (LoginActivity.pendingLaunchSource != null)
            phoneField.setMaskedText(LoginActivity.pendingLaunchSource);
    }

    @Override
    public void onDialogDismissed() {
        // The null check guards against a dismissal arriving when the button field is not set.
        if (loginButton != null)
            loginButton.setEnabled(true);

    }

    /**
     * Clears the stored value and token before validating, so even a rejected attempt leaves them
     * empty. The login button stays disabled until a response arrives or a dialog is dismissed; if
     * the public key does not load, no request is sent and the button is enabled again.
     */
    private void attemptLogin() {

        ValueStore.INSTANCE.setValue("");
        TokenStore.Companion.getInstance().setToken("");
        // validateInputs returns true on error, so an invalid form returns here with the button
        // still enabled.
        if (validateInputs()) return;
        loginButton.setEnabled(false);
        showLoginTitle();
        String login = PhoneMaskWatcher.stripFormatting(phoneField.getText().toString());
        String password = passwordField.getText().toString();
        // Stored in fields because the login response arrives later, in another callback.
        savedLogin = login;
        savedPassword = password;
        RetrofitCalls.loadPublicKey(publicKeyLoaded -> {
            if (publicKeyLoaded) {
                submitCredentials(login,password);
            } else if (loginButton != null) {
                loginListener.hideProgress();
                loginButton.setEnabled(true);
            }
        });
    }

    /**
     * Прячем все ошибки и проверяем логин/пароль
     * @return фласк того что есть ошибка
     */

    private boolean validateInputs() {
        PreLocalize preLocalize = LocalizationSelector.getPreLocalization();
        // All four error slots are cleared first so that errors from a previous attempt do not
        // linger.
        phoneField.setError(null);
        passwordField.setError(null);
        passwordLayout.setError(null);
        loginLayout.setError(null);
        boolean cancelLogin = false;
        View focusView = null;

        String password = passwordField.getText().toString();
        // The password is checked first; when it is empty, only its error is shown and the login
        // is not examined.
        if (TextUtils.isEmpty(password)) {
            passwordLayout.setError(preLocalize.getMobileNotFilled());
            focusView = passwordField;
            cancelLogin = true;
        } else {
            String login = PhoneMaskWatcher.stripFormatting(phoneField.getText().toString());

            // The login passes with at least 10 characters after stripping: 10 returns false (no
            // error) at once, while 9 sets the length error.
            if (!TextUtils.isEmpty(login) && login.length() >= 10) {
                return false;
            } else {
                loginLayout.setError(preLocalize.getMobileLoginLengthError());
                focusView = phoneField;
            }

            // Reached only on an error path, because the valid case has already returned.
            cancelLogin = true;
        }

        if (cancelLogin) {
            // Focus moves to the field whose error was set.
            focusView.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Receives responses both from sendLoginRequest and from the set-password dialog. The guards
     * skip all work when the fragment is detached or its views are gone.
     */
    private void handleLoginResponse(LoginResponseAll responseData, String password) {
        if (loginListener == null || getActivity() == null) return;
        if (loginButton == null) return;

        // The login is added to the Crashlytics log only when both values are present.
        if (savedLogin != null && password != null) {
            FirebaseCrashlytics.getInstance().log(savedLogin);
        }

        // Progress is hidden and the button re-enabled before the data is inspected, so null or
        // value-less responses leave the form usable.
        loginListener.hideProgress();
        loginButton.setEnabled(true);

        if (responseData == null) return;

        if (responseData.getValue() == null) {
            DebugLogger.log("TEST", "VALUE IS NULL");
            return;
        }

        // The value "setPassword" opens a dialog that receives the login and the current password.
        // Its response routes back into this method, and its result callback records
        // passwordChanged.
        if (responseData.getValue().equals("setPassword")) {
            DialogChangingPersonalInfoFragment dialogFragment = new DialogChangingPersonalInfoFragment();
            dialogFragment.setLoginListener(this::handleLoginResponse);
            dialogFragment.setResultCallback(result -> passwordChanged = result);
            dialogFragment.setUserLogin(savedLogin);
            dialogFragment.setFixedValue(password);
            dialogFragment.setChangeType("pass_set");
            dialogFragment.show(getActivity().getSupportFragmentManager(), "request77");
            return;
        }

        // Otherwise the value is the session token; the button is disabled again so that no second
        // submit starts during navigation.
        String token = responseData.getValue();
        loginButton.setEnabled(false);
        // The push alert type is stored as a string, or as an empty string when absent.
        ValueStore.INSTANCE.setValue(responseData.getAllowingPushAlertType() != null ? responseData.getAllowingPushAlertType().toString() : "");
        TokenStore.Companion.getInstance().setToken(token);
        // Retrofit is rebuilt with the new token for the calls that follow.
        GlobalApplication.initRetrofit(token);


        PersonalData.getInstance().setLastLogin(responseData.getLastLogin());

        GlobalApplication.isInitialized = false;
        SelectedIds.getInstance().addIds(responseData.getAddFactors());
        SelectedIds.getInstance().setIds(responseData.getPrivileges());

        responseData.getFactorsChain();

        //Переходим на следующий слайд
        openMainScreen();
    }

    /**
     * Called only after loadPublicKey reports success; the request is sent only if both
     * encryptions return non-null.
     */
    void submitCredentials(String login, String password){
        String encryptedLogin = RsaCipher.encrypt(login);
        String encryptedPassword = RsaCipher.encrypt(password);
        if (encryptedLogin != null && encryptedPassword != null) {
            sendLoginRequest(encryptedLogin, encryptedPassword);
        }
    }

    /**
     * Replaces the login screen with SmsCodeFragment in "login" mode, passing the formatted phone
     * text and the password-set flag; it returns early when the view fields are gone.
     */
    public void openMainScreen() {

        if (passwordField == null) return;

        final SmsCodeFragment codeFragment = new SmsCodeFragment();
        codeFragment.setPinSetupPending(passwordChanged);
        codeFragment.setPhone(phoneField.getText().toString());
        codeFragment.setFlowType("login");

        FragmentRouter.replaceFragmentNoArgs(
                codeFragment,
                false,
                getActivity()
        );


        // Reset so that a later login does not inherit the PIN-setup flag.
        passwordChanged = false;
    }

    void sendLoginRequest(String encryptedLogin, String encryptedPassword) {
        // The plain savedPassword, not the encrypted value, is passed to handleLoginResponse,
        // which hands it to the set-password dialog.
        RetrofitCalls.sendLogin(getActivity(), new LoginPassSender(encryptedLogin, encryptedPassword, false),
                data -> handleLoginResponse(data, savedPassword));
    }

    /**
     * Shows the password recovery bottom sheet with an empty tag.
     */
    private void showRecoveryDialog() {
        FragmentTransaction fm = ((LoginActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        ForgotPasswordBottomSheet.newInstance().show(fm, "");
    }

    /**
     * Shows the progress overlay with localized login texts.
     */
    private void showLoginTitle() {
        PreLocalize preLocalize = LocalizationSelector.getPreLocalization();
        loginListener.showProgress(preLocalize.getUsersExcelCreatorLogin(),
                preLocalize.getLoginTitle(), true);
    }

    /**
     * Shows the registration bottom sheet with an empty tag.
     */
    private void showRegisterDialog() {
        FragmentTransaction fm = ((LoginActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        RegistrationBottomSheet.newInstance().show(fm, "");
    }

    /**
     * This only has an effect if called before setupViews, which reads the flag.
     */
    public void setPinCheckPending(boolean pinCheckPending) {
        this.pinCheckPending = pinCheckPending;
    }

    /**
     * Like the PIN flag, the number must be set before setupViews, which consumes it through
     * setupPhoneField.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.presetPhoneNumber = phoneNumber;
    }

    /**
     * Handles the three language buttons: the previous choice is dimmed, the clicked button is
     * highlighted, its code is stored, and the texts are refreshed. It returns early when the
     * activity or views are gone.
     */
    @Override
    public void onClick(View v) {
        if (getActivity() == null || russianButton == null) return;
        selectedLanguageButton.applyState(false, R.color.white, R.color.grayHeaderTransient2);
        selectedLanguageButton = (ButtonHighlighting) v;
        selectedLanguageButton.highlight(R.color.white, R.drawable.button_back);
        if (v.getId() == R.id.btnLangRus)
            AppPrefs.putString("lang", "ru");
        else if (v.getId() == R.id.btnLangEng) AppPrefs.putString("lang", "en");
        else if (v.getId() == R.id.btnLangKazah) AppPrefs.putString("lang", "kk");
        else {
            // An unknown id stores Russian but skips the refresh.
            AppPrefs.putString("lang", "ru");
            return;
        }
        applyLanguage();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Exactly 10 unmasked digits move focus to the password field; any exception is
            // swallowed so that typing continues.
            if (phoneField.getUnmaskedText().length() == 10) passwordField.requestFocus();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * LoginFragment_ViewBinding wires this to three views; it opens the rates screen.
     */
    @OnClick({R.id.llSale, R.id.llBuy, R.id.ivCurrency})
    public void runRates() {
        FragmentRouter.replaceFragmentNoArgs(
                new RatesFragment(),
                true,
                getActivity()
        );
    }

    /**
     * Maps the stored code to a button and a text set: "en", "kk", and any other value falls back
     * to Russian (for example, "de" gives Russian). It relies on setupViews having stored a
     * default, because the code is dereferenced.
     */
    public void applyLanguage() {
        final String selectedLanguage = AppPrefs.getString("lang");
        PrelocalizationAll prelocalization = LocalizationData.getInstance().getPrelocalization();
        PreLocalize preLocalize;
        if (selectedLanguage.equals("en")) {
            selectedLanguageButton = englishButton;
            preLocalize = prelocalization.getEn();
        } else if (selectedLanguage.equals("kk")) {
            selectedLanguageButton = kazakhButton;
            preLocalize = prelocalization.getKk();
        } else {
            selectedLanguageButton = russianButton;
            preLocalize = prelocalization.getRu();
        }

        selectedLanguageButton.highlight(R.color.white, R.drawable.button_back);
        loginLayout.setHint(preLocalize.getUsersExcelCreatorLogin());
        passwordLayout.setHint(preLocalize.getLoginPassword());
        loginButton.setText(preLocalize.getLoginToEnter());
        remindButton.setText(preLocalize.getMobileRemindme());
        ratesPurchaseText.setText(preLocalize.getExchangeRatesPurchase());
        saleText.setText(preLocalize.getSALE());
        bankingText.setText(preLocalize.getMobileBanking());
        mobileLoginText.setText(preLocalize.getMobileLogin());
        mobileMenuText.setText(preLocalize.getMobileMenu());
        registerText.setText(preLocalize.getMobileRegister());
        rememberMeBox.setText(preLocalize.getRememberPhone());


        // The register label's custom font is loaded from assets on every call.
        registerText.setTypeface(Typeface.createFromAsset(
                getActivity().getAssets(), "fonts/VTB65.otf"
        ));
        ((LoginActivity) getActivity()).updateMenuTitles();
    }
}
