/*
 * Shows a help dialog with support texts, three phone rows and an email row. Localized texts come
 * from the pre-localization, while the phone numbers and the address come from string resources.
 * Tapping a row hands off to the dialer or to an email app.
 */
package view.fragment.dialog;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import infinit.vtb.R;

import app.network2.LocalizationSelector;

public class TelephoneDialogFragment extends DialogFragment{
    private void dialPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(dialIntent);
    }

    private void composeEmail(String address) {
        // A SENDTO intent with a mailto URI targets only email apps, and the chooser lets the user
        // pick one each time.
        Intent intent = Intent.createChooser(
                new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null)), "Send email...");
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_telephone, container, false);
        Window window = getDialog().getWindow();
        // Must be requested before the dialog window gets its content.
        if (window != null) window.requestFeature(Window.FEATURE_NO_TITLE);

        //верхняя надпись
        TextView tvGeneralInfo = view.findViewById(R.id.tvGeneralInfo);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(LocalizationSelector.getPreLocalization().getMobileHelp());
        tvGeneralInfo.setText(LocalizationSelector.getPreLocalization().getMobileSupportLabel1());

        //емайл
        //подчеркивание текста
        TextView tvEmail = view.findViewById(R.id.tvEmail);
        // setPaintFlags replaces every paint flag, so underline is added to the existing flags.
        tvEmail.setPaintFlags(tvEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
        tvSubTitle.setText(LocalizationSelector.getPreLocalization().getMobileSupportLabel2());
        TextView tvSubTitle2 = view.findViewById(R.id.tvSubTitle2);
        tvSubTitle2.setText(LocalizationSelector.getPreLocalization().getMobileSupportLabel3());

        // Each row dials its own number taken from string resources.
        view.findViewById(R.id.text1).setOnClickListener((v)-> dialPhone(getString(R.string.tel_demo)));
        view.findViewById(R.id.text2).setOnClickListener((v)-> dialPhone(getString(R.string.tel_demo2)));
        view.findViewById(R.id.text3).setOnClickListener((v)-> dialPhone(getString(R.string.tel_demo3)));

        // The whole email row is clickable, not only the underlined address.
        view.findViewById(R.id.rlEmail).setOnClickListener((v)-> composeEmail(getString(R.string.contacts_email)));

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setText(LocalizationSelector.getPreLocalization().getMobileCancel());
        btnCancel.setOnClickListener(v -> dismiss());

        return view;
    }

}
