/*
 * Turns a tap on a product action into navigation. onClick compares the action string against a
 * fixed set of names and then does one of three things: it opens a document by name through
 * DocumentNavigator, it shows a dialog, or it builds a fragment prefilled with the product mapped
 * to an Account. Branches that build replaceFragment fall through to one shared
 * replaceFragmentNoArgs call at the end, while the others navigate on their own and return.
 * Several branches reset a shared holder (ConvertingDocumentHolder, CardTransferState,
 * PaymentOrderHolder, PaymentOrderData) before building their screen. Several branches also cast
 * product to a specific row class, so the action must suit the kind of product the listener was
 * made for.
 */
package global;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import clean.ui.cardlimit.CardLimitFragment;

import data_managers.CardTransferState;
import data_managers.ConvertingDocumentHolder;
import data_managers.PaymentOrderData;
import data_managers.PaymentOrderHolder;

import app.pfm.ui.PfmFragment;

import interfaces.AdapterCallback;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.cards.Row;
import models.retrofit_models.documents.document_exposeorder_details.ExposeOrderFilled;

import app.transfers.CardTransfersFragment;

import app.network2.UiHelpers;
import app.network2.FragmentNavigator;
import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;

import view.activity.MainActivity;
import view.fragment.dialog.DialogSendAccountRequisites;
import view.fragment.documents.CurrencyConversionFragment;
import view.fragment.documents.CurrencyTransferFragment;
import view.fragment.documents.BaseTransferFragment;
import view.fragment.documents.CardTransferFragment;
import view.fragment.documents.DocumentCreatorFragment3;
import view.fragment.documents.InternationalTransferFragment;
import view.fragment.documents.PaymentOrderFragment;
import view.fragment.documents.UniversalDocumentsFragment;
import view.fragment.products.DetailCardsBlockedFragment;

/**
 * Generic over the product row type. actionType tells which row subclass product really is, which
 * matters for the casts in the expose-order branch and for the transfer flags.
 */
public class ProductActionListener<T extends ProductRowUniversal> implements View.OnClickListener {
    private String actionId;
    private T product;
    private String action;
    private String actionType;
    private Context context;

    /**
     * Keeps the context passed in. Every branch that routes through FragmentRouter casts it to
     * MainActivity, so it must be that activity.
     */
    public ProductActionListener(T product, String action, String actionType, int adapterPosition, AdapterCallback adapterCallback, String actionId, Context context) {
        this.product = product;
        this.action = action;
        this.actionType = actionType;

        this.context = AppContextHolder.getInstance().getCallback().getActivityContext();
        this.actionId = actionId;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Fragment replaceFragment;
        // show details card
        if (action.equals("blockedAmountDetails")) {
            // The product must be a card Row, because the next line casts it before handing it to
            // the details screen.
            replaceFragment = new DetailCardsBlockedFragment();

            ((DetailCardsBlockedFragment) replaceFragment).setRow((Row) product);
        } else if (action.equals("closeAccount")) {
            DocumentNavigator.openPaymentOrderDocument("CloseAccount", context);
            return;
        } else if (action.equals("closeDepositOrder")) {
            DocumentNavigator.openPaymentOrderDocument("CloseDeposit", context);
            return;
        } else if (action.equals("prescheduledRepaymentOrder")) {
            // Opens the same currency-transfer screen as the replenishment branch further down,
            // with the prefill flag false.
            replaceFragment = new CurrencyTransferFragment();
            ((CurrencyTransferFragment) replaceFragment).setPrefillAccount(product.mapToAccount(), false);

        } else if (action.equals("openCardOrder")) {
            // A card row reopens the ReCreateCard document from a template keyed by its card
            // number. Any other product opens a blank ReCreateCard document.
            if (product instanceof Row) {
                DocumentNavigator.openDocumentFromTemplate("ReCreateCard", ((Row) product).getCardNumber(), context);
            } else {
                DocumentNavigator.openPaymentOrderDocument("ReCreateCard", context);
            }
            return;
        } else if (action.equals("openCurrentAccountOrder")) {
            DocumentNavigator.openPaymentOrderDocument("OpenAccount", context);
            return;
        } else if (action.equals("openDepositOrder")) {
            DocumentNavigator.openPaymentOrderDocument("OpenDeposit", context);
            return;
        } else if (action.equals("unblockCard") || action.equals("block")) {
            // Blocking and unblocking both open the single BlockCard document.
            DocumentNavigator.openPaymentOrderDocument("BlockCard", context);
            return;
        } else if (action.equals("open3dSecureOrder")) {
            // The cast throws ClassCastException when product is not a card Row.
            DocumentNavigator.openDocumentWith3d("ManagementSMS/3DSecure", ((Row) product).getCardNumber(), context);
            return;
        } else if (action.equals("paymentFromAccount") || action.equals("paymentFromDeposit") || action.equals("issueTranche")) {
            // These actions pass the account in a Bundle under "prefilledAccount" instead of
            // through a setter. The branch returns, so the common navigation at the end is not
            // reached.
            replaceFragment = new UniversalDocumentsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("prefilledAccount", product.mapToAccount());
            FragmentRouter.replaceFragment(replaceFragment, bundle, true, (MainActivity) context);
            return;
        } else if (action.equals("transferTransfer")) {
            ConvertingDocumentHolder.clearInstance();
            // The second setPrefillAccount argument is true only when the tap came from an account
            // item, for example actionType "action_type_item_account".
            replaceFragment = new CurrencyTransferFragment();
            product.mapToAccount();
            ((CurrencyTransferFragment) replaceFragment).setPrefillAccount(product.mapToAccount(), actionType.equals("action_type_item_account"));
        } else if (action.equals("domesticTransferOrder") && actionType.equals("action_type_item_card")) {
            CardTransferState.clearInstance();
            replaceFragment = new CardTransferFragment();

            ((CardTransferFragment) replaceFragment).setPrefillAccount(product.mapToAccount(), true);
            replaceFragment = new CardTransfersFragment();
        } else if (action.equals("domesticTransferOrder")) {
            // Non-card domestic transfers reset PaymentOrderHolder and open a payment order
            // prefilled with the flag true.
            PaymentOrderHolder.reset();
            replaceFragment = new PaymentOrderFragment();
            ((BaseTransferFragment) replaceFragment).setPrefillAccount(product.mapToAccount(), true);
        } else if (action.equals("transferConversion")) {
            ConvertingDocumentHolder.clearInstance();

            // Navigation waits for the server check on the lowercased document kind "conversion".
            // The screen opens when the status is "OK" or isRequired is "WARN". A non-empty error
            // is toasted in either case, so a WARN that carries an error both opens the screen and
            // shows the toast.
            RetrofitCalls.checkCreateDocument(document -> {
                if (document.getStatus().equals("OK") || document.getIsRequired().equals("WARN")) {
                    Account account = product.mapToAccount();

                    BaseTransferFragment fragment = new CurrencyConversionFragment();
                    fragment.setPrefillAccount(account, true);

                    FragmentRouter.replaceFragmentNoArgs(fragment, true, (MainActivity) context);
                }
                if (!TextUtils.isEmpty(document.getError())) {
                    ToastHelper.showToast(document.getError());
                }
            }, "Conversion".toLowerCase());
            return;
        } else if (action.equals("intTransferOrder")) {
            replaceFragment = new InternationalTransferFragment();
            ((InternationalTransferFragment) replaceFragment).setPrefillAccount(product.mapToAccount(), true);
        } else if (action.equals("exposeOrder")) {
            // Builds the expose order's account by hand instead of using mapToAccount. The fields
            // copied depend on actionType: a deposit sets only the number from getDepositAccount,
            // while an account copies balance, currency, id, number and planned balance.
            PaymentOrderData.reset();

            Account account = new Account();
            // There is no default case, so an unlisted actionType leaves the Account with none of
            // these fields set.
            switch (actionType) {
                case "action_type_item_deposit":
                    models.retrofit_models.deposits.Row row = (models.retrofit_models.deposits.Row) product;
                    account.setNumber(row.getDepositAccount());
                    break;
                case "action_type_item_account":
                    account.setBalance(((models.retrofit_models.accounts.Row) product).getBalance());
                    account.setCurrency(product.getCurrency());
                    account.setId(product.getId());
                    account.setNumber(product.getNumber());
                    account.setPlannedBalance(((models.retrofit_models.accounts.Row) product).getPlannedBalance());
                    break;
                case "action_type_item_credit":
                    account.setNumber(((models.retrofit_models.credits.Row) product).getAccount());
                    account.setId(((models.retrofit_models.credits.Row) product).getAccountId());
                    break;
                case "action_type_item_card":
                    account.setNumber(((models.retrofit_models.cards.Row) product).getAccountNumber());
                    account.setId(((models.retrofit_models.cards.Row) product).getAccountId());
                    break;
            }

            ExposeOrderFilled exposeOrderFilled = new ExposeOrderFilled();
            // The creation date is today, formatted as day.month.four-digit year.
            exposeOrderFilled.setCreated(UiHelpers.formatCurrentDate("dd.MM.yyyy"));
            exposeOrderFilled.setAccount(account);

            // The filled order is not handed to the fragment here. It is left in the
            // PaymentOrderData singleton, which was reset at the start of this branch.
            PaymentOrderData.getInstance().setExposeOrderFilled(exposeOrderFilled);

            replaceFragment = new DocumentCreatorFragment3();
            ((DocumentCreatorFragment3) replaceFragment).setCreateNew(true);
            ((DocumentCreatorFragment3) replaceFragment).setViewMode(true, "new");
        } else if (action.equals("statement")) {
            // The statement action deliberately does nothing and navigates nowhere.
            return;
        } else if (action.equals("depositReplenishment") ||
                action.equals("loanPayment") ||
                action.equals("creditCard")) {
            replaceFragment = new CurrencyTransferFragment();
            ((CurrencyTransferFragment) replaceFragment).setPrefillAccount(product.mapToAccount(), false);
        } else if (action.equals("sendRequisites")) {
            DialogSendAccountRequisites dialog = new DialogSendAccountRequisites();
            dialog.setProduct(product);
            // The dialog is shown through the fragment manager of the activity held by
            // AppContextHolder, not through the context field.
            dialog.show(((MainActivity) AppContextHolder.getInstance().getCallback()).getActivityFragmentManager(), "");
            return;
        } else if (action.equals("showPfm")) {
            Bundle bundle = new Bundle();
            // Long.parseLong throws NumberFormatException when the card's account id is not a
            // plain decimal number, for example "12a".
            long id = Long.parseLong(((Row) product).getAccountId());
            bundle.putLong(PfmFragment.PfmCompanion.getCardIdKey(), id);

            FragmentRouter.replaceFragment(new PfmFragment(), bundle, true, (MainActivity) context);
            return;
        } else if (action.equals("limits")) {
            replaceFragment = new CardLimitFragment();

            Row row = ((Row) product);

            Bundle bundle = new Bundle();
            // The id comes from actionId, not from the product. A null or non-numeric actionId
            // makes parseLong throw.
            bundle.putLong("ID_ACTION_KEY", Long.parseLong(actionId));

            FragmentRouter.replaceFragmentWithArgs(replaceFragment, true, (MainActivity) context, bundle);
            return;
        } else {
            // Any action not matched above only shows the under-development toast.
            ToastHelper.showUnderDevelopmentToast();
            return;
        }

        // Only branches that assigned replaceFragment reach this call. Every other branch returned
        // earlier.
        FragmentRouter.replaceFragmentNoArgs(replaceFragment, true, (MainActivity) context);
    }
}
