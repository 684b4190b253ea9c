package view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.network2.AppPrefs;
import app.network2.LocalizationSelector;
import app.network2.PhoneMaskWatcher;
import app.payments.auth.ForgotPasswordBottomSheet;
import app.payments.auth.RegistrationBottomSheet;
import bankserver.Auth;
import bankserver.BankServer;
import clean.ui.forgot_password.ForgotPasswordFragment;
import infinit.vtb.R;
import start.App;
import view.fragment.AuthorizationContainerFragment;
import view.fragment.CardRecoveryFragment;
import view.fragment.FingerprintDialogFragment;
import view.fragment.LoginScreenFragment;
import view.fragment.PinFragment;
import view.fragment.RatesFragment;
import view.fragment.SmsCodeFragment;
import view.fragment.SmsConfirmFragment;
import view.fragment.dialog.ConfirmPasswordDialogFragment;
import view.fragment.dialog.DialogChangingPersonalInfoFragment;
import view.fragment.dialog.TelephoneDialogFragment;

/**
 * The other ways in from the login screen: the PIN and its extra SMS factor, registration,
 * password recovery, the language, remember me and the drawer before sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    @After
    public void stop() {
        App.stop();
    }

    /** A first sign-in that remembers the phone and sets the PIN, then the PIN. */
    @Test
    public void remembersThePhoneAndSignsInWithThePinAfterAWrongOne() throws Exception {
        LoginActivity login = App.launch();
        ((CheckBox) login.findViewById(R.id.cbRememberMe)).setChecked(true);
        firstSignIn(login, App.PHONE, App.PASSWORD);
        assertTrue(Auth.rememberMe(App.PHONE));

        relaunch();
        App.press("000000");
        App.waitFor(() -> LocalizationSelector.getPreLocalization().getMobileQacIncorrect().equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 20);
        App.settle();
        App.press(App.PIN);
        assertMainActivityStarted();
    }

    /**
     * With a fingerprint sensor and a fingerprint enrolled (Robolectric's stand-in device), the first sign-in
     * offers the fingerprint and keeps the PIN in the keystore; the next start signs in with a touch of the finger.
     */
    @Test
    public void signsInWithTheFingerprintInPlaceOfThePin() throws Exception {
        Application phone = RuntimeEnvironment.getApplication();
        shadowOf(phone).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(phone.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(phone.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        App.launch();
        App.enter(App.PHONE, App.PASSWORD);
        App.waitForScreen(SmsCodeFragment.class);
        App.press(BankServer.lastSmsCode());
        App.waitForScreen(PinFragment.class);
        App.press(App.PIN);
        App.settle();
        App.press(App.PIN);
        AlertDialog pinSet = App.dialog();
        App.tap(pinSet.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // The app offers the fingerprint for the next sign-ins.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != pinSet && ShadowDialog.getLatestDialog().isShowing(), 20);
        App.tap(App.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertMainActivityStarted();

        relaunch();
        dialogFragment(FingerprintDialogFragment.class);
        sensor.authenticationSucceeds();
        assertMainActivityStarted();

        // Started again, the person cancels the fingerprint dialog: a later touch of the finger no longer signs in, the PIN pad stays.
        relaunch();
        App.tap(dialogFragment(FingerprintDialogFragment.class).getView().findViewById(R.id.mrlCancel));
        try {
            sensor.authenticationSucceeds();
        } catch (IllegalStateException theSensorNoLongerListens) {
        }
        App.settle();
        assertNull(shadowOf(App.activity).peekNextStartedActivity());
        assertTrue(App.screen() instanceof PinFragment);
    }

    /**
     * The server asks this customer's PIN sign-in for an SMS code too; the dialog sends it, again after a wrong
     * one. «Отменить» and «Подтвердить» take a tap as the dialog opens and once a code is refused (its texts measured
     * as the phone's fonts measure them, so that they wrap as on the phone).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pinSignInAsksForTheSmsCodeWhereTheServerSays() throws Exception {
        LoginActivity login = App.launch();
        firstSignIn(login, "7027654321", "Secret456");
        View opened = smsFactor();
        App.tap(opened.findViewById(R.id.tv_skip));
        assertFalse(opened.isShown());
        View refused = smsFactor();
        App.tap(refused.findViewById(R.id.tv_send));
        App.tap(refused.findViewById(R.id.tv_skip));
        assertFalse(refused.isShown());

        View sms = smsFactor();
        String code = BankServer.lastSmsCode();
        TextInputLayout field = sms.findViewById(R.id.textInputLayout_sms);
        App.tap(sms.findViewById(R.id.tv_send));
        assertEquals(LocalizationSelector.getPreLocalization().getMobileNotFilled(), String.valueOf(field.getError()));
        ((EditText) sms.findViewById(R.id.et_sms)).setText(code.substring(1));
        App.tap(sms.findViewById(R.id.tv_send));
        assertEquals(LocalizationSelector.getPreLocalization().getMobileSmsLength() + code.length(), String.valueOf(field.getError()));
        // A wrong code is refused and the right one can be typed again.
        ((EditText) sms.findViewById(R.id.et_sms)).setText((code.startsWith("1") ? "2" : "1") + code.substring(1));
        App.tap(sms.findViewById(R.id.tv_send));
        App.waitFor(() -> sms.findViewById(R.id.tv_send).isEnabled(), 20);
        ((EditText) sms.findViewById(R.id.et_sms)).setText(code);
        App.tap(sms.findViewById(R.id.tv_send));
        assertMainActivityStarted();
    }

    /** A client registers by card, signs in with the one-time password of the SMS and sets a password. */
    @Test
    public void registersByCardThenSetsTheFirstPassword() throws Exception {
        LoginActivity login = App.launch();
        App.tap(login.findViewById(R.id.tvRegister));
        choose(RegistrationBottomSheet.class, R.id.textViewByCard);
        App.waitFor(() -> App.screen() instanceof view.fragment.RegistrationFragment, 20);
        type(R.id.etInn, NEW_CLIENT_TAX_CODE);
        type(R.id.etCardNumberFirstPart, "5210");
        type(R.id.etCardNumberSecondPart, "50");
        type(R.id.etCardNumberThirdPart, "4321");
        type(R.id.etMonth, "09");
        type(R.id.etYear, "27");
        type(R.id.phoneTypeFirst, "705");
        type(R.id.phoneTypeSecond, "9876543");
        ((CheckBox) login.findViewById(R.id.cbAgreeWithConditions)).setChecked(true);
        App.tap(login.findViewById(R.id.btnRegister));
        confirmBySms();

        // The login screen opens with the phone; the server sent a one-time password by SMS.
        App.waitForScreen(LoginScreenFragment.class);
        assertEquals(NEW_CLIENT_PHONE, PhoneMaskWatcher.stripFormatting(((EditText) login.findViewById(R.id.etUser)).getText().toString()));
        App.enter(NEW_CLIENT_PHONE, Auth.lastSms());
        DialogFragment setPassword = dialogFragment(DialogChangingPersonalInfoFragment.class);
        View dialog = setPassword.getView();
        ((EditText) dialog.findViewById(R.id.et_field2)).setText("Harvest2026");
        ((EditText) dialog.findViewById(R.id.et_field3)).setText("Harvest2026");
        App.tap(dialog.findViewById(R.id.btnNext));
        App.waitFor(() -> App.screen() instanceof SmsCodeFragment, 20);
    }

    /** The card form checks the tax code (IIN check digit) before anything is sent. */
    @Test
    public void registrationRefusesATaxCodeWithAWrongCheckDigit() throws Exception {
        LoginActivity login = App.launch();
        App.tap(login.findViewById(R.id.tvRegister));
        choose(RegistrationBottomSheet.class, R.id.textViewByCard);
        App.waitFor(() -> App.screen() instanceof view.fragment.RegistrationFragment, 20);
        type(R.id.etInn, "900303300001");
        App.tap(login.findViewById(R.id.btnRegister));
        App.settle();
        TextView error = login.findViewById(R.id.tvInnError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(LocalizationSelector.getPreLocalization().getMobileInvalidTaxCode(), error.getText().toString());
        assertTrue(App.screen() instanceof view.fragment.RegistrationFragment);
    }

    /** A client registers by the last digits of an account. */
    @Test
    public void registersByAccount() throws Exception {
        LoginActivity login = App.launch();
        App.tap(login.findViewById(R.id.tvRegister));
        choose(RegistrationBottomSheet.class, R.id.textViewByAccount);
        App.waitFor(() -> App.screen() instanceof clean.ui.registration.RegistrationFragment, 20);
        type(R.id.etInn, NEW_CLIENT_TAX_CODE);
        type(R.id.etAccountNumber, "021");
        type(R.id.phoneTypeFirst, "705");
        type(R.id.phoneTypeSecond, "9876543");
        ((CheckBox) login.findViewById(R.id.cbAgreeWithConditions)).setChecked(true);
        App.tap(login.findViewById(R.id.btnRegister));
        confirmBySms();
        App.waitFor(() -> App.screen() instanceof LoginScreenFragment, 20);
        // The server sent the one-time password: the client can sign in with it now.
        App.settle();
        App.enter(NEW_CLIENT_PHONE, Auth.lastSms());
        dialogFragment(DialogChangingPersonalInfoFragment.class);
    }

    /** A new password by card, SMS code and the new-password dialog; the server takes the new password. */
    @Test
    public void recoversThePasswordByCard() throws Exception {
        forgotPassword(R.id.textViewByCard);
        App.waitFor(() -> App.screen() instanceof CardRecoveryFragment, 20);
        type(R.id.etCardNumberFirstPart, "4893");
        type(R.id.etCardNumberSecondPart, "31");
        type(R.id.etCardNumberThirdPart, "1234");
        type(R.id.etMonth, "12");
        type(R.id.etYear, "28");
        type(R.id.phoneTypeFirst, "701");
        type(R.id.phoneTypeSecond, "1234567");
        App.tap(App.activity.findViewById(R.id.continue_button));
        signsInWithTheNewPassword("Recovered42");
    }

    /** The same by the last digits of an account. */
    @Test
    public void recoversThePasswordByAccount() throws Exception {
        forgotPassword(R.id.textViewByAccount);
        App.waitFor(() -> App.screen() instanceof ForgotPasswordFragment, 20);
        type(R.id.etPhoneNumber1, "701");
        type(R.id.etPhoneNumber2, "1234567");
        type(R.id.etAccountNumber, "002");
        App.tap(App.activity.findViewById(R.id.btn_continue));
        signsInWithTheNewPassword("Recovered43");
    }

    /** The language buttons switch the screen's and the drawer's texts and the server's answers. */
    @Test
    public void switchesTheLanguage() throws Exception {
        LoginActivity login = App.launch();
        App.tap(login.findViewById(R.id.btnLangEng));
        assertEquals("Sign in", ((TextView) login.findViewById(R.id.btnSignin)).getText().toString());
        assertEquals("Registration", ((TextView) login.findViewById(R.id.tvRegister)).getText().toString());
        assertEquals("Branches and ATMs", login.navigationView.getMenu().findItem(R.id.nav_maps).getTitle().toString());
        App.enter(App.PHONE, "Wrong123");
        App.waitFor(() -> App.texts(App.activity.getWindow().getDecorView()).contains("Wrong login or password")
                || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && App.texts(ShadowDialog.getLatestDialog()).contains("Wrong login or password"))
                || "Wrong login or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 20);

        App.tap(login.findViewById(R.id.btnLangRus));
        assertEquals("Войти", ((TextView) login.findViewById(R.id.btnSignin)).getText().toString());
        assertEquals("ru", AppPrefs.getString("lang"));
    }

    /** The rates widget and the drawer before sign-in: rates from the server, help with the bank's phones, the bank's site, branches. */
    @Test
    public void preLoginDrawerShowsRatesHelpTheBanksSiteAndAsksForTheLocation() throws Exception {
        LoginActivity login = App.launch();
        App.tap(login.findViewById(R.id.llSale));
        App.waitFor(() -> App.screen() instanceof RatesFragment, 20);
        login.onBackPressed();
        App.waitFor(() -> App.screen() instanceof LoginScreenFragment, 20);
        App.tap(login.findViewById(R.id.imgMenu));
        drawer(login, R.id.nav_rates);
        App.waitFor(() -> App.screen() instanceof RatesFragment, 20);
        App.waitForText("476.80");
        login.onBackPressed();
        App.waitFor(() -> App.screen() instanceof LoginScreenFragment, 20);

        drawer(login, R.id.nav_contacts);
        DialogFragment help = dialogFragment(TelephoneDialogFragment.class);
        App.tap(help.getView().findViewById(R.id.text1));
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + login.getString(R.string.tel_demo), dial.getDataString());
        help.dismiss();

        drawer(login, R.id.nav_about);
        Intent site = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertNotNull(site.getData());

        // Branches ask for the location first (request 22); their map needs Google Play services, which Robolectric lacks.
        drawer(login, R.id.nav_maps);
        assertEquals(22, shadowOf(login).getLastRequestedPermission().requestCode);
    }

    private static final String NEW_CLIENT_PHONE = "7059876543";
    private static final String NEW_CLIENT_TAX_CODE = "900303300005";

    private static void type(int id, String text) {
        ((EditText) App.activity.findViewById(id)).setText(text);
    }

    /** Taps an item of the bottom sheet of the given class once it shows. */
    private static void choose(Class<? extends DialogFragment> sheet, int item) throws InterruptedException {
        DialogFragment shown = dialogFragment(sheet);
        App.tap(shown.getDialog().findViewById(item));
    }

    /** The dialog fragment of the given class once it shows. */
    private static DialogFragment dialogFragment(Class<? extends DialogFragment> type) throws InterruptedException {
        DialogFragment[] found = new DialogFragment[1];
        App.waitFor(() -> {
            for (Fragment fragment : App.activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) found[0] = (DialogFragment) fragment;
            }
            return found[0] != null;
        }, 20);
        App.settle();
        return found[0];
    }

    /** The SMS screen of registration and recovery, with the code that the server sent. */
    private static void confirmBySms() throws InterruptedException {
        App.waitForScreen(SmsConfirmFragment.class);
        App.press(Auth.lastSms());
    }

    /** The login screen's "forgot the password" and the way chosen in its bottom sheet. */
    private static void forgotPassword(int way) throws Exception {
        App.tap(App.launch().findViewById(R.id.btnRemindThePass));
        choose(ForgotPasswordBottomSheet.class, way);
    }

    /** The rest of a recovery: the SMS code, the new password typed twice, then a sign-in with it. */
    private static void signsInWithTheNewPassword(String password) throws InterruptedException {
        confirmBySms();
        DialogFragment dialog = dialogFragment(ConfirmPasswordDialogFragment.class);
        ((EditText) dialog.getView().findViewById(R.id.etNewPass)).setText(password);
        ((EditText) dialog.getView().findViewById(R.id.etNewPassRepeat)).setText(password);
        App.tap(dialog.getView().findViewById(R.id.button));
        App.waitForScreen(LoginScreenFragment.class);
        App.enter(App.PHONE, password);
        App.waitFor(() -> App.screen() instanceof SmsCodeFragment, 20);
    }

    /** Taps the drawer's item, the drawer slid out by the menu icon first (frames drawn move the slide). */
    private static void drawer(LoginActivity login, int item) {
        View window = login.getWindow().getDecorView();
        App.frames(window);
        if (!login.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            App.tap(login.findViewById(R.id.imgMenu));
            App.frames(window);
        }
        App.tap(App.withText(login.navigationView, login.navigationView.getMenu().findItem(item).getTitle().toString()));
    }

    /** A first sign-in as App.signIn makes it, up to the request for MainActivity once the PIN is set. */
    private static void firstSignIn(LoginActivity login, String phone, String password) throws Exception {
        App.enter(phone, password);
        App.waitForScreen(SmsCodeFragment.class);
        App.press(BankServer.lastSmsCode());
        App.waitForScreen(PinFragment.class);
        App.press(App.PIN);
        App.settle();
        App.press(App.PIN);
        App.tap(App.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertMainActivityStarted();
    }

    /** The SMS factor's views in the dialog that the PIN opens on the launcher started again, once its code is sent. */
    private static View smsFactor() throws Exception {
        String sent = BankServer.lastSmsCode();
        relaunch();
        App.press(App.PIN);
        View sms = dialogFragment(AuthorizationContainerFragment.class).getDialog().findViewById(R.id.sms);
        App.waitFor(() -> !sent.equals(BankServer.lastSmsCode()), 20);
        return sms;
    }

    /** The app started again: the launcher opens on the PIN pad once a PIN is set. */
    private static LoginActivity relaunch() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        App.activity = login;
        App.waitForScreen(PinFragment.class);
        return login;
    }

    private static void assertMainActivityStarted() throws InterruptedException {
        App.waitFor(() -> shadowOf(App.activity).peekNextStartedActivity() != null, 20);
        Intent next = shadowOf(App.activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
