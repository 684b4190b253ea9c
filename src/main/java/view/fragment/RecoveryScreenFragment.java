package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import infinit.vtb.R;

import java.util.HashMap;

import models.retrofit_models.RecoveryData;

import t.a.a.c.a;

/**
 * The two interfaces are implemented so this fragment serves as its own view finder and view
 * binder.
 */
public final class RecoveryScreenFragment extends CardRecoveryFragment implements a, t.a.a.c.b {
    private View recoveryRootView;

    private final t.a.a.c.c recoveryLifecycleHelper = new t.a.a.c.c();

    public RecoveryScreenFragment() {
        new HashMap<>();
    }

    private void registerEvents(Bundle bundle) {
        t.a.a.c.c.b(this);
    }

    @Override
    public void A2(Bundle bundle) {
        t.a.a.c.c lifecycleHelper = t.a.a.c.c.c(recoveryLifecycleHelper);
        registerEvents(bundle);
        RecoveryScreenFragment.super.A2(bundle);
        t.a.a.c.c.c(lifecycleHelper);
    }

    /**
     * Returns null until onCreateView stores a root, and again after H2 clears it.
     */
    @Override
    public <T extends View> T E(int id) {
        View view = recoveryRootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A superclass view is used when present. fragment_reccovery_screen is inflated only
        // otherwise. The root is kept for E.
        recoveryRootView = RecoveryScreenFragment.super.onCreateView(inflater, container, savedInstanceState);
        if (recoveryRootView == null) {
            recoveryRootView = inflater.inflate(R.layout.fragment_reccovery_screen, container, false);
        }
        return recoveryRootView;
    }

    @Override
    public void H2() {
        // Clearing continueButton here is what makes a late response return early in
        // CardRecoveryFragment.sendRecoveryRequest.
        RecoveryScreenFragment.super.H2();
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
        t.a.a.b.d("", new Runnable() {
            @Override
            public void run() {
                RecoveryScreenFragment.super.sendRecoveryRequest(data);
            }
        }, 0L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecoveryScreenFragment.super.onViewCreated(view, savedInstanceState);
        recoveryLifecycleHelper.a(this);
    }

    @Override
    void prepareRecoveryRequest() {
        t.a.a.a.e(new t.a.a.a.b("", 0L, "") {
            @Override
            public void g() {
                try {
                    // A Throwable from building or sending the request is passed to the current
                    // thread's default uncaught handler instead of escaping g().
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
    public void f0(a finder) {
        // Every field that setupView dereferences is bound first, so setupView has to remain the
        // last call.
        cardNumberPart1 = finder.E(R.id.etCardNumberFirstPart);
        cardNumberPart2 = finder.E(R.id.etCardNumberSecondPart);
        cardNumberPart3 = finder.E(R.id.etCardNumberThirdPart);
        expiryMonth = finder.E(R.id.etMonth);
        expiryYear = finder.E(R.id.etYear);
        phonePart1 = finder.E(R.id.phoneTypeFirst);
        phonePart2 = finder.E(R.id.phoneTypeSecond);
        cardNumberError = finder.E(R.id.tvNumberError);
        expiryError = finder.E(R.id.tvExpError);
        titleText = finder.E(R.id.title_text);
        cardNumberHint = finder.E(R.id.tvCardNumberHint);
        expiryHint = finder.E(R.id.tvCardExpHint);
        loginTitle = finder.E(R.id.login_title);
        phoneError = finder.E(R.id.login_error);
        backgroundImage = finder.E(R.id.fragment_reccovery_screen_background);
        continueButton = finder.E(R.id.continue_button);
        setupView();
    }
}
