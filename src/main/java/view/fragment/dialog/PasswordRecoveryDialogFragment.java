/*
 * Collects a new password twice, checks it and sends it with an SMS code to finish password
 * recovery. It inflates no layout of its own: view fields are assigned by a subclass, which must
 * then call setupViews. setupViews reads the localization, the "sms" and "userId" arguments and
 * the allowed-symbols pattern, and wires the buttons. Continue validates the input, shows
 * progress, loads the public key, encrypts the password with RsaCipher and posts it. Success shows
 * a toast and closes the dialog, and every dismissal is reported to any DismissListener.
 */
package view.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.AppSettings;

import infinit.vtb.R;

import interfaces.ScreenView;
import interfaces.DismissListener;

import models.retrofit_models.PostNewPassForRecovery;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import app.network2.LocalizationSelector;
import app.network2.ToastHelper;
import app.network2.RsaCipher;
import app.network2.RetrofitCalls;

public class PasswordRecoveryDialogFragment extends DialogFragment {

    DismissListener dismissListener;
    TextInputLayout newPassLayout;
    TextInputLayout repeatPassLayout;
    EditText newPassInput;
    EditText repeatPassInput;
    Button continueButton;
    LinearLayout policyHeader;
    TextView policyToggleText;
    ScrollView policyScroll;
    TextView policyText;
    ImageView arrowIcon;
    TextView titleText;

    ScreenView progressHost;
    String smsCode;
    String userId;
    private PreLocalize localization;
    /**
     * A regular expression that the whole new password must match.
     */
    String allowedSymbols;

    //валидация
    private boolean validateInputs() {
        // Every check runs so each field shows its own error; a later error replaces an earlier
        // one on the same field.
        boolean allFieldsAreValid = true;
        String newPassText = newPassInput.getText().toString();
        if (newPassText.isEmpty()) {
            newPassLayout.setError(localization.getCommonMandatoryField());
            allFieldsAreValid = false;
        }
        String repeatPassText = repeatPassInput.getText().toString();
        if (repeatPassText.isEmpty()) {
            repeatPassLayout.setError(localization.getCommonMandatoryField());
            allFieldsAreValid = false;
        }

        // Equality is checked only when both fields are filled, so an empty field shows only the
        // mandatory message.
        if (!repeatPassText.equals(newPassText) && allFieldsAreValid) {
            allFieldsAreValid = false;
            repeatPassLayout.setError(localization.getCustomeruserPasswordsnotequals());
        }
        // Runs even for an empty password, so an empty new password gets the format error instead
        // of the mandatory one if the pattern rejects an empty string.
        if (!matchesAllowedSymbols(newPassText)) {
            allFieldsAreValid = false;
            newPassLayout.setError(localization.getMobileInvalidPasswordFormat());
        }
        return allFieldsAreValid;
    }

    private boolean matchesAllowedSymbols(String newPassText) {
        // String.matches requires the whole text to match the pattern, not just part of it.
        return newPassText.matches(allowedSymbols);
    }

    private void togglePolicy() {
        // Flips the policy panel and points the arrow to show the new state.
        if (policyScroll.getVisibility() == View.VISIBLE) {
            policyScroll.setVisibility(View.GONE);
            arrowIcon.setImageResource(R.drawable.arrow_down_mooving);
        } else {
            policyScroll.setVisibility(View.VISIBLE);
            arrowIcon.setImageResource(R.drawable.arrow_up_mooving);
        }
    }

    private void applyLocalization() {

        //локализация
        titleText.setText(localization.getPersonalChangingPass());
        continueButton.setText(localization.getMobileContinue());
        newPassLayout.setHint(localization.getPersonalNewPass());
        repeatPassLayout.setHint(localization.getMobileConfirmNewPassword());
        policyToggleText.setText(localization.getMobileReviewPasswordPolicy());
        // The server text carries a backslash followed by n; the regex turns each such pair into a
        // real line break.
        policyText.setText(localization.getMobilePasswordPolicyFull().replaceAll("\\\\n", "\n"));
    }

    //отправка на сервер
    void submitRecovery(PostNewPassForRecovery postNewPassForRecovery) {
        // Ignores the reply if the fragment has left its activity. Progress is hidden on both
        // outcomes, and on failure the dialog stays open for another try.
        RetrofitCalls.sendNewPassWithSms(postNewPassForRecovery, (success) -> {
            if (getActivity() == null) return;
            progressHost.hideProgress();
            if (success) {
                ToastHelper.showToast("Пароль успешно изменен");
                dismiss();
            }
        });
    }

    void submitNewPassword() {
        String newPassText = newPassInput.getText().toString();
        // Relies on the public key fetched just before, in the continue handler.
        String encryptedPass = RsaCipher.encrypt(newPassText);
        submitRecovery(new PostNewPassForRecovery(smsCode, userId, encryptedPass));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog sets its content, which the
        // DialogFragment does as soon as the view is created.
        Window window = getDialog().getWindow();
        if (window != null)
            window.requestFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //Установка вью
    void setupViews() {
        // Expects the views to be assigned and the arguments to hold "sms" and "userId" before
        // this runs.
        localization = LocalizationSelector.getPreLocalization();
        progressHost = (ScreenView) getActivity();
        smsCode = getArguments().getString("sms");
        userId = getArguments().getString("userId");

        policyHeader.setOnClickListener(v -> togglePolicy());

        applyLocalization();

        allowedSymbols = AppSettings.getInstance().getPreConstants().ALLOWED_PWD_SYMBOLS;

        continueButton.setOnClickListener(v -> {
            // Clears old errors so only the current check's messages show.
            newPassLayout.setError(null);
            repeatPassLayout.setError(null);
            if (validateInputs()) {
                progressHost.showProgress("", localization.getMobileLoading(), true);
                // The key is loaded before every submit; on failure, progress is hidden if the
                // fragment is still attached.
                RetrofitCalls.loadPublicKey((success) -> {
                    if (success) {
                        submitNewPassword();
                    } else if (getActivity() != null) {
                        progressHost.hideProgress();
                    }
                });
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Notifies the listener on every dismissal, including after a successful change.
        if (dismissListener != null) dismissListener.onDialogDismissed();
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }
}
