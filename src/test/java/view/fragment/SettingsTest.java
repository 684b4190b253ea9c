package view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import app.network2.AppPrefs;
import app.network2.LocalizationSelector;
import bankserver.BankServer;
import data_managers.LocalizationData;
import global.GlobalApplication;
import infinit.vtb.R;
import start.App;
import view.activity.MainActivity;

/**
 * The drawer's Settings (PersonalAreaFragment and its info tab) against the stand-in bank server: the profile,
 * the password, the PIN, fingerprint login and the push confirmation channel.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void stop() {
        App.stop();
    }

    @Test
    public void showsTheProfileAndChangesThePassword() throws Exception {
        MainActivity main = App.signIn();
        openSettings(main);
        String screen = App.texts(main.getWindow().getDecorView());
        assertTrue(screen.contains("ivanov@company.example"));
        assertTrue(screen.contains("Иванов Иван Иванович"));
        assertTrue(screen.contains("+7 (701) 1234567"));
        // The code hides the e-mail and phone edit buttons.
        assertEquals(View.GONE, main.findViewById(R.id.imgbtn_personal_email).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imgbtn_person_phone).getVisibility());

        View dialog = passwordDialog(main, App.PASSWORD, "Newpass42", "Newpass42");
        App.tap(dialog.findViewById(R.id.btnNext));
        App.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("request77") == null, 20);
        assertEquals("Newpass42", customer().get("password").getAsString());
    }

    @Test
    public void backspaceInsideThePhonePrefixKeepsThePrefix() throws Exception {
        MainActivity main = App.signIn();
        openSettings(main);
        // The phone edit button is hidden, but its listener still opens the phone change dialog: its click is run.
        main.findViewById(R.id.imgbtn_person_phone).performClick();
        App.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("request99") != null, 20);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("request99")).getDialog().getWindow().getDecorView();
        EditText phone = dialog.findViewById(R.id.et_field2);
        assertEquals("+7 (", phone.getText().toString());
        // The caret is put inside the prefix, before its "(", and Backspace is pressed.
        phone.requestFocus();
        phone.setSelection(3);
        phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("+7 (", phone.getText().toString());
        assertEquals(4, phone.getSelectionStart());
    }

    @Test
    public void newPasswordsThatDoNotMatchAreRefused() throws Exception {
        MainActivity main = App.signIn();
        openSettings(main);
        View dialog = passwordDialog(main, App.PASSWORD, "Newpass42", "Newpass43");
        App.tap(dialog.findViewById(R.id.btnNext));
        App.settle();
        TextInputLayout confirmation = dialog.findViewById(R.id.textInputLayout_field3);
        assertEquals(LocalizationSelector.getPreLocalization().getCustomeruserPasswordsnotequals(), String.valueOf(confirmation.getError()));
        assertEquals(App.PASSWORD, customer().get("password").getAsString());
    }

    @Test
    public void changesDisablesAndSetsThePin() throws Exception {
        MainActivity main = App.signIn();
        openSettings(main);
        // Change: the current PIN, the new one, the new one again.
        App.tap(main.findViewById(R.id.btn_change_pin));
        App.waitForScreen(PinFragment.class);
        // A wrong current PIN: the server refuses the change, and the pad asks for the current PIN again.
        for (String pin : new String[] {"000000", "246801", "246801"}) {
            App.press(pin);
            App.settle();
        }
        assertTrue(App.screen() instanceof PinFragment);
        assertEquals(LocalizationData.getInstance().getLocalization().getMobileQacPleaseEnter(),
                ((TextView) main.findViewById(R.id.txt_enter_pass)).getText().toString());
        assertEquals(App.PIN, serverPin());
        for (String pin : new String[] {App.PIN, "246801", "246801"}) {
            App.press(pin);
            App.settle();
        }
        App.tap(App.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        App.waitFor(() -> App.screen() instanceof PersonalAreaFragment, 20);
        assertEquals("246801", serverPin());

        // Disable: confirmed, the server forgets the device's PIN and the screen offers to enable one.
        App.settle();
        App.tap(main.findViewById(R.id.btn_delete_pin));
        App.tap(App.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        App.waitFor(() -> main.findViewById(R.id.btn_set_pin).getVisibility() == View.VISIBLE, 20);
        assertNull(serverPin());
        assertFalse(AppPrefs.getBoolean("USE_PIN"));
        App.tap(App.dialog().getButton(DialogInterface.BUTTON_POSITIVE));

        // Enable: a new PIN typed twice.
        App.tap(main.findViewById(R.id.btn_set_pin));
        App.waitForScreen(PinFragment.class);
        App.press("112233");
        App.settle();
        App.press("112233");
        App.tap(App.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        App.waitFor(() -> App.screen() instanceof PersonalAreaFragment, 20);
        assertEquals("112233", serverPin());
        assertTrue(AppPrefs.getBoolean("USE_PIN"));
    }

    @Test
    public void turnsOnFingerprintLogin() throws Exception {
        MainActivity main = App.signIn();
        // The phone's fingerprint sensor: Robolectric's stand-in reports one with an enrolled finger.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(main.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        openSettings(main);
        CompoundButton finger = main.findViewById(R.id.swFinger);
        assertEquals(View.VISIBLE, finger.getVisibility());
        assertFalse(finger.isChecked());
        App.tap(finger);
        assertTrue(finger.isChecked());
        assertTrue(AppPrefs.getBoolean("use_finger"));
    }

    @Test
    public void pushConfirmationIsTurnedOnThisDeviceTrusted() throws Exception {
        MainActivity main = App.signIn();
        openSettings(main);
        CompoundButton push = main.findViewById(R.id.swPush);
        assertFalse(push.isChecked());
        App.tap(push);
        // Not a trusted device yet: saved as one after the SMS code.
        App.tap(App.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        App.signBySms();
        // Confirmed, the SMS screen leaves and Settings shows again.
        App.waitFor(() -> App.screen() instanceof PersonalAreaFragment, 20);
        assertTrue(customer().get("pushConfirmation").getAsBoolean());
        assertTrue(customer().get("trustedDevice").getAsBoolean());
        openSettings(main);
        assertTrue(((CompoundButton) main.findViewById(R.id.swPush)).isChecked());
    }

    static void openSettings(MainActivity main) throws Exception {
        App.drawer(R.id.nav_personal_info);
        App.waitForScreen(PersonalAreaFragment.class);
    }

    /** Opens the password dialog with its button and types the current password, the new one and its confirmation. */
    private static View passwordDialog(MainActivity main, String current, String newPassword, String confirmation) throws Exception {
        App.tap(main.findViewById(R.id.btn_change_pass));
        App.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("request77") != null, 20);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("request77")).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_field1)).setText(current);
        ((EditText) dialog.findViewById(R.id.et_field2)).setText(newPassword);
        ((EditText) dialog.findViewById(R.id.et_field3)).setText(confirmation);
        return dialog;
    }

    /** The signed-in customer as the server keeps it. */
    public static JsonObject customer() throws Exception {
        Method byPhone = BankServer.class.getDeclaredMethod("customerByPhone", String.class);
        byPhone.setAccessible(true);
        return (JsonObject) byPhone.invoke(null, App.PHONE);
    }

    /** The PIN the server keeps for this phone, or null. */
    private static String serverPin() throws Exception {
        Field pins = BankServer.class.getDeclaredField("pins");
        pins.setAccessible(true);
        Object entry = ((Map<?, ?>) pins.get(null)).get(GlobalApplication.deviceId);
        if (entry == null) return null;
        Field pin = entry.getClass().getDeclaredField("pin");
        pin.setAccessible(true);
        return (String) pin.get(entry);
    }
}
