/*
 * Runs a registration form with a tax code, card digits in three parts, expiry month and year, and
 * a phone number in two parts. Focus moves on as each field fills. setupView must run once the
 * package-private view fields are assigned, and it binds listeners, localized labels, the terms
 * link and the register button. Submitting validates the form, requires the terms checkbox, shows
 * progress and loads a public key. Only after that does it encrypt the fields into a
 * UserRegistration and send it. The response value becomes the user id for SMS confirmation, which
 * on success opens the login screen with the unformatted phone.
 */
package view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import clean.glide.GlideHelper;
import clean.ui.registration.EntryEdittext;

import global.AppContextHolder;

import models.UserRegistration;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import app.network2.AppPrefs;
import app.network2.FieldValidators;
import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.PhoneMaskWatcher;
import app.network2.RetrofitCalls;
import app.network2.RsaCipher;

import view.activity.LoginActivity;

public class RegistrationFragment extends Fragment {
    EntryEdittext taxCodeInput;
    EntryEdittext cardNumberPart1;
    EntryEdittext cardNumberPart2;
    EntryEdittext cardNumberPart3;
    EntryEdittext expiryMonth;
    EntryEdittext expiryYear;
    EntryEdittext phonePart1;
    EntryEdittext phonePart2;
    TextView taxCodeError;
    TextView cardNumberError;
    TextView expiryError;
    TextView phoneError;
    TextView titleText;
    TextView termsLink;
    TextView cardNumberLabel;
    TextView expiryLabel;
    TextView phoneLabel;
    Button registerButton;
    CheckBox termsCheckBox;
    TextView taxCodeLabel;
    ImageView backgroundImage;

    private void bindRegisterButton() {
        registerButton.setOnClickListener(view -> submitRegistration());
    }

    /**
     * Runs every check without stopping at the first failure, so all failing fields show their
     * errors together. It returns false if any check failed.
     */
    private boolean validateRegistrationForm() {
        PreLocalize localization = LocalizationSelector.getPreLocalization();
        String taxCode = taxCodeInput.getText().toString();
        boolean isValid = true;
        // A tax code under 12 characters is flagged here. FieldValidators.validateIin runs
        // whatever the length, so a short code can enter both branches.
        if (taxCode.length() < 12) {
            taxCodeError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if(!FieldValidators.validateIin(taxCode)) {
            taxCodeError.setText(localization.getMobileInvalidTaxCode());
            taxCodeError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        // Six asterisks are always part of the card string. Typed parts of 4, 2 and 4 digits give
        // 16 characters, and any fewer typed digits fall below the limit.
        if (getCardNumber().trim().length() < 16) {
            cardNumberError.setText(localization.getMobileCardNumberInvalid());
            cardNumberError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (getExpiry().trim().length() < 4) {
            expiryError.setText(localization.getMobileCardExpiryInvalid());
            expiryError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        // The two part lengths are added together. For example 3 + 7 = 10 passes, while 3 + 6 = 9
        // fails.
        if (phonePart1.getText().toString().length() + phonePart2.getText().toString().length() < 10) {
            phoneError.setText(localization.getMobilePhoneLengthError());
            phoneError.setVisibility(View.VISIBLE);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Each listener returns false, so the touch is not consumed and the field still gains focus.
     * The listener only hides the error for that group.
     */
    private void bindTouchClearers() {
        taxCodeInput.setOnTouchListener((v, motionEvent) -> {
            taxCodeError.setVisibility(View.GONE);
            return false;
        });
        cardNumberPart1.setOnTouchListener((v, motionEvent) -> {
            cardNumberError.setVisibility(View.GONE);
            return false;
        });
        cardNumberPart2.setOnTouchListener((v, motionEvent) -> {
            cardNumberError.setVisibility(View.GONE);
            return false;
        });
        cardNumberPart3.setOnTouchListener((v, motionEvent) -> {
            cardNumberError.setVisibility(View.GONE);
            return false;
        });
        expiryMonth.setOnTouchListener((v, motionEvent) -> {
            expiryError.setVisibility(View.GONE);
            return false;
        });
        expiryYear.setOnTouchListener((v, motionEvent) -> {
            expiryError.setVisibility(View.GONE);
            return false;
        });

        phonePart1.setOnTouchListener((v, motionEvent) -> {
            phoneError.setVisibility(View.GONE);
            return false;
        });
        phonePart2.setOnTouchListener((v, motionEvent) -> {
            phoneError.setVisibility(View.GONE);
            return false;
        });
    }

    /**
     * Focus moves in this order: tax code (12), card parts (4, 2, 4), month (2), year (2), phone
     * part 1 (3), then phone part 2. Each number is the length at which focus moves to the next
     * field.
     */
    private void attachTextWatchers() {
        taxCodeInput.addTextChangedListener(new FormFieldWatcher(cardNumberPart1, 12));
        cardNumberPart1.addTextChangedListener(new FormFieldWatcher(cardNumberPart2, 4));
        cardNumberPart2.addTextChangedListener(new FormFieldWatcher(cardNumberPart3, 2));
        cardNumberPart3.addTextChangedListener(new FormFieldWatcher(expiryMonth, 4));
        expiryMonth.addTextChangedListener(new FormFieldWatcher(expiryYear, 2));
        expiryYear.addTextChangedListener(new FormFieldWatcher(phonePart1, 2));
        phonePart1.addTextChangedListener(new FormFieldWatcher(phonePart2, 3));
        phonePart1.addTextChangedListener(new FormFieldWatcher(phonePart2, 3));
        // Emptying phone part 2 sends focus back to part 1, so backspace carries on across the
        // split.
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
     * Shown when the form is valid but the terms box is unchecked. Its only button dismisses the
     * dialog.
     */
    private void showTermsDialog() {
        PreLocalize localization = LocalizationSelector.getPreLocalization();
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setTitle(localization.getMobileCommonError());
        dialog.setMessage(localization.getMobileAgreeWithConditions());

        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", (dialog1, which) -> dialog1.dismiss());
        dialog.show();
    }

    /**
     * The SMS screen receives the typed phone, the user id from the server and the registration
     * flow type. Its listener strips the phone formatting before handing the number to a new login
     * screen.
     */
    private void openVerification(String userId) {
        SmsConfirmFragment smsFragment = new SmsConfirmFragment();
        smsFragment.setPhone(phonePart1.getText().toString() + phonePart2.getText().toString());
        smsFragment.setUserId(userId);
        smsFragment.setFlowType("registration");
        smsFragment.setRegistrationListener(phone -> {
            LoginFragment fragment = new LoginScreenFragment();
            fragment.setPhoneNumber(PhoneMaskWatcher.stripFormatting(phone));
            FragmentRouter.replaceFragmentNoArgs(fragment, true, getActivity());
        });
        FragmentRouter.replaceFragmentNoArgs(smsFragment, false, getActivity());
    }

    void submitRegistration() {

        PreLocalize localization = LocalizationSelector.getPreLocalization();
        if (validateRegistrationForm()) {
            // Terms are checked only after validation passes, so field errors appear before the
            // terms dialog does.
            if (!termsCheckBox.isChecked()) {
                showTermsDialog();
                return;

            }
            // From this point the register button stays disabled until a response arrives or the
            // key load fails.
            LoginActivity.pendingLaunchSource = phonePart1.getText().toString() + phonePart2.getText().toString();
            AppContextHolder.getInstance().getCallback().showProgress(localization.getMobileRegister(), localization.getMobileRegisterInProgress(), true);
            registerButton.setEnabled(false);
            // Encryption needs the public key, so prepareRegistration runs only when the key loads
            // successfully. On failure, progress is hidden and the button is re-enabled.
            RetrofitCalls.loadPublicKey(success -> {
                if (success) {
                    prepareRegistration();
                } else {
                    AppContextHolder.getInstance().getCallback().hideProgress();
                    registerButton.setEnabled(true);

                }
            });
        }
    }

    void sendRegistration(UserRegistration form) {

        RetrofitCalls.sendRegistrationForm(response -> {
            // Ignores a response that arrives after the fragment lost its activity or views. A
            // null response only hides progress and restores the button.
            if (getActivity() == null || registerButton == null) {
                return;
            }
            AppContextHolder.getInstance().getCallback().hideProgress();
            registerButton.setEnabled(true);
            if (response != null) {
                String userId = response.getValue();
                openVerification(userId);
            }
        }, form);
    }

    /**
     * Tax code, card and the phone with formatting stripped go through RsaCipher.encrypt, while
     * expiry goes into UserRegistration as typed.
     */
    void prepareRegistration() {
        String taxCode = taxCodeInput.getText().toString();
        String card = getCardNumber();
        String expiry = getExpiry();
        String phone = phonePart1.getText().toString() + phonePart2.getText().toString();

        taxCode = RsaCipher.encrypt(taxCode);
        card = RsaCipher.encrypt(card);
        phone = RsaCipher.encrypt(PhoneMaskWatcher.stripFormatting(phone));

        UserRegistration registrationForm = new UserRegistration(taxCode, card, expiry, phone);

        sendRegistration(registrationForm);
    }

    public String getExpiry() {
        return expiryMonth.getText().toString() + expiryYear.getText().toString();
    }

    public String getCardNumber() {
        // For example "1234", "56" and "7890" give "123456******7890", which is 16 characters.
        return cardNumberPart1.getText().toString() + cardNumberPart2.getText().toString() + "******" + cardNumberPart3.getText().toString();
    }

    /**
     * Moves focus to the next field once this one reaches the given length.
     */
    static private class FormFieldWatcher implements TextWatcher {
        EditText target;
        int maxLength;

        FormFieldWatcher(EditText target, int maxLength) {
            this.target = target;
            this.maxLength = maxLength;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Focus moves only on exact equality. A paste that takes the text from 3 to 5
            // characters with a limit of 4 does not move focus.
            if (s.length() == maxLength) {
                target.requestFocus();
            }
        }
    }

    /**
     * Every step here dereferences the view fields, so this must run only after they are bound.
     */
    public void setupView() {
        bindTouchClearers();
        AppPrefs prefs = new AppPrefs();
        // The background image is loaded only if a picture name is stored. The name is appended to
        // a fixed server prefix.
        if (prefs.getBackgroundPicture(getActivity().getBaseContext()) != null) {
            GlideHelper.getGlideRequests(getActivity()).load("https://onlinemb1.service.example:8080/" + prefs.getBackgroundPicture(getActivity().getBaseContext())).into(backgroundImage);
        }
        titleText.setText(LocalizationSelector.getPreLocalization().getMobileRegister());
        cardNumberLabel.setText(LocalizationSelector.getPreLocalization().getMobileLabeCardNum());
        expiryLabel.setText(LocalizationSelector.getPreLocalization().getMobileLabelCardTerm());
        phoneLabel.setText(LocalizationSelector.getPreLocalization().getMobilePhoneNum());
        termsLink.setText(LocalizationSelector.getPreLocalization().getMobileAgreeWithTerms());
        registerButton.setText(LocalizationSelector.getPreLocalization().getMobileRegister());
        taxCodeLabel.setText(LocalizationSelector.getPreLocalization().getMobileCommonTaxCode());
        attachTextWatchers();
        bindRegisterButton();
        // OR-ing in the flag underlines the link while keeping the paint flags already set.
        termsLink.setPaintFlags(termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsLink.setOnClickListener(view -> {
            // Opens the terms page in an external app through ACTION_VIEW.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://online.service.example"));
            startActivity(browserIntent);
        });
    }
}
