/*
 * Turns server-supplied action codes into display labels taken from the current LocalizationData
 * localization. mapActionLabel handles row actions and confirmation methods. mapActionItemLabel
 * picks a label by product family and action value. findActivity unwraps a Context to its hosting
 * Activity. Any unmatched input yields null, so callers must handle a missing label.
 */
package app.network2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import data_managers.LocalizationData;

import models.LocalizationFromServer;

public class ActionLabels {

    /**
     * Codes are matched case-sensitively. A null type makes the String switch throw
     * NullPointerException, and any unlisted code falls through to the null return.
     */
    public static String mapActionLabel(String type){
        LocalizationFromServer loc = LocalizationData.getInstance().getLocalization();
        switch (type){
            case "pay":
                return loc.getMobActionPay();
            case "revoke":
                return loc.getMobCommonWithdraw();
            case "edit":
                return loc.getMobActionEdit();
            case "remove":
                return loc.getMobCommonDelete();
            case "history":
                return loc.getMobActionHistory();
            case "toDraft":
                return loc.getMobActionToDraft();
            case "print":
                return loc.getMobActionPrint();
            case "submit":
                return loc.getMobActionSendForSignature();
            case "view":
                return loc.getMobActionView();
            case "creteCopy":
                return loc.getMobActionCreateCopy();
            case "deactivate":
                return loc.getMobCommonDeactivate();
            case "activate":
                return loc.getMobCommonActivate();
            // sentToRBS, reject and bad share one label, so all three show the same reject text.
            case "sentToRBS":
            case "reject":
            case "bad":
                return loc.getMobActionReject();
            // These three codes name confirmation methods rather than document actions; for
            // example, "Generator" gets the OTP confirmation label.
            case "SMS":
                return loc.getMobActionConfirm();
            case "Generator":
                return loc.getMobActionConfirmOtp();
            case "Signature":
                return loc.getMobCommonSign();
            default:
        }
        return null;
    }

    /**
     * source selects the product family first, then value picks within it, so one value can give
     * different text. For example, "paymentFromAccount" uses the account label under
     * action_type_item_account and the card label under action_type_item_card. Both arguments must
     * be non-null because equals is called on them.
     */
    public static String mapActionItemLabel(String value, String source){
        LocalizationFromServer loc = LocalizationData.getInstance().getLocalization();
        if (source.equals("action_type_item_account")){
            if (value.equals("paymentFromAccount")) return loc.getAccountPaymentFromAccount();
            else if (value.equals("transferTransfer")) return loc.getAccountTransferTransfer();
            else if (value.equals("transferConversion")) return loc.getAccountTransferConversion();
            else if (value.equals("domesticTransferOrder")) return loc.getMobTransfer();
            else if (value.equals("intTransferOrder")) return loc.getCurrencyTransferTitle();
            else if (value.equals("openCurrentAccountOrder")) return loc.getAccountOpenCurrentAccountOrder();
            else if (value.equals("sendRequisites")) return loc.getAccountSendRequisites();
        }
        else if (source.equals("action_type_item_card")){
            // Within the card family, showPfm returns a fixed literal instead of a localized
            // string.
            if (value.equals("paymentFromAccount")) return loc.getCardPaymentFromAccount();
            else if (value.equals("transferTransfer")) return loc.getCardTransferTransfer();
            else if (value.equals("domesticTransferOrder")) return loc.getCardTransfers();
            else if (value.equals("open3dSecureOrder")) return loc.getCardOpen3dSecureOrder();
            else if (value.equals("block")) return loc.getCardBlock();
            else if (value.equals("unblockCard")) return loc.getUnblockCard();
            else if (value.equals("openCardOrder")) return loc.getCardOpenCardOrder();
            else if (value.equals("limits")) return loc.getMobActionLimits();
            else if (value.equals("showPfm")) return "Аналитика";
        }
        else if (source.equals("action_type_item_deposit")){
            if (value.equals("transferTransfer")) return loc.getAccountTransferTransfer();
            else if (value.equals("openDepositOrder")) return loc.getDepositOpenDepositOrder();
        } else if (source.equals("action_type_item_credit")){
            if (value.equals("prescheduledRepaymentOrder")) return loc.getCreditPrescheduledRepaymentOrder();
        }

        // Reached when the source is unknown or the value is not listed for that source.
        return null;
    }


    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. Returns
     * null for a null context, or when the chain ends at a context that is not a wrapper.
     */
    public static Activity findActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
