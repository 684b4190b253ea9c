package models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Server-provided localized texts for cards, accounts, limits and transfers, deserialized by Gson.
@Keep
class LocalizationFromServer(
	@SerializedName("cashAdvanceLoanSecuredMortgageCash")
	val cashAdvanceLoanSecuredMortgageCash: String,
	@SerializedName("card_limit_group_ATM")
	val cardLimitGroupATM: String,
	@SerializedName("choose_branch_for_deposit_service")
	val chooseBranchForDepositService: String,
	@SerializedName("cannot_transfet_same_card_p2p")
	val cannotTransfetSameCardP2p: String,
	@SerializedName("card_open3dSecureOrder")
	val cardOpen3dSecureOrder: String,
	@SerializedName("cashAdvanceLoanUnsecured")
	val cashAdvanceLoanUnsecured: String,
	@SerializedName("ATM_WITHDRAWAL_NUMBER_LIMIT")
	val aTMWITHDRAWALNUMBERLIMIT: String,
	@SerializedName("containsNotValidValues")
	val containsNotValidValues: String,
	@SerializedName("allow_send_bank_push_notifications")
	val allowSendBankPushNotifications: String,
	@SerializedName("card_block")
	val cardBlock: String,
	@SerializedName("counterReading")
	val counterReading: String,
	@SerializedName("card_limit_group_INTERNET")
	val cardLimitGroupINTERNET: String,
	@SerializedName("card_paymentFromAccount")
	val cardPaymentFromAccount: String,
	@SerializedName("card_limit_group_CASHBOX")
	val cardLimitGroupCASHBOX: String,
	@SerializedName("cardNumberNotFound")
	val cardNumberNotFound: String,
	@SerializedName("card_limit_group_TOTAL")
	val cardLimitGroupTOTAL: String,
	@SerializedName("card_openCardOrder")
	val cardOpenCardOrder: String,
	@SerializedName("balance")
	val balance: String,
	@SerializedName("CASHBOX_WITHDRAWAL_NUMBER_LIMIT")
	val cASHBOXWITHDRAWALNUMBERLIMIT: String,
	@SerializedName("account_transferTransfer")
	val accountTransferTransfer: String,
	@SerializedName("account_intTransferOrder")
	val accountIntTransferOrder: String,
	@SerializedName("cashAdvanceLoan")
	val cashAdvanceLoan: String,
	@SerializedName("card_details_new_window_p2p")
	val cardDetailsNewWindowP2p: String,
	@SerializedName("confirm_limits_sms")
	val confirmLimitsSms: String,
	@SerializedName("accessCodeSavedSuccessfully")
	val accessCodeSavedSuccessfully: String,
	@SerializedName("card_of_another_bank_p2p")
	val cardOfAnotherBankP2p: String,
	@SerializedName("account_transferConversion")
	val accountTransferConversion: String,
	@SerializedName("consumerLoanWithBond")
	val consumerLoanWithBond: String,
	@SerializedName("confirm_internet_access_sms")
	val confirmInternetAccessSms: String,
	@SerializedName("card_limit_group_OUTLETS")
	val cardLimitGroupOUTLETS: String,
	@SerializedName("account_paymentFromAccount")
	val accountPaymentFromAccount: String,
	@SerializedName("currencyOperationTypes")
	val currencyOperationTypes: String,
	@SerializedName("amount_deposit_cannot_exceed")
	val amountDepositCannotExceed: String,
	@SerializedName("cashAdvanceLoanEasy")
	val cashAdvanceLoanEasy: String,
	@SerializedName("account_sendRequisites")
	val accountSendRequisites: String,
	@SerializedName("changeQuickAccessCode")
	val changeQuickAccessCode: String,
	@SerializedName("credit_prescheduledRepaymentOrder")
	val creditPrescheduledRepaymentOrder: String,
	@SerializedName("card_deleted_successfully_p2p")
	val cardDeletedSuccessfullyP2p: String,
	@SerializedName("doneReady")
	val doneReady: String,
	@SerializedName("accessCodeChangedSuccessfully")
	val accessCodeChangedSuccessfully: String,
	@SerializedName("account_openCurrentAccountOrder")
	val accountOpenCurrentAccountOrder: String,
	@SerializedName("CASHLESS_PAYMENTS_LIMIT")
	val cASHLESSPAYMENTSLIMIT: String,
	@SerializedName("cross_currencies")
	val crossCurrencies: String,
	@SerializedName("card_transferTransfer")
	val cardTransferTransfer: String,
	@SerializedName("card_domesticTransferOrder")
	val cardDomesticTransferOrder: String,
	@SerializedName("account_domesticTransferOrder")
	val accountDomesticTransferOrder: String,
	@SerializedName("autoLoan")
	val autoLoan: String,
	@SerializedName("changes_will_lost_limits")
	val changesWillLostLimits: String,
	@SerializedName("card_successfully_renamed_p2p")
	val cardSuccessfullyRenamedP2p: String,
	@SerializedName("currency_transfer_title")
	val currencyTransferTitle: String,
	@SerializedName("ATM_WITHDRAWAL_AMOUNT_LIMIT")
	val aTMWITHDRAWALAMOUNTLIMIT: String,
	@SerializedName("accountBalancLesThanDeposit")
	val accountBalancLesThanDeposit: String,
	@SerializedName("branch.mobile")
	val branchMobile: String,
	@SerializedName("CASHBOX_WITHDRAWAL_AMOUNT_LIMIT")
	val cASHBOXWITHDRAWALAMOUNTLIMIT: String,
	@SerializedName("card_transfers")
	val cardTransfers: String,
	@SerializedName("charging")
	val charging: String,
	@SerializedName("back_to_transfers_p2p")
	val backToTransfersP2p: String
)
