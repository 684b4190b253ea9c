/*
 * Binds the password-recovery dialog's views by id and moves its two network steps onto the right
 * threads, using the AndroidAnnotations view notifier and executors. During onCreate, this
 * instance is registered on a private notifier. Once the view exists, onViewCreated fires that
 * notifier, which calls onViewChanged to fill the inherited view fields and then run setupViews.
 * submitNewPassword runs the superclass work, including password encryption, on a background
 * thread. That work's call to submitRecovery is sent back to the UI thread before the request is
 * made, and onDestroyView clears every bound reference so no view outlives its layout.
 */
package view.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import java.util.HashMap;

import models.retrofit_models.PostNewPassForRecovery;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfirmPasswordDialogFragment extends PasswordRecoveryDialogFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    public ConfirmPasswordDialogFragment() {
        new HashMap<>();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The private notifier must be current while registerBus runs, so the registration lands
        // on it and not on another notifier. The previous notifier is put back after
        // super.onCreate so other objects are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        this.registerBus(savedInstanceState);

        super.onCreate(savedInstanceState);

        // Restore the previous notifier
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Holds this fragment as its listener; calling notifyViewChanged on it triggers the field
     * binding in onViewChanged.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();


    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups only yield views
        // while the layout exists.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the confirmation layout when the superclass returns no view; the result is kept
        // in rootView for internalFindViewById.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_confirmation_pass_dialog, container, false);
        }
        return rootView;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

        rootView = null;
        repeatPassLayout = null;
        newPassLayout = null;
        repeatPassInput = null;
        newPassInput = null;
        continueButton = null;
        policyHeader = null;
        policyToggleText = null;
        policyScroll = null;
        policyText = null;
        arrowIcon = null;
        titleText = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so rootView is already set; this is what binds the fields and calls
        // setupViews.
        this.viewBinder.notifyViewChanged(this);
    }

    private void registerBus(android.os.Bundle saveInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }



    @Override
    public void onViewChanged(HasViews finder) {
        repeatPassLayout = (TextInputLayout) finder.internalFindViewById(R.id.textInputLayoutNewPassRepeat);
        newPassLayout = (TextInputLayout) finder.internalFindViewById(R.id.textInputLayoutNewPass);
        repeatPassInput = (EditText) finder.internalFindViewById(R.id.etNewPassRepeat);
        newPassInput = (EditText) finder.internalFindViewById(R.id.etNewPass);
        continueButton = (Button) finder.internalFindViewById(R.id.button);
        policyHeader = (LinearLayout) finder.internalFindViewById(R.id.llPolicyTitle);
        policyToggleText = (TextView) finder.internalFindViewById(R.id.tvShow);
        policyScroll = (ScrollView) finder.internalFindViewById(R.id.scv);
        policyText = (TextView) finder.internalFindViewById(R.id.tvPolicy);
        arrowIcon = (ImageView) finder.internalFindViewById(R.id.ivArrow);
        titleText = (TextView) finder.internalFindViewById(R.id.tv_title);
        // Called only after every field above is assigned, because setupViews dereferences them.
        setupViews();
    }

    @Override
    void submitRecovery(final PostNewPassForRecovery postNewPassForRecovery) {
        // Posts the superclass send to the main thread with zero delay, because it is reached from
        // the background task below and touches the progress host and the dialog.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ConfirmPasswordDialogFragment.super.submitRecovery(postNewPassForRecovery);
            }
        }, 0);
    }

    @Override
    void submitNewPassword() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    ConfirmPasswordDialogFragment.super.submitNewPassword();
                } catch (Throwable epicFail) {
                // Any failure in the background work goes to the default uncaught-exception
                // handler instead of being lost on the executor thread.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), epicFail);
                }
            }
        });
    }
}
