package models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class by reflection, so the class and its fields must survive R8/ProGuard
 * shrinking. Renaming or removing them would leave every text on its default.
 */
@Keep
class LocalizationFromServer {

    //qac
    @SerializedName("mobile.qac.forgot") private val mobileQacForgot: String = "Forgot?"
    /**
     * Each dotted name such as "mobile.qac.forgot" is one literal flat key in the JSON object, not
     * a path into nested objects. A response shaped as {"mobile":{"qac":{...}}} would match none
     * of these fields and leave all the defaults in place.
     */
    @SerializedName("mobile.qac.enter_new") private val mobileQacEnterNew: String = "Enter new quick access code"
    @SerializedName("mobile.qac.remember") private val mobileQacRemember: String = "Remember your password?"
    @SerializedName("mobile.qac.change") private val mobileQacChange: String = "Change"
    @SerializedName("mobile.qac.enable") private val mobileQacEnable: String = "Enable"
    @SerializedName("mobile.qac.disable") private val mobileQacDisable: String = "Disable"
    @SerializedName("mobile.qac.make_up") private val mobileQacMakeUp: String = "Please make up a quick code"
    @SerializedName("mobile.qac.please_enter") private val mobileQacPleaseEnter: String = "Please enter your quick access code"
    @SerializedName("mobile.qac.please_enter_again") private val mobileQacPleaseEnterAgain: String = "Please enter your quick access code again"
    @SerializedName("mobile.qac.does_not_match") private val mobileQacDoesNotMatch: String = "Code does not match"
    @SerializedName("mobile.qac.successfully_set") private val mobileQacSuccessfullySet: String = "Quick code has been set successfully"
    @SerializedName("mobile.qac.successfully_disabled") private val mobileQacSuccessfullyDisabled: String = "Successfully disabled"
    @SerializedName("mobile.qac.incorrect") private val mobileQacIncorrect: String = "Access code entered incorrectly"
    @SerializedName("mobile.qac.not_found") private val mobileQacNotFound: String = "Unable to find the quick access code associated with this login"
    @SerializedName("mobile.qac.too_many_trials") private val mobileQacTooManyTrials: String = "You reached maximum trials"
    @SerializedName("mobile.qac.could_not_set") private val mobileQacCouldNotSet: String = "Unable to set a quick access code"
    @SerializedName("mobile.qac.could_not_delete") private val mobileQacCouldNotDelete: String = "Unable to delete a quick access code"
    @SerializedName("mobile.qac.set_for_fingerprint") private val mobileQacSetForFingerprint: String = "Quick access code for fingerprint"
    @SerializedName("mobile.qac.confirm_disable") private val mobileQacConfirmDisable: String = "Do you want to disable quick access code?"

    /**
     * The four request texts cover timeout, SSL, malformed JSON and early end of stream. Each
     * default names its failure kind, so one that is absent from the response still shows a
     * matching English message.
     */
    @SerializedName("mobile.request_timeout") private val mobileRequestTimeout: String = "Request timeout"
    @SerializedName("mobile.request_ssl_error") private val mobileRequestSslError: String = "SSL request error"
    @SerializedName("mobile.request_json_error") private val mobileRequestJsonError: String = "Request's JSON is wrong"
    @SerializedName("mobile.request_eof_error") private val mobileRequestEofError: String = "Request was ended incorrectly"
    @SerializedName("mobile.quit_confirm") private val mobileQuitConfirm: String = "Would you like to exit?"
    @SerializedName("mobile.review_completed_data") private val mobileReviewCompletedData: String = "Please review completed data"
    @SerializedName("mobile.server_maintenance") private val mobileServerMaintenance: String = "Server maintenance"
    @SerializedName("mobile.required_fields_are_empty") private val mobileRequiredFieldsAreEmpty: String = "Required fields must not be empty"
    /**
     * Unlike the restore-password text, this default has no format placeholder and ends where a
     * value would follow. Any required length shown with it has to be joined on outside this
     * class.
     */
    @SerializedName("mobile.required_length") private val mobileRequiredLength: String = "Length of text must be equal to"
    @SerializedName("mobile.regular_payment_period_incorrect") private val mobileRegularPaymentPeriodIncorrect: String = "Incorrect regular payment period"
    @SerializedName("mobile.session_expired") private val mobileSessionExpired: String = "Session expired"
    @SerializedName("mobile.session_blocked") private val mobileSessionBlocked: String = "The service time has been exceeded. Please, try to login again"
    @SerializedName("mobile.review_password_policy") private val mobileReviewPasswordPolicy: String = "Please check password policy"
    @SerializedName("mobile.register") private val mobileRegister: String = "Registration"
    @SerializedName("mobile.search_by_services") private val mobileSearchByServices: String = "Search by services"
    @SerializedName("mobile.search_by_requests") private val mobileSearchByRequests: String = "Search by requests"
    @SerializedName("mobile.registration_card") private val mobileRegistrationCard: String = "Card registration"
    @SerializedName("mobile.registration_account") private val mobileRegistrationAccount: String = "Account registration"
    @SerializedName("mobile.restore_card") private val mobileRestoreCard: String = "Card restore"
    @SerializedName("mobile.restore_account") private val mobileRestoreAccount: String = "Account restore"
    /**
     * This text carries one %s placeholder and is meant to pass through String.format with exactly
     * one argument. For example, String.format(text, "SMS") gives "Provide valid account number
     * for password recovery using SMS". A server value that drops the placeholder ignores the
     * argument, and one with two placeholders throws MissingFormatArgumentException.
     */
    @SerializedName("mobile.restore_pwd_invalid_account") private val mobileRestorePwdInvalidAccount: String = "Provide valid account number for password recovery using %s"
    @SerializedName("mobile.recipient_bin") private val mobileRecipientBin: String = "Recipient's BIN (IIN)"
    @SerializedName("mobile.service_point_gps_search") private val mobileServicePointGpsSearch: String = "Service point's GPS search"
    @SerializedName("mobile.register_in_progress") private val mobileRegisterInProgress: String = "Registration is under review"
    @SerializedName("mobile.requisites") private val mobileRequisites: String = "Requisites"
    @SerializedName("mobile.required_choose_type_of_application") private val mobileRequiredChooseTypeOfApplication: String = "Please choose type of application"
    @SerializedName("mobile.recipient") private val mobileRecipient: String = "Recipient"
    @SerializedName("mobile.recipient_beneficiary_code") private val mobileRecipientBeneficiaryCode: String = "Recipient's beneficiary code"
    @SerializedName("mobile.sender_card_number") private val mobileSenderCardNumber: String = "Sender's card number"
    @SerializedName("mobile.rate") private val mobileRate: String = "Official rate"
    @SerializedName("mobile.remaining_remuneration") private val mobileRemainingRemuneration: String = "Remaining remuneration"
    @SerializedName("mobile.repeat") private val mobileRepeat: String = "Repeat"
    @SerializedName("mobile.repayment_for_current_date") private val mobileRepaymentForCurrentDate: String = "Indicate the repayment statement by today's date"
    @SerializedName("mobile.replenishment") private val mobileReplenishment: String = "Replenishment"
    @SerializedName("mobile.resident") private val mobileResident: String = "Resident"
    @SerializedName("mobile.regular") private val mobileRegular: String = "Regular"
    @SerializedName("mobile.remindme") private val mobileRemindme: String = "Remind me!"
    @SerializedName("mobile.savings_deposit_text") private val mobileSavingsDepositText: String = "Savings deposit"
    @SerializedName("mobile.selected_number_exists") private val mobileSelectedNumberExists: String = "Selected number already exists"
    @SerializedName("mobile.recurrent_transfer") private val mobileRecurrentTransfer: String = "Recurrent transfer"
    @SerializedName("mobile.reliable_deposit_text") private val mobileReliableDepositText: String = "Reliable deposit"
    /**
     * This is the only key here outside the "mobile." namespace. Its default is an empty string,
     * so a response without it still yields a non-null value.
     */
    @SerializedName("picture") private val picture: String = ""


    /**
     * Every getter below returns its field as stored, with no fallback of its own. The result is
     * the server value, or the initializer above when the key was absent, and no copy or
     * formatting is applied on the way out.
     */
    fun getMobileQacForgot(): String {
        return mobileQacForgot
    }

    fun getMobileQacEnterNew(): String {
        return mobileQacEnterNew
    }

    fun getMobileQacRemember(): String {
        return mobileQacRemember
    }

    fun getMobileQacChange(): String {
        return mobileQacChange
    }

    fun getMobileQacEnable(): String {
        return mobileQacEnable
    }

    fun getMobileQacDisable(): String {
        return mobileQacDisable
    }

    fun getMobileQacMakeUp(): String {
        return mobileQacMakeUp
    }

    fun getMobileQacPleaseEnter(): String {
        return mobileQacPleaseEnter
    }

    fun getMobileQacPleaseEnterAgain(): String {
        return mobileQacPleaseEnterAgain
    }

    fun getMobileQacDoesNotMatch(): String {
        return mobileQacDoesNotMatch
    }

    fun getMobileQacSuccessfullySet(): String {
        return mobileQacSuccessfullySet
    }

    fun getMobileQacSuccessfullyDisabled(): String {
        return mobileQacSuccessfullyDisabled
    }

    fun getMobileQacIncorrect(): String {
        return mobileQacIncorrect
    }

    fun getMobileQacNotFound(): String {
        return mobileQacNotFound
    }

    fun getMobileQacTooManyTrials(): String {
        return mobileQacTooManyTrials
    }

    fun getMobileQacCouldNotSet(): String {
        return mobileQacCouldNotSet
    }

    fun getMobileQacCouldNotDelete(): String {
        return mobileQacCouldNotDelete
    }

    fun getMobileQacSetForFingerprint(): String {
        return mobileQacSetForFingerprint
    }

    fun getMobileQacConfirmDisable(): String {
        return mobileQacConfirmDisable
    }

    fun getMobileRequestTimeout(): String {
        return mobileRequestTimeout
    }

    fun getMobileRequestSslError(): String {
        return mobileRequestSslError
    }

    fun getMobileRequestJsonError(): String {
        return mobileRequestJsonError
    }

    fun getMobileRequestEofError(): String {
        return mobileRequestEofError
    }

    fun getMobileQuitConfirm(): String {
        return mobileQuitConfirm
    }

    fun getMobileReviewCompletedData(): String {
        return mobileReviewCompletedData
    }

    fun getMobileServerMaintenance(): String {
        return mobileServerMaintenance
    }

    fun getMobileRequiredFieldsAreEmpty(): String {
        return mobileRequiredFieldsAreEmpty
    }

    fun getMobileRequiredLength(): String {
        return mobileRequiredLength
    }

    fun getMobileRegularPaymentPeriodIncorrect(): String {
        return mobileRegularPaymentPeriodIncorrect
    }

    fun getMobileSessionExpired(): String {
        return mobileSessionExpired
    }

    fun getMobileSessionBlocked(): String {
        return mobileSessionBlocked
    }

    fun getMobileReviewPasswordPolicy(): String {
        return mobileReviewPasswordPolicy
    }

    fun getMobileRegister(): String {
        return mobileRegister
    }

    fun getMobileSearchByServices(): String {
        return mobileSearchByServices
    }

    fun getMobileSearchByRequests(): String {
        return mobileSearchByRequests
    }

    fun getMobileRegistrationCard(): String {
        return mobileRegistrationCard
    }

    fun getMobileRegistrationAccount(): String {
        return mobileRegistrationAccount
    }

    fun getMobileRestoreCard(): String {
        return mobileRestoreCard
    }

    fun getMobileRestoreAccount(): String {
        return mobileRestoreAccount
    }

    fun getMobileRestorePwdInvalidAccount(): String {
        return mobileRestorePwdInvalidAccount
    }

    fun getMobileRecipientBin(): String {
        return mobileRecipientBin
    }

    fun getMobileServicePointGpsSearch(): String {
        return mobileServicePointGpsSearch
    }

    fun getMobileRegisterInProgress(): String {
        return mobileRegisterInProgress
    }

    fun getMobileRequisites(): String {
        return mobileRequisites
    }

    fun getMobileRequiredChooseTypeOfApplication(): String {
        return mobileRequiredChooseTypeOfApplication
    }

    fun getMobileRecipient(): String {
        return mobileRecipient
    }

    fun getMobileRecipientBeneficiaryCode(): String {
        return mobileRecipientBeneficiaryCode
    }

    fun getMobileRate(): String {
        return mobileRate
    }

    fun getMobileRemainingRemuneration(): String {
        return mobileRemainingRemuneration
    }

    fun getMobileRepeat(): String {
        return mobileRepeat
    }

    fun getMobileRepaymentForCurrentDate(): String {
        return mobileRepaymentForCurrentDate
    }

    fun getMobileReplenishment(): String {
        return mobileReplenishment
    }

    fun getMobileResident(): String {
        return mobileResident
    }

    fun getMobileRegular(): String {
        return mobileRegular
    }

    fun getMobileRemindme(): String {
        return mobileRemindme
    }

    fun getMobileRecurrentTransfer(): String {
        return mobileRecurrentTransfer
    }

    fun getMobileReliableDepositText(): String {
        return mobileReliableDepositText
    }

    fun getMobileSavingsDepositText(): String {
        return mobileSavingsDepositText
    }

    fun getMobileSelectedNumberExists(): String {
        return mobileSelectedNumberExists
    }

    fun getMobileSenderCardNumber(): String {
        return mobileSenderCardNumber
    }

    fun getMobileShowCalculation(): String {
        return mobileShowCalculation
    }

    fun getMobileSmsLength(): String {
        return mobileSmsLength
    }

    fun getMobileStatus(): String {
        return mobileStatus
    }

    fun getMobileSuccessfullRegistration(): String {
        return mobileSuccessfullRegistration
    }

    fun getMobileSupportLabel1(): String {
        return mobileSupportLabel1
    }

    fun getMobileSupportLabel2(): String {
        return mobileSupportLabel2
    }

    fun getMobileSupportLabel3(): String {
        return mobileSupportLabel3
    }

    fun getMobileSwift(): String {
        return mobileSwift
    }

    fun getMobileTengePerOne(): String {
        return mobileTengePerOne
    }

    fun getMobileTheRequiredFieldsAreNotCompleted(): String {
        return mobileTheRequiredFieldsAreNotCompleted
    }

    fun getMobileTotalBalance(): String {
        return mobileTotalBalance
    }

    fun getMobileTransactionDetails(): String {
        return mobileTransactionDetails
    }

    fun getMobileTransactionType(): String {
        return mobileTransactionType
    }

    fun getMobileTransfer(): String {
        return mobileTransfer
    }

    fun getMobileTransferBetweenCard(): String {
        return mobileTransferBetweenCard
    }

    fun getMobileTransferBetweenCards(): String {
        return mobileTransferBetweenCards
    }

    fun getMobileTransferBetweenOwnAccounts(): String {
        return mobileTransferBetweenOwnAccounts
    }

    fun getMobileTransferEnteringAccount(): String {
        return mobileTransferEnteringAccount
    }

    fun getMobileTransferInNationalCurrency(): String {
        return mobileTransferInNationalCurrency
    }

    fun getMobileTransferToFavorites(): String {
        return mobileTransferToFavorites
    }

    fun getMobileTransfers(): String {
        return mobileTransfers
    }

    fun getMobileType(): String {
        return mobileType
    }

    fun getMobileTypeOfDeposit(): String {
        return mobileTypeOfDeposit
    }

    fun getMobileTypeOfDocument(): String {
        return mobileTypeOfDocument
    }

    fun getMobileUnblockCardInfo(): String {
        return mobileUnblockCardInfo
    }

    fun getMobileUpperDateLimit(): String {
        return mobileUpperDateLimit
    }

    fun getMobileUsedAmount(): String {
        return mobileUsedAmount
    }

    fun getMobileUtilityPayments(): String {
        return mobileUtilityPayments
    }

    fun getMobileValidationError(): String {
        return mobileValidationError
    }

    fun getMobileWriteOffAccount(): String {
        return mobileWriteOffAccount
    }

    fun getMobileWriteOffAmount(): String {
        return mobileWriteOffAmount
    }

    fun getMobileWriteOffs(): String {
        return mobileWriteOffs
    }

    fun getMotgageLoan(): String {
        return motgageLoan
    }

    fun getMustNotContain(): String {
        return mustNotContain
    }

    fun getMyCardP2p(): String {
        return myCardP2p
    }

    fun getNameCanBeChangedP2p(): String {
        return nameCanBeChangedP2p
    }

    fun getNotEnoughMoneyToOpenDeposit(): String {
        return notEnoughMoneyToOpenDeposit
    }

    fun getOverpayment(): String {
        return overpayment
    }

    fun getPicture(): String {
        return picture
    }

    fun getPleaseMakeQuickAccessApplication(): String {
        return pleaseMakeQuickAccessApplication
    }

    fun getPreferencesMessageNotificationsOnPhone(): String {
        return preferencesMessageNotificationsOnPhone
    }

    fun getProviderMaximumPaymentAmount(): String {
        return providerMaximumPaymentAmount
    }

    fun getProviderMinimumPaymentAmount(): String {
        return providerMinimumPaymentAmount
    }

    fun getPushNotificationsSettings(): String {
        return pushNotificationsSettings
    }

    fun getPushSentToPhone(): String {
        return pushSentToPhone
    }

    fun getReceiptFormP2p(): String {
        return receiptFormP2p
    }

    fun getRecipientP2p(): String {
        return recipientP2p
    }

    fun getRememberPhone(): String {
        return rememberPhone
    }

    fun getRemoveQuickCode(): String {
        return removeQuickCode
    }

    fun getRemovingCardP2p(): String {
        return removingCardP2p
    }

    fun getRenameMapP2p(): String {
        return renameMapP2p
    }

    fun getSaveAndCloseP2p(): String {
        return saveAndCloseP2p
    }

    fun getSaveCardRecipientP2p(): String {
        return saveCardRecipientP2p
    }

    fun getSaveSenderCardP2p(): String {
        return saveSenderCardP2p
    }

    fun getSaveThisDeviceTrustedPhone(): String {
        return saveThisDeviceTrustedPhone
    }

    fun getSaveTransferToFavoritesP2p(): String {
        return saveTransferToFavoritesP2p
    }

    fun getSelectDocumentType(): String {
        return selectDocumentType
    }

    fun getSelectFileType(): String {
        return selectFileType
    }

    fun getSelectReceiverCardP2p(): String {
        return selectReceiverCardP2p
    }

    fun getSelectSenderCardP2p(): String {
        return selectSenderCardP2p
    }

    fun getSenderP2p(): String {
        return senderP2p
    }

    fun getServiceAvailabFromAstanaTime(): String {
        return serviceAvailabFromAstanaTime
    }

    fun getSetAccessCode(): String {
        return setAccessCode
    }

    fun getSmsRequestMaxCount(): String {
        return smsRequestMaxCount
    }

    fun getSomethingWentWrongP2p(): String {
        return somethingWentWrongP2p
    }

    fun getStatusApplicationCheckedInHistory(): String {
        return statusApplicationCheckedInHistory
    }

    fun getStatusDocumentCheckedSectionHistory(): String {
        return statusDocumentCheckedSectionHistory
    }

    fun getTariffBefore(): String {
        return tariffBefore
    }

    fun getTariffDetails(): String {
        return tariffDetails
    }

    fun getTermOfDeposit(): String {
        return termOfDeposit
    }

    fun getThisCardHasNoLimits(): String {
        return thisCardHasNoLimits
    }

    fun getTodayCurrencies(): String {
        return todayCurrencies
    }

    fun getTotalFileSizeMustNotExce(): String {
        return totalFileSizeMustNotExce
    }

    fun getTouchIDSavedSuccessfully(): String {
        return touchIDSavedSuccessfully
    }

    fun getTransferAccountOfAnotherPerson(): String {
        return transferAccountOfAnotherPerson
    }

    fun getTransferAmountP2p(): String {
        return transferAmountP2p
    }

    fun getTransferCard2CardAnyBank(): String {
        return transferCard2CardAnyBank
    }

    fun getTransferErrorTryAgainP2p(): String {
        return transferErrorTryAgainP2p
    }

    fun getTransferSuccessfullP2p(): String {
        return transferSuccessfullP2p
    }

    fun getTransferToANewCardP2p(): String {
        return transferToANewCardP2p
    }

    fun getTransferToNewCardP2p(): String {
        return transferToNewCardP2p
    }

    fun getTryOneMoreTimeP2p(): String {
        return tryOneMoreTimeP2p
    }

    fun getTypeOfDeposit(): String {
        return typeOfDeposit
    }

    fun getUnblockCard(): String {
        return unblockCard
    }

    fun getUnrecognizedError(): String {
        return unrecognizedError
    }

    fun getUseTouchID(): String {
        return useTouchID
    }

    fun getVtbKzCardP2p(): String {
        return vtbKzCardP2p
    }

    fun getWarning3dSecure(): String {
        return warning3dSecure
    }

    fun getWhenYouClosePushTheyWontComeToExPhone(): String {
        return whenYouClosePushTheyWontComeToExPhone
    }

    fun getWithCapitalization(): String {
        return withCapitalization
    }

    fun getWouldYouLikeToGoAnotherSectionP2p(): String {
        return wouldYouLikeToGoAnotherSectionP2p
    }

    fun getYouCanceledTheTransferP2p(): String {
        return youCanceledTheTransferP2p
    }

    fun getYouMustEnableUsePushInSystemSettings(): String {
        return youMustEnableUsePushInSystemSettings
    }

    fun getYouMustOpenAccessFaceIdInSettings(): String {
        return youMustOpenAccessFaceIdInSettings
    }

    fun getYourApplicationAcceptedProcessin(): String {
        return yourApplicationAcceptedProcessin
    }

    fun getYourPaymentAcceptedProcessing(): String {
        return yourPaymentAcceptedProcessing
    }

    fun getYourTranslationAcceptedProcessing(): String {
        return yourTranslationAcceptedProcessing
    }
}
