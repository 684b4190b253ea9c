/*
 * Shows one product (account, card, credit or deposit) as a card that can be marked selected. The
 * owner calls setData, and setListener when the card may start selected, before the view exists:
 * onCreateView inflates a layout chosen by productType, and onViewCreated binds the views, fills
 * them through bindDetails, then applies the stored selection flag. setBottomVisibility keeps the
 * bottom marker's visibility, the card elevation and the selected flag in step. A card created as
 * selected reports its position to the listener as soon as its view is built.
 */
package view.fragment.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import custom.CreditCardView;

import data_managers.LocalizationData;
import data_managers.PersonalData;

import androidx.core.content.ContextCompat;

import infinit.vtb.R;

import interfaces.ProductSelectorListener;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.accounts.Row;

import app.network2.CurrencyUtils;

public class ProductSelectorFragment extends Fragment {

    /**
     * Holds one of "ACCOUNT_DETAILS", "CARD_DETAILS", "CREDIT_DETAILS" or "DEPOSIT_DETAILS", set
     * by setData; onCreateView and bindDetails call equals on it, so a null value throws.
     */
    public String productType;
    @BindView(R.id.tvName)
    TextView tvName;

    public ProductRowUniversal product;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.viewBottom)
    View viewBottom;

    @BindView(R.id.cv)
    CardView cv;

    Unbinder unbinder;

    public ProductSelectorListener listener;
    public int position;

    /**
     * Before the view exists this holds the value from setSelected; once it is bound,
     * setBottomVisibility overwrites it.
     */
    public boolean selected;

    /**
     * Maps a known credit name, compared lower-cased and trimmed, to its localized label. Any
     * other name, and a null one, yields null.
     */
    private String translateCreditName(String creditName) {
        // Lower-casing and trimming lets a name such as "  Ипотека " match the first case; a null
        // name becomes "", which matches no case.
        String name = creditName == null ? "" : creditName.toLowerCase().trim();
        String result = null;

        switch (name) {
            case "ипотека":
                result = creditName != null ? LocalizationData.getInstance().getLocalization().getMotgageLoan() : "Ипотека";
                break;

            case "кредит наличными":
                result = creditName != null ? LocalizationData.getInstance().getLocalization().getCashAdvanceLoan() : "Кредит наличными";
                break;
            case "залоговый потребительский":
                result = creditName != null ? LocalizationData.getInstance().getLocalization().getConsumerLoanWithBond() : "Залоговый потребительский";
                break;
            case "автокредитование":
                result = creditName != null ? LocalizationData.getInstance().getLocalization().getAutoLoan() : "Автокредитование";
                break;
            case "кредит наличными без залога (аннуитет)":
                result = creditName != null ? LocalizationData.getInstance().getLocalization().getCashAdvanceLoanUnsecured() : "Кредит наличными без залога (аннуитет)";
                break;

        }

        return result;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View itemView;
        // Any type other than the first three, "DEPOSIT_DETAILS" included, gets the deposit
        // layout.
        if (productType.equals("ACCOUNT_DETAILS")) {
            itemView = inflater.inflate(R.layout.item_product_account_details, container, false);
        } else if (productType.equals("CARD_DETAILS")) {
            itemView = inflater.inflate(R.layout.item_product_card_details, container, false);
        } else if (productType.equals("CREDIT_DETAILS")) {
            itemView = inflater.inflate(R.layout.item_product_credit_details, container, false);
        } else {
            itemView = inflater.inflate(R.layout.item_product_deposit_details, container, false);
        }
        return itemView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is set only in onViewCreated, so it is null if the view is destroyed before
        // that ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void setName(String name) {
        // tvName is null before binding and after unbind, and the call then does nothing.
        if (tvName != null)
            tvName.setText(name);
    }

    public void setBottomVisibility(int visibility) {
        // Without a bound view the call does nothing, leaving both the elevation and the selected
        // flag as they were.
        if (viewBottom == null)
            return;

        viewBottom.setVisibility(visibility);
        // 0 is View.VISIBLE: a visible marker gives elevation 10 and selected true, while GONE or
        // INVISIBLE gives 0 and false.
        cv.setCardElevation(visibility == 0 ? 10 : 0);
        selected = visibility == 0;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because bindDetails and setBottomVisibility use the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);

        bindDetails(view);

        // A selected card calls listener, so setListener must have been called first or this
        // throws NullPointerException.
        if (selected) {
            setBottomVisibility(View.VISIBLE);
            listener.onProductSelected(position);
        } else {
            setBottomVisibility(View.GONE);
        }

    }

    /**
     * Only stores the values; it takes effect when the view is next created.
     */
    public void setData(ProductRowUniversal data, String type) {
        product = data;
        productType = type;
    }


    /**
     * product is cast to the Row class for productType, so a row of another kind throws
     * ClassCastException.
     */
    public void bindDetails(View itemView) {

        if (productType.equals("ACCOUNT_DETAILS")) {

            Row account = (Row) product;

            TextView tvBalance = itemView.findViewById(R.id.tvBalance);
            TextView tvNumber = itemView.findViewById(R.id.tvNumber);

            // Only this branch uses the bound tvName and tvStatus fields; the credit and deposit
            // branches look up local views of the same ids.
            tvName.setText(account.getAlias());

            String currencySymbol = CurrencyUtils.getCurrencySymbol(account.getCurrency());
            // Balance comes first, then the symbol: a balance of 1500.00 and symbol S show as
            // "1500.00 S".
            tvBalance.setText(String.format("%s %s", account.getBalance(), currencySymbol));

            tvNumber.setText(account.getNumber());

            String statusName = account.getStatus();
            String statusTranslation = account.getStatusTranslation();

            tvStatus.setText(statusTranslation);
            // Only "Blocked" and "Closed" turn the text red; any other status keeps the layout's
            // color. A null status throws here.
            if (statusName.equals("Blocked") || statusName.equals("Closed")) {
                tvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.redText2));
            }
        } else if (productType.equals("CARD_DETAILS")) {

          models.retrofit_models.cards.Row card = (models.retrofit_models.cards.Row) product;

            CreditCardView cardViewId = (CreditCardView) itemView.findViewById(R.id.cardViewId);
            // The background image is loaded from a fixed server path with the card's image name
            // appended.
            cardViewId.setURLBackground("https://online.bank.example:8080/api/files/" + card.getProductImageUrl());
            cardViewId.setNumberCard(card.getCardNumber());
            // The name on the card is the organization's main name from PersonalData, not a field
            // of the card row.
            cardViewId.setNameCard(PersonalData.getInstance().getOrganizationMainName());
            cardViewId.setDataCard(card.getBalance() + " " + CurrencyUtils.getCurrencySymbol(card.getCurrency()));

        } else if (productType.equals("CREDIT_DETAILS")) {

            models.retrofit_models.credits.Row credit = (models.retrofit_models.credits.Row) product;

            TextView tvStatus = itemView.findViewById(R.id.tvStatus);
            TextView tvAmount = itemView.findViewById(R.id.tvAmount);
            TextView tvName = itemView.findViewById(R.id.tvName);
            TextView tvBalance = itemView.findViewById(R.id.tvBalance);

            String statusName = credit.getStatus();
            // For credits "Overdue" is red as well as "Blocked" and "Closed"; every other status
            // is green.
            tvStatus.setTextColor(statusName.equals("Blocked") ||
                    statusName.equals("Closed") || statusName.equals("Overdue") ?
                    ContextCompat.getColor(getActivity(), R.color.redText2) :
                    ContextCompat.getColor(getActivity(), R.color.greenText));
            tvStatus.setText(credit.getStatusTranslation());

            String creditName = translateCreditName(credit.getCreditName());
            // A name that translateCreditName does not know is shown as received.
            tvName.setText(creditName != null ? creditName : credit.getCreditName());

            tvAmount.setText(credit.getAccount());
            String currencySymbol = CurrencyUtils.getCurrencySymbol(credit.getCurrency());
            tvBalance.setText(String.format("%s %s", credit.getCurrencyBalance(), currencySymbol));
        } else if (productType.equals("DEPOSIT_DETAILS")) {

            models.retrofit_models.deposits.Row deposit = (models.retrofit_models.deposits.Row) product;

            TextView tvStatus = itemView.findViewById(R.id.tvStatus);
            TextView tvAmount = itemView.findViewById(R.id.tvAmount);
            TextView tvName = itemView.findViewById(R.id.tvName);
            TextView tvBalance = itemView.findViewById(R.id.tvBalance);

            String statusName = deposit.getStatus();
            // Deposits use only "Blocked" and "Closed" for red; every other status is green.
            tvStatus.setTextColor(statusName.equals("Blocked") ||
                    statusName.equals("Closed") ?
                    ContextCompat.getColor(getActivity(), R.color.redText2) :
                    ContextCompat.getColor(getActivity(), R.color.greenText));

            tvName.setText(deposit.getNameDeposit());
            tvStatus.setText(deposit.getStatusTranslation());
            tvAmount.setText(deposit.getDepositAccount());
            String currencySymbol = CurrencyUtils.getCurrencySymbol(deposit.getCurrency());
            tvBalance.setText(String.format("%s %s", deposit.getCurrentAmount(), currencySymbol));

        }
    }


    /**
     * Only stores the flag for the next onViewCreated; a card already shown changes only through
     * setBottomVisibility.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * Both values are read only in onViewCreated, and only when selected is true.
     */
    public void setListener(ProductSelectorListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
