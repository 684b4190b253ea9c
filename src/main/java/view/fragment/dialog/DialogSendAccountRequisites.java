/*
 * Shows one account's bank requisites as text in a dialog and lets the user share that text
 * through the system share chooser. The caller must pass the account through setProduct before the
 * view is created; otherwise onViewCreated dismisses the dialog at once. Labels come from the
 * localization read in onCreate, the organization name from PersonalData and the bank details from
 * AccountsHolder. All of these are joined into tvRequisitesInfo, and the send button shares that
 * same text.
 */
package view.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import data_managers.AccountsHolder;
import data_managers.LocalizationData;
import data_managers.PersonalData;

import infinit.vtb.R;

import models.LocalizationFromServer;
import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.accounts_requisites.AccountRequisitesForSend;
import models.retrofit_models.accounts_requisites.BankCorrespondentInfo;

public class DialogSendAccountRequisites extends DialogFragment {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRequisitesInfo)
    TextView tvRequisitesInfo;

    //Data
    private LocalizationFromServer localization;
    /**
     * Assigned in onCreateView and released in onDestroyView, so each new view hierarchy gets its
     * own binding.
     */
    private Unbinder unbinder;
    /**
     * Supplies the account number and the currency used to pick correspondent banks; while null,
     * the dialog shows nothing and closes.
     */
    private ProductRowUniversal product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance; onViewCreated uses it for every label, and onCreate
        // always runs before the view is created.
        localization = LocalizationData.getInstance().getLocalization();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_send_requisites, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The no-title feature has to be requested before the dialog's content is attached, which
        // has not happened yet inside onCreateView.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no account there is neither a number nor a currency, so the dialog closes before
        // any listener is set or any text is built.
        if (product == null) {
            dismiss();
            return;
        }
        tvTitle.setText(localization.getMobileRequisites());
        tvCancel.setText(localization.getMobileCancel());
        tvSend.setText(localization.getMobSend());

        // Shares whatever the requisites view holds when clicked, which is the text built below,
        // as plain text with the localized title as subject, then closes the dialog.
        tvSend.setOnClickListener(view1 -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, localization.getMobileRequisites());
            sendIntent.putExtra(Intent.EXTRA_TEXT, tvRequisitesInfo.getText());

            Intent shareIntent = Intent.createChooser(sendIntent, localization.getAccountSendRequisites());
            startActivity(shareIntent);
            dismiss();
        });

        tvCancel.setOnClickListener(view1 -> dismiss());

        String mainName = PersonalData.getInstance().getOrganizationMainName();

        String currency = product.getCurrency();

        // Neither the requisites nor its correspondent list is null-checked, so both must already
        // be loaded when the dialog opens.
        AccountRequisitesForSend requisites = AccountsHolder.getInstance().getRequisites();

        // The text is five "label : value" lines and a blank line, then a three-line block and a
        // blank line for each correspondent bank. For example, a USD account with one USD and one
        // EUR correspondent gets only the USD block.
        StringBuilder sb = new StringBuilder();

        sb.append(String.format("%s : %s", localization.getMobileAccountNumber(), product.getNumber())).append("\n");
        sb.append(String.format("%s : %s", localization.getMobileCommonClient(), mainName)).append("\n");
        sb.append(String.format("%s : %s", localization.getMobileCommonBic(), requisites.getBik())).append("\n");
        sb.append(String.format("%s : %s", localization.getMobileCommonTaxCode(), requisites.getUserBin())).append("\n");
        sb.append(String.format("%s : %s", localization.getMobileNameOfTheBank(), requisites.getBankName())).append("\n");
        sb.append("\n");

        for (BankCorrespondentInfo bankCorrespondentInfo : requisites.getBankCorrespondentInfos()) {
            // Each correspondent's currency must be non-null, because equals is called on it; if
            // the account currency is null, nothing matches and no blocks are added.
            if (bankCorrespondentInfo.getCurrency().equals(currency)) {
                sb.append(String.format("%s : %s", localization.getMobileCorrespondentBank(), bankCorrespondentInfo.getName())).append("\n");
                sb.append(String.format("%s : %s", localization.getMobileSwift(), bankCorrespondentInfo.getSwift())).append("\n");
                sb.append(String.format("%s : %s", localization.getMobileCorrespondentAccountOfTheBank(), bankCorrespondentInfo.getNumber())).append("\n");

                sb.append("\n");
            }
        }

        tvRequisitesInfo.setText(sb.toString());
    }

    public void setProduct(ProductRowUniversal product) {
        this.product = product;
    }
}
