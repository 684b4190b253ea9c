/*
 * Binds the package-private views of CardRecoveryFragment and splits its recovery request across
 * threads. onCreate registers this fragment with its own OnViewChangedNotifier, onViewCreated
 * fires it, and onViewChanged looks up every field by id before calling setupView. On submit,
 * prepareRecoveryRequest runs the encryption and request building of the superclass on a
 * background executor. The following sendRecoveryRequest is posted back to the UI thread.
 * onDestroyView clears every bound view, so a late response in the superclass finds continueButton
 * null and returns.
 */
package view.fragment;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.BackgroundExecutor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import infinit.vtb.R;

import java.util.HashMap;

import models.retrofit_models.RecoveryData;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecoveryScreenFragment extends CardRecoveryFragment implements HasViews, OnViewChangedListener {
    private View recoveryRootView;

    private final OnViewChangedNotifier recoveryLifecycleHelper = new OnViewChangedNotifier();

    public RecoveryScreenFragment() {
        new HashMap<>();
    }

    private void registerEvents(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The swap makes registerEvents add this fragment to recoveryLifecycleHelper rather than
        // to the notifier that was current. The previous notifier is restored once the superclass
        // onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(recoveryLifecycleHelper);
        registerEvents(bundle);
        RecoveryScreenFragment.super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null until onCreateView stores a root, and again after onDestroyView clears it.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View rootView = recoveryRootView;
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A superclass view is used when present. fragment_reccovery_screen is inflated only
        // otherwise. The root is kept for internalFindViewById.
        recoveryRootView = RecoveryScreenFragment.super.onCreateView(inflater, container, savedInstanceState);
        if (recoveryRootView == null) {
            recoveryRootView = inflater.inflate(R.layout.fragment_reccovery_screen, container, false);
        }
        return recoveryRootView;
    }

    @Override
    public void onDestroyView() {
        // Fields are cleared after the superclass call. The response callback in
        // sendRecoveryRequest checks continueButton for null, so a response that arrives after
        // this point is ignored.
        RecoveryScreenFragment.super.onDestroyView();
        recoveryRootView = null;
        cardNumberPart1 = null;
        cardNumberPart2 = null;
        cardNumberPart3 = null;
        expiryMonth = null;
        expiryYear = null;
        phonePart1 = null;
        phonePart2 = null;
        cardNumberError = null;
        expiryError = null;
        titleText = null;
        cardNumberHint = null;
        expiryHint = null;
        loginTitle = null;
        phoneError = null;
        backgroundImage = null;
        continueButton = null;
    }

    @Override
    void sendRecoveryRequest(RecoveryData data) {
        // Reached from the background prepareRecoveryRequest. Posting to the UI thread with zero
        // delay makes the superclass start the network call on the main thread, even though the
        // request was built on a worker.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RecoveryScreenFragment.super.sendRecoveryRequest(data);
            }
        }, 0L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecoveryScreenFragment.super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only now, when recoveryRootView exists for the id lookups.
        recoveryLifecycleHelper.notifyViewChanged(this);
    }

    @Override
    void prepareRecoveryRequest() {
        // The RsaCipher calls in the superclass run here on the background executor rather than on
        // the main thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    // A Throwable from building or sending the request is passed to the current
                    // thread's default uncaught handler instead of escaping execute().
                    RecoveryScreenFragment.super.prepareRecoveryRequest();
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
        // Every id is searched in recoveryRootView. setupView is called last because it uses every
        // field assigned here.
        cardNumberPart1 = finder.internalFindViewById(R.id.etCardNumberFirstPart);
        cardNumberPart2 = finder.internalFindViewById(R.id.etCardNumberSecondPart);
        cardNumberPart3 = finder.internalFindViewById(R.id.etCardNumberThirdPart);
        expiryMonth = finder.internalFindViewById(R.id.etMonth);
        expiryYear = finder.internalFindViewById(R.id.etYear);
        phonePart1 = finder.internalFindViewById(R.id.phoneTypeFirst);
        phonePart2 = finder.internalFindViewById(R.id.phoneTypeSecond);
        cardNumberError = finder.internalFindViewById(R.id.tvNumberError);
        expiryError = finder.internalFindViewById(R.id.tvExpError);
        titleText = finder.internalFindViewById(R.id.title_text);
        cardNumberHint = finder.internalFindViewById(R.id.tvCardNumberHint);
        expiryHint = finder.internalFindViewById(R.id.tvCardExpHint);
        loginTitle = finder.internalFindViewById(R.id.login_title);
        phoneError = finder.internalFindViewById(R.id.login_error);
        backgroundImage = finder.internalFindViewById(R.id.fragment_reccovery_screen_background);
        continueButton = finder.internalFindViewById(R.id.continue_button);
        setupView();
    }
}
