/*
 * Bottom sheet offering password recovery by card or by account, plus a cancel button.
 * onViewCreated finds the three text views, makes the sheet their click listener and sets their
 * labels from the pre-localization object. onClick first dismisses the sheet and then opens the
 * chosen recovery screen in the host activity.
 */
package app.payments.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import clean.ui.forgot_password.ForgotPasswordFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import infinit.vtb.R;

import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;

import view.fragment.RecoveryScreenFragment;

public class ForgotPasswordBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Assigned in onViewCreated and null before the view exists.
     */
    private TextView cardButton, accountButton, cancelButton;

    public static ForgotPasswordBottomSheet newInstance() {
        return new ForgotPasswordBottomSheet();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window itself.
        View view = inflater.inflate(R.layout.dialog_forgot_password_bottom_sheet, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardButton = (TextView) view.findViewById(R.id.textViewByCard);
        accountButton = (TextView) view.findViewById(R.id.textViewByAccount);
        cancelButton = (TextView) view.findViewById(R.id.textViewCancel);

        cardButton.setOnClickListener(this);
        accountButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The labels are set in code from the pre-localization object, overriding any text the
        // layout defines.
        cardButton.setText(LocalizationSelector.getPreLocalization().getMobileRestoreCard());
        accountButton.setText(LocalizationSelector.getPreLocalization().getMobileRestoreAccount());
        cancelButton.setText(LocalizationSelector.getPreLocalization().getCommonCancel());
    }

    /**
     * Replaces the content of frameLayout_main with a fade in both directions and records a
     * back-stack entry under the same name as the tag, so Back returns to the previous screen.
     * getActivity must not be null, which holds only while the fragment is attached.
     */
    public void showFragment(Fragment mFragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out);
        transaction.replace(R.id.frameLayout_main, mFragment, "DialogForgotPasswordFragment");
        transaction.addToBackStack("DialogForgotPasswordFragment");
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes before the switch, so the cancel button, which has no case, only closes
        // the sheet.
        this.dismiss();
        switch (view.getId()) {
            case R.id.textViewByCard:
                // The card route goes through FragmentRouter, while the account route uses
                // showFragment above.
                FragmentRouter.replaceFragmentNoArgs(new RecoveryScreenFragment(),
                        true, getActivity());
                break;
            case R.id.textViewByAccount:
                showFragment(new ForgotPasswordFragment());
                break;
        }
    }
}
