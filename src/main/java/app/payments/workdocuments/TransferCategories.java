/*
 * Builds three fixed groups of transfer categories as new lists on every call. Each item pairs a
 * title read from the localization held by LocalizationData with a drawable loaded from the given
 * activity. Each item also gets a non-null TransferCategoryType, so every item built here passes
 * CategoryAdapter's click check.
 */
package app.payments.workdocuments;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;

public final class TransferCategories {

    /**
     * Two entries, typed THIRDPARTY_KZT and THIRDPARTY_OTHER.
     */
    public static final List<TransferCategoryItem> getThirdPartyCategories(@NonNull FragmentActivity fragmentActivity) {
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        // A raw ArrayList is returned as List<TransferCategoryItem>; only TransferCategoryItem
        // objects are added, so the unchecked conversion holds.
        ArrayList categories = new ArrayList();
        categories.add(new TransferCategoryItem(localization.getAccountDomesticTransferOrder(), fragmentActivity.getDrawable(R.drawable.icon_transfer_paymentorder), TransferCategoryType.THIRDPARTY_KZT));
        categories.add(new TransferCategoryItem(localization.getAccountIntTransferOrder(), fragmentActivity.getDrawable(R.drawable.icon_transfer_internationaltransfer), TransferCategoryType.THIRDPARTY_OTHER));
        return categories;
    }

    /**
     * Five entries in fixed order: FAVOURITE, ACCOUNT_TRANSFER, CARD_TRANSFER, CONVERSION,
     * THIRDPARTY. THIRDPARTY reuses the international-transfer icon from the third-party group.
     */
    public static final List<TransferCategoryItem> getMainCategories(@NonNull FragmentActivity fragmentActivity) {
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        ArrayList categories = new ArrayList();

        categories.add(new TransferCategoryItem(localization.getMobileMyFavorites(), fragmentActivity.getDrawable(R.drawable.ic_payment_1), TransferCategoryType.FAVOURITE));

        categories.add(new TransferCategoryItem(localization.getMobileTransferBetweenOwnAccounts(), fragmentActivity.getDrawable(R.drawable.icon_transfer_accounttransfer), TransferCategoryType.ACCOUNT_TRANSFER));
        categories.add(new TransferCategoryItem(localization.getCardTransfers(), fragmentActivity.getDrawable(R.drawable.icon_transfer_p2p), TransferCategoryType.CARD_TRANSFER));
        categories.add(new TransferCategoryItem(localization.getMobileConversion(), fragmentActivity.getDrawable(R.drawable.icon_transfer_conversion), TransferCategoryType.CONVERSION));
        categories.add(new TransferCategoryItem(localization.getInterbankTransfers(), fragmentActivity.getDrawable(R.drawable.icon_transfer_internationaltransfer), TransferCategoryType.THIRDPARTY));

        return categories;
    }

    /**
     * Two entries typed DOMESTIC_TRANSFER and P2P_TRANSFER; the first shares its icon with
     * CARD_TRANSFER in the main group.
     */
    public static final List<TransferCategoryItem> getP2pCategories(@NonNull FragmentActivity fragmentActivity) {
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        ArrayList categories = new ArrayList();

        categories.add(new TransferCategoryItem(localization.getMobileTransferBetweenCards(), fragmentActivity.getDrawable(R.drawable.icon_transfer_p2p), TransferCategoryType.DOMESTIC_TRANSFER));
        categories.add(new TransferCategoryItem(localization.getTransferCard2CardAnyBank(), fragmentActivity.getDrawable(R.drawable.icon_transfer_card2cardtransfer), TransferCategoryType.P2P_TRANSFER));

        return categories;
    }
}
