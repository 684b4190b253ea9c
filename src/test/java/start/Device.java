package start;

import android.content.Context;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.network2.AppPrefs;
import app.network2.ResendTimer;
import data_managers.CardTransferState;
import data_managers.PaymentOrderData;
import data_managers.PaymentOrderHolder;
import view.activity.LoginActivity;

/** What a phone and Android do for the app that Robolectric leaves out. */
public final class Device {

    private Device() {
    }

    /** A test ends as the app's process would: what the process held (Koin's context) goes with it. */
    public static void shutdown() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    /** Call before the first activity starts. */
    public static void boot() {
        // Android starts the manifest's content providers with the process.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "infinit.vtb.firebaseinitprovider");
        // Every phone has an Android id; Robolectric's settings start empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5e0c3a1d7b29f4c8");
        // Robolectric has no Android keystore; a phone's keeps the app's keys.
        AndroidKeyStore.install();
        // A test is a new process on a new phone, but Robolectric keeps the app's static fields from the test before:
        // AppPrefs would go on reading the preferences of that test's application, and a phone number handed to the
        // login screen would stay.
        ReflectionHelpers.setStaticField(AppPrefs.class, "prefs",
                RuntimeEnvironment.getApplication().getSharedPreferences("pref_name", Context.MODE_PRIVATE));
        LoginActivity.pendingLaunchSource = null;
        // The local broadcasts would still reach the receivers of that test's screens.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // The card transfer opened last would turn the next transfer's button into a repeat by card, and the file
        // provider's roots would stay under the temporary folder of the test that first shared a file.
        CardTransferState.clearInstance();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The document editors' shared holders start empty.
        PaymentOrderHolder.reset();
        PaymentOrderData.reset();
        // The SMS screen asks the server for a code only when no resend countdown runs, as none does in a new process.
        ResendTimer.getInstance().cancelTimer();
    }
}
