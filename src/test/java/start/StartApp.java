package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import bankserver.BankServer;
import view.activity.LoginActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would: the stand-in bank server on this machine, then the manifest's launcher
 * activity under Robolectric. Prints the texts on the first screen once the start-up checks are done and
 * saves a screenshot to target/start-screen.png. Run: see README ("Start the app").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BankServer.start();
        try {
            Device.boot();
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The splash stays until its start-up checks are done (or shows Retry when one fails); then the
            // next screen gets a moment to settle.
            long end = System.currentTimeMillis() + 20000, settled = Long.MAX_VALUE;
            while (System.currentTimeMillis() < Math.min(end, settled)) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                Thread.sleep(50);
                if (settled == Long.MAX_VALUE && !(screen(activity) instanceof view.fragment.SplashScreenFragment)) {
                    settled = System.currentTimeMillis() + 1000;
                }
            }
            View root = activity.getWindow().getDecorView();
            androidx.fragment.app.Fragment screen = screen(activity);
            System.out.println("Screen: " + (screen == null ? activity.getClass().getName() : screen.getClass().getName()));
            printTexts(root);
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        } finally {
            BankServer.stop();
            Device.shutdown();
        }
    }

    private static androidx.fragment.app.Fragment screen(LoginActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(infinit.vtb.R.id.frameLayout_main);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
