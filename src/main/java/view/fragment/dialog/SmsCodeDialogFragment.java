/*
 * Runs a modal SMS-code dialog whose send action depends on mode: confirm_document (the default),
 * registration or recovery. The mode, document ids, listeners and optional payment or schedule
 * model must be set before the dialog is shown, because onViewCreated reads them when it wires the
 * localized texts and the send button. In confirm mode an SMS is requested on open, and the
 * entered code goes with paymentPostModel, else schedule, else the document ids, in that order. On
 * success the dialog pops the activity back stack or notifies confirmListener, and then dismisses.
 */
package view.fragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.AppSettings;
import data_managers.LocalizationData;

import global.GlobalApplication;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.LoadingErrorView;
import interfaces.ScreenView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.RegistrationSMSSender;
import models.retrofit_models.SmsCallSender;
import models.retrofit_models.SmsCodeSenderForRecovery;
import models.retrofit_models.localization.pre_localization.PreLocalize;
import models.tsp_aggregators.AggregatorPaymentPostModel;
import models.tsp_aggregators.AggregatorSchedule;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import view.activity.MainActivity;

import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;

public class SmsCodeDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Called after a document confirmation or registration succeeds, and also from
     * DialogDismissListener when the error alert closes.
     */
    ActionCallback confirmListener;
    String accountId = null;
    /**
     * Sent with the code in the plain confirm branch; showSmsDialog fills it with a single id.
     */
    List<String> documentIds;

    TextView titleView, skipButton, sendButton;
    EditText smsInput;
    private ScreenView callback;

	/**
	 * Chooses which request the send button makes; a value matching none of the three modes leaves
	 * send doing nothing but the brief disable.
	 */
	private String mode = "confirm_document";
	private AggregatorPaymentPostModel paymentPostModel;
	private AggregatorSchedule schedule;

	/**
	 * Picks between the plural and singular success toast after checkSmsCode succeeds.
	 */
	private boolean multipleDocuments;

	/**
	 * Sent along with the code in registration and recovery modes.
	 */
	String phoneNumber;

	private LoadingErrorView recoveryListener;


	/**
	 * Wraps id in a one-element list as documentIds; activity must be a MainActivity, or the cast
	 * throws ClassCastException.
	 */
	public static void showSmsDialog(final String id, final Activity activity, final ActionCallback callback,
	                                 final String mode) {
		SmsCodeDialogFragment dialog = new SmsCodeDialogFragment();
		List<String> tmp = new ArrayList<>();
		tmp.add(id);
		dialog.setDocumentIds(tmp);
		dialog.setMode(mode);
		dialog.setConfirmListener(callback);
		dialog.show(((MainActivity) activity).getSupportFragmentManager(), "DialogSMSInput");
	}

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// Window features must be requested before the dialog's content is set, so this runs here,
		// ahead of inflation.
		Window window = getDialog().getWindow();
		if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
			window.getAttributes().windowAnimations = R.style.MyCustomTheme;
		}

        return inflater.inflate(R.layout.authorization_sms, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.tv_title);
        skipButton = view.findViewById(R.id.tv_skip);
        sendButton = view.findViewById(R.id.tv_send);
        smsInput = view.findViewById(R.id.et_sms);
	    TextInputLayout smsInputLayout = view.findViewById(R.id.textInputLayout_sms);

        // The hosting activity must implement ScreenView; the payment branch uses it to show and
        // hide progress.
        callback = (ScreenView) getActivity();

        setupSmsForm();
    }


    private void setupSmsForm() {
        PreLocalize localization = LocalizationSelector.getPreLocalization();
	    LocalizationFromServer loc = LocalizationData.getInstance().getLocalization();

        titleView.setText(localization.getMobileEnterCode());
        skipButton.setText(localization.getMobileCancel());
        sendButton.setText(localization.getMobileConfirm());



        // Back presses and outside taps no longer close the dialog, so the user leaves it through
        // the skip button.
        setCancelable(false);

        skipButton.setOnClickListener(view -> dismiss());
        
        // The input's maximum length is taken from the retry limit setting.
        int length = AppSettings.getInstance().getRetryLimit();
        smsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});

	    // Opening in confirm mode asks the server to send a signing SMS; the result is ignored.
	    if (mode.equals("confirm_document")) {
		    RetrofitCalls.checkSmsRequest(result -> {}, "signing", new SmsCallSender());
	    }




        sendButton.setOnClickListener(v -> {
            String enteredCode = smsInput.getText().toString();
            if (TextUtils.isEmpty(enteredCode)) {
                getActivity();
            } else {
                // Disabled for 1.5 seconds to block double submissions; the timer re-enables it
                // even if the request is still running.
                sendButton.setEnabled(false);
                new Handler().postDelayed(() -> sendButton.setEnabled(true), 1500);


	            if (mode.equals("confirm_document")) {
		            if (paymentPostModel != null) {

			            paymentPostModel.setAcceptCode(enteredCode);
			            callback.showProgress("", "Загрузка", false);

			            RetrofitCalls.payTsp(paymentPostModel, null, success -> {
				            if (getActivity() == null) {
				            	// Защита от вызова, если активити нет
				            	return;
				            }
				            callback.hideProgress();
				            // On success the screen beneath is popped from the back stack as well,
				            // not only this dialog closed.
				            if (getActivity() != null && success) {
					            getActivity().getSupportFragmentManager().popBackStack();
					            dismiss();
				            }
			            }, response -> {
				            if (getActivity() == null || response == null) {
				            	return;
				            }
				            // 420 and 419 both open the session-expired dialog, each with its own
				            // localized message, and leave this dialog open.
				            if (response.code() == 420) {
					            GlobalApplication.getInstance().showSessionExpiredDialog(LocalizationData.getInstance().getLocalization().getMobileSessionExpired());
					            return;
				            }
				            if (response.code() == 419) {
					            GlobalApplication.getInstance().showSessionExpiredDialog(LocalizationData.getInstance().getLocalization().getMobileAccountBlocked());
					            return;
				            }
				            if (response.code() == 500) {
						            ToastHelper.showToast("Сервер вернул 500 код");
					            return;
				            }
				            // Other errors are parsed as JSON with message and description; a
				            // missing body, an unreadable body or a missing key ends handling
				            // silently.
				            ResponseBody errorBody = response.errorBody();
				            if (errorBody == null) {
					            return;
				            }
				            try {
					            JSONObject json = null;
					            try {
						            json = new JSONObject(errorBody.string());
					            } catch (IOException ex) {
					            }
					            if (json == null) {
						            return;
					            }
					            String message = json.getString("message");
					            String description = json.getString("description");
					            // A wrong code only shows a toast so the user can retry in the
					            // same dialog; any other error shows an alert and closes this
					            // dialog.
					            if (message.equals("login.IncorrectSMSPassword")) {
						            ToastHelper.showToast(description);
					            } else {
						            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
						            // When the alert closes, DialogDismissListener dismisses this
						            // fragment again and reports completion to confirmListener.
						            builder.setOnDismissListener(new DialogDismissListener(this));
						            builder.setMessage(description);
						            builder.setTitle("Ошибка");
						            builder.setPositiveButton("Закрыть", (DialogInterface dialogInterface, int which) -> dialogInterface.dismiss());
						            builder.create().show();
						            dismiss();
					            }
				            } catch (JSONException ex) {}
			            });
		            } else if (schedule != null) {
		            	// Only a true result pops the back stack and dismisses; false leaves the
		            	// dialog open for another try.
		            	schedule.setAcceptCode(enteredCode);

			            RetrofitCalls.updateTspSchedule(schedule, result -> {
				            if (getActivity() == null) return;
				            if (result) {
					            getActivity().getSupportFragmentManager().popBackStack();
					            dismiss();
				            }
			            }, null);
		            } else {
			            // Unlike the other branches, this one dismisses whether or not the code
			            // was accepted.
			            RetrofitCalls.checkSmsCode(result -> {
				            if (result) {
					            ToastHelper.showToast(multipleDocuments
							            ? loc.getMobileDocumentsConfirmed()
							            : loc.getMobileDocumentConfirmed());
					            if (confirmListener != null) {
						            confirmListener.onComplete();
					            }
				            }
				            dismiss();
			            }, enteredCode, documentIds, accountId, null);
		            }
	            } else if (mode.equals("registration")) {
		            // The dialog stays open on failure, so another code can be entered.
		            RetrofitCalls.sendRegistrationSms(result -> {
			            if (result) {
				            ToastHelper.showToast(localization.getMobileSuccessfullRegistration());
				            if (confirmListener != null) confirmListener.onComplete();
				            dismiss();
			            }
		            }, phoneNumber, new RegistrationSMSSender(enteredCode));

	            } else if (mode.equals("recovery")) {
		            // The accepted code is handed to recoveryListener before the dialog closes.
		            RetrofitCalls.checkSmsForRecovery(new SmsCodeSenderForRecovery(enteredCode, phoneNumber), result -> {
			            if (result) {
				            if (recoveryListener != null)
					            recoveryListener.onCodeConfirmed(enteredCode);
				            dismiss();
			            }
		            }, null);
	            }

            }
        });
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setConfirmListener(ActionCallback confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setRecoveryListener(LoadingErrorView recoveryListener) {
        this.recoveryListener = recoveryListener;
    }

    public void setDocumentIds(List<String> documentIds) {
        this.documentIds = documentIds;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
