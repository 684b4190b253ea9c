/*
 * Collects the trailing account digits and a phone number split over two fields, checks their
 * lengths, encrypts both and hands them to the presenter as a recovery request. The presenter
 * reports back through the view callbacks: a parsed response opens SMS confirmation, and a
 * confirmed code opens the new-password dialog. The progress dialog and the Continue button are
 * shared state, toggled by onClick, by the presenter's callbacks and by the password dialog's
 * dismiss listener. Text watchers move focus between the inputs as each field fills. The views are
 * bound in onViewCreated and must exist before any click or callback.
 */
package clean.ui.forgot_password;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import clean.base.BaseFragment;
import clean.glide.GlideHelper;
import clean.ui.forgot_password.interactor.ForgotPasswordByAccountInteractor;
import clean.ui.registration.EntryEdittext;

import infinit.vtb.R;

import interfaces.LoadingErrorView;

import models.retrofit_models.localization.pre_localization.PreLocalize;

import view.activity.LoginActivity;
import view.fragment.dialog.ConfirmPasswordDialogFragment;
import view.fragment.dialog.PasswordRecoveryDialogFragment;
import view.fragment.SmsConfirmFragment;

import app.network2.AppPrefs;
import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.RsaCipher;
import app.network2.UiHelpers;

/**
 * Screen for recovering a password by account digits and phone number. The presenter must be
 * assigned through PresenterAssigner before any request or onDestroy runs.
 */
public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener, LoadingErrorView, ForgotPasswordView {

    /**
     * Attached to this fragment on every request in sendRecoveryRequest, not when the screen is
     * created.
     */
    public ForgotPasswordPresenter<ForgotPasswordView, ForgotPasswordByAccountInteractor> presenter;
    private ImageButton btnBack;
    private EntryEdittext accountNumberInput;
    private EntryEdittext phonePart1Input, phonePart2Input;
    private ImageView backgroundImage;
    private TextView titleText;
    private TextView accountNumberError, phoneError;
    private TextView accountLabel, phoneHint;
    private Button continueButton;
    /**
     * Id from the last recovery response; onCodeConfirmed passes it to the password dialog, so it
     * stays null until a response with a value arrives.
     */
    private String userId;
    /**
     * Created in onViewCreated; hideLoading shows it and showLoading dismisses it.
     */
    private ProgressDialog progressDialog;


    /**
     * Runs both checks so both error labels can appear at once, and returns false if either fails.
     * The account needs at least 3 characters; the two phone parts together need at least 10, e.g.
     * 3 + 7 = 10 passes while 3 + 6 = 9 fails. These are raw text lengths, so any spaces count.
     */
    private boolean isInputValid() {
        boolean isValid = true;
        PreLocalize preLocalize = LocalizationSelector.getPreLocalization();

        if (accountNumberInput.getText().toString().length() < 3) {
            isValid = false;
            accountNumberError.setText(preLocalize.getMobileCardNumberInvalid());
            accountNumberError.setVisibility(View.VISIBLE);
        }
        if (phonePart1Input.getText().toString().length() + phonePart2Input.getText().toString().length() < 10) {
            isValid = false;
            phoneError.setText(preLocalize.getMobilePhoneLengthError());
            phoneError.setVisibility(View.VISIBLE);
        }

        return isValid;
    }

    private void setContinueEnabled(boolean enabled) {
        continueButton.setEnabled(enabled);
    }

    /**
     * onAttach and setContext run before requestRecovery, which reads the attached view and uses
     * the context for its error toasts.
     */
    private void sendRecoveryRequest() {

        // The two phone parts are joined, and the joined text is also stored in
        // LoginActivity.pendingLaunchSource. That stored copy keeps its formatting, while the copy
        // that is sent is stripped.
        String phone = PhoneNumberFormatter.stripPhoneFormatting(
                LoginActivity.pendingLaunchSource = phonePart1Input.getText().toString()
                        + phonePart2Input.getText().toString());
        String account = accountNumberInput.getText().toString();
        ForgotPasswordByAccount forgotPasswordByAccount = new ForgotPasswordByAccount();
        forgotPasswordByAccount.setRestoringWithAccount(true);

        // Only the last digits of the account are entered; the rest of the number is masked
        String encryptedAuthState = RsaCipher.encrypt("KZXXXXX\u0425\u0425\u0425\u0425\u0425\u0425\u0425\u0425XX" + account);
        // The phone and the masked account are encrypted separately; the account goes into the
        // card-number field of the request.
        String encryptedPhone = RsaCipher.encrypt(phone);
        forgotPasswordByAccount.setCartNumber(encryptedAuthState);
        forgotPasswordByAccount.setPhoneNumber(encryptedPhone);
        this.presenter.onAttach(this);
        this.presenter.setContext(getActivity());
        this.presenter.requestRecovery(forgotPasswordByAccount);
    }

    /**
     * Touching a field hides its error label. Returning false lets the touch reach the EditText,
     * so normal focus and cursor handling still happen.
     */
    private void setupTouchListeners() {
        accountNumberInput.setOnTouchListener((view, motionEvent) -> {
            accountNumberError.setVisibility(View.GONE);
            return false;
        });

        phonePart1Input.setOnTouchListener((view, motionEvent) -> {
            phoneError.setVisibility(View.GONE);
            return false;
        });
        phonePart2Input.setOnTouchListener((view, motionEvent) -> {
            phoneError.setVisibility(View.GONE);
            return false;
        });
    }

    /**
     * Focus moves from the first phone part to the second after 3 characters, then from the second
     * part to the account after 7.
     */
    private void setupTextWatchers() {
        phonePart1Input.addTextChangedListener(new FocusOnLengthWatcher(phonePart2Input, 3));
        phonePart2Input.addTextChangedListener(new FocusOnLengthWatcher(accountNumberInput, 7));
        phonePart2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the second phone part, for example by deleting its last digit, sends
                // focus back to the first part.
                if (editable.length() == 0) {
                    phonePart1Input.requestFocus();
                }
            }
        });

        accountNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keyboard closes once the account reaches exactly 3 characters, the minimum
                // that isInputValid accepts.
                if (accountNumberInput.getText().length() == 3) {
                    UiHelpers.hideKeyboard(accountNumberInput);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password_by_account, container, false);
    }

    @Override
    public void onRecoveryReceived(ResponseForgotPassword value) {
        // A null response, or a response with a null value, leaves the screen as it is.
        if (value != null) {
            userId = value.getValue();
            // Only spaces are removed here, unlike the fuller stripping applied to the phone in
            // the request.
            String phone = (phonePart1Input.getText().toString() + phonePart2Input.getText().toString()).replace(" ", "");

            if (userId != null) {
                SmsConfirmFragment smsConfirmFragment = new SmsConfirmFragment();
                smsConfirmFragment.setUserId(userId);
                smsConfirmFragment.setFlowType("recovery");
                // The fragment registers itself as the recovery listener so the SMS screen can
                // report the confirmed code back to it.
                smsConfirmFragment.setRecoveryListener(this);
                smsConfirmFragment.setPhone(phone);
                FragmentRouter.replaceFragmentNoArgs(smsConfirmFragment, true, getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the input and button references after the superclass runs, then detaches the
        // presenter that was attached in sendRecoveryRequest.
        continueButton = null;
        phonePart1Input = phonePart2Input = null;
        accountNumberInput = null;
        presenter.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCodeConfirmed(String smsCode) {
        ConfirmPasswordDialogFragment receivedPasswordFragment = new ConfirmPasswordDialogFragment();
        Bundle bundle = new Bundle();
        // userId is taken from the last onRecoveryReceived and is null if no response arrived; it
        // and the SMS code reach the dialog as arguments under "userId" and "sms".
        bundle.putString("userId", this.userId);
        bundle.putString("sms", smsCode);
        receivedPasswordFragment.setArguments(bundle);

        // On dismiss, Continue becomes usable again and the back stack is popped. The cast
        // requires the host activity to be a LoginActivity.
        receivedPasswordFragment.setDismissListener(() -> {
            continueButton.setEnabled(true);
            ((LoginActivity) getActivity()).getSupportFragmentManager().popBackStack();
        });

        // The tag is PasswordRecoveryDialogFragment's class name, so any lookup of this dialog by
        // tag must use that name.
        receivedPasswordFragment.show(getActivity().getSupportFragmentManager(), PasswordRecoveryDialogFragment.class.getName());
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        btnBack = v.findViewById(R.id.btnback);
        accountNumberInput = v.findViewById(R.id.etAccountNumber);
        backgroundImage = v.findViewById(R.id.imageViewBackground);
        phonePart1Input = v.findViewById(R.id.etPhoneNumber1);
        phonePart2Input = v.findViewById(R.id.etPhoneNumber2);
        continueButton = v.findViewById(R.id.btn_continue);
        titleText = v.findViewById(R.id.title);
        accountNumberError = v.findViewById(R.id.tvNumberError);
        phoneError = v.findViewById(R.id.tvPhoneError);
        accountLabel = v.findViewById(R.id.numberAccount);
        phoneHint = v.findViewById(R.id.tvPhoneHint);

        AppPrefs appPrefs = new AppPrefs();
        // The background is loaded only when a stored picture path exists; the path is appended to
        // a fixed backend base.
        if (appPrefs.getBackgroundPicture(this.getActivity().getBaseContext()) != null) {
            GlideHelper.getGlideRequests(this.getActivity().getBaseContext()).load("https://app-backend.example:8080/" + (appPrefs.getBackgroundPicture(this.getActivity().getBaseContext()))).into(this.backgroundImage);
        }
        progressDialog = new ProgressDialog(getActivity());
        String text_2 = LocalizationSelector.getPreLocalization().getMobileLastThreeDigitsAccount();
        // Move the bracketed part of the label to its own line
        StringBuilder account_label = new StringBuilder(text_2);
        // Inserts a line break before the first '(' only. For example, "Last digits (account)"
        // becomes "Last digits " followed by a new line with "(account)". Index i is valid in the
        // builder because nothing is inserted before the break. A label without '(' stays
        // unchanged.
        for (int i = 0; i < text_2.length(); i++) {
            if (text_2.charAt(i) == '(') {
                account_label.insert(i, "\n");
                break;
            }
        }
        accountLabel.setText(account_label.toString());
        titleText.setText(LocalizationSelector.getPreLocalization().getLoginRecovery());
        phoneHint.setText(LocalizationSelector.getPreLocalization().getMobilePhoneNum());
        continueButton.setText(LocalizationSelector.getPreLocalization().getMobileContinue());

        // Both buttons are routed through onClick, which switches on the view id.
        btnBack.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        setupTouchListeners();
        setupTextWatchers();
    }

    @Override
    public void showLoading() {
        // Re-enables Continue and dismisses the progress dialog if it is shown. The presenter
        // calls this when any HTTP response arrives, and onClick calls it after failed validation.
        setContinueEnabled(true);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {

        // The check means repeated calls from onClick and from the presenter show the
        // non-cancelable dialog only once.
        if (!progressDialog.isShowing()) {
            progressDialog.setTitle("");
            progressDialog.setMessage(LocalizationSelector.getPreLocalization().getMobileLoading());
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // Used for network failures: shows the error text in a short toast and enables Continue
        // again.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        setContinueEnabled(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnback:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_continue:
                // Shows the progress dialog and disables Continue before validation, so a second
                // tap cannot send the request twice. Invalid input undoes both through
                // showLoading. After a request is sent, Continue stays disabled until the
                // presenter reports back.
                hideLoading();
                setContinueEnabled(false);
                if (isInputValid()) {
                    sendRecoveryRequest();
                } else {
                    showLoading();
                }
                break;
        }
    }

    // Moves focus to the next field once the given length is reached
    public static class FocusOnLengthWatcher implements TextWatcher {
        int maxLength;

        EditText editText;

        public FocusOnLengthWatcher(EditText editText, int maxLength) {
            this.editText = editText;
            this.maxLength = maxLength;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Uses equality, not >=, so focus moves only on the change that makes the length match
            // exactly; pasting longer text does not move it.
            if (editable.length() == maxLength) {
                editText.requestFocus();
            }
        }
    }


}
