package view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.andrognito.pinlockview.PinLockView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import data_managers.LocalizationData;
import infinit.vtb.R;
import start.Device;
import view.fragment.LoginScreenFragment;
import view.fragment.MainInfoFragment;
import view.fragment.PinFragment;
import view.fragment.SmsCodeFragment;

/**
 * Signing in from the launcher, against the stand-in bank server (AUTH-1 ... AUTH-4), the dashboard (PROD-1), and the
 * end of the session when the server no longer knows it (AUTH-17).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private LoginActivity activity;

    @Before
    public void start() throws Exception {
        Device.boot();
        BankServer.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> screen() instanceof LoginScreenFragment, 20);
    }

    @After
    public void stop() {
        BankServer.stop();
        Device.shutdown();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main);
    }

    private void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; screen: " + screen(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Lets the screen finish what it loads, as a person reads the screen before typing. */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 2500;
        waitFor(() -> System.currentTimeMillis() > end, 5);
    }

    private void enter(String phone, String password) {
        ((EditText) activity.findViewById(R.id.etUser)).setText(phone);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnSignin).performClick();
    }

    @Test
    public void signsInReachesTheDashboardAndLeavesWhenTheSessionEnds() throws Exception {
        enter("7011234567", "Qwerty123");
        waitFor(() -> screen() instanceof SmsCodeFragment, 20);
        // The screen asks for the code to be sent again and for its length; the server's latest code counts.
        settle();
        press(BankServer.lastSmsCode());
        waitFor(() -> screen() instanceof PinFragment, 20);
        // A first login sets the PIN: typed, then typed again.
        settle();
        press("135790");
        settle();
        press("135790");
        // The PIN is saved; the message that says so closes with its button.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 20);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 20);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity opens on the dashboard with the customer's accounts from the server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("KZ00999USD0000000002"), 20);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main) instanceof MainInfoFragment);

        // AUTH-17: the server forgets the session (it restarts); the next call ends it with the dialog.
        BankServer.stop();
        BankServer.start();
        main.findViewById(R.id.btnBottomSheetPayment).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 20);
        AlertDialog expired = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(expired.getWindow().getDecorView()).contains(
                LocalizationData.getInstance().getLocalization().getMobileSessionExpired()));
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof android.widget.TextView) all.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Presses the digit keys of the PIN pad on the screen. */
    private void press(String digits) {
        PinLockView pad = activity.findViewById(R.id.pin_lock_view);
        for (char digit : digits.toCharArray()) {
            for (Button key : keys(pad)) {
                if (key.getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
    }

    private static java.util.List<Button> keys(ViewGroup group) {
        java.util.List<Button> keys = new java.util.ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) keys.add((Button) child);
            else if (child instanceof ViewGroup) keys.addAll(keys((ViewGroup) child));
        }
        return keys;
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyCall() throws Exception {
        enter("7011234567", "");
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout passwordLayout = activity.findViewById(R.id.textInputLayoutPassword);
        assertNotNull(passwordLayout.getError());
        assertTrue(screen() instanceof LoginScreenFragment);
    }
}
