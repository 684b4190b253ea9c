/*
 * Drives a card-based account recovery screen. The user types a phone number split over two
 * fields, card digits over three fields, and an expiry month and year, and focus moves on as each
 * field fills. RecoveryScreenFragment.onViewChanged fills the package-private view fields and then
 * calls setupView, which binds the listeners and the localized labels. Submitting validates the
 * three groups, disables the button, shows progress, and builds and sends a RecoveryData with
 * encrypted phone and card. A response value is kept as userId and leads to SMS confirmation.
 * onCodeConfirmed then opens a password dialog with that userId and finally returns to the login
 * screen.
 */
package view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import clean.glide.GlideHelper;
import clean.ui.registration.EntryEdittext;

import interfaces.LoadingErrorView;
import interfaces.ScreenView;

import models.retrofit_models.RecoveryData;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import app.network2.AppPrefs;
import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;
import app.network2.RsaCipher;

import view.activity.LoginActivity;
import view.fragment.dialog.ConfirmPasswordDialogFragment;
import view.fragment.dialog.PasswordRecoveryDialogFragment;

public class CardRecoveryFragment extends Fragment implements LoadingErrorView {
    EntryEdittext cardNumberPart1;
    EntryEdittext cardNumberPart2;
    EntryEdittext cardNumberPart3;
    EntryEdittext expiryMonth;
    EntryEdittext expiryYear;
    EntryEdittext phonePart1;
    EntryEdittext phonePart2;
    TextView cardNumberError;
    TextView expiryError;
    TextView titleText;
    TextView cardNumberHint;
    TextView expiryHint;
    TextView loginTitle;
    TextView phoneError;
    ImageView backgroundImage;
    Button continueButton;
    /**
     * Set in setupView by casting the hosting activity. It shows progress before the request and
     * hides it when the response arrives.
     */
    ScreenView callback;
    /**
     * Holds the value from the last recovery response that was not null. onCodeConfirmed passes it
     * to the password dialog, so it must be set before the SMS step reports a code.
     */
    String userId;

    /**
     * Runs all three checks without stopping at the first failure, so every failing group shows
     * its own localized error at once. The card string always contains six asterisks. Typed parts
     * of 4, 2 and 4 digits give exactly 16 characters and pass. A 3-digit last part gives 15 and
     * fails.
     */
    private boolean validateCardFields() {
        String card = getCardNumber();
        String expiry = getExpiry();
        boolean isValid = true;
        if (card.trim().length() < 16) {
            cardNumberError.setText(LocalizationSelector.getPreLocalization().getMobileCardNumberInvalid());
            cardNumberError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        // Month and year together must reach 4 characters, for example "07" plus "26".
        if (expiry.trim().length() < 4) {
            expiryError.setText(LocalizationSelector.getPreLocalization().getMobileCardExpiryInvalid());
            expiryError.setVisibility(View.VISIBLE);
            isValid = false;
        }

        // The watcher limits split the phone into 3 + 7 digits, so 10 is the full number. Unlike
        // card and expiry, this value is not trimmed.
        if (getPhoneNumber().length() < 10) {
            phoneError.setVisibility(View.VISIBLE);
            phoneError.setText(LocalizationSelector.getPreLocalization().getMobilePhoneLengthError());
            isValid = false;
        }
        return isValid;
    }

    private void submitRecovery() {
        if (validateCardFields() ) {
            LoginActivity.pendingLaunchSource = phonePart1.getText().toString() + phonePart2.getText().toString();
            // The button stays disabled until the response callback re-enables it, so repeated
            // taps can't start a second request while one is pending.
            continueButton.setEnabled(false);
            PreLocalize loadingText = LocalizationSelector.getPreLocalization();
            callback.showProgress("", loadingText.getMobileLoading(), true);
            // In RecoveryScreenFragment this runs on a background executor, and the send step is
            // posted back to the UI thread.
            prepareRecoveryRequest();
        }
    }

    private String getPhoneNumber() {
        return phonePart1.getText().toString() + phonePart2.getText().toString();
    }

    private void bindTouchClearers() {
        // Every touch listener returns false, so the touch is not consumed and the field still
        // takes focus and the cursor. The only effect is hiding the error for that group. The two
        // phone listeners also blank the error text.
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
            phoneError.setText("");
            phoneError.setVisibility(View.GONE);
            return false;
        });
        phonePart2.setOnTouchListener((v, motionEvent) -> {
            phoneError.setText("");
            phoneError.setVisibility(View.GONE);
            return false;
        });
    }

    /**
     * Focus moves in this order: phone part 1 (3), phone part 2 (7), card parts (4, 2, 4), expiry
     * month (2), then expiry year. Each number is the length that moves focus on. The focus
     * listeners on card part 1 and expiry month hide their errors when focus arrives without a
     * touch, for example through these watchers.
     */
    private void attachTextWatchers() {
        phonePart1.addTextChangedListener(new CardFieldWatcher(phonePart2, 3));
        phonePart2.addTextChangedListener(new CardFieldWatcher(cardNumberPart1, 7));
        cardNumberPart1.addTextChangedListener(new CardFieldWatcher(cardNumberPart2, 4));
        cardNumberPart2.addTextChangedListener(new CardFieldWatcher(cardNumberPart3, 2));
        cardNumberPart3.addTextChangedListener(new CardFieldWatcher(expiryMonth, 4));
        expiryMonth.addTextChangedListener(new CardFieldWatcher(expiryYear, 2));
        cardNumberPart1.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                cardNumberError.setVisibility(View.GONE);
            }
        });
        expiryMonth.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                expiryError.setVisibility(View.GONE);
            }
        });

        // This is a second watcher on phonePart2. Deleting its last character returns focus to
        // phonePart1, so backspace carries on across the split.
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

    @Override
    public void onCodeConfirmed(String sms) {
        PasswordRecoveryDialogFragment passwordRecoveryDialogFragment = new ConfirmPasswordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("sms", sms);
        passwordRecoveryDialogFragment.setArguments(bundle);
        passwordRecoveryDialogFragment.setDismissListener(() -> {
            continueButton.setEnabled(true);
            FragmentRouter.replaceFragmentNoArgs(new LoginScreenFragment(), false, getActivity());

        });
        passwordRecoveryDialogFragment.show(getActivity().getSupportFragmentManager(), ConfirmPasswordDialogFragment.class.getName());
    }

    void sendRecoveryRequest(RecoveryData data) {
        RetrofitCalls.checkRecoveryData(data, response -> {
            // The response can arrive after the views were cleared in onDestroyView or after the
            // fragment lost its activity. In that case the callback returns without touching the
            // UI.
            if (continueButton == null || getActivity() == null) {
                return;
            }
            callback.hideProgress();
            continueButton.setEnabled(true);
            // A null response only hides progress and re-enables the button, leaving the user on
            // this screen to try again.
            if (response != null) {
                userId = response.getValue();
                SmsConfirmFragment smsFragment = new SmsConfirmFragment();
                smsFragment.setUserId(userId);
                smsFragment.setFlowType("recovery");
                smsFragment.setRecoveryListener(CardRecoveryFragment.this);
                // The SMS screen receives the plain concatenated phone, not the encrypted one sent
                // in the request.
                smsFragment.setPhone(phonePart1.getText().toString() + phonePart2.getText().toString());

                FragmentRouter.replaceFragmentNoArgs(smsFragment, true, getActivity());
            }
        });
    }

    /**
     * Reads the same strings that passed validation. Phone and the masked card go through
     * RsaCipher.encrypt, while expiry goes into RecoveryData as typed.
     */
    void prepareRecoveryRequest() {
        String phone = getPhoneNumber();
        String card = getCardNumber();
        String expiry = getExpiry();
        phone = RsaCipher.encrypt(phone);
        card = RsaCipher.encrypt(card);

        RecoveryData data = new RecoveryData(phone, card, expiry);
        sendRecoveryRequest(data);
    }

    public String getExpiry() {
        return expiryMonth.getText().toString() + expiryYear.getText().toString();
    }

    public String getCardNumber() {
        // Only the first six and the last four digits are typed, and six asterisks fill the
        // middle. For example "1234", "56" and "7890" give "123456******7890".
        return cardNumberPart1.getText().toString() + cardNumberPart2.getText().toString() + "******" + cardNumberPart3.getText().toString();
    }

    /**
     * Moves focus to the next field once this one reaches the given length.
     */
    public static class CardFieldWatcher implements TextWatcher {
        EditText target;
        int maxLength;

        CardFieldWatcher(EditText target, int maxLength) {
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
            // Focus moves only on an exact match with maxLength. If a paste takes the text from 3
            // to 5 characters with a limit of 4, focus stays put.
            if (s.length() == maxLength) {
                target.requestFocus();
            }
        }
    }

    /**
     * Every step here dereferences the bound view fields, so this must run after they are
     * assigned. RecoveryScreenFragment calls it at the end of onViewChanged.
     */
    public void setupView() {
        // Whatever getActivity() returns must implement ScreenView, or this cast throws ClassCastException.
        callback = (ScreenView) getActivity();
        bindTouchClearers();

        AppPrefs prefs = new AppPrefs();
        // The background image is loaded only when a picture name is stored. The name is appended
        // to a fixed server prefix and loaded into backgroundImage.
        if (prefs.getBackgroundPicture(getActivity().getBaseContext()) != null) {
            GlideHelper.getGlideRequests(getActivity())
                    .load("https://onlinemb1.service.example:8080/" + prefs.getBackgroundPicture(getActivity().getBaseContext()))
                    .into(backgroundImage);
        }

        titleText.setText(LocalizationSelector.getPreLocalization().getLoginRecovery());
        cardNumberHint.setText(LocalizationSelector.getPreLocalization().getMobileLabeCardNum());
        expiryHint.setText(LocalizationSelector.getPreLocalization().getMobileLabelCardTerm());
        loginTitle.setHint(LocalizationSelector.getPreLocalization().getUsersExcelCreatorLogin());
        continueButton.setText(LocalizationSelector.getPreLocalization().getMobileContinue());
        // Any editor action on the month field submits the form, and returning true consumes the
        // action.
        expiryMonth.setOnEditorActionListener((v, actionId, event) -> {
            submitRecovery();
            return true;
        });
        continueButton.setOnClickListener(view -> submitRecovery());
        attachTextWatchers();
    }
}
