/*
 * Shows a dialog that hides its SMS, OTP and DS panels, then starts a verification step for each
 * supported key in availableMethods and closes once a step reports back. onViewCreated builds an
 * SmsCodeStep on the SMS panel and passes this fragment as its callback, so the step can reach
 * onConfirm or onSkip. onConfirm either opens PinFragment in SET mode or, for SMS, routes through
 * LoginActivity, and then dismisses. onDismiss forwards the close to stepListener. resendEnabled
 * and availableMethods are read in onViewCreated and pinSetupRequired in onConfirm, so their
 * setters only take effect if they are called before those methods.
 */
package view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import infinit.vtb.R;

import interfaces.LoginStep;
import interfaces.BooleanResultListener;
import interfaces.DismissListener;
import interfaces.OnDialogListener;
import interfaces.ScreenView;

import java.util.HashMap;
import java.util.Map;

import models.retrofit_models.authorization.response.LoginResponseAll;

import retrofit2.Response;

import app.navigation.SmsCodeStep;

import view.activity.LoginActivity;

import app.network2.AppPrefs;
import app.network2.FragmentRouter;

/**
 * Dialog that builds one verification step per key of availableMethods; only "SMS" creates a step
 * and other keys are skipped. setAvailableMethods must be called before onViewCreated runs, because the loop
 * there reads the map without a null check.
 */
public class AuthorizationContainerFragment extends androidx.fragment.app.DialogFragment implements OnDialogListener {

    /**
     * Maps a method name to a flag that is passed to the step's setAutoSend; onSaveInstanceState
     * stores a copy of it so it survives recreation.
     */
    private Map<String, Boolean> availableMethods;
    ScreenView host;
    /**
     * Recreated empty on each onViewCreated; each step that is started puts its method with false.
     */
    private Map<String, Boolean> methodProgress;
    private boolean resendEnabled;
    /**
     * Holds the last step started in the loop; since only SMS is handled, this is the SMS step.
     */
    private LoginStep<Response<LoginResponseAll>> currentStep;
    /**
     * When true, onConfirm goes to PIN creation whatever the stored preference says.
     */
    boolean pinSetupRequired = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window self;
        // getWindow can return null; requestFeature has to run before the dialog's content is set,
        // which is why it happens in onCreateView.
        if ((self = getDialog().getWindow()) != null) {
            self.requestFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams lp = self.getAttributes();
            lp.windowAnimations = R.style.MyCustomTheme;
        }
        return inflater.inflate(R.layout.authorization_container, container, false);
    }

    /**
     * Notified from onDismiss, and only when it is non-null.
     */
    private DismissListener stepListener;

    @Override
    public void onConfirm(String method, BooleanResultListener callback) {
        // pinCreated is true when the SHOW_SET_PIN key is absent; either that or pinSetupRequired
        // sends the user to PinFragment in SET mode.
        boolean pinCreated = !AppPrefs.contains("SHOW_SET_PIN");

        if (pinSetupRequired || pinCreated) {
            PinLockFragment __fragment__ = new PinFragment();

            __fragment__.setMode(PinFragment.PinMode.SET);
            FragmentRouter.replaceFragmentNoArgs(__fragment__, true, getActivity());
        } else {
            // Without getActivity() there is nothing to route through, so this returns without calling dismiss
            // and the dialog stays.
            if (getActivity() == null) {
                return;
            }

            switch (method) {
                // The activity's callback is cleared before routeWithIntentKey, and control then
                // falls through to dismiss.
                case "SMS": {
                    ((LoginActivity)getActivity()).attachCallback(null);
                    ((LoginActivity)getActivity()).routeWithIntentKey();
                } break;
                // Unknown methods also return before dismiss, leaving this fragment in place.
                default: return;
            }
        }

        // Reached only from the PIN branch and the SMS case.
        this.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement ScreenView or this cast throws ClassCastException; the
        // step receives it through attachView.
        this.host = (ScreenView)getActivity();

        View smsView = view.findViewById(R.id.sms);
        View otpView = view.findViewById(R.id.otp);
        View dsView = view.findViewById(R.id.ds);

        // All three panels start hidden, and only the SMS panel is handed to a step below.
        smsView.setVisibility(View.GONE);
        otpView.setVisibility(View.GONE);
        dsView.setVisibility(View.GONE);

        // Restores the map after recreation when no setter has run since.
        if (availableMethods == null && savedInstanceState != null) {
            availableMethods = (Map<String, Boolean>) savedInstanceState.getSerializable("availableMethods");
        }

        this.methodProgress = new HashMap<>();

        for (String method: availableMethods.keySet()) {
            switch (method) {
                case "SMS": {
                    SmsCodeStep step = new SmsCodeStep();
                    step.attachView(smsView, this.host);
                    // The map's value for SMS decides whether the step auto-sends.
                    step.setAutoSend(availableMethods.get(method));
                    step.setCallback(this);
                    step.setLoading(resendEnabled);
                    this.currentStep = step;
                    methodProgress.put("SMS", false);
                    // start runs only after the view, host, callback and loading flag have been
                    // set.
                    this.currentStep.start();
                } break;
                default: break;
            }
        }
    }

    public void setPinSetupRequired(boolean pinSetupRequired) {
        this.pinSetupRequired = pinSetupRequired;
    }

    public void setResendEnabled(boolean resendEnabled) {
        this.resendEnabled = resendEnabled;
    }

    public void setAvailableMethods(Map<String, Boolean> availableMethods) {
        this.availableMethods = availableMethods;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (availableMethods != null) {
            // A HashMap copy is stored because putSerializable needs a Serializable, and the map
            // passed in may be of any Map type.
            outState.putSerializable("availableMethods", new HashMap<>(availableMethods));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (this.stepListener != null) {
            this.stepListener.onDialogDismissed();
        }
    }

    @Override
    public void onSkip() {
        // Dismisses without routing; onDismiss still runs and notifies stepListener.
        this.dismiss();
    }
}
