package models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Declares a group of server-localized mobile strings, each tagged with its server key, and exposes them as properties.
@Keep
class LocalizationFromServer {

    @SerializedName("mobile.enter_the_name")
    val mobileEnterTheName: String? = null

    @SerializedName("mobile.field_completion_validation")
    val mobileFieldCompletionValidation: String? = null

    @SerializedName("mobile.entertainment")
    val mobileEntertainment: String? = null

    @SerializedName("mobile.display_document")
    val mobileDisplayDocument: String? = null

    @SerializedName("mobile.enter_current_account_number")
    val mobileEnterCurrentAccountNumber: String? = null

    @SerializedName("mobile.delete_document_confirmation")
    val mobileDeleteDocumentConfirmation: String? = null

    @SerializedName("mobile.description_of_the_pdc")
    val mobileDescriptionOfThePdc: String? = null

    @SerializedName("mobile.document")
    val mobileDocument: String? = null

    /**
     * The key string and the property name both use the spelling "emtpy" as written. A search
     * under any other spelling finds neither of them.
     */
    @SerializedName("mobile.emtpy_history")
    val mobileEmtpyHistory: String? = null

    @SerializedName("mobile.errors_with_server")
    val mobileErrorsWithServer: String? = null

    @SerializedName("mobile.delivery_branch")
    val mobileDeliveryBranch: String? = null

    @SerializedName("mobile.enter_with_login_and_pass")
    val mobileEnterWithLoginAndPass: String? = null

    @SerializedName("mobile.gps_is_turned_off")
    val mobileGpsIsTurnedOff: String? = null

    @SerializedName("mobile.document_confirmed")
    val mobileDocumentConfirmed: String? = null

    /**
     * "mobile.effective_interest_rate2" is a key of its own, separate from
     * "mobile.effective_interest_rate" declared further down. The two properties hold independent
     * strings, and neither falls back to the other.
     */
    @SerializedName("mobile.effective_interest_rate2")
    val mobileEffectiveInterestRate2: String? = null

    @SerializedName("mobile.deposit_account")
    val mobileDepositAccount: String? = null

    @SerializedName("mobile.for_international_calls")
    val mobileForInternationalCalls: String? = null

    @SerializedName("mobile.deposits")
    val mobileDeposits: String? = null

    @SerializedName("mobile.dynamic_tariff")
    val mobileDynamicTariff: String? = null

    @SerializedName("mobile.departments")
    val mobileDepartments: String? = null

    @SerializedName("mobile.finance")
    val mobileFinance: String? = null

    @SerializedName("mobile.edit")
    val mobileEdit: String? = null

    @SerializedName("mobile.dates_of_reg_pay_incorrect")
    val mobileDatesOfRegPayIncorrect: String? = null

    @SerializedName("mobile.fio")
    val mobileFio: String? = null

    @SerializedName("mobile.errors_with_internet")
    val mobileErrorsWithInternet: String? = null

    @SerializedName("mobile.document_revision_history")
    val mobileDocumentRevisionHistory: String? = null

    @SerializedName("mobile.documents_confirmed")
    val mobileDocumentsConfirmed: String? = null

    @SerializedName("mobile.document_number")
    val mobileDocumentNumber: String? = null

    @SerializedName("mobile.full_name_payer_name")
    val mobileFullNamePayerName: String? = null

    @SerializedName("mobile.details_of_application_form")
    val mobileDetailsOfApplicationForm: String? = null

    @SerializedName("mobile.fee")
    val mobileFee: String? = null

    @SerializedName("mobile.for_payment_with_debt")
    val mobileForPaymentWithDebt: String? = null

    @SerializedName("mobile.expiry_date")
    val mobileExpiryDate: String? = null

    /**
     * The "mobile.fingerprint." keys sit under a dotted prefix. "mobile.finger_print" further down
     * is a separate flat key, so the two spellings are distinct entries.
     */
    @SerializedName("mobile.fingerprint.do_you_want")
    val mobileFingerprintDoYouWant: String? = null

    @SerializedName("mobile.due_for_payment")
    val mobileDueForPayment: String? = null

    @SerializedName("mobile.fingerprint.successfully_set")
    val mobileFingerprintSuccessfullySet: String? = null

    @SerializedName("mobile.functionality_is_under_development")
    val mobileFunctionalityIsUnderDevelopment: String? = null

    @SerializedName("mobile.iin_of_the_recipient")
    val mobileIinOfTheRecipient: String? = null

    @SerializedName("mobile.enter_phone_number")
    val mobileEnterPhoneNumber: String? = null

    @SerializedName("mobile.enter_all_required_fields")
    val mobileEnterAllRequiredFields: String? = null

    @SerializedName("mobile.gps_settings")
    val mobileGpsSettings: String? = null

    @SerializedName("mobile.exchange_rates")
    val mobileExchangeRates: String? = null

    @SerializedName("mobile.electronic_money")
    val mobileElectronicMoney: String? = null

    @SerializedName("mobile.deposit_currency")
    val mobileDepositCurrency: String? = null

    @SerializedName("mobile.document_fields_not_filled")
    val mobileDocumentFieldsNotFilled: String? = null

    @SerializedName("mobile.enter_code")
    val mobileEnterCode: String? = null

    @SerializedName("mobile.history")
    val mobileHistory: String? = null

    @SerializedName("mobile.fingerprint.use")
    val mobileFingerprintUse: String? = null

    @SerializedName("mobile.enrollment_amount")
    val mobileEnrollmentAmount: String? = null

    @SerializedName("mobile.duration_of_validity")
    val mobileDurationOfValidity: String? = null

    @SerializedName("mobile.free_from_kazakhstan")
    val mobileFreeFromKazakhstan: String? = null

    /**
     * This key is distinct from "mobile.effective_interest_rate2" declared above; a value under
     * one never fills the other.
     */
    @SerializedName("mobile.effective_interest_rate")
    val mobileEffectiveInterestRate: String? = null

    /**
     * "mobile.document_num_placeholder" and "mobile.document_number" are separate keys with
     * separate properties, even though both concern the document number.
     */
    @SerializedName("mobile.document_num_placeholder")
    val mobileDocumentNumPlaceholder: String? = null

    @SerializedName("mobile.fee_according_bank")
    val mobileFeeAccordingBank: String? = null

    @SerializedName("mobile.enter_the_application_again")
    val mobileEnterTheApplicationAgain: String? = null

    @SerializedName("mobile.details")
    val mobileDetails: String? = null

    @SerializedName("mobile.hide_calculation")
    val mobileHideCalculation: String? = null

    /**
     * This flat key differs from the "mobile.fingerprint." keys above. Renaming it to match them
     * would make two properties share one key.
     */
    @SerializedName("mobile.finger_print")
    val mobileFingerPrint: String? = null

    @SerializedName("mobile.help")
    val mobileHelp: String? = null

    // Accessors for private strings declared elsewhere in this class
    fun getMobileIncludingDebt(): String? = mobileIncludingDebt

    /**
     * Each accessor returns its stored value unchanged, null included. No default text is
     * substituted at this level, so a missing string reaches the caller as null.
     */
    fun getMobileInclusiveOfVat(): String? = mobileInclusiveOfVat

    fun getMobileIncorrectAccount(): String? = mobileIncorrectAccount

    fun getMobileIncorrectDate(): String? = mobileIncorrectDate

    fun getMobileIncorrectFingerprint(): String? = mobileIncorrectFingerprint

    fun getMobileIncorrectFormat(): String? = mobileIncorrectFormat

    fun getMobileIncorrectPassword(): String? = mobileIncorrectPassword

    fun getMobileIncorrectSymbols(): String? = mobileIncorrectSymbols

    fun getMobileIndividualPerson(): String? = mobileIndividualPerson

    fun getMobileInterestRate(): String? = mobileInterestRate

    fun getMobileInternalServerError(): String? = mobileInternalServerError

    fun getMobileInternationalTransfer(): String? = mobileInternationalTransfer

    fun getMobileInvalidBankCode(): String? = mobileInvalidBankCode

    fun getMobileInvalidPasswordFormat(): String? = mobileInvalidPasswordFormat

    fun getMobileInvalidPpc(): String? = mobileInvalidPpc

    fun getMobileInvalidTaxCode(): String? = mobileInvalidTaxCode

    fun getMobileItIsRequiredToEnterCode(): String? = mobileItIsRequiredToEnterCode

    fun getMobileLabeCardNum(): String? = mobileLabeCardNum

    fun getMobileLabelCardTerm(): String? = mobileLabelCardTerm

    fun getMobileLabelInn(): String? = mobileLabelInn

    fun getMobileLastThreeDigitsAccount(): String? = mobileLastThreeDigitsAccount

    fun getMobileLimitAmountPerDay(): String? = mobileLimitAmountPerDay

    fun getMobileList(): String? = mobileList

    fun getMobileListOfTransfers(): String? = mobileListOfTransfers

    fun getMobileLoading(): String? = mobileLoading

    fun getMobileLoanAmount(): String? = mobileLoanAmount

    fun getMobileLogin(): String? = mobileLogin

    fun getMobileLoginLengthError(): String? = mobileLoginLengthError

    fun getMobileManagement(): String? = mobileManagement

    fun getMobileManager(): String? = mobileManager

    fun getMobileManagerIsTyping(): String? = mobileManagerIsTyping

    fun getMobileMandatoryField(): String? = mobileMandatoryField

    fun getMobileMap(): String? = mobileMap

    fun getMobileMaxLengthInSymbols(): String? = mobileMaxLengthInSymbols

    fun getMobileMenu(): String? = mobileMenu

    fun getMobileMinLengthInSymbols(): String? = mobileMinLengthInSymbols

    fun getMobileMinimumRequiredBalance(): String? = mobileMinimumRequiredBalance

    fun getMobileMyFavorites(): String? = mobileMyFavorites

    fun getMobileName(): String? = mobileName

    fun getMobileNameOfDeposit(): String? = mobileNameOfDeposit

    fun getMobileNameOfPayment(): String? = mobileNameOfPayment

    fun getMobileNameOfRecipient(): String? = mobileNameOfRecipient

    fun getMobileNameOfTheBank(): String? = mobileNameOfTheBank

    fun getMobileNewLetters(): String? = mobileNewLetters

    fun getMobileNewPhone(): String? = mobileNewPhone

    fun getMobileNoCourseForThisPair(): String? = mobileNoCourseForThisPair

    fun getMobileNoDataAvailable(): String? = mobileNoDataAvailable

    fun getMobileNoSuchPdcPaymentDestinationCode(): String? = mobileNoSuchPdcPaymentDestinationCode

    fun getMobileNoTransactionsForAccount(): String? = mobileNoTransactionsForAccount

    fun getMobileNoTransactionsForPeriod(): String? = mobileNoTransactionsForPeriod

    fun getMobileNominalInterestRate(): String? = mobileNominalInterestRate

    fun getMobileNonCash(): String? = mobileNonCash

    fun getMobileNonResident(): String? = mobileNonResident

    fun getMobileNotAllCompleted(): String? = mobileNotAllCompleted

    fun getMobileNotFilled(): String? = mobileNotFilled

    fun getMobileNotObligatoryTicked(): String? = mobileNotObligatoryTicked

    fun getMobileNow(): String? = mobileNow

    fun getMobileNumberIsInvalid(): String? = mobileNumberIsInvalid

    fun getMobileNumberWithdrawalsCashDesksPerDay(): String? = mobileNumberWithdrawalsCashDesksPerDay

    fun getMobileNumberWithdrawalsPerDay(): String? = mobileNumberWithdrawalsPerDay

    fun getMobileOldPasswordsProhibited(): String? = mobileOldPasswordsProhibited

    fun getMobileOnlineGames(): String? = mobileOnlineGames

    fun getMobileOpenADeposit(): String? = mobileOpenADeposit

    fun getMobileOpenChat(): String? = mobileOpenChat

    fun getMobileOpeningAnAccount(): String? = mobileOpeningAnAccount

    fun getMobileOpeningBalance(): String? = mobileOpeningBalance

    fun getMobileOperatingCreditAccount(): String? = mobileOperatingCreditAccount

    fun getMobileOtherServices(): String? = mobileOtherServices

    fun getMobileOutstandingPrincipal(): String? = mobileOutstandingPrincipal

    fun getMobilePaid(): String? = mobilePaid

    fun getMobilePasswordChangeSuccess(): String? = mobilePasswordChangeSuccess

    fun getMobilePasswordPolicyFull(): String? = mobilePasswordPolicyFull

    fun getMobilePay(): String? = mobilePay

    fun getMobilePayeesBank(): String? = mobilePayeesBank

    fun getMobilePayeesBin(): String? = mobilePayeesBin

    fun getMobilePayer(): String? = mobilePayer

    fun getMobilePayersAccount(): String? = mobilePayersAccount

    fun getMobilePayersBank(): String? = mobilePayersBank

    fun getMobilePayersBin(): String? = mobilePayersBin

    fun getMobilePayersCard(): String? = mobilePayersCard

    fun getMobilePaymentDestinationCode(): String? = mobilePaymentDestinationCode

    fun getMobilePaymentOfService(): String? = mobilePaymentOfService

    fun getMobilePaymentOfTickets(): String? = mobilePaymentOfTickets

    fun getMobilePaymentPeriod(): String? = mobilePaymentPeriod

    fun getMobilePaymentPurpose(): String? = mobilePaymentPurpose

    fun getMobilePaymentSuccessfullyUpdated(): String? = mobilePaymentSuccessfullyUpdated

    fun getMobilePayments(): String? = mobilePayments

    fun getMobilePeriodBefore(): String? = mobilePeriodBefore

    fun getMobilePeriodFrom(): String? = mobilePeriodFrom

    fun getMobilePeriodicity(): String? = mobilePeriodicity

    fun getMobilePermitTheAuthorizedBank(): String? = mobilePermitTheAuthorizedBank

    fun getMobilePhoneChange(): String? = mobilePhoneChange

    fun getMobilePhoneLengthError(): String? = mobilePhoneLengthError

    fun getMobilePhoneNum(): String? = mobilePhoneNum

    fun getMobilePlaceOfExecution(): String? = mobilePlaceOfExecution

    fun getMobilePreviousMeterReadings(): String? = mobilePreviousMeterReadings

    fun getMobileProcessingDate(): String? = mobileProcessingDate

    fun getMobileProfitableDepositText(): String? = mobileProfitableDepositText

    fun getMobileProviderPayments(): String? = mobileProviderPayments

}
