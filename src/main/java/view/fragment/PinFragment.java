/*
 * Supplies view binding and thread dispatch for PinLockFragment. onCreate swaps in this fragment's
 * own OnViewChangedNotifier, registers the fragment during the superclass onCreate, then restores
 * the previous notifier. onCreateView keeps the root view and onViewCreated fires the notifier.
 * onViewChanged then looks up the superclass view fields by id and calls setupViews. submitPin
 * runs on a background executor, while loginWithPassword and setOrUpdatePin are posted to the UI
 * thread.
 */
package view.fragment;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.BackgroundExecutor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PinFragment extends PinLockFragment implements HasViews, OnViewChangedListener {
    private View pinRootView;

    private final OnViewChangedNotifier pinLifecycleHelper = new OnViewChangedNotifier();

    public PinFragment() {
        new HashMap<>();
    }

    private void registerEvents(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // registerOnViewChangedListener adds the listener to whichever notifier is current, so the
        // swap must surround registration. Restoring the returned notifier afterwards leaves the
        // earlier one in place for other code.
        OnViewChangedNotifier lifecycleHelper = OnViewChangedNotifier.replaceNotifier(pinLifecycleHelper);
        registerEvents(bundle);
        PinFragment.super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
    }

    /**
     * Searches only inside the root kept by onCreateView. Before that root exists, or after onDestroyView
     * clears it, every lookup returns null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = pinRootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins. fragment_pin is inflated only when the superclass
        // returns none. The root is stored so internalFindViewById can search it.
        pinRootView = PinFragment.super.onCreateView(inflater, container, savedInstanceState);
        if (pinRootView == null) {
            pinRootView = inflater.inflate(R.layout.fragment_pin, container, false);
        }
        return pinRootView;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first. Then the root and the bound views are cleared, so no
        // reference to the destroyed view tree remains and internalFindViewById returns null.
        PinFragment.super.onDestroyView();
        pinRootView = null;
        pinLockView = null;
        indicatorDots = null;
        headerText = null;
        forgotButton = null;
        messageText = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PinFragment.super.onViewCreated(view, savedInstanceState);
        // Fires only after the view exists, so the lookups in onViewChanged search a stored
        // pinRootView.
        pinLifecycleHelper.notifyViewChanged(this);
    }

    @Override
    void submitPin(PinMode mode, String strTitle, String strMessage) {
        // Runs the superclass call on a worker thread. Any Throwable is passed to the default
        // uncaught handler together with that worker thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    PinFragment.super.submitPin(mode, strTitle, strMessage);
                } catch (Throwable e) {
                    Thread thread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    uncaughtExceptionHandler.uncaughtException(thread, e);
                }
            }
        });
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each lookup returns null if the id is not in the root. setupViews is called only after
        // all fields are assigned.
        pinLockView = finder.internalFindViewById(R.id.pin_lock_view);
        indicatorDots = finder.internalFindViewById(R.id.indicator_dots);
        headerText = finder.internalFindViewById(R.id.txt_forgot_pass);
        forgotButton = finder.internalFindViewById(R.id.txt_go_lo_login);
        messageText = finder.internalFindViewById(R.id.txt_enter_pass);
        ProgressBar pbCategory = finder.internalFindViewById(R.id.pb_pin);
        setupViews();
    }

    @Override
    void loginWithPassword(String pin, String mobileOS) {
        // Posted to the UI thread with zero delay, so the superclass call runs on the main thread
        // whichever thread calls this method.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                PinFragment.super.loginWithPassword(pin, mobileOS);
            }
        }, 0L);
    }

    @Override
    void setOrUpdatePin(String pin1, String pin2, String mobileOS) {
        // Uses the same UI-thread posting as loginWithPassword.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                PinFragment.super.setOrUpdatePin(pin1, pin2, mobileOS);
            }
        }, 0L);
    }
}
