/*
 * Shows the user's login, name, phone and email, and the settings for PIN, fingerprint login and
 * push notifications. onViewCreated binds views, fills in the texts, wires the buttons, sets the
 * PIN and fingerprint controls from AppPrefs, and then asks the server for the push state. That
 * answer is stored in pushInfo; handlePushInfo then sets the push switch and only afterwards
 * attaches its listener. A toggle goes through applyPushSetting, which either updates a trusted
 * device at once or asks for confirmation and then opens an SMS confirmation screen. That screen
 * reports back through onComplete.
 */
package view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import clean.model.push_personal_info.PushInfoResponse;
import clean.ui.cardlimit.CustomListenerSwitch;

import data_managers.PersonalData;
import data_managers.LocalizationData;

import app.core.SecurityChecker;

import global.GlobalApplication;
import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.PersonalInfoListener;

import models.LocalizationFromServer;
import models.retrofit_models.___global.Pin;
import models.retrofit_models.localization.pre_localization.PreLocalize;
import models.retrofit_models.personal_information.PersonMain;

import app.navigation.FingerprintAuth;

import view.activity.MainActivity;
import view.fragment.dialog.DialogChangingPersonalInfoFragment;

import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.PhoneMaskWatcher;
import app.network2.AppPrefs;
import app.network2.RsaCipher;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;

public class TabPersonalInfoFragment extends Fragment implements PersonalInfoListener, ActionCallback {


    @BindView(R.id.imgbtn_person_phone)
    ImageButton imgbtn_person_phone;

    @BindView(R.id.imgbtn_personal_email)
    ImageButton imgbtn_personal_email;

    @BindView(R.id.btn_change_pass)
    Button btn_change_pass;

    @BindView(R.id.personal_login)
    TextView personal_login;
    @BindView(R.id.personal_name)
    TextView personal_name;
    @BindView(R.id.personal_phone)
    TextView personal_phone;
    @BindView(R.id.personal_email)
    TextView personal_email;

    @BindView(R.id.btn_change_pin)
    Button btnChangePin;
    @BindView(R.id.btn_delete_pin)
    Button btnDeletePin;
    @BindView(R.id.btn_set_pin)
    Button btnSetPin;
    /**
     * Created in onViewCreated before refreshPinState and the fingerprint listener use it.
     */
    SecurityChecker biometricManager;
    @BindView(R.id.swFinger)
    CustomListenerSwitch swFinger;
    /**
     * Holds the binding from onViewCreated. Unbinding a second time throws IllegalStateException.
     */
    Unbinder unbinder;
    /**
     * Stays null until bindPersonalData runs. Every dialog and updatePushText reads labels from
     * it.
     */
    private LocalizationFromServer localization;
    /**
     * Read once when the fragment is constructed, not on every view creation.
     */
    private PreLocalize preLocalization = LocalizationSelector.getPreLocalization();
    /**
     * Created in bindPersonalData, so refreshPinState has to run after that method.
     */
    private FingerprintAuth fingerprintHelper;

    /**
     * These two views are found with findViewById rather than ButterKnife, so unbind does not set
     * them to null.
     */
    CustomListenerSwitch pushSwitch;
    TextView pushActionTitle;
    /**
     * Null until the loadPushActions callback stores it. The push switch listener that leads to
     * applyPushSetting is only attached after that.
     */
    private PushInfoResponse pushInfo;

    /**
     * The hint appears only for a device that is not trusted and has push on. For example,
     * isTrustedDevice=false with isPush=true shows the message, while isTrustedDevice=true always
     * clears it.
     */
    private void updatePushText(final PushInfoResponse pushInfo) {
        if (!pushInfo.isIsTrustedDevice() && pushInfo.isIsPush()){
            pushActionTitle.setText(localization.getPreferencesMessageNotificationsOnPhone());
        } else {
            pushActionTitle.setText("");
        }
    }

    /**
     * The server value is passed to SmsConfirmFragment as its phone number. This fragment
     * registers as the confirm listener, so the confirmation ends in onComplete.
     */
    private void showCardLimitConfirm(String message) {
        SmsConfirmFragment dialogFragment = new SmsConfirmFragment();
        dialogFragment.setPhoneNumber(message);
        dialogFragment.setConfirmListener(this);
        dialogFragment.setFlowType("TYPE_CARD_LIMIT_CONFIRM");
        FragmentRouter.showFragment(dialogFragment, false, getActivity());
    }

    /**
     * The dialog reports its result through updateInfo, because this fragment is passed as its
     * PersonalInfoListener.
     */
    private void showPasswordChangeDialog() {
        DialogChangingPersonalInfoFragment dialogChangingPersonalInfoFragment =
                new DialogChangingPersonalInfoFragment();
        dialogChangingPersonalInfoFragment.setListener(this);
        dialogChangingPersonalInfoFragment.setChangeType("pass_change");
        dialogChangingPersonalInfoFragment.show(getActivity()
                        .getSupportFragmentManager(),
                "request77");
    }

    /**
     * Fingerprint login needs a PIN. OK opens PIN setup in SET mode, and Cancel turns the
     * fingerprint switch back off.
     */
    private void showEnableFingerprintDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage(preLocalization.getMobileQacSetForFingerprint());
        alertDialog.setPositiveButton("OK", (dialog, which) -> showPinDialog(PinLockFragment.PinMode.SET));
        alertDialog.setNegativeButton(localization.getMobileCancel(), (dialog, which) -> {
            dialog.cancel();
            swFinger.setChecked(false);
        });
        alertDialog.show();
    }

    /**
     * After the user confirms, sends the encrypted device id to deletePin behind a progress
     * indicator. On success it turns off USE_PIN and use_finger and calls
     * AppPrefs.setSavePin(true). On failure it shows a toast.
     */
    private void showDisablePinDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage(preLocalization.getMobileQacConfirmDisable());
        alertDialog.setPositiveButton(localization.getMobileCommonYes(), (dialog, which) -> {
            AppContextHolder.getInstance().getCallback().showProgress("", localization.getMobileLoading(), true);
            // Only the third Pin field is filled: the device id encrypted with RsaCipher. The
            // other two are null.
            Pin pin = new Pin(null, null, RsaCipher.encrypt(GlobalApplication.deviceId));
            RetrofitCalls.deletePin(pin, success -> {
                AppContextHolder.getInstance().getCallback().hideProgress();
                if (success) {
                    dialog.dismiss();
                    AppPrefs.putBoolean("USE_PIN", false);
                    AppPrefs.putBoolean("use_finger", false);
                    AppPrefs.setSavePin(true);
                    // The preferences are already written at this point. The early return skips
                    // the dialog and the button updates when the view was destroyed while the
                    // request ran.
                    if (getView() == null) {
                        return;
                    }
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setMessage(preLocalization.getMobileQacSuccessfullyDisabled());
                    alert.setPositiveButton("OK", (dialog1, which1) -> {
                    });
                    alert.show();
                    // USE_PIN is now false, so this shows the set button and hides the delete and
                    // change buttons.
                    refreshPinState();
                } else {
                    ToastHelper.showToast(preLocalization.getMobileQacCouldNotDelete());
                }
            });
        });
        alertDialog.setNegativeButton(localization.getMobileCancel(), (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    /**
     * Shown when biometrics are not enabled. It cannot be dismissed with Back. Both buttons put
     * swFinger back to off, and OK also opens the system security settings.
     */
    private void showFaceIdSettingsDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(AppContextHolder.getInstance().getCallback().getActivityContext());
        adb.setMessage(localization.getYouMustOpenAccessFaceIdInSettings());
        adb.setCancelable(false);
        adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                swFinger.setCheckedAndNotify(false, false);
                openSecuritySettings();
            }
        });
        adb.setNegativeButton(localization.getMobileCancel(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                swFinger.setCheckedAndNotify(false, false);
            }
        });
        adb.create().show();
    }

    /**
     * Shown when push is switched on while system notifications are off. OK opens the notification
     * settings with request code 99, which onActivityResult checks for. Both buttons put the
     * switch back to off.
     */
    private void showPushSettingsDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(AppContextHolder.getInstance().getCallback().getActivityContext());
        adb.setMessage(localization.getYouMustEnableUsePushInSystemSettings());
        adb.setCancelable(false);
        adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openNotificationSettings();
                pushSwitch.setCheckedAndNotify(false, false);
            }
        });
        adb.setNegativeButton(localization.getMobileCancel(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                pushSwitch.setCheckedAndNotify(false, false);
            }
        });
        adb.create().show();
    }

    /**
     * Attached only after handlePushInfo has set the first state, so that initial
     * setCheckedAndNotify call cannot reach applyPushSetting.
     */
    private void setupPushSwitchListener(final PushInfoResponse pushInfoData) {
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching off clears the hint immediately, before any server call.
                if (!isChecked){
                    pushActionTitle.setText("");
                }
                // Turning push on while system notifications are off shows the settings dialog
                // instead of calling the server. Every other change, on or off, goes to
                // applyPushSetting.
                if (isChecked && !areNotificationsEnabled()){
                    showPushSettingsDialog();
                } else {
                    applyPushSetting(isChecked);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. Binding and all setup happen in onViewCreated.
        View view = inflater.inflate(R.layout.item_personal_info, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the ButterKnife fields to null. Async callbacks that arrive later must not use
        // them.
        unbinder.unbind();
    }

    /**
     * Opens PinFragment in the given mode (SET from the set button or the fingerprint dialog,
     * UPDATE from the change button) with setFromLogin(true).
     */
    void showPinDialog(PinLockFragment.PinMode mode) {
        PinLockFragment pinLockFragment = new PinFragment();
        pinLockFragment.setMode(mode);
        pinLockFragment.setFromLogin(true);
        FragmentRouter.showFragment(pinLockFragment, true, (MainActivity) getActivity());
    }


    /**
     * Must run before any method that reads localization, because it assigns that field here. Each
     * line is the label followed by " : " and the value, for example "Login : user1". A null email
     * is shown as the label with an empty value, and the phone goes through
     * PhoneMaskWatcher.formatPhone.
     */
    private void bindPersonalData() {
        localization = LocalizationData.getInstance().getLocalization();
        PersonMain personMain = PersonalData.getInstance().getPersonMain();
        personal_login.setText(String.format(localization.getMobLogin() + " : %s", personMain.getLogin()));
        personal_name.setText(String.format(localization.getMobileFio() + " : %s", personMain.getFullName()));
        personal_phone.setText(String.format(localization.getMobPhone() + " : %s", PhoneMaskWatcher.formatPhone(personMain.getPhone())));
        if (personMain.getEmail() != null)
            personal_email.setText(String.format(localization.getMobEmail() + " : %s", personMain.getEmail()));
        else
            personal_email.setText(String.format(localization.getMobEmail() + " : %s", ""));


        btnChangePin.setText(preLocalization.getMobileQacChange());
        btnSetPin.setText(preLocalization.getMobileQacEnable());
        btnDeletePin.setText(preLocalization.getMobileQacDisable());
        swFinger.setText(preLocalization.getMobileFingerprintUse());

        // Used only for the fingerprint availability checks in refreshPinState.
        fingerprintHelper = new FingerprintAuth(null);

        btn_change_pass.setText(localization.getMobPasswordChange());
        pushSwitch.setText(localization.getPushNotificationsSettings());
    }

    /**
     * The "email_change" type updates the email. Every other type updates the phone, both in the
     * shared PersonalData model and on screen.
     */
    @Override
    public void updateInfo(String resultValue, String TypeChange) {

        if(TypeChange.equals("email_change")){
            PersonalData.getInstance().getPersonMain().setEmail(resultValue);
            personal_email.setText(String.format(localization.getMobEmail() + " : %s", resultValue));
        }
        else {
            PersonalData.getInstance().getPersonMain().setPhone(resultValue);
            personal_phone.setText(String.format(localization.getMobPhone() + " : %s", PhoneMaskWatcher.formatPhone(resultValue)));
        }

    }

    /**
     * USE_PIN true shows the change and disable buttons and hides the enable button; false does
     * the reverse. The fingerprint switch mirrors use_finger only when biometrics are enabled, the
     * key exists and fingerprint is available; otherwise it is unchecked. It is also hidden when
     * fingerprint is not available.
     */
    void refreshPinState() {
        if (AppPrefs.getBoolean("USE_PIN")) {
            btnSetPin.setVisibility(View.GONE);
            btnDeletePin.setVisibility(View.VISIBLE);
            btnChangePin.setVisibility(View.VISIBLE);
        } else {
            btnSetPin.setVisibility(View.VISIBLE);
            btnDeletePin.setVisibility(View.GONE);
            btnChangePin.setVisibility(View.GONE);
        }

        if (!biometricManager.isEnabled(getActivity())
                || !AppPrefs.contains("use_finger")
                || !fingerprintHelper.isFingerprintAvailable()) {
            swFinger.setChecked(false);
        } else {
            swFinger.setChecked(AppPrefs.getBoolean("use_finger"));
        }
        if (!fingerprintHelper.isFingerprintAvailable()) {
            swFinger.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because every later step here uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        pushSwitch = (CustomListenerSwitch) view.findViewById(R.id.swPush);
        pushActionTitle = (TextView) view.findViewById(R.id.push_action_title);
        biometricManager = new SecurityChecker();
        bindPersonalData();
        setupClickListeners();
        // Runs before the swFinger listener is attached, so its setChecked calls do not write
        // use_finger.
        refreshPinState();

        // Turning the switch on needs biometrics enabled and USE_PIN true; if either is missing, a
        // dialog appears and nothing is saved. For example, with USE_PIN absent the enable-PIN
        // dialog opens and use_finger is left unchanged. Turning it off saves false.
        swFinger.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            Boolean enable = false;
            if (isChecked1) {
                if (!biometricManager.isEnabled(getActivity())) {
                    showFaceIdSettingsDialog();
                    return;
                } else {
                    if (!AppPrefs.contains("USE_PIN") || !AppPrefs.getBoolean("USE_PIN")) {
                        showEnableFingerprintDialog();
                        return;
                    } else {
                        enable = true;
                    }
                }
            }

            AppPrefs.putBoolean("use_finger", enable);
        });


        // Runs last. Until its callback arrives, pushInfo is null and the push switch has no
        // listener.
        loadPushInfo();
    }

    /**
     * Reads the app-level notification setting from the system through NotificationManagerCompat.
     */
    private Boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
    }


    private void openSecuritySettings() {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        getActivity().startActivityForResult(intent, 0);
    }

    /**
     * Builds the settings intent by API level. API 26 and above uses EXTRA_APP_PACKAGE. API 21 to
     * 25 uses the "app_package" and "app_uid" extras. Older versions open the app details screen.
     * The activity is started with request code 99.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getActivity().getPackageName());
            intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        }
        getActivity().startActivityForResult(intent, 99);
    }


    // 99 is the request code of the notification settings screen
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After returning from the notification settings, if notifications are now enabled, the
        // switch is turned on and applyPushSetting(true) is called directly.
        if (99 == requestCode) {
            if (areNotificationsEnabled()) {
                pushSwitch.setCheckedAndNotify(true, false);
                applyPushSetting(true);
            }
        }
    }

    /**
     * Expects pushInfo to be loaded. A trusted device is updated on the server without
     * confirmation; any other device goes through the confirmation dialogs.
     */
    private void applyPushSetting(Boolean enabled) {
        if (pushInfo.isIsTrustedDevice()){
            updateTrustedDevice(enabled);
        } else {
            confirmPushChange(enabled);
        }
    }


    /**
     * If the device is trusted but system notifications are off, the server is told push is off
     * and the switch shows off. Otherwise the switch shows isPush. The hint and the listener are
     * set up only after that.
     */
    private void handlePushInfo(final PushInfoResponse pushInfoData){
        if (pushInfoData.isIsTrustedDevice() && !areNotificationsEnabled()){
            updateTrustedDevice(false);
            pushSwitch.setCheckedAndNotify(false, false);
        } else {
            pushSwitch.setCheckedAndNotify(pushInfoData.isIsPush(), false);
        }
        updatePushText(pushInfoData);
        setupPushSwitchListener(pushInfoData);
    }


    /**
     * Turning on asks whether to save this device as the trusted phone. Turning off shows a
     * warning first.
     */
    private void confirmPushChange(Boolean isChecked) {
        if (isChecked){
            showSaveTrustedPhoneDialog(isChecked);
        } else {
            showPushOffDialog(isChecked);
        }
    }

    /**
     * The email and phone edit buttons are hidden, although their click listeners are still set.
     */
    private void setupClickListeners() {
        btn_change_pass.setOnClickListener(v -> showPasswordChangeDialog());
        btnChangePin.setOnClickListener(v -> showPinDialog(PinLockFragment.PinMode.UPDATE));
        btnDeletePin.setOnClickListener(v -> showDisablePinDialog());
        btnSetPin.setOnClickListener(v -> showPinDialog(PinLockFragment.PinMode.SET));
        imgbtn_personal_email.setVisibility(View.GONE);
        imgbtn_person_phone.setVisibility(View.GONE);
        imgbtn_personal_email.setOnClickListener(v -> {
            DialogChangingPersonalInfoFragment dialogChangingPersonalInfoFragment = new DialogChangingPersonalInfoFragment();
            dialogChangingPersonalInfoFragment.setListener(TabPersonalInfoFragment.this);
            dialogChangingPersonalInfoFragment.setChangeType("email_change");
            dialogChangingPersonalInfoFragment.show(getActivity().getSupportFragmentManager(), "request88");

        });
        imgbtn_person_phone.setOnClickListener(v -> {
            DialogChangingPersonalInfoFragment dialogChangingPersonalInfoFragment = new DialogChangingPersonalInfoFragment();
            dialogChangingPersonalInfoFragment.setListener(TabPersonalInfoFragment.this);
            dialogChangingPersonalInfoFragment.setChangeType("phone_change");
            dialogChangingPersonalInfoFragment.show(getActivity().getSupportFragmentManager(), "request99");

        });
    }

    /**
     * Yes saves the choice through saveTrustedDevice. No clears the hint and puts the switch back
     * to the opposite of newValue; for example, newValue true returns the switch to off.
     */
    private void showSaveTrustedPhoneDialog(final Boolean newValue){
        AlertDialog.Builder adb = new AlertDialog.Builder(AppContextHolder.getInstance().getCallback().getActivityContext());
        adb.setMessage(localization.getSaveThisDeviceTrustedPhone());
        adb.setCancelable(false);
        adb.setPositiveButton(localization.getMobileCommonYes(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                saveTrustedDevice(newValue);
            }
        });
        adb.setNegativeButton(localization.getMobileCommonNo(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                pushActionTitle.setText("");
                if(newValue){
                    pushSwitch.setCheckedAndNotify(false, false);
                }else{
                    pushSwitch.setCheckedAndNotify(true, false);
                }

            }
        });
        adb.create().show();
    }

    /**
     * Sends the push choice, then opens the SMS confirmation with the value from the response.
     */
    private void saveTrustedDevice(Boolean switchedON) {
        RetrofitCalls.setPushAction(switchedON, pushSetPostResponse -> {

            showCardLimitConfirm(pushSetPostResponse.getValue());
        });
    }

    /**
     * OK sends the off state, clears the hint and opens the SMS confirmation. Cancel puts the
     * switch and the hint back to their on state.
     */
    private void showPushOffDialog(final Boolean newValue){
        AlertDialog.Builder adb = new AlertDialog.Builder(AppContextHolder.getInstance().getCallback().getActivityContext());
        adb.setMessage(localization.getWhenYouClosePushTheyWontComeToExPhone());
        adb.setCancelable(false);
        adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                RetrofitCalls.setPushAction(newValue, pushSetPostResponse -> {
                    pushActionTitle.setText("");
                    showCardLimitConfirm(pushSetPostResponse.getValue());
                });
            }
        });
        adb.setNegativeButton(localization.getMobileCancel(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                pushActionTitle.setText(localization.getPreferencesMessageNotificationsOnPhone());
                pushSwitch.setCheckedAndNotify(true, false);
            }
        });
        adb.create().show();
    }

    /**
     * Sends the new push state and ignores the response.
     */
    private void updateTrustedDevice(Boolean enable){
        RetrofitCalls.setPushAction(enable, pushSetPostResponse -> {
        });
    }

    private void loadPushInfo() {
        // The response is stored in pushInfo inside the lambda before handlePushInfo runs, so the
        // field is set before the switch listener that reads it is attached.
        RetrofitCalls.loadPushActions(pushInfoResponse -> handlePushInfo(pushInfo = (PushInfoResponse) pushInfoResponse));
    }

    /**
     * Called through ActionCallback; this fragment is registered as that callback in
     * showCardLimitConfirm.
     */
    @Override
    public void onComplete() {
        pushActionTitle.setText("");
    }
}
