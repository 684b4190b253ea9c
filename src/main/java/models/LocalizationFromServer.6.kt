package models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocalizationFromServer internal constructor(
    @SerializedName("mobile.access_denied") val mobileAccessDenied: String = "",
    @SerializedName("mobile.agree_with_conditions") val mobileAgreeWithConditions: String = "",

    @SerializedName("mobile.available_limit") val mobileAvailableLimit: String = "",
    @SerializedName("mobile.amount") val mobileAmount: String = "",
    @SerializedName("mob.new_mail") val mobNewMail: String = "",
    @SerializedName("mobile.accrued") val mobileAccrued: String = "",
    @SerializedName("mobile.about") val mobileAbout: String = "",
    @SerializedName("mobile.account") val mobileAccount: String = "",
    @SerializedName("mobile.banking") val mobileBanking: String = "",
    @SerializedName("mobile.address") val mobileAddress: String = "",
    @SerializedName("mob.search_by_type_of_application") val mobSearchByTypeOfApplication: String = "",
    @SerializedName("mob.you") val mobYou: String = "",

    @SerializedName("mobile.bug_exchange_rates") val mobileBugExchangeRates: String = "",
    @SerializedName("mob.send") val mobSend: String = "",

    @SerializedName("mobile.agreement_number") val mobileAgreementNumber: String = "",
    @SerializedName("mobile.account_required") val mobileAccountRequired: String = "",
    @SerializedName("mobile.agree_with_terms") val mobileAgreeWithTerms: String = "",
    @SerializedName("mob.sent") val mobSent: String = "",
    @SerializedName("mob.passwords_do_not_match") val mobPasswordsDoNotMatch: String = "",

    @SerializedName("mobile.bic_of_payer_bank") val mobileBicOfPayerBank: String = "",
    @SerializedName("mobile.break_time") val mobileBreakTime: String = "",

    @SerializedName("mobile.according_to_the_bank_tariff") val mobileAccordingToTheBankTariff: String = "",
    @SerializedName("mob.sending") val mobSending: String = "",
    @SerializedName("mob.user_account") val mobUserAccount: String = "",

    @SerializedName("mob.transfer") val mobTransfer: String = "",
    @SerializedName("mobile.all_accounts") val mobileAllAccounts: String = "",

    @SerializedName("mob.once_a_week") val mobOnceAWeek: String = "",
    @SerializedName("mob.phone") val mobPhone: String = "",
    @SerializedName("mob_totalToBeRepaidInNextPayment") val mobTotalToBeRepaidInNextPayment: String = "",

    @SerializedName("mobile.back_to_categories") val mobileBackToCategories: String = "",
    @SerializedName("mob.once_a_year") val mobOnceAYear: String = "",
    @SerializedName("mobile.beneficiary_bank") val mobileBeneficiaryBank: String = "",

    @SerializedName("mobile.account_no_kz_prefiz") val mobileAccountNoKzPrefiz: String = "",

    @SerializedName("mobile.amount_greater_account_balance") val mobileAmountGreaterAccountBalance: String = "",
    @SerializedName("mobile.beneficiary_account") val mobileBeneficiaryAccount: String = "",

    @SerializedName("mobile.ammount_less_than_possible") val mobileAmmountLessThanPossible: String = "",
    @SerializedName("mobile.access_is_open") val mobileAccessIsOpen: String = "",
    @SerializedName("mobile.account_number") val mobileAccountNumber: String = "",
    @SerializedName("mobile.account_int_transfer") val mobileAccountIntTransfer: String = "",
    @SerializedName("mobile.account_blocked") val mobileAccountBlocked: String = "",
    @SerializedName("mobile.all_deposits") val mobileAllDeposits: String = "",

    @SerializedName("mobile.all_credits") val mobileAllCredits: String = "",
    @SerializedName("mobile.amount_transaction_currency") val mobileAmountTransactionCurrency: String = "",
    @SerializedName("mob.subject") val mobSubject: String = "",

    @SerializedName("mobile.app_exit") val mobileAppExit: String = "",

    @SerializedName("mobile.bin_iin") val mobileBinIin: String = "",
    @SerializedName("mobile.bic_of_payers_bank") val mobileBicOfPayersBank: String = "",

    @SerializedName("mob.new_password") val mobNewPassword: String = "",
    @SerializedName("mob.once_a_month") val mobOnceAMonth: String = "",
    @SerializedName("mobile.bic_swift") val mobileBicSwift: String = "",

    @SerializedName("mobile.amount_in_account_currency") val mobileAmountInAccountCurrency: String = "",
    @SerializedName("mobile.account_name") val mobileAccountName: String = "",
    @SerializedName("mob.the_field_is_not_filled") val mobTheFieldIsNotFilled: String = "",
    @SerializedName("mob.password_change") val mobPasswordChange: String = "",

    @SerializedName("mob_verification_code") val mobVerificationCode: String = "",
    @SerializedName("mobile.access_is_closed") val mobileAccessIsClosed: String = "",
    @SerializedName("mobile.budget_payments_and_fines") val mobileBudgetPaymentsAndFines: String = "",
    @SerializedName("mobile.balance") val mobileBalance: String = "",

    @SerializedName("mobile.amount_must_greater_than_zero") val mobileAmountMustGreaterThanZero: String = "",
    @SerializedName("mobile.account_status") val mobileAccountStatus: String = "",
    @SerializedName("mobile.amount_field_must_not_be_empty") val mobileAmountFieldMustNotBeEmpty: String = "",
    @SerializedName("mobile.bank_products") val mobileBankProducts: String = "",
    @SerializedName("mobile.attention") val mobileAttention: String = "",

    @SerializedName("mobile.beneficiary_code") val mobileBeneficiaryCode: String = "",
    )
