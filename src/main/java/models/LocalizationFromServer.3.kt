package models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Holds the localized strings sent by the server, each mapped from its string key.
 */
@Keep
class LocalizationFromServer (

    @SerializedName("mobile.last_three_digits_account")
    val mobileLastThreeDigitsAccount: String,

    @SerializedName("mobile.transfer_between_card")
    val mobileTransferBetweenCard: String,

    @SerializedName("mobile.open_a_deposit")
    val mobileOpenADeposit: String,

    @SerializedName("mob.once_a_month")
    val mobOnceAMonth: String,

    @SerializedName("provider_minimum_payment_amount")
    val providerMinimumPaymentAmount: String,

    @SerializedName("mobile.enter_code")
    val mobileEnterCode: String,

    @SerializedName("try_one_more_time_p2p")
    val tryOneMoreTimeP2p: String,

    @SerializedName("select_receiver_card_p2p")
    val selectReceiverCardP2p: String,

    @SerializedName("mobile.incorrect_fingerprint")
    val mobileIncorrectFingerprint: String,

    @SerializedName("mobile.communal_payments")
    val mobileCommunalPayments: String,

    @SerializedName("mobile.history")
    val mobileHistory: String,

    @SerializedName("mob_entranceSettings")
    val mobEntranceSettings: String,

    @SerializedName("mobile.card_expiry_invalid")
    val mobileCardExpiryInvalid: String,

    @SerializedName("mobile.fingerprint.use")
    val mobileFingerprintUse: String,

    @SerializedName("mob_CardExpirationDate")
    val mobCardExpirationDate: String,

    @SerializedName("mob.cards")
    val mobCards: String,

    @SerializedName("save_sender_card_p2p")
    val saveSenderCardP2p: String,

    @SerializedName("you_must_open_access_face_id_in_settings")
    val youMustOpenAccessFaceIdInSettings: String,

    @SerializedName("mob_interestRate")
    val mobInterestRate: String,

    @SerializedName("deposit_transferTransfer")
    val depositTransferTransfer: String,

    @SerializedName("mob.email")
    val mobEmail: String,

    @SerializedName("would_you_like_to_go_another_section_p2p")
    val wouldYouLikeToGoAnotherSectionP2p: String,

    @SerializedName("mobile.qac.confirm_disable")
    val mobileQacConfirmDisable: String,

    @SerializedName("ATM_WITHDRAWAL_AMOUNT_LIMIT")
    val aTMWITHDRAWALAMOUNTLIMIT: String,

    @SerializedName("accountBalancLesThanDeposit")
    val accountBalancLesThanDeposit: String,

    @SerializedName("statusApplicationCheckedInHistory")
    val statusApplicationCheckedInHistory: String,

    @SerializedName("selectFileType")
    val selectFileType: String,

    @SerializedName("mobile.capabilities")
    val mobileCapabilities: String,

    @SerializedName("mobile.not_obligatory_ticked")
    val mobileNotObligatoryTicked: String,

    @SerializedName("mobile.incorrect_symbols")
    val mobileIncorrectSymbols: String,

    @SerializedName("mobile.session_expired")
    val mobileSessionExpired: String,

    @SerializedName("mobile.common_number")
    val mobileCommonNumber: String,

    @SerializedName("depositAmount")
    val depositAmount: String,

    @SerializedName("mob_common_sign")
    val mobCommonSign: String,

    @SerializedName("mob_alert_channels")
    val mobAlertChannels: String,

    @SerializedName("something_went_wrong_p2p")
    val somethingWentWrongP2p: String,

    @SerializedName("not_enough_money_to_open_deposit")
    val notEnoughMoneyToOpenDeposit: String,

    @SerializedName("mobile.profitable_deposit_text")
    val mobileProfitableDepositText: String,

    @SerializedName("mobile.closing_balance")
    val mobileClosingBalance: String,

    @SerializedName("mobile.enrollment_amount")
    val mobileEnrollmentAmount: String,

    @SerializedName("mobile.currency_of_account")
    val mobileCurrencyOfAccount: String,

    @SerializedName("withCapitalization")
    val withCapitalization: String,

    @SerializedName("from_card_to_any_bank_p2p")
    val fromCardToAnyBankP2p: String,

    @SerializedName("mobile.duration_of_validity")
    val mobileDurationOfValidity: String,

    @SerializedName("provider_maximum_payment_amount")
    val providerMaximumPaymentAmount: String,

    @SerializedName("setAccessCode")
    val setAccessCode: String,

    @SerializedName("mobile.utility_payments")
    val mobileUtilityPayments: String,

    @SerializedName("mobile.provider_payments")
    val mobileProviderPayments: String,

    @SerializedName("mob.enter_the_text_of_the_letter")
    val mobEnterTheTextOfTheLetter: String,

    @SerializedName("mobile.bic_swift")
    val mobileBicSwift: String,

    @SerializedName("mobile.other_services")
    val mobileOtherServices: String,

    @SerializedName("mobile.common_date_to")
    val mobileCommonDateTo: String,

    @SerializedName("mob.mail")
    val mobMail: String,

    @SerializedName("mobile.cancel")
    val mobileCancel: String,

    @SerializedName("mobile.confirm_not_currency_op")
    val mobileConfirmNotCurrencyOp: String,

    @SerializedName("mob_cardOpeningDate")
    val mobCardOpeningDate: String,

    @SerializedName("transfer_account_of_another_person")
    val transferAccountOfAnotherPerson: String,

    @SerializedName("mobile.min_length_in_symbols")
    val mobileMinLengthInSymbols: String,

    @SerializedName("mobile.choice_needed")
    val mobileChoiceNeeded: String,

    @SerializedName("transfer_successfull_p2p")
    val transferSuccessfullP2p: String,

    @SerializedName("mobile.free_from_kazakhstan")
    val mobileFreeFromKazakhstan: String,

    @SerializedName("mobile.effective_interest_rate")
    val mobileEffectiveInterestRate: String,

    @SerializedName("mobile.remindme")
    val mobileRemindme: String,

    @SerializedName("mobile.common_settings")
    val mobileCommonSettings: String,

    @SerializedName("mobile.new_letters")
    val mobileNewLetters: String,

    @SerializedName("depositCurrency")
    val depositCurrency: String,

    @SerializedName("mobile.permit_the_authorized_bank")
    val mobilePermitTheAuthorizedBank: String,

    @SerializedName("mobile.correspondent_bank")
    val mobileCorrespondentBank: String,

    @SerializedName("mobile.name_of_deposit")
    val mobileNameOfDeposit: String,

    @SerializedName("mobile.common_head")
    val mobileCommonHead: String,

    @SerializedName("mobile.qac.set_for_fingerprint")
    val mobileQacSetForFingerprint: String,

    @SerializedName("mobile.amount_in_account_currency")
    val mobileAmountInAccountCurrency: String,

    @SerializedName("mobile.account_name")
    val mobileAccountName: String,

    @SerializedName("mobile.common_tax_code")
    val mobileCommonTaxCode: String,

    @SerializedName("mobile.login")
    val mobileLogin: String,

    @SerializedName("mob.the_field_is_not_filled")
    val mobTheFieldIsNotFilled: String,

    @SerializedName("mobile.password_change_success")
    val mobilePasswordChangeSuccess: String,

    @SerializedName("mob.password_change")
    val mobPasswordChange: String,

    @SerializedName("my_card_p2p")
    val myCardP2p: String,

    @SerializedName("mobile.qac.remember")
    val mobileQacRemember: String,

    @SerializedName("mobile.common_code")
    val mobileCommonCode: String,

    @SerializedName("mobile.card__status")
    val mobileCardStatus: String,

    @SerializedName("mobile.credit_name")
    val mobileCreditName: String,

    @SerializedName("mobile.consumption")
    val mobileConsumption: String,

    @SerializedName("mobile.document_num_placeholder")
    val mobileDocumentNumPlaceholder: String,

    @SerializedName("mobile.inclusive_of_vat")
    val mobileInclusiveOfVat: String,

    @SerializedName("mobile.fee_according_bank")
    val mobileFeeAccordingBank: String,

    @SerializedName("pleaseMakeQuickAccessApplication")
    val pleaseMakeQuickAccessApplication: String,

    @SerializedName("branch.mobile")
    val branchMobile: String,

    @SerializedName("details_in_the_next_window_p2p")
    val detailsInTheNextWindowP2p: String,

    @SerializedName("mobile.restore_account")
    val mobileRestoreAccount: String,

    @SerializedName("mobile.processing_date")
    val mobileProcessingDate: String,

    @SerializedName("mobile.open_chat")
    val mobileOpenChat: String,

    @SerializedName("mobile.online_games")
    val mobileOnlineGames: String,

    @SerializedName("mobile.my_favorites")
    val mobileMyFavorites: String,

    @SerializedName("mobile.no_such_pdc_(payment_destination_code)")
    val mobileNoSuchPdcPaymentDestinationCode: String,

    @SerializedName("mob.all_cards")
    val mobAllCards: String,

    @SerializedName("mobile.date")
    val mobileDate: String,

    @SerializedName("vtb_kz_card_p2p")
    val vtbKzCardP2p: String,

    @SerializedName("CASHBOX_WITHDRAWAL_AMOUNT_LIMIT")
    val cASHBOXWITHDRAWALAMOUNTLIMIT: String,

    @SerializedName("mobile.paymentSuccessfullyUpdated")
    val mobilePaymentSuccessfullyUpdated: String,

    @SerializedName("mobile.map")
    val mobileMap: String,

    @SerializedName("includingOverpayment")
    val includingOverpayment: String,

    @SerializedName("mobile.search_by_services")
    val mobileSearchByServices: String,

    @SerializedName("mobile.no_transactions_for_account")
    val mobileNoTransactionsForAccount: String,

    @SerializedName("mobile.enter_the_application_again")
    val mobileEnterTheApplicationAgain: String,

    @SerializedName("mobile.details")
    val mobileDetails: String,

    @SerializedName("card_transfers")
    val cardTransfers: String,

    @SerializedName("mobile.not_filled")
    val mobileNotFilled: String,

    @SerializedName("mobile.transfer_between_cards")
    val mobileTransferBetweenCards: String,

    @SerializedName("mob_action_createTemplate")
    val mobActionCreateTemplate: String,

    @SerializedName("mobile.type_of_document_")
    val mobileTypeOfDocument: String,

    @SerializedName("recipient_p2p")
    val recipientP2p: String,

    @SerializedName("IBANMustContainUpTo34Characters")
    val iBANMustContainUpTo34Characters: String,

    @SerializedName("mobile.payer")
    val mobilePayer: String,

    @SerializedName("save_transfer_to_favorites_p2p")
    val saveTransferToFavoritesP2p: String,

    @SerializedName("mobile.qac.incorrect")
    val mobileQacIncorrect: String,

    @SerializedName("removing_card_p2p")
    val removingCardP2p: String,

    @SerializedName("mobile.qac.not_found")
    val mobileQacNotFound: String,

    @SerializedName("mobile.repeat")
    val mobileRepeat: String,

    @SerializedName("mobile.management")
    val mobileManagement: String,

    @SerializedName("mobile.qac.forgot")
    val mobileQacForgot: String,

    @SerializedName("mobile.common_yes")
    val mobileCommonYes: String,

    @SerializedName("mob_action_updateTemplate")
    val mobActionUpdateTemplate: String,

    @SerializedName("mobile.required_choose_type_of_application")
    val mobileRequiredChooseTypeOfApplication: String,

    @SerializedName("mob_verification_code")
    val mobVerificationCode: String,

    @SerializedName("mobile.total_balance")
    val mobileTotalBalance: String,

    @SerializedName("mobile.creation_of_demand")
    val mobileCreationOfDemand: String,

    @SerializedName("select_sender_card_p2p")
    val selectSenderCardP2p: String,

    @SerializedName("mobile.payers_account")
    val mobilePayersAccount: String,

    @SerializedName("mobile.recurrent_transfer")
    val mobileRecurrentTransfer: String,

    @SerializedName("mobile.access_is_closed")
    val mobileAccessIsClosed: String,

    @SerializedName("mobile.hide_calculation")
    val mobileHideCalculation: String,

    @SerializedName("mob_nameOnCard")
    val mobNameOnCard: String,

    @SerializedName("mobile.reliable_deposit_text")
    val mobileReliableDepositText: String,

    @SerializedName("mobile.budget_payments_and_fines")
    val mobileBudgetPaymentsAndFines: String,

    @SerializedName("mobile.balance")
    val mobileBalance: String,

    @SerializedName("mobile.amount_must_greater_than_zero")
    val mobileAmountMustGreaterThanZero: String,

    @SerializedName("mobile.cumulative_deposit_text")
    val mobileCumulativeDepositText: String,

    @SerializedName("mobile.choose_action_on_document")
    val mobileChooseActionOnDocument: String,

    @SerializedName("mobile.account_status")
    val mobileAccountStatus: String,

    @SerializedName("mob_action_repeat")
    val mobActionRepeat: String,

    @SerializedName("mobile.credit_status")
    val mobileCreditStatus: String,

    @SerializedName("charging")
    val charging: String,

    @SerializedName("mobile.finger_print")
    val mobileFingerPrint: String,

    @SerializedName("mobile.limit_amount_per_day")
    val mobileLimitAmountPerDay: String,

    @SerializedName("mobile.help")
    val mobileHelp: String,

    @SerializedName("mobile.amount_field_must_not_be_empty")
    val mobileAmountFieldMustNotBeEmpty: String,

    @SerializedName("preferences_message_notifications_on_phone")
    val preferencesMessageNotificationsOnPhone: String,

    @SerializedName("mobile.bank_products")
    val mobileBankProducts: String,

    @SerializedName("mobile.type")
    val mobileType: String,

    @SerializedName("mobile.attention")
    val mobileAttention: String,

    @SerializedName("mobile.common_no")
    val mobileCommonNo: String,

    @SerializedName("termOfDeposit")
    val termOfDeposit: String,

    @SerializedName("back_to_transfers_p2p")
    val backToTransfersP2p: String,

    @SerializedName("mobile.invalid_bank_code")
    val mobileInvalidBankCode: String,

    @SerializedName("mobile.beneficiary_code")
    val mobileBeneficiaryCode: String,

    @SerializedName("mobile.continue")
    val mobileContinue: String,

    @SerializedName("you_must_enable_use_push_in_system_settings")
    val youMustEnableUsePushInSystemSettings: String,

    @SerializedName("sms_request_max_count")
    val smsRequestMaxCount: String

)
