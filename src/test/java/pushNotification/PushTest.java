/*
 * Robolectric tests of MyFirebaseMessagingService, run through App. Each test signs in with
 * App.signIn, hands a data map to the service through receive(), then checks the phone and the
 * bank server's customer record, read through SettingsTest.customer(). The first test checks the
 * posted notification, its content intent and the server's deliveredPushes list. The second turns
 * on push confirmation in personal info and sends the SMS code by push instead of typing it on the
 * PIN pad.
 */
package pushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import bankserver.BankServer;
import infinit.vtb.R;
import start.App;
import view.activity.MainActivity;
import view.fragment.SettingsTest;
import view.fragment.SmsConfirmFragment;

/**
 * Pushes as Firebase hands them to MyFirebaseMessagingService: the notification and the delivery confirmation,
 * and a confirmation code that fills the SMS screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void stop() {
        // App.stop stops the server and the device and clears App.activity, so the next test signs
        // in from scratch.
        App.stop();
    }

    @Test
    public void pushIsShownAndItsDeliveryConfirmed() throws Exception {
        MainActivity main = App.signIn();
        Map<String, String> data = new HashMap<>();
        data.put("purpose", "7001");
        data.put("gcm.n.e", "1");
        data.put("gcm.n.title", "Платёж исполнен");
        data.put("gcm.n.body", "Платёж 15 исполнен банком");
        receive(data);

        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts the notification under tag "TAG" and id 0; that pair is the only way
        // the shadow can find it.
        Notification shown = shadowOf(notifications).getNotification("TAG", 0);
        assertEquals("Платёж исполнен", shadowOf(shown).getContentTitle().toString());
        assertEquals("Платёж 15 исполнен банком", shadowOf(shown).getContentText().toString());
        // getSavedIntent unwraps the PendingIntent, so the test can read the component and extras
        // it would start.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("7001", opens.getStringExtra("purpose"));
        // The app tells the server the push came.
        App.waitFor(() -> delivered().size() == 1, 20);
        // The id the server records is the push's "purpose" value, here 7001.
        assertEquals("7001", delivered().get(0).getAsJsonObject().get("notificationId").getAsString());
    }

    @Test
    public void pushedCodeFillsTheSmsScreen() throws Exception {
        MainActivity main = App.signIn();
        App.drawer(R.id.nav_personal_info);
        // The switch exists only once the personal info screen has inflated. settle() then lets
        // that screen finish loading before the tap.
        App.waitFor(() -> main.findViewById(R.id.swPush) != null, 20);
        App.settle();
        App.tap(main.findViewById(R.id.swPush));
        // Confirming the dialog leads to SmsConfirmFragment, which waits for a code.
        App.tap(App.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        App.waitForScreen(SmsConfirmFragment.class);
        // The bank sends the code by push; the screen takes it and confirms.
        Map<String, String> data = new HashMap<>();
        // The code the server sent last. No digits are pressed, so only the push can fill the
        // screen.
        data.put("confirmCode", BankServer.lastSmsCode());
        receive(data);
        // Returning to PersonalAreaFragment shows the confirmation went through; the server's
        // record must then hold pushConfirmation true.
        App.waitFor(() -> App.screen() instanceof view.fragment.PersonalAreaFragment, 20);
        assertTrue(SettingsTest.customer().get("pushConfirmation").getAsBoolean());
    }

    /** Firebase's delivery of a data message to the app's messaging service. */
    private static void receive(Map<String, String> data) {
        // Each call builds and creates a fresh service through Robolectric, so its onCreate runs
        // before the message arrives.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("bank@fcm.googleapis.com").setData(data).build());
    }

    private static JsonArray delivered() {
        JsonObject customer;
        try {
            // customer() throws a checked exception. Wrapping it in AssertionError lets
            // delivered() be called inside waitFor's BooleanSupplier.
            customer = SettingsTest.customer();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // A record without the key counts as no deliveries, so waitFor keeps polling instead of
        // failing on a missing array.
        return customer.has("deliveredPushes") ? customer.getAsJsonArray("deliveredPushes") : new JsonArray();
    }
}
