package view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import global.GlobalApplication;
import infinit.vtb.R;
import start.App;
import view.fragment.RatesFragment;
import view.fragment.documents.UniversalDocumentsFragment;

/** The signed-in app's frame: the dashboard, the drawer, the bottom tabs and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void stop() {
        App.stop();
    }

    @Test
    public void dashboardDrawerTabsAndLogOut() throws Exception {
        MainActivity main = App.signIn();
        // The dashboard: the customer's accounts and the total of accounts and deposits, in tenge, from the server.
        App.waitForText("KZ00999KZT0000000001");
        App.waitForText("6 270 000.00");

        // The Menu tab slides the drawer out; its Rates item opens the rates.
        App.drawer(R.id.nav_rates);
        App.waitFor(() -> App.screen() instanceof RatesFragment, 20);
        App.waitForText("476.80");

        // The Payments tab.
        App.tap(main.findViewById(R.id.btnBottomSheetTSP));
        App.waitFor(() -> App.screen() instanceof UniversalDocumentsFragment, 20);

        // Exit in the drawer, confirmed, closes the session on the server and goes back to the sign-in screen.
        App.drawer(R.id.nav_exit);
        App.tap(App.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        App.waitFor(MainActivityTest::sessionClosed, 20);
    }

    /** A call with the session's token is refused once the server has closed the session. */
    private static boolean sessionClosed() {
        try {
            return GlobalApplication.getRetrofitService().logOff().execute().code() == 420;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
