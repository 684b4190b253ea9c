package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andrognito.pinlockview.PinLockView;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bankserver.BankServer;
import global.AppContextHolder;
import infinit.vtb.R;
import view.activity.LoginActivity;
import view.activity.MainActivity;
import view.custom.AutoCompleteWrapper;
import view.fragment.LoginScreenFragment;
import view.fragment.MainInfoFragment;
import view.fragment.PinFragment;
import view.fragment.SmsCodeFragment;
import view.fragment.SmsConfirmFragment;

/**
 * The app as a person uses it in the tests: the phone and the stand-in bank server started, the launcher's login
 * screen, signing in to MainActivity, and the waits, taps and readings of the screen that the tests share.
 * Call {@link #stop()} in each test's @After.
 */
public final class App {

    public static final String PHONE = "7011234567";
    public static final String PASSWORD = "Qwerty123";
    public static final String PIN = "135790";

    /** The activity that shows the screens now: the LoginActivity of {@link #launch()}, then MainActivity. */
    public static FragmentActivity activity;

    private App() {
    }

    /** Starts the phone, the server and the launcher, and waits for the login screen after the start-up checks. */
    public static LoginActivity launch() throws Exception {
        Device.boot();
        BankServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity = login;
        waitFor(() -> screen() instanceof LoginScreenFragment, 20);
        return login;
    }

    /**
     * Signs in from the launcher as a first login does (password, SMS code, a new PIN typed twice) and starts the
     * MainActivity that LoginActivity asks for, with the dashboard loaded from the server.
     */
    public static MainActivity signIn() throws Exception {
        LoginActivity login = launch();
        enter(PHONE, PASSWORD);
        // The screen asks for the code to be sent again and for its length; the server's latest code counts.
        waitForScreen(SmsCodeFragment.class);
        press(BankServer.lastSmsCode());
        waitForScreen(PinFragment.class);
        press(PIN);
        settle();
        press(PIN);
        // The PIN is saved; the message that says so closes with its button.
        tap(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 20);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        activity = main;
        waitFor(() -> screen() instanceof MainInfoFragment && !MainActivity.loggingOut, 20);
        settle();
        return main;
    }

    public static void stop() {
        BankServer.stop();
        Device.shutdown();
        activity = null;
    }

    /** Types the phone and the password on the login screen and taps Sign in. */
    public static void enter(String phone, String password) {
        ((EditText) activity.findViewById(R.id.etUser)).setText(phone);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        tap(activity.findViewById(R.id.btnSignin));
    }

    /** The screen in the activity's frame. */
    public static Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main);
    }

    /** Runs the main looper until the condition holds; fails after the given seconds. */
    public static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("timed out; screen: " + screen() + "\n" + texts(activity.getWindow().getDecorView()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Waits until the activity shows a screen of the given type, and lets it finish what it loads. */
    public static void waitForScreen(Class<? extends Fragment> type) throws InterruptedException {
        waitFor(() -> type.isInstance(screen()), 20);
        settle();
    }

    /** Signs on the SMS screen with the code the server sent last. */
    public static void signBySms() throws InterruptedException {
        waitForScreen(SmsConfirmFragment.class);
        press(BankServer.lastSmsCode());
    }

    /** Turns the phone: the activity and its screens are made again from what they saved. */
    public static void turn() {
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = (MainActivity) AppContextHolder.getInstance().getCallback();
    }

    /** Lets the screen finish what it loads, as a person reads the screen before typing. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 2500;
        waitFor(() -> System.currentTimeMillis() > end, 5);
    }

    /** Waits for the screen's text to show the given words (the server's answer has come). */
    public static void waitForText(String text) throws InterruptedException {
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text), 20);
    }

    /** The list under the given view once it holds the given number of rows, laid out on a tall page. */
    public static RecyclerView list(View root, int id, int rows) throws InterruptedException {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows, 20);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The row at the position as the screen shows it: scrolled to and laid out again in its screen (after {@link #list}'s tall page). */
    public static View shown(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        list.requestLayout();
        waitFor(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null, 10);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog that shows now, once one does. */
    public static AlertDialog dialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 20);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The texts of the visible views under the given one, a line each. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The texts of a dialog's window. */
    public static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** Taps the visible view under the activity's window whose text is the given one. */
    public static void tap(String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        tap(view);
    }

    /**
     * Taps the view as a finger does: draws its window's {@link #frames}, scrolls the view into sight as a person would,
     * and touches the centre of the view (down, then up) through its window, so that whatever view lies there gets the
     * touch. Fails when the view is hidden, too small to be touched, or its centre lies outside what its parents show
     * (a page that does not scroll cuts it off).
     */
    public static void tap(View view) {
        View window = view.getRootView();
        frames(window);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " can't be seen or tapped: " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 1 && view.getHeight() > 1);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        Rect shown = new Rect();
        boolean visible = view.getGlobalVisibleRect(shown);
        assertTrue(view + "'s centre lies outside what its parents show: " + shown, visible && shown.contains((int) x, (int) y));
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A list clicks its row once the row has shown pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Taps the tab of that position in the tab strip and reads the tab once it has settled (a tab loads its list again as it shows). */
    public static void tapTab(TabLayout tabs, int position) throws InterruptedException {
        tap(tabs.getTabAt(position).view);
        settle();
    }

    /** Opens MainActivity's drawer with the bottom bar's Menu and taps the drawer's items (a section, then its item). */
    public static void drawer(int... items) {
        tap(activity.findViewById(R.id.btnBottomSheetMenu));
        for (int item : items) tap(activity.findViewById(item));
    }

    /** Pulls the list down: the refresh the person starts. */
    public static void pull(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Taps the list's row of that position, scrolled into sight in the list's window (a dialog's, a drop-down's). */
    public static void tapItem(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.getChildAt(position - list.getFirstVisiblePosition()));
    }

    /** Opens the field's drop-down and taps its row of that position. */
    public static void pickAt(AutoCompleteTextView field, int position) {
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        tapItem(ReflectionHelpers.<ListPopupWindow>getField(field, "mPopup").getListView(), position);
    }

    /** Taps the field and types the start of a value: its drop-down keeps that value's row alone, which is tapped. */
    public static void typeAndPick(AutoCompleteWrapper field, String start, String label) throws InterruptedException {
        AutoCompleteTextView list = field.getActv();
        tap(list);
        list.setText(start);
        waitFor(() -> list.getAdapter().getCount() == 1, 10);
        assertEquals(label, String.valueOf(list.getAdapter().getItem(0)));
        pickAt(list, 0);
    }

    /**
     * Draws the window's frames for a second, as the phone does, so that what moves (a pager's page, the drawer) comes
     * to rest: Robolectric draws none by itself.
     */
    public static void frames(View window) {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.draw(new Canvas(frame));
        }
    }

    /** The first visible view under the given one whose text is the given one, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses the digit keys of the PIN pad on the screen. */
    public static void press(String digits) {
        press((Activity) activity, digits);
    }

    private static void press(Activity on, String digits) {
        PinLockView pad = on.findViewById(R.id.pin_lock_view);
        for (char digit : digits.toCharArray()) {
            for (Button key : keys(pad)) {
                if (key.getText().toString().equals(String.valueOf(digit))) tap(key);
            }
        }
    }

    private static List<Button> keys(ViewGroup group) {
        List<Button> keys = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) keys.add((Button) child);
            else if (child instanceof ViewGroup) keys.addAll(keys((ViewGroup) child));
        }
        return keys;
    }
}
