/*
 * Shows the requisites, as labelled detail rows, of one selected account, card, credit or deposit
 * in a vertical list. The host sets the product type and the action listener first; once the list
 * view is bound, setupLayoutManager asks the listener to refresh. Each onProductSelected call
 * stores the product and runs updateAdapter, which rebuilds the rows through buildRequisites into
 * the shared requisites list and installs or refreshes RvProductRequisitesAdapter. Labels come
 * from the LocalizationData singleton. The product is cast to the row class that matches
 * detailsType, so the two must agree.
 */
package view.fragment.products;

import adapter.products.RvProductRequisitesAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data_managers.LocalizationData;

import infinit.vtb.R;

import interfaces.OnActionListener;
import interfaces.OnProductSelectedListener;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.LocalizationFromServer;
import models.RequisitesModel;
import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.accounts.Row;

import app.network2.UiHelpers;

public class ProductRequisitesFragment extends Fragment implements OnProductSelectedListener<ProductRowUniversal> {

    /**
     * Assigned by the subclass after view creation and nulled when the view is destroyed.
     * updateAdapter does nothing while it is null.
     */
    RecyclerView recyclerView;
    private OnActionListener listener;
    /**
     * The value ACCOUNT_DETAILS, CARD_DETAILS, CREDIT_DETAILS or DEPOSIT_DETAILS selects the rows
     * and the adapter type. It must be set before a product is selected, because updateAdapter and
     * buildRequisites call equals on it.
     */
    private String detailsType;
    /**
     * This same list instance is handed to each new adapter. buildRequisites clears it and
     * updateAdapter refills it.
     */
    public List<RequisitesModel> requisites = new ArrayList<>();

    /**
     * Matching is on the lowercased, trimmed name, so " Ипотека " selects the same case as
     * "ипотека". Any name other than these five is returned as it is.
     */
    private String translateLoanType(String loanType) {
        // The name must be non-null because it is lowercased first. buildRequisites checks
        // getCreditName before calling this method.
        switch (loanType.toLowerCase().trim()) {
            case "ипотека" :
                return loanType != null ? LocalizationData.getInstance().getLocalization().getMotgageLoan() : "Ипотека";
            case "залоговый потребительский":
                return loanType != null
                        ? LocalizationData.getInstance().getLocalization().getConsumerLoanWithBond()
                        : "Залоговый потребительский";
            case "кредит наличными" :
                return loanType != null
                        ? LocalizationData.getInstance().getLocalization().getCashAdvanceLoan()
                        : "Кредит наличными";
            case "автокредитование" :
                return loanType != null
                        ? LocalizationData.getInstance().getLocalization().getAutoLoan()
                        : "Автокредитование";
            case "кредит наличными без залога (аннуитет)" :
                return loanType != null
                        ? LocalizationData.getInstance().getLocalization().getCashAdvanceLoanUnsecured()
                        : "Кредит наличными без залога (аннуитет)";
            default:
                return loanType;
        }
    }

    private void updateAdapter() {
        // Skips the update without notice while the fragment is detached or has no bound list.
        if (getContext() == null || recyclerView == null) return;
        if (product != null) {
            // buildRequisites empties requisites before returning its fresh list, so after addAll
            // the list holds only the current product's rows. For example, 6 old rows and 8 new
            // ones leave 8.
            requisites.addAll(buildRequisites());
        }
        // The adapter is recreated whenever a product is present, so it holds that product's id;
        // otherwise rebuilds reuse it through setItems. Any detailsType other than the first three,
        // including DEPOSIT_DETAILS, maps to "DEPOSIT".
        if (recyclerView.getAdapter() == null || product != null) {
            String type;
            // The comparisons are case-sensitive, so a lowercase value such as card_details falls
            // through to DEPOSIT.
            if (detailsType.equals("ACCOUNT_DETAILS")) {
                type = "ACCOUNT";
            } else if (detailsType.equals("CARD_DETAILS")) {
                type = "CARD";
            } else if (detailsType.equals("CREDIT_DETAILS")) {
                type = "CREDIT";
            } else {
                type = "DEPOSIT";
            }
            RvProductRequisitesAdapter adapter =
                    new RvProductRequisitesAdapter(requisites, product.getId(), listener, type);
            recyclerView.setAdapter(adapter);
        } else {
            // Reached only with no product and an existing adapter. The adapter gets the same
            // requisites list, unchanged, since no rebuild ran.
            RvProductRequisitesAdapter adapter = (RvProductRequisitesAdapter) recyclerView.getAdapter();
            adapter.setItems(requisites);
        }
    }

    /**
     * Needs recyclerView bound and listener set. The manager lays rows out top to bottom, not
     * reversed.
     */
    public void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        listener.refreshDetails();
    }

    /**
     * Set by onProductSelected. buildRequisites casts it to the accounts, cards, credits or
     * deposits Row class chosen by detailsType, so a mismatched pair fails with
     * ClassCastException.
     */
    public ProductRowUniversal product;

    /**
     * Builds a fresh list on each call and clears requisites as a side effect. For every type, the
     * first row is the product's name, marked editable with setCanBeRedacted and shown as an empty
     * string when the name is null; lastItem is appended at the end. Account, credit and deposit
     * rows are fixed, while card rows are included only for non-null fields.
     */
    public List<RequisitesModel> buildRequisites() {
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        List<RequisitesModel> items = new ArrayList<>();
        requisites.clear();
        RequisitesModel lastItem;
        if (detailsType.equals("ACCOUNT_DETAILS")) {
            Row accountRow = (Row) product;
            RequisitesModel canBePressItem = new RequisitesModel(localization.getMobileAccountName(), accountRow.getAlias() != null ? accountRow.getAlias() : "");
            canBePressItem.setCanBeRedacted();
            items.add(canBePressItem);
            items.add(new RequisitesModel(localization.getMobileAccountNumber(), accountRow.getNumber()));
            items.add(new RequisitesModel(localization.getMobileCurrencyOfAccount(), accountRow.getCurrency()));
            items.add(new RequisitesModel(localization.getMobileType(), accountRow.getTypeTranslation()));
            items.add(new RequisitesModel(localization.getMobileBalance(), accountRow.getBalance()));
            lastItem = new RequisitesModel(localization.getMobileAccountStatus(), accountRow.getStatusTranslation());
        } else if (detailsType.equals("CARD_DETAILS")) {
            models.retrofit_models.cards.Row cardRow = (models.retrofit_models.cards.Row) product;
            RequisitesModel canBePressItem = new RequisitesModel(localization.getMobileCardName(), cardRow.getProductName() != null ? cardRow.getProductName() : "");
            canBePressItem.setCanBeRedacted();
            items.add(canBePressItem);
            // Optional card fields are skipped when null. A card with only a name and number and
            // no final date yields just those two rows.
            if (cardRow.getBalance() != null) {
                items.add(new RequisitesModel(localization.getMobileBalance(), cardRow.getBalance()));
            }
            if (cardRow.getCurrency() != null) {
                items.add(new RequisitesModel(localization.getMobileCardCurrency(), cardRow.getCurrency()));
            }
            items.add(new RequisitesModel(localization.getMobileCardNumber(), UiHelpers.groupByFour(cardRow.getCardNumber())));
            if (cardRow.getAccountNumber() != null) {
                items.add(new RequisitesModel(localization.getMobileAccountNumber(), cardRow.getAccountNumber()));
            }
            if (cardRow.getHolder() != null) {
                items.add(new RequisitesModel(localization.getMobHolder(), cardRow.getHolder()));
            }
            if (cardRow.getNameOnCard() != null) {
                items.add(new RequisitesModel(localization.getMobNameOnCard(), cardRow.getNameOnCard()));
            }
            if (cardRow.getStartDate() != null) {
                items.add(new RequisitesModel(localization.getMobCardOpeningDate(), cardRow.getStartDate()));
            }
            if (cardRow.getFinishDate() != null) {
                items.add(new RequisitesModel(localization.getMobCardExpirationDate(), cardRow.getFinishDate()));
            }
            if (cardRow.getStatusTranslation() != null) {
                items.add(new RequisitesModel(localization.getMobileCardStatus(), cardRow.getStatusTranslation()));
            }
            if (cardRow.getCreditLimit() != null) {
                items.add(new RequisitesModel(localization.getMobCreditLimit(), cardRow.getCreditLimit()));
            }
            if (cardRow.getPercent() != null) {
                // Rounded up to two decimals: 12.341 becomes 12.35 and 12.3 becomes 12.30.
                items.add(new RequisitesModel(localization.getMobInterestRate(), cardRow.getPercent().setScale(2, RoundingMode.CEILING).toString()));
            }
            if (cardRow.getNextPaymentAmount() != null) {
                items.add(new RequisitesModel(localization.getMobTotalToBeRepaidInNextPayment(), cardRow.getNextPaymentAmount().toString()));
            }
            if (cardRow.getPayDate() != null) {
                items.add(new RequisitesModel(localization.getMobDueDateOfTheNextPayment(), cardRow.getPayDate()));
            }
            if (cardRow.getDebt() != null) {
                items.add(new RequisitesModel(localization.getMobAmountDueToPrincipalDebt(), cardRow.getDebt().toString()));
            }
            if (cardRow.getSumPercent() != null) {
                items.add(new RequisitesModel(localization.getMobEstimatedFeesAmount(), cardRow.getSumPercent().toString()));
            }
            if (cardRow.getGraceDate() != null) {
                items.add(new RequisitesModel(localization.getGracePeriodValidityDate(), cardRow.getGraceDate()));
            }
            if (cardRow.getFinalDate() != null) {
                lastItem = new RequisitesModel(localization.getMobCreditLimitExpirationDate(), cardRow.getFinalDate());
            } else {
                // Without a final date there is no closing row, so the list is returned without
                // lastItem.
                return items;
            }
        } else if (detailsType.equals("CREDIT_DETAILS")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, 1);
            models.retrofit_models.credits.Row creditRow = (models.retrofit_models.credits.Row) product;
            // A name that translateLoanType does not recognise is shown as it is in this row.
            RequisitesModel canBePressItem = new RequisitesModel(localization.getMobileCreditName(), (creditRow.getCreditName() != null) ? translateLoanType(creditRow.getCreditName()) : "");
            canBePressItem.setCanBeRedacted();
            items.add(canBePressItem);
            items.add(new RequisitesModel(localization.getMobileAgreementNumber(), creditRow.getNumber()));
            items.add(new RequisitesModel(localization.getMobileDateOfAgreement(), creditRow.getContractDate()));
            items.add(new RequisitesModel(localization.getMobileLoanAmount(), creditRow.getAmount()));
            // Appends a percent sign to the rate's string form, so 14.5 gives 14.5%.
            items.add(new RequisitesModel(localization.getMobileInterestRate(), creditRow.getPercent() + "%"));
            items.add(new RequisitesModel(localization.getMobileEffectiveInterestRate(), creditRow.getEffectivePercent() + "%"));
            items.add(new RequisitesModel(localization.getMobileCreditRepDate(), creditRow.getCurrencyBalanceRemuneration()));
            items.add(new RequisitesModel(localization.getMobileDateOfPayment(), creditRow.getValueDate()));
            items.add(new RequisitesModel(localization.getMobileExpiryDate(), creditRow.getFinishDate()));
            // Only the exact status Overdue gets the red text colour. The status must be non-null
            // because equals is called on it.
            items.add(creditRow.getStatus().equals("Overdue")
                    ? new RequisitesModel(localization.getMobileCreditStatus(), creditRow.getStatusTranslation(), R.color.redText2)
                    : new RequisitesModel(localization.getMobileCreditStatus(), creditRow.getStatusTranslation()));
            lastItem = new RequisitesModel(localization.getMobileOperatingCreditAccount(), creditRow.getAccount());
        } else if (detailsType.equals("DEPOSIT_DETAILS")) {
            models.retrofit_models.deposits.Row depositRow = (models.retrofit_models.deposits.Row) product;
            RequisitesModel canBePressItem = new RequisitesModel(localization.getMobileNameOfDeposit(), depositRow.getNameDeposit() != null ? depositRow.getNameDeposit() : "");
            canBePressItem.setCanBeRedacted();
            items.add(canBePressItem);
            items.add(new RequisitesModel(localization.getMobileDateOfAgreement(), depositRow.getDate()));
            items.add(new RequisitesModel(localization.getMobileCollected(), depositRow.getCurrentAmount()));
            items.add(new RequisitesModel(localization.getMobileDepositCurrency(), depositRow.getCurrency()));
            items.add(new RequisitesModel(localization.getMobileTypeOfDeposit(), depositRow.getDepositTypeLabel()));
            items.add(new RequisitesModel(localization.getMobileExpiryDate(), depositRow.getFinishDate()));
            items.add(new RequisitesModel(localization.getMobileNominalInterestRate(), depositRow.getPercent() + "%"));
            items.add(new RequisitesModel(localization.getMobileEffectiveInterestRate2(), depositRow.getEffectiveReward()));
            items.add(new RequisitesModel(localization.getMobileDepositAccount(), depositRow.getDepositAccount()));
            lastItem = new RequisitesModel(localization.getMobileMinimumRequiredBalance(), depositRow.getUnreachBalance());
        } else {
            // An unrecognised detailsType yields an empty list, so updateAdapter shows no rows.
            return items;
        }
        // Reached by all four known types except a card without a final date.
        items.add(lastItem);
        return items;
    }

    /**
     * Must be set before the view is bound, because setupLayoutManager calls refreshDetails on it
     * and it is passed to each new adapter.
     */
    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setProductType(String detailsType) {
        this.detailsType = detailsType;
    }

    @Override
    public void onProductSelected(ProductRowUniversal item, int position, boolean isExpanded) {
        // Selections that arrive while the fragment is detached are dropped, and product is left
        // unchanged.
        if (getContext() == null) return;
        product = item;
        updateAdapter();
    }
}
