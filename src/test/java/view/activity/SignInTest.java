package view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;
import data_managers.LocalizationData;
import infinit.vtb.R;
import start.App;
import view.fragment.LoginScreenFragment;
import view.fragment.MainInfoFragment;

/**
 * Signing in from the launcher, against the stand-in bank server, the dashboard, and the
 * end of the session when the server no longer knows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void stop() {
        App.stop();
    }

    @Test
    public void signsInReachesTheDashboardAndLeavesWhenTheSessionEnds() throws Exception {
        MainActivity main = App.signIn();
        // MainActivity opens on the dashboard with the customer's accounts from the server.
        App.waitForText("KZ00999USD0000000002");
        assertTrue(App.screen() instanceof MainInfoFragment);

        // The server forgets the session (it restarts); the next call ends it with the dialog.
        BankServer.stop();
        BankServer.start();
        App.tap(main.findViewById(R.id.btnBottomSheetPayment));
        AlertDialog expired = App.dialog();
        assertTrue(App.texts(expired).contains(LocalizationData.getInstance().getLocalization().getMobileSessionExpired()));
        App.tap(expired.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyCall() throws Exception {
        LoginActivity activity = App.launch();
        App.enter(App.PHONE, "");
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout passwordLayout = activity.findViewById(R.id.textInputLayoutPassword);
        assertNotNull(passwordLayout.getError());
        assertTrue(App.screen() instanceof LoginScreenFragment);
    }
}
