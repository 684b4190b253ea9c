/*
 * Binds the views of the fragment_register_screen2 layout into view fields inherited from
 * RegistrationFragment, and moves two inherited registration steps onto other threads. onCreate
 * installs this fragment's own notifier while inject registers the fragment as a listener, then
 * puts the previous notifier back. Once the view exists, onViewCreated fires that notifier. The
 * notifier calls onViewChanged, which looks up each view through internalFindViewById and then
 * runs setupView. prepareRegistration runs the inherited logic on a background executor and
 * sendRegistration passes the inherited call to the UI thread, while onDestroyView clears every
 * bound reference.
 */
package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import infinit.vtb.R;

import java.util.HashMap;

import models.UserRegistration;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterScreen2Fragment extends RegistrationFragment implements HasViews , OnViewChangedListener {
    private View rootView;
    /**
     * Collects the listeners registered during onCreate and is fired in onViewCreated each time a
     * view is created.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public RegisterScreen2Fragment() {
        new HashMap<>();
    }

    private final void inject(Bundle bundle) {
        // Registers on whichever notifier is current, so the listener only lands on injector
        // because onCreate swapped it in first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // replaceNotifier returns the notifier that was active. Restoring it afterwards limits the
        // swap to inject and super.onCreate, so registration must happen between these two steps.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
        inject(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // A local copy keeps the null check and the lookup on the same reference. Returns null
        // before onCreateView and after onDestroyView clears rootView.
        View rootView = this.rootView;
        return rootView == null? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The inherited view takes precedence and the layout is only inflated when super returns
        // null. attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = super.onCreateView(inflater, container, bundle);
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_register_screen2, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root and every bound view, so no views are held after onDestroyView. findViewById returns
        // null until a new view is created.
        rootView = null;
        taxCodeInput = null;
        cardNumberPart1 = null;
        cardNumberPart2 = null;
        cardNumberPart3 = null;
        expiryMonth = null;
        expiryYear = null;
        phonePart1 = null;
        phonePart2 = null;
        taxCodeError = null;
        cardNumberError = null;
        expiryError = null;
        phoneError = null;
        titleText = null;
        termsLink = null;
        cardNumberLabel = null;
        expiryLabel = null;
        phoneLabel = null;
        registerButton = null;
        termsCheckBox = null;
        taxCodeLabel = null;
        backgroundImage = null;
    }

    @Override
    void sendRegistration(final UserRegistration registration) {
        // Posts the inherited sendRegistration to the UI thread executor with no delay, so a
        // caller on a background thread still reaches the inherited code on the main thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegisterScreen2Fragment.super.sendRegistration(registration);
            }
        }, 0L);
    }

    @Override
    public void onViewCreated(View view,Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires only after super.onViewCreated, when rootView is already set, so the lookups in
        // onViewChanged can find the views.
        injector.notifyViewChanged(this);
    }

    @Override
    void prepareRegistration() {
        // Queues the inherited prepareRegistration on the background executor with no delay, so it
        // does not run on the calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    RegisterScreen2Fragment.super.prepareRegistration();
                } catch(Throwable e) {
                    // Any Throwable from the inherited work goes to the default uncaught-exception
                    // handler, together with the worker thread, as an uncaught crash would.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each field's type is inferred through the generic internalFindViewById, and an id
        // missing from the inflated layout leaves its field null.
        taxCodeInput = finder.internalFindViewById( R.id.etInn);
        cardNumberPart1 = finder.internalFindViewById( R.id.etCardNumberFirstPart);
        cardNumberPart2 = finder.internalFindViewById( R.id.etCardNumberSecondPart);
        cardNumberPart3 = finder.internalFindViewById( R.id.etCardNumberThirdPart);
        expiryMonth = finder.internalFindViewById( R.id.etMonth);
        expiryYear = finder.internalFindViewById( R.id.etYear);
        phonePart1 = finder.internalFindViewById( R.id.phoneTypeFirst);
        phonePart2 = finder.internalFindViewById( R.id.phoneTypeSecond);
        taxCodeError = finder.internalFindViewById( R.id.tvInnError);
        cardNumberError = finder.internalFindViewById( R.id.tvNumberError);
        expiryError = finder.internalFindViewById( R.id.tvExpError);
        phoneError = finder.internalFindViewById( R.id.tvPhoneError);
        titleText = finder.internalFindViewById( R.id.dynamic_title);
        termsLink = finder.internalFindViewById( R.id.tvConditions);
        cardNumberLabel = finder.internalFindViewById( R.id.tvCardNumberHint);
        expiryLabel = finder.internalFindViewById( R.id.tvCardExpHint);
        phoneLabel = finder.internalFindViewById( R.id.tvPhoneHint);
        registerButton = finder.internalFindViewById( R.id.btnRegister);
        termsCheckBox = finder.internalFindViewById( R.id.cbAgreeWithConditions);
        taxCodeLabel = finder.internalFindViewById( R.id.textInputLayoutInn);
        backgroundImage = finder.internalFindViewById( R.id.fragment_register_screen2_background);
        // setupView runs only after every field above is assigned, so it may use any of them.
        setupView();
    }

}
