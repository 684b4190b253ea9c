/*
 * Shows a non-cancelable alert that the session has expired and sends the user back to the login
 * screen. Building the dialog has side effects: it resets the stored token and reinitializes the
 * guest Retrofit client before any text is shown. The positive button and onCancel both go through
 * openLoginScreen. That method starts LoginActivity in a fresh task and also finishes MainActivity
 * when it is the host.
 */
package view.fragment;

import ValvaNix.TokenStore;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import data_managers.LocalizationData;

import global.GlobalApplication;

import infinit.vtb.R;

import lib.dialogs.base.fragment.BaseDialogFragment;

import models.LocalizationFromServer;

import view.activity.LoginActivity;
import view.activity.MainActivity;

public class SessionExpiredDialogFragment extends BaseDialogFragment {
    @Override
    protected int getPositiveButtonTextRes() {
        return 8;
    }

    @Override
    protected float getDimAmount() {
        return 8;
    }

    @Override
    protected boolean isCancelableOnTouch() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isDismissable() {
        return true;
    }

    public AlertDialog.Builder buildDialog(String message) {
        LocalizationFromServer preLocalize = LocalizationData.getInstance().getLocalization();
        // Runs on every buildDialog call, so the token is replaced and the guest client set up
        // before the user presses anything.
        TokenStore.Companion.getInstance().setToken("");
        GlobalApplication.initGuestRetrofit();
        final Context context = getActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(preLocalize.getMobileAttention());
        builder.setCancelable(false);
        // The caller's message is followed by a newline and the localized prompt to sign in again.
        builder.setMessage(message + "\n" +
                preLocalize.getMobileEnterTheApplicationAgain());
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> openLoginScreen(context));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        return builder;
    }

    void openLoginScreen(Context context) {
        Intent login = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK leaves LoginActivity alone in a new task, and MainActivity is
        // also finished explicitly when it is the context.
        login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(login);
        if (context instanceof MainActivity) {
            ((MainActivity) context).finish();
        }
    }

    @Override
    public void onCancel( DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling leads to the same login screen as the positive button.
        openLoginScreen(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return buildDialog(LocalizationData.getInstance().
                getLocalization().getMobileSessionExpired()).create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_session, container, false);
    }
}
