// The "register by account" screen (RegistrationBottomSheet "by account"): tax code, the account's last three digits and
// the phone, sent encrypted as SenderRegistrationByAccount; then the SMS code step, as the card variant
// (view.fragment.RegistrationFragment) does.
package clean.ui.registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.Navigator;
import app.network.AuthInterceptor;
import app.network2.AppPrefs;
import app.network2.FieldValidators;
import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.PhoneMaskWatcher;
import app.network2.RetrofitCalls;
import app.network2.RsaCipher;

import clean.base.BaseFragment;
import clean.glide.GlideHelper;
import clean.ui.forgot_password.ForgotPasswordFragment.FocusOnLengthWatcher;
import clean.ui.registration.interactor.RegistrationInteractor;

import infinit.vtb.R;

import models.retrofit_models.localization.pre_localization.PreLocalize;

import view.activity.LoginActivity;
import view.fragment.LoginFragment;
import view.fragment.LoginScreenFragment;
import view.fragment.SmsConfirmFragment;

/**
 * Collects a tax code, the last three account digits and a two-part phone number and checks them;
 * once the terms box is ticked, it loads the server's public key, encrypts each field and hands a
 * SenderRegistrationByAccount to the presenter. The presenter answers through showLoading,
 * hideLoading, showMessage and onRegistrationReceived; the last opens the SMS confirmation screen
 * with the returned user id, and that screen's listener then opens the login screen with the
 * phone. The register button stays disabled while a request is in flight. The presenter must be
 * set before onViewCreated, which attaches it; onDestroy detaches it.
 */
public class RegistrationFragment extends BaseFragment implements RegistrationView {

    AuthInterceptor router;
    Navigator navigator;
    /**
     * Assigned from outside before the view is created; onViewCreated calls onAttach on it without
     * a null check.
     */
    RegistrationPresenter<RegistrationView, RegistrationInteractor> presenter;

    private EntryEdittext taxCodeInput;
    private EntryEdittext accountNumberInput;
    private EntryEdittext phonePart1;
    private EntryEdittext phonePart2;
    private TextView taxCodeError;
    private TextView accountNumberError;
    private TextView phoneError;
    private TextView titleText;
    private TextView taxCodeLabel;
    private TextView accountLabel;
    private TextView phoneLabel;
    private TextView termsLink;
    private CheckBox termsCheckBox;
    private Button registerButton;
    private ImageView backgroundImage;
    /**
     * Created once per view in onViewCreated and reused by showLoading and hideLoading, which
     * check isShowing so repeated calls neither show it twice nor dismiss a hidden dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_registration_by_account, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        taxCodeInput = v.findViewById(R.id.etInn);
        accountNumberInput = v.findViewById(R.id.etAccountNumber);
        phonePart1 = v.findViewById(R.id.phoneTypeFirst);
        phonePart2 = v.findViewById(R.id.phoneTypeSecond);
        taxCodeError = v.findViewById(R.id.tvInnError);
        accountNumberError = v.findViewById(R.id.tvNumberError);
        phoneError = v.findViewById(R.id.tvPhoneError);
        titleText = v.findViewById(R.id.dynamic_title);
        taxCodeLabel = v.findViewById(R.id.textInputLayoutInn);
        accountLabel = v.findViewById(R.id.numberAccount);
        phoneLabel = v.findViewById(R.id.tvPhoneHint);
        termsLink = v.findViewById(R.id.tvConditions);
        termsCheckBox = v.findViewById(R.id.cbAgreeWithConditions);
        registerButton = v.findViewById(R.id.btnRegister);
        backgroundImage = v.findViewById(R.id.imageViewBackground);
        progressDialog = new ProgressDialog(requireActivity());

        AppPrefs prefs = new AppPrefs();
        // The background is loaded only when a picture name is stored; the name is appended to the
        // server's base address.
        if (prefs.getBackgroundPicture(requireActivity().getBaseContext()) != null) {
            GlideHelper.getGlideRequests(requireActivity()).load("https://onlinemb1.service.example:8080/" + prefs.getBackgroundPicture(requireActivity().getBaseContext())).into(backgroundImage);
        }
        // Every label on the screen, the button included, takes its text from the
        // pre-localization.
        PreLocalize localization = LocalizationSelector.getPreLocalization();
        titleText.setText(localization.getMobileRegistrationAccount());
        taxCodeLabel.setText(localization.getMobileCommonTaxCode());
        accountLabel.setText(localization.getMobileLastThreeDigitsAccount());
        phoneLabel.setText(localization.getMobilePhoneNum());
        termsLink.setText(localization.getMobileAgreeWithTerms());
        registerButton.setText(localization.getMobileRegister());
        // OR-ing the flag adds the underline and keeps the paint flags already set.
        termsLink.setPaintFlags(termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsLink.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://online.service.example"))));
        registerButton.setOnClickListener(view -> submitRegistration());

        bindTouchClearers();
        attachTextWatchers();
        // Attached last, so any call the presenter makes into the view finds every field already
        // bound.
        presenter.onAttach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the onAttach in onViewCreated.
        presenter.onDetach();
    }

    /**
     * Touching a field hides its error line; returning false lets the touch go on to the field, so
     * focus and the cursor still work. Both phone parts share one error line.
     */
    private void bindTouchClearers() {
        taxCodeInput.setOnTouchListener((view, motionEvent) -> {
            taxCodeError.setVisibility(View.GONE);
            return false;
        });
        accountNumberInput.setOnTouchListener((view, motionEvent) -> {
            accountNumberError.setVisibility(View.GONE);
            return false;
        });
        phonePart1.setOnTouchListener((view, motionEvent) -> {
            phoneError.setVisibility(View.GONE);
            return false;
        });
        phonePart2.setOnTouchListener((view, motionEvent) -> {
            phoneError.setVisibility(View.GONE);
            return false;
        });
    }

    private void attachTextWatchers() {
        // Focus chain: tax code (12), account digits (3), then the phone parts (3, 7).
        taxCodeInput.addTextChangedListener(new FocusOnLengthWatcher(accountNumberInput, 12));
        accountNumberInput.addTextChangedListener(new FocusOnLengthWatcher(phonePart1, 3));
        phonePart1.addTextChangedListener(new FocusOnLengthWatcher(phonePart2, 3));
        // Emptying the second phone part sends focus back to the first, so deleting can carry on
        // across the split.
        phonePart2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    phonePart1.requestFocus();
                }
            }
        });
    }

    /**
     * Checks all three fields without stopping at the first failure, so every error line shows at
     * once; the result is false if any check failed. Example: a valid 12-digit tax code, 2 account
     * digits and a 9-digit phone show the account error and the phone error.
     */
    private boolean validateRegistrationForm() {
        PreLocalize localization = LocalizationSelector.getPreLocalization();
        String taxCode = taxCodeInput.getText().toString();
        boolean isValid = true;
        // With the length tested first, a code shorter than 12 is rejected without calling
        // validateIin.
        if (taxCode.length() < 12 || !FieldValidators.validateIin(taxCode)) {
            taxCodeError.setText(localization.getMobileInvalidTaxCode());
            taxCodeError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (accountNumberInput.getText().toString().length() < 3) {
            accountNumberError.setText(localization.getInvalidAccountNumber());
            accountNumberError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        // The phone is both parts joined; parts of 3 and 7 digits give the required 10.
        if (getPhone().length() < 10) {
            phoneError.setText(localization.getMobilePhoneLengthError());
            phoneError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Shown when the form is valid but the terms box is unchecked; its neutral button only
     * dismisses it.
     */
    private void showTermsDialog() {
        PreLocalize localization = LocalizationSelector.getPreLocalization();
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).create();
        dialog.setTitle(localization.getMobileCommonError());
        dialog.setMessage(localization.getMobileAgreeWithConditions());
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", (dialog1, which) -> dialog1.dismiss());
        dialog.show();
    }

    /**
     * Order: validation, then the terms box, then the key. The button is disabled only after both
     * checks pass, so a failed check leaves it usable.
     */
    void submitRegistration() {
        if (!validateRegistrationForm()) {
            return;
        }
        if (!termsCheckBox.isChecked()) {
            showTermsDialog();
            return;
        }
        // The phone as typed is stored in LoginActivity.pendingLaunchSource before any request is
        // sent.
        LoginActivity.pendingLaunchSource = getPhone();
        // Blocks a second submit while the key loads; it is re-enabled here if the load fails, or
        // later by hideLoading or showMessage.
        registerButton.setEnabled(false);
        // The fields are encrypted with the server's key, so it is loaded first.
        RetrofitCalls.loadPublicKey(success -> {
            if (success) {
                sendRegistration();
            } else {
                registerButton.setEnabled(true);
            }
        });
    }

    /**
     * Runs only after a successful key load; RsaCipher encrypts each field on its own.
     */
    private void sendRegistration() {
        SenderRegistrationByAccount sender = new SenderRegistrationByAccount();
        sender.setTaxCode(RsaCipher.encrypt(taxCodeInput.getText().toString()));
        // Only the last digits of the account are entered; the rest of the number is masked, as
        // the recovery by account sends it.
        sender.setAccountNumber(RsaCipher.encrypt("KZXXXXX\u0425\u0425\u0425\u0425\u0425\u0425\u0425\u0425XX" + accountNumberInput.getText().toString()));
        // Formatting is stripped before encryption; the SMS screen still receives the phone as
        // typed.
        sender.setPhoneNumber(RsaCipher.encrypt(PhoneMaskWatcher.stripFormatting(getPhone())));
        presenter.registerByAccount(sender);
    }

    /**
     * Joins the two parts with no separator; the result feeds validation, the encrypted field and
     * the SMS screen.
     */
    private String getPhone() {
        return phonePart1.getText().toString() + phonePart2.getText().toString();
    }

    @Override
    public void onRegistrationReceived(ResponseRegistrationByAccount response) {
        String userId = response.getValue();
        // Without a user id the screen stays as it is and the SMS step does not open.
        if (userId == null) {
            return;
        }
        SmsConfirmFragment smsFragment = new SmsConfirmFragment();
        smsFragment.setPhoneNumber(getPhone());
        smsFragment.setUserId(userId);
        smsFragment.setFlowType("registration");
        // After SMS confirmation, the login screen opens with the phone number.
        smsFragment.setRegistrationListener(phone -> {
            LoginFragment fragment = new LoginScreenFragment();
            fragment.setPhoneNumber(PhoneMaskWatcher.stripFormatting(phone));
            FragmentRouter.replaceFragmentNoArgs(fragment, true, requireActivity());
        });
        // FragmentRouter puts both this switch and the login screen switch on the back stack,
        // whatever the flag says.
        FragmentRouter.replaceFragmentNoArgs(smsFragment, false, requireActivity());
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps a second call from resetting the texts or showing the dialog
        // again.
        if (!progressDialog.isShowing()) {
            PreLocalize localization = LocalizationSelector.getPreLocalization();
            progressDialog.setTitle(localization.getMobileRegister());
            progressDialog.setMessage(localization.getMobileRegisterInProgress());
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The button is re-enabled even when the dialog was never shown.
        registerButton.setEnabled(true);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
        // A message also ends a request, so the button is re-enabled here as well.
        registerButton.setEnabled(true);
    }
}
