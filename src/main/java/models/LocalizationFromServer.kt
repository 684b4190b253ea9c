package models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Holds the server-supplied localization strings, each mapped to its serialized key.
// Localization strings, each mapped to a key sent by the server.
/**
 * Holds the localized strings sent by the server, each mapped from its string key.
 */
// Server-provided localized texts for cards, accounts, limits and transfers, deserialized by Gson.
// Declares a group of server-localized mobile strings, each tagged with its server key, and exposes them as properties.
/**
 * Gson fills this class by reflection, so the class and its fields must survive R8/ProGuard
 * shrinking. Renaming or removing them would leave every text on its default.
 */
@Keep
class LocalizationFromServer {
    @SerializedName("mob_action_confirm")
    val mobActionConfirm: String
    @SerializedName("mobile.upper_date_limit")
    private val mobileUpperDateLimit: String
    @SerializedName("cannot_transfet_same_card_p2p")
    val cannotTransfetSameCardP2p: String
    @SerializedName("mobile.card_number_invalid")
    val mobileCardNumberInvalid: String

    @SerializedName("mobile.amount")
    val mobileAmount: String
    @SerializedName("mob.new_mail")
    val mobNewMail : String
    @SerializedName("custom_field_account_for_reward")
    val customFieldAccountForReward: String
    @SerializedName("mob_action_toDraft")
    val mobActionToDraft : String
    @SerializedName("i_confirm_limits")
    val iConfirmLimits: String
    @SerializedName("mobile.incorrect_format")
    private val mobileIncorrectFormat: String
    @SerializedName("mobile.max_length_in_symbols")
    private val mobileMaxLengthInSymbols: String
    @SerializedName("tariffBefore")
    private val tariffBefore: String
    @SerializedName("card_open3dSecureOrder")
    val cardOpen3dSecureOrder: String
    @SerializedName("mobile.pay_")
    private val mobilePay: String
    @SerializedName("mobile.name_of_recipient")
    private val mobileNameOfRecipient: String
    @SerializedName("mobile.the_required_fields_are_not_completed")
    private val mobileTheRequiredFieldsAreNotCompleted: String
    @SerializedName("mobile.common_log_out")
    val mobileCommonLogOut: String
    @SerializedName("IBANMustContain20Characters")
    val iBANMustContain20Characters: String
    @SerializedName("error_set_card_limits")
    val errorSetCardLimits: String
    @SerializedName("mobile.accrued")
    val mobileAccrued: String
    @SerializedName("custom_request_deposit_condition2")
    val customRequestDepositCondition2: String
    @SerializedName("mobile.number_withdrawals_per_day")
    private val mobileNumberWithdrawalsPerDay: String
    @SerializedName("custom_request_deposit_condition1")
    val customRequestDepositCondition1: String
    @SerializedName("serviceAvailabFromAstanaTime")
    private val serviceAvailabFromAstanaTime: String
    @SerializedName("cashAdvanceLoanUnsecured")
    val cashAdvanceLoanUnsecured: String
    @SerializedName("mobile.payers_bin")
    private val mobilePayersBin: String
    @SerializedName("mobile.common_online_chat")
    val mobileCommonOnlineChat: String
    @SerializedName("mob_alertSetting")
    val mobAlertSetting: String
    @SerializedName("mobile.list")
    private val mobileList: String
    @SerializedName("mobile.errors_with_server")
    val mobileErrorsWithServer: String
    @SerializedName("ATM_WITHDRAWAL_NUMBER_LIMIT")
    val aTMWITHDRAWALNUMBERLIMIT: String
    @SerializedName("mobile.period_from")
    private val mobilePeriodFrom: String
    @SerializedName("mobile.about")
    val mobileAbout: String
    @SerializedName("mobile.cashless_exchangeRates")
    val mobileCashlessExchangeRates: String
    @SerializedName("mobile.place_of_execution")
    private val mobilePlaceOfExecution: String
    @SerializedName("yourApplicationAcceptedProcessin")
    @JvmField val yourApplicationAcceptedProcessin: String
    @SerializedName("mobile.opening_an_account")
    private val mobileOpeningAnAccount: String
    @SerializedName("mobile.sms_length")
    private val mobileSmsLength: String
    @SerializedName("containsNotValidValues")
    val containsNotValidValues: String
    @SerializedName("allow_send_bank_push_notifications")
    val allowSendBankPushNotifications: String
    @SerializedName("card_block")
    val cardBlock: String
    @SerializedName("mobile.delivery_branch")
    val mobileDeliveryBranch: String
    @SerializedName("mobile.payment_destination_code")
    private val mobilePaymentDestinationCode: String
    @SerializedName("transfer_error_try_again_p2p")
    @JvmField val transferErrorTryAgainP2p: String
    @SerializedName("mobile.enter_with_login_and_pass")
    val mobileEnterWithLoginAndPass: String
    @SerializedName("mobile.used_amount")
    @JvmField val mobileUsedAmount: String
    @SerializedName("maxFieldValue16Characters")
    val maxFieldValue16Characters: String
    @SerializedName("error_load_card_limits")
    val errorLoadCardLimits: String
    @SerializedName("mobile.gps_is_turned_off")
    val mobileGpsIsTurnedOff: String
    @SerializedName("mobile.common_for_today")
    val mobileCommonForToday: String
    @SerializedName("you_canceled_the_transfer_p2p")
    @JvmField val youCanceledTheTransferP2p: String
    @SerializedName("mobile.account")
    val mobileAccount: String
    @SerializedName("mobile.type_of_deposit")
    private val mobileTypeOfDeposit: String
    @SerializedName("mobile.banking")
    val mobileBanking: String
    @SerializedName("mobile.address")
    val mobileAddress: String
    @SerializedName("mobile.common_transfer_between_acconts")
    val mobileCommonTransferBetweenAcconts: String
    @SerializedName("mobile.label.card_term")
    private val mobileLabelCardTerm: String
    @SerializedName("hideKeyboard")
    val hideKeyboard: String
    @SerializedName("interbank_transfers")
    val interbankTransfers: String
    @SerializedName("counterReading")
    val counterReading: String
    @SerializedName("mob.search_by_type_of_application")
    val mobSearchByTypeOfApplication: String
    @SerializedName("card_limit_group_INTERNET")
    val cardLimitGroupINTERNET: String
    @SerializedName("mobile.calculate_vat")
    val mobileCalculateVat: String
    @SerializedName("mobile.date_of_agreement")
    val mobileDateOfAgreement: String
    @SerializedName("locale")
    val locale: String
    @SerializedName("tariffDetails")
    private val tariffDetails: String
    @SerializedName("receipt_form_p2p")
    @JvmField val receiptFormP2p: String
    @SerializedName("mobile.loan_amount")
    private val mobileLoanAmount: String
    @SerializedName("mob_action_createCopy")
    val mobActionCreateCopy: String
    @SerializedName("mobile.credits_")
    val mobileCredits: String
    @SerializedName("documentOnChat")
    val documentOnChat: String
    @SerializedName("card_paymentFromAccount")
    val cardPaymentFromAccount: String
    @SerializedName("mobile.credit_receive")
    val mobileCreditReceive: String
    @SerializedName("mobile.payers_bank")
    private val mobilePayersBank: String
    @SerializedName("mobile.document_confirmed")
    val mobileDocumentConfirmed: String
    @SerializedName("link_to_an_unknown_site_p2p")
    val linkToAnUnknownSiteP2p: String
    @SerializedName("statusDocumentCheckedSectionHistory")
    @JvmField val statusDocumentCheckedSectionHistory: String
    @SerializedName("mob.you")
    val mobYou: String
    @SerializedName("mobile.period_before")
    private val mobilePeriodBefore: String
    @SerializedName("mobile.status")
    private val mobileStatus: String
    @SerializedName("card_limit_group_CASHBOX")
    val cardLimitGroupCASHBOX: String
    @SerializedName("mobile.opening_balance")
    private val mobileOpeningBalance: String
    @SerializedName("mobile.correspondent_account_of_the_bank")
    val mobileCorrespondentAccountOfTheBank: String
    /**
     * "mobile.effective_interest_rate2" is a key of its own, separate from
     * "mobile.effective_interest_rate" declared further down. The two properties hold independent
     * strings, and neither falls back to the other.
     */
    @SerializedName("mobile.effective_interest_rate2")
    val mobileEffectiveInterestRate2: String
    @SerializedName("mobile.common_delete")
    val mobileCommonDelete: String
    @SerializedName("lengthShouldBeLongerThan")
    val lengthShouldBeLongerThan: String
    @SerializedName("mob.exchange_rates")
    val mobExchangeRates: String
    @SerializedName("mobile.incorrect_account")
    private val mobileIncorrectAccount: String
    @SerializedName("mobile.deposit_account")
    val mobileDepositAccount: String
    @SerializedName("mobile.transfer_to_favorites")
    private val mobileTransferToFavorites: String
    @SerializedName("cardNumberNotFound")
    val cardNumberNotFound: String
    @SerializedName("mobile.for_international_calls")
    val mobileForInternationalCalls: String
    @SerializedName("card_limit_group_TOTAL")
    val cardLimitGroupTOTAL: String
    @SerializedName("mobile.common_category")
    val mobileCommonCategory: String
    @SerializedName("mobile.deposits")
    val mobileDeposits: String
    @SerializedName("mob_common_delete")
    val mobCommonDelete: String
    @SerializedName("mob_estimatedFeesAmount")
    val mobEstimatedFeesAmount: String
    @SerializedName("mobile.number_is_invalid")
    @JvmField val mobileNumberIsInvalid: String
    @SerializedName("card_openCardOrder")
    val cardOpenCardOrder: String
    @SerializedName("mobile.bug_exchange_rates")
    val mobileBugExchangeRates: String
    @SerializedName("mobile.common_rename")
    val mobileCommonRename: String
    @SerializedName("custom_request_warning1")
    val customRequestWarning1: String
    @SerializedName("fieldMustBeAtLeastCharacters")
    val fieldMustBeAtLeastCharacters: String
    @SerializedName("mobile.no_data_available")
    private val mobileNoDataAvailable: String
    @SerializedName("custom_request_warning2")
    val customRequestWarning2: String
    @SerializedName("mobile.not_all_completed")
    private val mobileNotAllCompleted: String
    @SerializedName("mobile.call_us_and_we_will_help")
    val mobileCallUsAndWeWillHelp: String
    @SerializedName("mobile.common_period")
    val mobileCommonPeriod: String
    @SerializedName("balance")
    val balance: String
    @SerializedName("interest_paid_on_account_or_card")
    val interestPaidOnAccountOrCard: String
    @SerializedName("mobile.dynamic_tariff")
    val mobileDynamicTariff: String
    @SerializedName("mobile.departments")
    val mobileDepartments: String
    @SerializedName("mob.send")
    val mobSend: String
    @SerializedName("CASHBOX_WITHDRAWAL_NUMBER_LIMIT")
    val cASHBOXWITHDRAWALNUMBERLIMIT: String
    @SerializedName("mobile.swift")
    private val mobileSwift: String
    @SerializedName("mobile.close_chat")
    val mobileCloseChat: String
    @SerializedName("account_transferTransfer")
    val accountTransferTransfer: String
    @SerializedName("mobile.successfull_registration")
    private val mobileSuccessfullRegistration: String
    @SerializedName("mobile.could_not_save_document")
    val mobileCouldNotSaveDocument: String
    @SerializedName("mob.chat")
    val mobChat: String
    @SerializedName("mob_amountDueToPrincipalDebt")
    val mobAmountDueToPrincipalDebt: String
    @SerializedName("account_intTransferOrder")
    val accountIntTransferOrder: String
    @SerializedName("mob.application")
    val mobApplication: String
    @SerializedName("mobile.finance")
    val mobileFinance: String
    @SerializedName("mobile.edit")
    val mobileEdit: String
    @SerializedName("mobile.dates_of_reg_pay_incorrect")
    val mobileDatesOfRegPayIncorrect: String
    @SerializedName("mobile.common_from")
    val mobileCommonFrom: String
    @SerializedName("totalFileSizeMustNotExce")
    private val totalFileSizeMustNotExce: String
    @SerializedName("mobile.new_phone")
    private val mobileNewPhone: String
    @SerializedName("mobile.payments")
    private val mobilePayments: String
    @SerializedName("mobile.fio")
    val mobileFio: String
    @SerializedName("mobile.agreement_number")
    val mobileAgreementNumber: String
    @SerializedName("mobile.errors_with_internet")
    val mobileErrorsWithInternet: String
    @SerializedName("today_currencies")
    private val todayCurrencies: String
    @SerializedName("cashAdvanceLoan")
    val cashAdvanceLoan: String
    @SerializedName("mobile.payment_of_service")
    private val mobilePaymentOfService: String
    @SerializedName("mobile.country_code")
    val mobileCountryCode: String
    @SerializedName("card_details_new_window_p2p")
    val cardDetailsNewWindowP2p: String
    @SerializedName("mobile.date_of_document")
    val mobileDateOfDocument: String
    @SerializedName("mobile.invalid_tax_code")
    private val mobileInvalidTaxCode: String
    @SerializedName("mobile.account_required")
    val mobileAccountRequired: String
    @SerializedName("mobile.support.label2")
    private val mobileSupportLabel2: String
    @SerializedName("mobile.transfer_between_own_accounts")
    private val mobileTransferBetweenOwnAccounts: String
    @SerializedName("mobile.support.label1")
    private val mobileSupportLabel1: String
    @SerializedName("mobile.support.label3")
    private val mobileSupportLabel3: String
    @SerializedName("confirm_limits_sms")
    val confirmLimitsSms: String
    @SerializedName("mobile.incorrect_date")
    private val mobileIncorrectDate: String
    @SerializedName("mob_action_view")
    val mobActionView: String
    @SerializedName("field_must_not_be_empty_p2p")
    val fieldMustNotBeEmptyP2p: String
    @SerializedName("mobile.agree_with_terms")
    val mobileAgreeWithTerms: String
    @SerializedName("mob.sent")
    val mobSent: String
    @SerializedName("mobile.document_revision_history")
    val mobileDocumentRevisionHistory: String
    @SerializedName("accessCodeSavedSuccessfully")
    val accessCodeSavedSuccessfully: String
    @SerializedName("mobile.labe.card_num")
    private val mobileLabeCardNum: String
    @SerializedName("mob.passwords_do_not_match")
    val mobPasswordsDoNotMatch: String
    @SerializedName("mob.enter_text")
    val mobEnterText: String
    @SerializedName("mobile.bic_of_payer_bank")
    val mobileBicOfPayerBank: String
    @SerializedName("mobile.common_completed")
    val mobileCommonCompleted: String
    @SerializedName("card_of_another_bank_p2p")
    val cardOfAnotherBankP2p: String
    @SerializedName("save_card_recipient_p2p")
    @JvmField val saveCardRecipientP2p: String

    /**
     * Gson fills these fields by reflection after the no-argument constructor has run. A key
     * missing from the JSON leaves its field null, and a JSON null does the same, so every reader
     * has to handle null. Keys the server sends that have no field here are ignored. A value that
     * is a JSON object or array where a String is declared makes Gson throw and stops the whole
     * parse. Numbers and booleans are read as their text.
     */
    @SerializedName("mobile.break_time")
    val mobileBreakTime: String
    @SerializedName("mobile.documents_confirmed")
    val mobileDocumentsConfirmed: String
    @SerializedName("fill_all_fields_correctly")
    val fillAllFieldsCorrectly: String
    @SerializedName("mobile.common_error")
    val mobileCommonError: String
    @SerializedName("mobile.according_to_the_bank_tariff")
    val mobileAccordingToTheBankTariff: String
    @SerializedName("mobile.loading")
    private val mobileLoading: String
    @SerializedName("invalidEmailAddress")
    val invalidEmailAddress: String
    /**
     * A hyphen cannot appear in a Kotlin identifier, so this annotation is the only place where
     * the exact key lives. The property name can be renamed freely, but the string cannot be
     * changed, or the field silently stays null.
     */
    @SerializedName("mobile.write-off_amount")
    private val mobileWriteOffAmount: String
    @SerializedName("mobile.interest_rate")
    private val mobileInterestRate: String
    @SerializedName("mobile.incorrect_password")
    private val mobileIncorrectPassword: String
    @SerializedName("mobile.document_number")
    val mobileDocumentNumber: String
    /**
     * The dot is not a path separator for Gson. The server has to send a flat object with
     * "mob.sending" as a literal key, and a nested {"mob": {"sending": ...}} would not map here.
     */
    @SerializedName("mob.sending")
    val mobSending: String
    @SerializedName("mobile.common_departments")
    val mobileCommonDepartments: String
    @SerializedName("mobile.full_name_payer_name")
    val mobileFullNamePayerName: String
    @SerializedName("mob.user_account")
    val mobUserAccount: String
    @SerializedName("invalidExchangeRateOfTran")
    val invalidExchangeRateOfTran: String
    /**
     * "mob.transfer", "mobile.transfer" and "mobile.common_transfer" are three separate keys with
     * three separate fields. Giving any two fields the same serialized name makes Gson throw when
     * it builds the adapter for this class, so a new entry must use a key not already listed.
     */
    @SerializedName("mob.transfer")
    val mobTransfer: String
    @SerializedName("mobile.details_of_application_form")
    val mobileDetailsOfApplicationForm: String
    /**
     * This prefix uses an underscore where others use a dot ("mob_" against "mob."). The prefix is
     * part of the literal key and cannot be normalised across entries.
     */
    @SerializedName("mob_creditLimitExpirationDate")
    val mobCreditLimitExpirationDate: String
    @SerializedName("mob_action_createNewDocument")
    val mobActionCreateNewDocument: String
    @SerializedName("mobile.all_accounts")
    val mobileAllAccounts: String
    @SerializedName("mobile.common_per_week")
    val mobileCommonPerWeek: String
    @SerializedName("fieldMustBeAtMost")
    val fieldMustBeAtMost: String
    @SerializedName("rename_map_p2p")
    private val renameMapP2p: String
    @SerializedName("mob.all_mail")
    val mobAllMail: String
    @SerializedName("mobile.currency_of_credit")
    val mobileCurrencyOfCredit: String
    @SerializedName("mobile.payers_card")
    @JvmField val mobilePayersCard: String
    @SerializedName("mobile.show_calculation")
    private val mobileShowCalculation: String
    @SerializedName("save_and_close_p2p")
    @JvmField val saveAndCloseP2p: String
    @SerializedName("invalidAccountNumber")
    val invalidAccountNumber: String
    @SerializedName("mobile.no_course_for_this_pair")
    private val mobileNoCourseForThisPair: String
    @SerializedName("mobile.common_close")
    val mobileCommonClose: String
    @SerializedName("mobile.categories")
    val mobileCategories: String
    @SerializedName("invalidFileTypeAcceptable")
    val invalidFileTypeAcceptable: String
    @SerializedName("mob_action_history")
    val mobActionHistory: String
    @SerializedName("mobile.cards_issue")
    val mobileCardsIssue: String
    @SerializedName("enterOldQac")
    val enterOldQac: String
    /**
     * The hyphen in the key has no counterpart in the property name, so searching the code for the
     * property will not find the server key, and the reverse.
     */
    @SerializedName("mobile.non-resident")
    private val mobileNonResident: String
    @SerializedName("mobile.international_transfer")
    private val mobileInternationalTransfer: String
    @SerializedName("mobile.transfer_entering_account")
    private val mobileTransferEnteringAccount: String
    @SerializedName("mobile.payment_of_tickets")
    private val mobilePaymentOfTickets: String
    @SerializedName("mobile.fee")
    val mobileFee: String
    @SerializedName("mobile.for_payment_with_debt")
    val mobileForPaymentWithDebt: String
    @SerializedName("mobile.password_policy_full")
    private val mobilePasswordPolicyFull: String
    @SerializedName("mob.once_a_week")
    val mobOnceAWeek: String
    @SerializedName("mob_common_deactivate")
    val mobCommonDeactivate: String
    @SerializedName("transfer_to_a_new_card_p2p")
    @JvmField val transferToANewCardP2p: String
    @SerializedName("mobile.operating_credit_account")
    private val mobileOperatingCreditAccount: String
    @SerializedName("mobile.city")
    val mobileCity: String
    @SerializedName("do_fingerprint_enter_application")
    val doFingerprintEnterApplication: String
    @SerializedName("mob.phone")
    val mobPhone: String
    @SerializedName("mobile.common_information")
    val mobileCommonInformation: String
    @SerializedName("mobile.login_length_error")
    private val mobileLoginLengthError: String
    @SerializedName("mobile.expiry_date")
    val mobileExpiryDate: String
    @SerializedName("mobile.name_of_the_bank")
    private val mobileNameOfTheBank: String
    @SerializedName("mobile.name")
    private val mobileName: String
    @SerializedName("yourTranslationAcceptedProcessing")
    @JvmField val yourTranslationAcceptedProcessing: String
    @SerializedName("mobile.menu")
    private val mobileMenu: String
    /**
     * The "mobile.fingerprint." keys sit under a dotted prefix. "mobile.finger_print" further down
     * is a separate flat key, so the two spellings are distinct entries.
     */
    @SerializedName("mobile.fingerprint.do_you_want")
    val mobileFingerprintDoYouWant: String
    @SerializedName("mobile.due_for_payment")
    val mobileDueForPayment: String
    @SerializedName("selectDocumentType")
    private val selectDocumentType: String
    @SerializedName("overpayment")
    private val overpayment: String
    @SerializedName("mob_action_reject")
    val mobActionReject: String
    @SerializedName("save_this_device_trusted_phone")
    private val saveThisDeviceTrustedPhone: String
    @SerializedName("mob_totalToBeRepaidInNextPayment")
    val mobTotalToBeRepaidInNextPayment: String
    @SerializedName("mob.letter_subject")
    val mobLetterSubject: String
    @SerializedName("mobile.invalid_password_format")
    private val mobileInvalidPasswordFormat: String
    @SerializedName("mobile.manager_is_typing")
    private val mobileManagerIsTyping: String
    @SerializedName("mobile.common_client")
    val mobileCommonClient: String
    @SerializedName("mobile.country")
    val mobileCountry: String
    /**
     * Only the annotation string is compared with the JSON, so it must stay exactly as the server
     * sends it, even where it differs from the usual spelling.
     */
    @SerializedName("motgageLoan")
    private val motgageLoan: String
    @SerializedName("mobile.it_is_required_to_enter_code")
    private val mobileItIsRequiredToEnterCode: String
    @SerializedName("mobile.fingerprint.successfully_set")
    val mobileFingerprintSuccessfullySet: String
    @SerializedName("mobile.functionality_is_under_development")
    val mobileFunctionalityIsUnderDevelopment: String
    @SerializedName("mob_common_withdraw")
    val mobCommonWithdraw: String
    @SerializedName("mobile.iin_of_the_recipient")
    val mobileIinOfTheRecipient: String
    @SerializedName("mobile.current_phone")
    val mobileCurrentPhone: String
    @SerializedName("mobile.common_bic")
    val mobileCommonBic: String
    @SerializedName("mobile.tenge_per_one")
    private val mobileTengePerOne: String
    @SerializedName("mobile.back_to_categories")
    val mobileBackToCategories: String
    @SerializedName("mobile.number_withdrawals_cash_desks_per_day")
    private val mobileNumberWithdrawalsCashDesksPerDay: String
    @SerializedName("mob.once_a_year")
    val mobOnceAYear: String
    @SerializedName("mobile.periodicity")
    private val mobilePeriodicity: String
    @SerializedName("mobile.credit_rep_date")
    val mobileCreditRepDate: String
    @SerializedName("mobile.creation_of_document")
    val mobileCreationOfDocument: String
    @SerializedName("mobile.nominal_interest_rate")
    private val mobileNominalInterestRate: String
    @SerializedName("mobile.previous_meter_readings")
    private val mobilePreviousMeterReadings: String
    @SerializedName("mobile.corr_account_of_beneficiary_bank")
    val mobileCorrAccountOfBeneficiaryBank: String
    @SerializedName("unrecognizedError")
    private val unrecognizedError: String
    @SerializedName("mob.management")
    val mobManagement: String
    /**
     * The annotation reads only the raw text. Any formatting the string may need before display is
     * not applied here.
     */
    @SerializedName("fieldMustBeAtLeastCharLong")
    val fieldMustBeAtLeastCharLong: String
    @SerializedName("mobile.write_offs")
    private val mobileWriteOffs: String
    /**
     * This key differs from "mob.transfer" only in its prefix. Both are kept, and each reads only
     * its own key.
     */
    @SerializedName("mobile.transfer")
    @JvmField val mobileTransfer: String
    @SerializedName("mob_creditLimit")
    val mobCreditLimit: String
    @SerializedName("removeQuickCode")
    private val removeQuickCode: String
    @SerializedName("mobile.validation_error")
    private val mobileValidationError: String
    @SerializedName("mobile.now")
    private val mobileNow: String
    @SerializedName("mobile.beneficiary_bank")
    val mobileBeneficiaryBank: String
    @SerializedName("push_notifications_settings")
    private val pushNotificationsSettings: String
    @SerializedName("mobile.business_hours")
    val mobileBusinessHours: String
    /**
     * The property name copies the key's spelling, but only the annotation is matched against the
     * JSON. Renaming the property keeps the mapping, while editing the string breaks it.
     */
    @SerializedName("mobile.account_no_kz_prefiz")
    val mobileAccountNoKzPrefiz: String
    @SerializedName("mobile.phone_num")
    private val mobilePhoneNum: String
    @SerializedName("when_you_close_push_they_wont_come_to_ex_phone")
    private val whenYouClosePushTheyWontComeToExPhone: String
    @SerializedName("mobile.amount_greater_account_balance")
    val mobileAmountGreaterAccountBalance: String
    @SerializedName("mobile.beneficiary_account")
    val mobileBeneficiaryAccount: String
    /**
     * The key text is matched as written, so it must not be changed to a different spelling, or
     * the field stays null.
     */
    @SerializedName("mobile.ammount_less_than_possible")
    val mobileAmmountLessThanPossible: String
    @SerializedName("mobile.confirm_not_terrorism")
    val mobileConfirmNotTerrorism: String
    @SerializedName("mobile.conversion")
    val mobileConversion: String
    @SerializedName("mobile.payment_period")
    private val mobilePaymentPeriod: String
    @SerializedName("mobile.manager")
    private val mobileManager: String
    @SerializedName("mobile.enter_phone_number")
    val mobileEnterPhoneNumber: String
    @SerializedName("mobile.transaction_details")
    private val mobileTransactionDetails: String
    @SerializedName("mobile.data_processing")
    val mobileDataProcessing: String
    @SerializedName("yourPaymentAcceptedProcessing")
    private val yourPaymentAcceptedProcessing: String
    @SerializedName("interest_paid_on_deposit")
    val interestPaidOnDeposit: String
    @SerializedName("mobile.corporate_customer_individual")
    val mobileCorporateCustomerIndividual: String
    @SerializedName("mobile.phone_change")
    private val mobilePhoneChange: String
    @SerializedName("mobile.unblock_card_info")
    private val mobileUnblockCardInfo: String
    @SerializedName("mobile.name_of_payment")
    private val mobileNameOfPayment: String
    @SerializedName("transfer_card_2_card_any_bank")
    private val transferCard2CardAnyBank: String
    @SerializedName("mobile.payment_purpose")
    private val mobilePaymentPurpose: String
    @SerializedName("mobile.access_is_open")
    val mobileAccessIsOpen: String
    @SerializedName("mob_action_pay")
    val mobActionPay: String
    @SerializedName("mobile.date_of_payment")
    val mobileDateOfPayment: String
    @SerializedName("this_card_has_no_limits")
    private val thisCardHasNoLimits: String
    @SerializedName("mobile.account_number")
    val mobileAccountNumber: String
    @SerializedName("mobile.common_search")
    val mobileCommonSearch: String
    @SerializedName("mob.every_3_months")
    val mobEvery3Months: String
    @SerializedName("mob.create")
    val mobCreate: String
    @SerializedName("mob_action_updateDocument")
    val mobActionUpdateDocument: String
    @SerializedName("mob_common_activate")
    val mobCommonActivate: String
    @SerializedName("mobile.enter_all_required_fields")
    val mobileEnterAllRequiredFields: String
    @SerializedName("mob.current_password")
    val mobCurrentPassword: String
    @SerializedName("mobile.no_transactions_for_period")
    private val mobileNoTransactionsForPeriod: String
    @SerializedName("mob_message_news_bank")
    val mobMessageNewsBank: String
    @SerializedName("mob_dueDateOfTheNextPayment")
    val mobDueDateOfTheNextPayment: String
    @SerializedName("mob_action_sendForSignature")
    val mobActionSendForSignature: String
    @SerializedName("mobile.common_news")
    val mobileCommonNews: String
    @SerializedName("mobile.individual_person")
    private val mobileIndividualPerson: String
    @SerializedName("mobile.account_int_transfer")
    val mobileAccountIntTransfer: String
    @SerializedName("mobile.label.inn")
    private val mobileLabelInn: String
    @SerializedName("mobile.gps_settings")
    val mobileGpsSettings: String
    /**
     * The key has a double underscore while the property has none. Gson compares the annotation
     * text exactly, so the two underscores must stay.
     */
    @SerializedName("mobile.card__name")
    val mobileCardName: String
    /**
     * The property has no initial value other than null. If the key is absent, nothing falls back
     * to a default text, so a caller that needs a string has to supply its own.
     */
    @SerializedName("mobile.account_blocked")
    val mobileAccountBlocked: String
    @SerializedName("mobile.chief_accountant")
    val mobileChiefAccountant: String
    @SerializedName("mob_action_limits")
    val mobActionLimits: String
    @SerializedName("mobile.confirm")
    val mobileConfirm: String
    @SerializedName("mobile.confirm_new_password")
    val mobileConfirmNewPassword: String
    @SerializedName("invalidSymbolsInIIN")
    val invalidSymbolsInIIN: String
    @SerializedName("touchIDSavedSuccessfully")
    private val touchIDSavedSuccessfully: String
    @SerializedName("mobile.common_date_from")
    val mobileCommonDateFrom: String
    @SerializedName("mobile.card_currency")
    val mobileCardCurrency: String
    @SerializedName("mobile.paid")
    private val mobilePaid: String
    @SerializedName("mob.login")
    val mobLogin: String
    @SerializedName("mobile.collected")
    val mobileCollected: String
    @SerializedName("mobile.common_rename_title")
    val mobileCommonRenameTitle: String
    @SerializedName("mobile.exchange_rates")
    val mobileExchangeRates: String
    @SerializedName("mobile.common_all")
    val mobileCommonAll: String
    @SerializedName("mob.history")
    val mobHistory: String
    /**
     * The trailing "!" is part of the key and is matched literally. The property name leaves it
     * out, so the key must not be rebuilt from the property name.
     */
    @SerializedName("mobile.mandatory_field!")
    @JvmField val mobileMandatoryField: String
    @SerializedName("mobile.date_of_creation")
    val mobileDateOfCreation: String
    @SerializedName("mobile.outstanding_principal")
    private val mobileOutstandingPrincipal: String
    @SerializedName("mobile.transaction_type")
    private val mobileTransactionType: String
    @SerializedName("mobile.payees_bin")
    private val mobilePayeesBin: String
    @SerializedName("mobile.all_deposits")
    val mobileAllDeposits: String
    @SerializedName("warning_3d_secure")
    @JvmField val warning3dSecure: String
    @SerializedName("mobile.confirm_transfer")
    val mobileConfirmTransfer: String
    @SerializedName("gracePeriodValidityDate")
    val gracePeriodValidityDate: String
    @SerializedName("mobile.all_credits")
    val mobileAllCredits: String
    @SerializedName("mobile.electronic_money")
    val mobileElectronicMoney: String
    @SerializedName("mob_channels")
    val mobChannels: String
    @SerializedName("mobile.transfers")
    @JvmField val mobileTransfers: String
    @SerializedName("mobile.amount_transaction_currency")
    val mobileAmountTransactionCurrency: String
    @SerializedName("mob_document_status_change")
    val mobDocumentStatusChange: String
    @SerializedName("sender_p2p")
    @JvmField val senderP2p: String
    @SerializedName("mobile.change_meter_readings")
    val mobileChangeMeterReadings: String
    @SerializedName("push_sent_to_phone")
    private val pushSentToPhone: String
    @SerializedName("mustNotContain")
    private val mustNotContain: String
    @SerializedName("mob_action_print")
    val mobActionPrint: String
    /**
     * The key is camelCase while most others are dotted. Both styles can sit side by side because
     * each field carries its own literal name.
     */
    @SerializedName("useTouchID")
    private val useTouchID: String
    @SerializedName("mobile.deposit_currency")
    val mobileDepositCurrency: String
    @SerializedName("lengthMustNotBeless")
    val lengthMustNotBeless: String
    @SerializedName("mobile.common_transfer")
    val mobileCommonTransfer: String
    @SerializedName("mob.subject")
    val mobSubject: String
    @SerializedName("mobile.app_exit")
    val mobileAppExit: String
    @SerializedName("mobile.common_per_month")
    val mobileCommonPerMonth: String
    @SerializedName("transfer_amount_p2p")
    @JvmField val transferAmountP2p: String
    @SerializedName("typeOfDeposit")
    private val typeOfDeposit: String
    @SerializedName("mob_action_edit")
    val mobActionEdit: String
    @SerializedName("mobile.common_outbox")
    val mobileCommonOutbox: String
    @SerializedName("mobile.bin_iin")
    val mobileBinIin: String
    @SerializedName("mobile.common_failed")
    val mobileCommonFailed: String
    @SerializedName("unblockCard")
    private val unblockCard: String
    @SerializedName("mobile.current_accounts")
    val mobileCurrentAccounts: String
    @SerializedName("mobile.currency_of_transaction")
    val mobileCurrencyOfTransaction: String
    @SerializedName("mobile.including_debt")
    private val mobileIncludingDebt: String
    @SerializedName("mobile.common_inbox")
    val mobileCommonInbox: String
    @SerializedName("mobile.document_fields_not_filled")
    val mobileDocumentFieldsNotFilled: String
    /**
     * This dotted key has no "mob" or "mobile" prefix. Nothing in the class relies on a shared
     * prefix, so entries cannot be grouped by one.
     */
    @SerializedName("remember.phone")
    private val rememberPhone: String
    @SerializedName("mobile.payees_bank")
    private val mobilePayeesBank: String
    @SerializedName("mobile.bic_of_payers_bank")
    val mobileBicOfPayersBank: String
    @SerializedName("filedBoxFillinginEnglish")
    val filedBoxFillinginEnglish: String
    @SerializedName("mob.new_password")
    val mobNewPassword: String
    @SerializedName("mobile.transfer_in_national_currency")
    private val mobileTransferInNationalCurrency: String

    @SerializedName("mobile.last_three_digits_account")
    private val mobileLastThreeDigitsAccount: String

    @SerializedName("mobile.transfer_between_card")
    private val mobileTransferBetweenCard: String

    @SerializedName("mobile.open_a_deposit")
    @JvmField val mobileOpenADeposit: String

    @SerializedName("mob.once_a_month")
    val mobOnceAMonth: String

    @SerializedName("provider_minimum_payment_amount")
    private val providerMinimumPaymentAmount: String

    @SerializedName("mobile.enter_code")
    val mobileEnterCode: String

    @SerializedName("try_one_more_time_p2p")
    private val tryOneMoreTimeP2p: String

    @SerializedName("select_receiver_card_p2p")
    @JvmField val selectReceiverCardP2p: String

    @SerializedName("mobile.incorrect_fingerprint")
    private val mobileIncorrectFingerprint: String

    @SerializedName("mobile.communal_payments")
    val mobileCommunalPayments: String

    @SerializedName("mobile.history")
    val mobileHistory: String

    @SerializedName("mob_entranceSettings")
    val mobEntranceSettings: String

    @SerializedName("mobile.card_expiry_invalid")
    val mobileCardExpiryInvalid: String

    @SerializedName("mobile.fingerprint.use")
    val mobileFingerprintUse: String

    @SerializedName("mob_CardExpirationDate")
    val mobCardExpirationDate: String

    @SerializedName("mob.cards")
    val mobCards: String

    @SerializedName("save_sender_card_p2p")
    @JvmField val saveSenderCardP2p: String

    @SerializedName("you_must_open_access_face_id_in_settings")
    private val youMustOpenAccessFaceIdInSettings: String

    @SerializedName("mob_interestRate")
    val mobInterestRate: String

    @SerializedName("deposit_transferTransfer")
    val depositTransferTransfer: String

    @SerializedName("mob.email")
    val mobEmail: String

    @SerializedName("would_you_like_to_go_another_section_p2p")
    @JvmField val wouldYouLikeToGoAnotherSectionP2p: String

    @SerializedName("ATM_WITHDRAWAL_AMOUNT_LIMIT")
    val aTMWITHDRAWALAMOUNTLIMIT: String

    @SerializedName("accountBalancLesThanDeposit")
    val accountBalancLesThanDeposit: String

    @SerializedName("statusApplicationCheckedInHistory")
    private val statusApplicationCheckedInHistory: String

    @SerializedName("selectFileType")
    private val selectFileType: String

    @SerializedName("mobile.capabilities")
    val mobileCapabilities: String

    @SerializedName("mobile.not_obligatory_ticked")
    private val mobileNotObligatoryTicked: String

    @SerializedName("mobile.incorrect_symbols")
    private val mobileIncorrectSymbols: String

    @SerializedName("mobile.common_number")
    val mobileCommonNumber: String

    @SerializedName("depositAmount")
    val depositAmount: String

    @SerializedName("mob_common_sign")
    val mobCommonSign: String

    @SerializedName("mob_alert_channels")
    val mobAlertChannels: String

    @SerializedName("something_went_wrong_p2p")
    private val somethingWentWrongP2p: String

    @SerializedName("not_enough_money_to_open_deposit")
    @JvmField val notEnoughMoneyToOpenDeposit: String

    @SerializedName("mobile.profitable_deposit_text")
    @JvmField val mobileProfitableDepositText: String

    @SerializedName("mobile.closing_balance")
    val mobileClosingBalance: String

    @SerializedName("mobile.enrollment_amount")
    val mobileEnrollmentAmount: String

    @SerializedName("mobile.currency_of_account")
    val mobileCurrencyOfAccount: String

    @SerializedName("withCapitalization")
    @JvmField val withCapitalization: String

    @SerializedName("from_card_to_any_bank_p2p")
    val fromCardToAnyBankP2p: String

    @SerializedName("mobile.duration_of_validity")
    val mobileDurationOfValidity: String

    @SerializedName("provider_maximum_payment_amount")
    private val providerMaximumPaymentAmount: String

    @SerializedName("setAccessCode")
    private val setAccessCode: String

    @SerializedName("mobile.utility_payments")
    private val mobileUtilityPayments: String

    @SerializedName("mobile.provider_payments")
    private val mobileProviderPayments: String

    @SerializedName("mob.enter_the_text_of_the_letter")
    val mobEnterTheTextOfTheLetter: String

    @SerializedName("mobile.bic_swift")
    val mobileBicSwift: String

    @SerializedName("mobile.other_services")
    private val mobileOtherServices: String

    @SerializedName("mobile.common_date_to")
    val mobileCommonDateTo: String

    @SerializedName("mob.mail")
    val mobMail: String

    @SerializedName("mobile.cancel")
    val mobileCancel: String

    @SerializedName("mobile.confirm_not_currency_op")
    val mobileConfirmNotCurrencyOp: String

    @SerializedName("mob_cardOpeningDate")
    val mobCardOpeningDate: String

    @SerializedName("transfer_account_of_another_person")
    private val transferAccountOfAnotherPerson: String

    @SerializedName("mobile.min_length_in_symbols")
    private val mobileMinLengthInSymbols: String

    @SerializedName("mobile.choice_needed")
    val mobileChoiceNeeded: String

    @SerializedName("transfer_successfull_p2p")
    @JvmField val transferSuccessfullP2p: String

    @SerializedName("mobile.free_from_kazakhstan")
    val mobileFreeFromKazakhstan: String

    /**
     * This key is distinct from "mobile.effective_interest_rate2" declared above; a value under
     * one never fills the other.
     */
    @SerializedName("mobile.effective_interest_rate")
    val mobileEffectiveInterestRate: String

    @SerializedName("mobile.common_settings")
    val mobileCommonSettings: String

    @SerializedName("mobile.new_letters")
    private val mobileNewLetters: String

    @SerializedName("depositCurrency")
    val depositCurrency: String

    @SerializedName("mobile.permit_the_authorized_bank")
    private val mobilePermitTheAuthorizedBank: String

    @SerializedName("mobile.correspondent_bank")
    val mobileCorrespondentBank: String

    @SerializedName("mobile.name_of_deposit")
    private val mobileNameOfDeposit: String

    @SerializedName("mobile.common_head")
    val mobileCommonHead: String

    @SerializedName("mobile.amount_in_account_currency")
    val mobileAmountInAccountCurrency: String

    @SerializedName("mobile.account_name")
    val mobileAccountName: String

    @SerializedName("mobile.common_tax_code")
    val mobileCommonTaxCode: String

    @SerializedName("mobile.login")
    private val mobileLogin: String

    @SerializedName("mob.the_field_is_not_filled")
    val mobTheFieldIsNotFilled: String

    @SerializedName("mobile.password_change_success")
    private val mobilePasswordChangeSuccess: String

    @SerializedName("mob.password_change")
    val mobPasswordChange: String

    @SerializedName("my_card_p2p")
    private val myCardP2p: String

    @SerializedName("mobile.common_code")
    val mobileCommonCode: String

    @SerializedName("mobile.card__status")
    val mobileCardStatus: String

    @SerializedName("mobile.credit_name")
    val mobileCreditName: String

    @SerializedName("mobile.consumption")
    val mobileConsumption: String

    /**
     * "mobile.document_num_placeholder" and "mobile.document_number" are separate keys with
     * separate properties, even though both concern the document number.
     */
    @SerializedName("mobile.document_num_placeholder")
    val mobileDocumentNumPlaceholder: String

    @SerializedName("mobile.inclusive_of_vat")
    private val mobileInclusiveOfVat: String

    @SerializedName("mobile.fee_according_bank")
    val mobileFeeAccordingBank: String

    @SerializedName("pleaseMakeQuickAccessApplication")
    private val pleaseMakeQuickAccessApplication: String

    @SerializedName("branch.mobile")
    val branchMobile: String

    @SerializedName("details_in_the_next_window_p2p")
    val detailsInTheNextWindowP2p: String

    @SerializedName("mobile.processing_date")
    private val mobileProcessingDate: String

    @SerializedName("mobile.open_chat")
    private val mobileOpenChat: String

    @SerializedName("mobile.online_games")
    private val mobileOnlineGames: String

    @SerializedName("mobile.my_favorites")
    @JvmField val mobileMyFavorites: String

    @SerializedName("mobile.no_such_pdc_(payment_destination_code)")
    private val mobileNoSuchPdcPaymentDestinationCode: String

    @SerializedName("mob.all_cards")
    val mobAllCards: String

    @SerializedName("mobile.date")
    val mobileDate: String

    @SerializedName("vtb_kz_card_p2p")
    @JvmField val vtbKzCardP2p: String

    @SerializedName("CASHBOX_WITHDRAWAL_AMOUNT_LIMIT")
    val cASHBOXWITHDRAWALAMOUNTLIMIT: String

    @SerializedName("mobile.paymentSuccessfullyUpdated")
    private val mobilePaymentSuccessfullyUpdated: String

    @SerializedName("mobile.map")
    private val mobileMap: String

    @SerializedName("includingOverpayment")
    val includingOverpayment: String

    @SerializedName("mobile.no_transactions_for_account")
    private val mobileNoTransactionsForAccount: String

    @SerializedName("mobile.enter_the_application_again")
    val mobileEnterTheApplicationAgain: String

    @SerializedName("mobile.details")
    val mobileDetails: String

    @SerializedName("card_transfers")
    val cardTransfers: String

    @SerializedName("mobile.not_filled")
    private val mobileNotFilled: String

    @SerializedName("mobile.transfer_between_cards")
    private val mobileTransferBetweenCards: String

    @SerializedName("mob_action_createTemplate")
    val mobActionCreateTemplate: String

    @SerializedName("mobile.type_of_document_")
    private val mobileTypeOfDocument: String

    @SerializedName("recipient_p2p")
    @JvmField val recipientP2p: String

    @SerializedName("IBANMustContainUpTo34Characters")
    val iBANMustContainUpTo34Characters: String

    @SerializedName("mobile.payer")
    private val mobilePayer: String

    @SerializedName("save_transfer_to_favorites_p2p")
    @JvmField val saveTransferToFavoritesP2p: String

    @SerializedName("removing_card_p2p")
    private val removingCardP2p: String

    @SerializedName("mobile.management")
    private val mobileManagement: String

    @SerializedName("mobile.common_yes")
    val mobileCommonYes: String

    @SerializedName("mob_action_updateTemplate")
    val mobActionUpdateTemplate: String

    @SerializedName("mob_verification_code")
    val mobVerificationCode: String

    @SerializedName("mobile.total_balance")
    private val mobileTotalBalance: String

    @SerializedName("mobile.creation_of_demand")
    val mobileCreationOfDemand: String

    @SerializedName("select_sender_card_p2p")
    @JvmField val selectSenderCardP2p: String

    @SerializedName("mobile.payers_account")
    private val mobilePayersAccount: String

    @SerializedName("mobile.access_is_closed")
    val mobileAccessIsClosed: String

    @SerializedName("mobile.hide_calculation")
    val mobileHideCalculation: String

    @SerializedName("mob_nameOnCard")
    val mobNameOnCard: String

    @SerializedName("mobile.budget_payments_and_fines")
    val mobileBudgetPaymentsAndFines: String

    @SerializedName("mobile.balance")
    val mobileBalance: String

    @SerializedName("mobile.amount_must_greater_than_zero")
    val mobileAmountMustGreaterThanZero: String

    @SerializedName("mobile.cumulative_deposit_text")
    val mobileCumulativeDepositText: String

    @SerializedName("mobile.choose_action_on_document")
    val mobileChooseActionOnDocument: String

    @SerializedName("mobile.account_status")
    val mobileAccountStatus: String

    @SerializedName("mob_action_repeat")
    val mobActionRepeat: String

    @SerializedName("mobile.credit_status")
    val mobileCreditStatus: String

    @SerializedName("charging")
    val charging: String

    /**
     * This flat key differs from the "mobile.fingerprint." keys above. Renaming it to match them
     * would make two properties share one key.
     */
    @SerializedName("mobile.finger_print")
    val mobileFingerPrint: String

    @SerializedName("mobile.limit_amount_per_day")
    private val mobileLimitAmountPerDay: String

    @SerializedName("mobile.help")
    val mobileHelp: String

    @SerializedName("mobile.amount_field_must_not_be_empty")
    val mobileAmountFieldMustNotBeEmpty: String

    @SerializedName("preferences_message_notifications_on_phone")
    private val preferencesMessageNotificationsOnPhone: String

    @SerializedName("mobile.bank_products")
    val mobileBankProducts: String

    @SerializedName("mobile.type")
    private val mobileType: String

    @SerializedName("mobile.attention")
    val mobileAttention: String

    @SerializedName("mobile.common_no")
    val mobileCommonNo: String

    @SerializedName("termOfDeposit")
    private val termOfDeposit: String

    @SerializedName("back_to_transfers_p2p")
    val backToTransfersP2p: String

    @SerializedName("mobile.invalid_bank_code")
    private val mobileInvalidBankCode: String

    @SerializedName("mobile.beneficiary_code")
    val mobileBeneficiaryCode: String

    @SerializedName("mobile.continue")
    val mobileContinue: String

    @SerializedName("you_must_enable_use_push_in_system_settings")
    private val youMustEnableUsePushInSystemSettings: String

    @SerializedName("sms_request_max_count")
    private val smsRequestMaxCount: String

    /**
     * Each field starts with the Russian text in its initializer. The key in the annotation and
     * the property name are separate strings, so renaming one does not change the other.
     */
    /**
     * The four request texts cover timeout, SSL, malformed JSON and early end of stream. Each
     * default names its failure kind, so one that is absent from the response still shows a
     * matching English message.
     */
    @SerializedName("mobile.request_timeout")
    @JvmField val mobileRequestTimeout: String = "Сервер не отвечает"

    @SerializedName("mobile.request_ssl_error")
    @JvmField val mobileRequestSslError: String = "Возникли проблемы с сертификатом"

    @SerializedName("mobile.request_json_error")
    @JvmField val mobileRequestJsonError: String = "Ошибка обработки запроса"

    @SerializedName("mobile.request_eof_error")
    @JvmField val mobileRequestEofError: String = "Ошибка загрузки, попробуйте еще раз"

    @SerializedName("mobile.session_blocked")
    @JvmField val mobileSessionBlocked: String = "Сессия заблокирована"

    @SerializedName("mobile.internal_server_error")
    @JvmField val mobileInternalServerError: String = "Внутренняя ошибка сервера"

    @SerializedName("mobile.old_passwords_prohibited")
    @JvmField val mobileOldPasswordsProhibited: String = "Использование старых паролей не разрешено"

    @SerializedName("mobile.access_denied")
    val mobileAccessDenied: String = "Доступ запрещен"

    @SerializedName("mobile.server_maintenance")
    @JvmField val mobileServerMaintenance: String = "На сервере ведутся работы"

    /**
     * This key follows a different naming pattern from the "mobile." keys around it. The key is
     * the string in the annotation and is not derived from the property name.
     */
    @SerializedName("INTERNET_PAYMENTS_AMOUNT_LIMIT")
    private val iNTERNETPAYMENTSAMOUNTLIMIT: String = "Сумма лимита в сутки"

    @SerializedName("mobile.agree_with_conditions")
    val mobileAgreeWithConditions: String = "Не подтверждено согласие пользователя с условиями."

    @SerializedName("mobile.minimum_required_balance")
    private val mobileMinimumRequiredBalance: String = "Неснижаемый остаток"

    @SerializedName("mobile.current_meter_readings")
    private val mobileCurrentMeterReadings: String = "Текущие показания счётчика"

    @SerializedName("mobile.savings_deposit_text")
    @JvmField val mobileSavingsDepositText: String = "Дополнительные взносы и частичные изъятия не предусмотрены"

    @SerializedName("mobile.list_of_transfers")
    private val mobileListOfTransfers: String = "Список переводов"

    /**
     * The key contains a hyphen that the property name drops. The key stays exactly as written in
     * the annotation.
     */
    @SerializedName("mobile.write-off_account")
    private val mobileWriteOffAccount: String = "Счет отправителя"

    @SerializedName("mobile.qac.enable")
    private val mobileQacEnable: String = "Включить код быстрого доступа"

    @SerializedName("mobile.enter_the_name")
    private val mobileEnterTheName: String = "Введите название"

    @SerializedName("cashAdvanceLoanSecuredMortgageCash")
    private val cashAdvanceLoanSecuredMortgageCash: String = "Кредит наличными под заклад/залог денег"

    @SerializedName("mobile.common_debt")
    val mobileCommonDebt: String = "Долг"

    @SerializedName("transfer_to_new_card_p2p")
    @JvmField val transferToNewCardP2p: String = "Перевести на новую карту"

    @SerializedName("mobile.registration_card")
    private val mobileRegistrationCard: String = "Регистрация по карте"

    @SerializedName("mob.latest_log_in")
    private val mobLatestLogIn: String = "Последний вход"

    @SerializedName("mobile.non_cash")
    private val mobileNonCash: String = "Безналичный"

    @SerializedName("mobile.common_value_date")
    val mobileCommonValueDate: String = "Дата операции"

    @SerializedName("mobile.common_apply")
    val mobileCommonApply: String = "Применить"

    @SerializedName("mobile.field_completion_validation")
    private val mobileFieldCompletionValidation: String = "Проверка корректности заполнения полей"

    @SerializedName("deposit_openDepositOrder")
    val depositOpenDepositOrder: String = "Открыть депозит"

    /**
     * "%d" is a java.util.Formatter placeholder, so String.format(text, 8) gives "Обязательная
     * длина 8 символов". The argument must be an integral type; a Double throws
     * IllegalFormatConversionException, and a missing argument throws
     * MissingFormatArgumentException.
     */
    /**
     * Unlike the restore-password text, this default has no format placeholder and ends where a
     * value would follow. Any required length shown with it has to be joined on outside this
     * class.
     */
    @SerializedName("mobile.required_length")
    private val mobileRequiredLength: String = "Обязательная длина %d символов"

    @SerializedName("mob_Holder")
    val mobHolder: String = "Держатель"

    @SerializedName("mobile.available_limit")
    private val mobileAvailableLimit: String = "Доступный лимит"

    @SerializedName("mobile.currency_conversion")
    private val mobileCurrencyConversion: String = "Конвертация"

    @SerializedName("mob_action_confirm_otp")
    val mobActionConfirmOtp: String = "Подтвердить с OTP"

    /**
     * The length 10 is fixed in the text. Nothing in this class checks a phone number against it.
     */
    @SerializedName("mobile.phone_length_error")
    private val mobilePhoneLengthError: String = "Телефон должен состоять из 10 символов!"

    @SerializedName("mobile.card_dn_belong_to_bank")
    val mobileCardDnBelongToBank: String = "Карта не принадлежит банку"

    @SerializedName("mobile.recipient_bin")
    private val mobileRecipientBin: String = "БИН/ИИН Получателя"

    @SerializedName("mobile.invalid_ppc")
    private val mobileInvalidPpc: String = "Некорректный КНП"

    @SerializedName("mobile.entertainment")
    private val mobileEntertainment: String = "Развлечения"

    @SerializedName("enter_phone_number_3d")
    val enterPhoneNumber3d: String = "При оплате товаров и услуг в Интернете, в целях безопасности некоторые сайты используют 3D Secure, укажите номер телефона, на который будут приходить СМС с кодом подтверждения:"

    @SerializedName("do_you_delete_card_p2p")
    val doYouDeleteCardP2p: String = "Вы действительно хотите удалить данную карту?"

    @SerializedName("mobile.display_document")
    private val mobileDisplayDocument: String = "Просмотр документа"

    /**
     * The value ends with a space. Text appended to it stays separated, for example "Длина СМС
     * кода " + 6 gives "Длина СМС кода 6". Trimming the value would join the two.
     */
    @SerializedName("mob.length_of_sms_code_")
    private val mobLengthOfSmsCode: String = "Длина СМС кода "

    @SerializedName("mobile.enter_current_account_number")
    private val mobileEnterCurrentAccountNumber: String = "Введите лицевой счет"

    @SerializedName("mob.information")
    val mobInformation: String = "Информация"

    @SerializedName("mob_action_sentToBank")
    private val mobActionSentToBank: String = "Отправить в банк"

    @SerializedName("mobile.card_number")
    val mobileCardNumber: String = "Номер карты"

    @SerializedName("mobile.comfort_deposit_text")
    val mobileComfortDepositText: String = "Дополнительные взносы предусмотрены, частичное изъятие - до неснижаемого остатка"

    /**
     * "{0}" is a java.text.MessageFormat placeholder, so MessageFormat.format(text, "500") gives
     * "Недопустима сумма меньше 500". String.format leaves "{0}" untouched in the output. If an
     * apostrophe is added to this text, MessageFormat reads it as a quote character.
     */
    @SerializedName("invalid_amount_less")
    val invalidAmountLess: String = "Недопустима сумма меньше {0}"

    @SerializedName("card_limit_group_ATM")
    private val cardLimitGroupATM: String = "Снятие наличных в банкомате"

    @SerializedName("mobile.cashless_currencies")
    val mobileCashlessCurrencies: String = "Безналичные курсы валют"

    @SerializedName("mobile.rate")
    private val mobileRate: String = "Курс"

    /**
     * This text carries one %s placeholder and is meant to pass through String.format with exactly
     * one argument. For example, String.format(text, "SMS") gives "Provide valid account number
     * for password recovery using SMS". A server value that drops the placeholder ignores the
     * argument, and one with two placeholders throws MissingFormatArgumentException.
     */
    @SerializedName("mobile.restore_pwd_invalid_account")
    private val mobileRestorePwdInvalidAccount: String = "Счет указан неверно для вашего логина"

    @SerializedName("mobile.delete_document_confirmation")
    val mobileDeleteDocumentConfirmation: String = "Вы уверены, что хотите удалить данный документ?"

    @SerializedName("mobile.common_tariff")
    private val mobileCommonTariff: String = "Тариф"

    @SerializedName("mobile.qac.could_not_delete")
    private val mobileQacCouldNotDelete: String = "Не удалось удалить код быстрого доступа"

    @SerializedName("name_can_be_changed_p2p")
    @JvmField val nameCanBeChangedP2p: String = "Придумайте название карты. Поле необязательно к заполнению."

    @SerializedName("choose_branch_for_deposit_service")
    private val chooseBranchForDepositService: String = "Выберите филиал для обслуживания депозита"

    @SerializedName("mobile.description_of_the_pdc")
    val mobileDescriptionOfThePdc: String = "Описание КНП"

    @SerializedName("mobile.document")
    val mobileDocument: String = "Документ"

    /**
     * The key is kept character for character as it appears in the annotation. It is independent
     * of the property name and of any other key.
     */
    /**
     * The key string and the property name both use the spelling "emtpy" as written. A search
     * under any other spelling finds neither of them.
     */
    @SerializedName("mobile.emtpy_history")
    val mobileEmtpyHistory: String = "История отсутствует..."

    /**
     * The key mixes an underscore with camelCase, and the property flattens both into camelCase.
     * Only the annotation shows the real key.
     */
	@SerializedName("account_transferConversion")
	val accountTransferConversion: String
	@SerializedName("consumerLoanWithBond")
	val consumerLoanWithBond: String
	@SerializedName("confirm_internet_access_sms")
	val confirmInternetAccessSms: String
	@SerializedName("card_limit_group_OUTLETS")
	val cardLimitGroupOUTLETS: String
	@SerializedName("account_paymentFromAccount")
	val accountPaymentFromAccount: String
	@SerializedName("currencyOperationTypes")
	val currencyOperationTypes: String
	@SerializedName("amount_deposit_cannot_exceed")
	val amountDepositCannotExceed: String
	@SerializedName("cashAdvanceLoanEasy")
	val cashAdvanceLoanEasy: String
	@SerializedName("account_sendRequisites")
	val accountSendRequisites: String
	@SerializedName("changeQuickAccessCode")
	val changeQuickAccessCode: String
	@SerializedName("credit_prescheduledRepaymentOrder")
	val creditPrescheduledRepaymentOrder: String
	@SerializedName("card_deleted_successfully_p2p")
	val cardDeletedSuccessfullyP2p: String
	@SerializedName("doneReady")
	val doneReady: String
	@SerializedName("accessCodeChangedSuccessfully")
	val accessCodeChangedSuccessfully: String
	@SerializedName("account_openCurrentAccountOrder")
	val accountOpenCurrentAccountOrder: String
    /**
     * Gson matches keys case-sensitively, so this upper-case key does not pick up a lower-case
     * variant. The odd casing of the property follows only from lower-casing the first letter.
     */
	@SerializedName("CASHLESS_PAYMENTS_LIMIT")
	val cASHLESSPAYMENTSLIMIT: String
	@SerializedName("cross_currencies")
	val crossCurrencies: String
	@SerializedName("card_transferTransfer")
	val cardTransferTransfer: String
	@SerializedName("card_domesticTransferOrder")
	val cardDomesticTransferOrder: String
	@SerializedName("account_domesticTransferOrder")
	val accountDomesticTransferOrder: String
	@SerializedName("autoLoan")
	val autoLoan: String
	@SerializedName("changes_will_lost_limits")
	val changesWillLostLimits: String
	@SerializedName("card_successfully_renamed_p2p")
	val cardSuccessfullyRenamedP2p: String
	@SerializedName("currency_transfer_title")
	val currencyTransferTitle: String

    //qac
    @SerializedName("mobile.qac.forgot") private var mobileQacForgot: String = "Forgot?"
    /**
     * Each dotted name such as "mobile.qac.forgot" is one literal flat key in the JSON object, not
     * a path into nested objects. A response shaped as {"mobile":{"qac":{...}}} would match none
     * of these fields and leave all the defaults in place.
     */
    @SerializedName("mobile.qac.enter_new") private var mobileQacEnterNew: String = "Enter new quick access code"
    @SerializedName("mobile.qac.remember") private var mobileQacRemember: String = "Remember your password?"
    @SerializedName("mobile.qac.change") private var mobileQacChange: String = "Change"
    @SerializedName("mobile.qac.disable") private var mobileQacDisable: String = "Disable"
    @SerializedName("mobile.qac.make_up") private var mobileQacMakeUp: String = "Please make up a quick code"
    @SerializedName("mobile.qac.please_enter") private var mobileQacPleaseEnter: String = "Please enter your quick access code"
    @SerializedName("mobile.qac.please_enter_again") private var mobileQacPleaseEnterAgain: String = "Please enter your quick access code again"
    @SerializedName("mobile.qac.does_not_match") private var mobileQacDoesNotMatch: String = "Code does not match"
    @SerializedName("mobile.qac.successfully_set") private var mobileQacSuccessfullySet: String = "Quick code has been set successfully"
    @SerializedName("mobile.qac.successfully_disabled") private var mobileQacSuccessfullyDisabled: String = "Successfully disabled"
    @SerializedName("mobile.qac.incorrect") private var mobileQacIncorrect: String = "Access code entered incorrectly"
    @SerializedName("mobile.qac.not_found") private var mobileQacNotFound: String = "Unable to find the quick access code associated with this login"
    @SerializedName("mobile.qac.too_many_trials") private var mobileQacTooManyTrials: String = "You reached maximum trials"
    @SerializedName("mobile.qac.could_not_set") private var mobileQacCouldNotSet: String = "Unable to set a quick access code"
    @SerializedName("mobile.qac.set_for_fingerprint") private var mobileQacSetForFingerprint: String = "Quick access code for fingerprint"
    @SerializedName("mobile.qac.confirm_disable") private var mobileQacConfirmDisable: String = "Do you want to disable quick access code?"

    @SerializedName("mobile.quit_confirm") private var mobileQuitConfirm: String = "Would you like to exit?"
    @SerializedName("mobile.review_completed_data") private var mobileReviewCompletedData: String = "Please review completed data"
    @SerializedName("mobile.required_fields_are_empty") private var mobileRequiredFieldsAreEmpty: String = "Required fields must not be empty"
    @SerializedName("mobile.regular_payment_period_incorrect") private var mobileRegularPaymentPeriodIncorrect: String = "Incorrect regular payment period"
    @SerializedName("mobile.session_expired") @JvmField var mobileSessionExpired: String = "Session expired"
    @SerializedName("mobile.review_password_policy") private var mobileReviewPasswordPolicy: String = "Please check password policy"
    @SerializedName("mobile.register") private var mobileRegister: String = "Registration"
    @SerializedName("mobile.search_by_services") private var mobileSearchByServices: String = "Search by services"
    @SerializedName("mobile.search_by_requests") private var mobileSearchByRequests: String = "Search by requests"
    @SerializedName("mobile.registration_account") private var mobileRegistrationAccount: String = "Account registration"
    @SerializedName("mobile.restore_card") private var mobileRestoreCard: String = "Card restore"
    @SerializedName("mobile.restore_account") private var mobileRestoreAccount: String = "Account restore"
    @SerializedName("mobile.service_point_gps_search") private var mobileServicePointGpsSearch: String = "Service point's GPS search"
    @SerializedName("mobile.register_in_progress") private var mobileRegisterInProgress: String = "Registration is under review"
    @SerializedName("mobile.requisites") private var mobileRequisites: String = "Requisites"
    @SerializedName("mobile.required_choose_type_of_application") private var mobileRequiredChooseTypeOfApplication: String = "Please choose type of application"
    @SerializedName("mobile.recipient") private var mobileRecipient: String = "Recipient"
    @SerializedName("mobile.recipient_beneficiary_code") private var mobileRecipientBeneficiaryCode: String = "Recipient's beneficiary code"
    @SerializedName("mobile.sender_card_number") @JvmField var mobileSenderCardNumber: String = "Sender's card number"
    @SerializedName("mobile.remaining_remuneration") private var mobileRemainingRemuneration: String = "Remaining remuneration"
    @SerializedName("mobile.repeat") private var mobileRepeat: String = "Repeat"
    @SerializedName("mobile.repayment_for_current_date") private var mobileRepaymentForCurrentDate: String = "Indicate the repayment statement by today's date"
    @SerializedName("mobile.replenishment") private var mobileReplenishment: String = "Replenishment"
    @SerializedName("mobile.resident") private var mobileResident: String = "Resident"
    @SerializedName("mobile.regular") private var mobileRegular: String = "Regular"
    @SerializedName("mobile.remindme") private var mobileRemindme: String = "Remind me!"
    @SerializedName("mobile.selected_number_exists") private var mobileSelectedNumberExists: String = "Selected number already exists"
    @SerializedName("mobile.recurrent_transfer") private var mobileRecurrentTransfer: String = "Recurrent transfer"
    @SerializedName("mobile.reliable_deposit_text") @JvmField var mobileReliableDepositText: String = "Reliable deposit"
    /**
     * This is the only key here outside the "mobile." namespace. Its default is an empty string,
     * so a response without it still yields a non-null value.
     */
    @SerializedName("picture") private var picture: String = ""

    /**
     * Kotlin runs property initializers and init blocks in the order they appear in the class
     * body. This block therefore runs after every annotated field above has its initial value, and
     * each assignment here sets the value an instance starts with.
     */
    init {
        mobActionConfirm = "Подтвердить"
        // String.format(text, 28) gives "Максимальная дата в месяце - 28 число". The argument is
        // an integer day number, not a date object.
        mobileUpperDateLimit = "Максимальная дата в месяце - %d число"
        cannotTransfetSameCardP2p = "Нельзя перевести деньги с одной карты на ту же карту!"
        mobileCardNumberInvalid = "Необходимо заполнить валидный номер!"
        mobileAmount = "Сумма"
        mobNewMail = "Новая почта"
        mobileQacTooManyTrials = "Вы исчерпали максимальное количество попыток"
        customFieldAccountForReward = "Счет для выплаты вознаграждения"
        mobActionToDraft = "Редактировать"
        iConfirmLimits = "Подтверждаю, что внесенные изменения будут актуальны до следующих обновлений. Все риски, связанные с изменением лимитов/доступов, принимаю на себя"
        mobileIncorrectFormat = "Неверный формат"
        // This is the upper-bound counterpart of mobileMinLengthInSymbols. Both take one integer
        // through "%d", for example String.format(text, 50) giving "Длина поля не более 50
        // символов".
        mobileMaxLengthInSymbols = "Длина поля не более %d символов"
        // This is a MessageFormat "{0}" text. The argument is inserted after "Тариф до", for
        // example "Тариф до 5000" for the argument "5000".
        tariffBefore = "Тариф до {0}"
        cardOpen3dSecureOrder = "Управление СМС/3D Secure"
        mobilePay = "Оплатить"
        mobileNameOfRecipient = "Наименование получателя"
        mobileTheRequiredFieldsAreNotCompleted = "Не заполнены обязательные поля"
        mobileCommonLogOut = "Выход"
        // This text and iBANMustContainUpTo34Characters state different IBAN lengths, 20 exactly
        // and up to 34. Neither length is checked in this class.
        iBANMustContain20Characters = "IBAN должен содержать 20 символов"
        errorSetCardLimits = "По техническим причинам  не удалось установить карточные лимиты"
        mobileAccrued = "Начислено"
        // This has the same text as mobileComfortDepositText except for one word form ("частичные"
        // in place of "частичное"). mobileCumulativeDepositText is similar again but differs in
        // its leading space and dash. The entries are separate and are not interchangeable when
        // compared as strings.
        customRequestDepositCondition2 = "Дополнительные взносы предусмотрены, частичные изъятия - до неснижаемого остатка"
        mobileNumberWithdrawalsPerDay = "Количество снятий в сутки"
        // This is identical to mobileSavingsDepositText. The two are separate values, so an edit
        // to one is not reflected in the other.
        customRequestDepositCondition1 = "Дополнительные взносы и частичные изъятия не предусмотрены"
        // The service hours and the city are written into the sentence, and no time value is
        // inserted here.
        serviceAvailabFromAstanaTime = "Услуга доступна с 9:00 по 17:00 по времени г. Нур-Султан."
        cashAdvanceLoanUnsecured = "Кредит наличными (без обеспечения)"
        mobilePayersBin = "БИН/ИИН плательщика"
        mobileQacPleaseEnterAgain = "Повторите код быстрого доступа"
        mobileCommonOnlineChat = "Онлайн чат"
        mobAlertSetting = "Настройка оповещении"
        mobileList = "Список"
        mobileErrorsWithServer = "Возникли проблемы с сервером"
        // This shares its text with mobileNumberWithdrawalsPerDay, and
        // cASHBOXWITHDRAWALNUMBERLIMIT shares its text with
        // mobileNumberWithdrawalsCashDesksPerDay. Each pair is kept as separate values.
        aTMWITHDRAWALNUMBERLIMIT = "Количество снятий в сутки"
        mobilePeriodFrom = "Начиная с"
        mobileAbout = "О банке"
        mobileCashlessExchangeRates = "Безналичные курсы валют"
        mobilePlaceOfExecution = "Место выполнения"
        yourApplicationAcceptedProcessin = "Ваше заявление принято в обработку"
        mobileOpeningAnAccount = "Открыть счет"
        // This holds the same text as mobLengthOfSmsCode, trailing space included. The two are
        // separate values, so changing one leaves the other as it is.
        mobileSmsLength = "Длина СМС кода "
        containsNotValidValues = "Содержит не допустимые значения"
        allowSendBankPushNotifications = "Разрешить Банку присылать Вам PUSH–уведомления? Нажимая «Да», Вы соглашаетесь с тем, что все PUSH-уведомления будут приходить на данное устройство"
        cardBlock = "Заблокировать карту"
        mobileDeliveryBranch = "Филиал доставки"
        mobilePaymentDestinationCode = "КНП"
        transferErrorTryAgainP2p = "Перевод не совершен. Попробуйте еще раз или обратитесь в банк, выпустивший Вашу карту."
        mobileEnterWithLoginAndPass = "Войти с помощью логина и пароля"
        mobileRemainingRemuneration = "Остаток вознаграждения"
        mobileUsedAmount = "Использовано"
        maxFieldValue16Characters = "Макс значение поля 16 символов"
        mobileQacSuccessfullySet = "Код доступа успешно установлен. Параметры входа в приложение Вы всегда можете изменить в настройках"
        errorLoadCardLimits = "По техническим причинам  не удалось загрузить карточные лимиты"
        mobileGpsIsTurnedOff = "GPS выключено. Хотите перейти в меню настроек?"
        mobileCommonForToday = "За сегодня"
        youCanceledTheTransferP2p = "Вы отменили перевод"
        mobileAccount = "Счёт"
        mobileRegisterInProgress = "Идет процесс регистрации."
        mobileTypeOfDeposit = "Вид депозита"
        mobileBanking = "Мобильный банкинг"
        mobileServicePointGpsSearch = "GPS поиск ближайшего города с отделениями"
        mobileAddress = "Адрес"
        mobileCommonTransferBetweenAcconts = "Перевод между счетами"
        mobileLabelCardTerm = "Срок действия карты"
        hideKeyboard = "Скрыть"
        interbankTransfers = "Межбанковские переводы"
        counterReading = "Показания счетчика"
        mobSearchByTypeOfApplication = "Поиск по типу заявления"
        cardLimitGroupINTERNET = "Оплата товаров и услуг в Интернете"
        mobileCalculateVat = "Рассчитать НДС"
        mobileDateOfAgreement = "Дата договора"
        // The texts in this class are Russian, which matches the "ru" set here.
        locale = "ru"
        tariffDetails = "Детали тарифа"
        receiptFormP2p = "Сформировать чек"
        mobileLoanAmount = "Сумма кредита"
        mobActionCreateCopy = "Создать копию"
        mobileCredits = "Кредиты"
        documentOnChat = "Документ"
        cardPaymentFromAccount = "Платеж с карты"
        mobileCreditReceive = "Получить кредит"
        mobilePayersBank = "Банк плательщика"
        mobileDocumentConfirmed = "Документ подтвержден"
        linkToAnUnknownSiteP2p = "Ссылка на неизвестный сайт"
        // The escaped double quotes around "История" are part of the displayed text. They carry no
        // meaning for either formatter.
        statusDocumentCheckedSectionHistory = "Статус документа Вы можете проверить в разделе \"История\""
        mobYou = "Вы"
        mobilePeriodBefore = "В период до"
        mobileStatus = "Статус"
        cardLimitGroupCASHBOX = "Снятие наличных в кассах, переводы внутри Банка"
        mobileOpeningBalance = "Входящий остаток"
        mobileRecipientBeneficiaryCode = "КБЕ Получателя"
        mobileCorrespondentAccountOfTheBank = "Корреспондентский счёт банка"
        mobileEffectiveInterestRate2 = "Эффективная ставка вознаграждени"
        mobileCommonDelete = "Удаление"
        // The number 12 is part of the text and has no placeholder. lengthMustNotBeless carries
        // the same fixed number.
        lengthShouldBeLongerThan = "Длина больше 12 символов"
        mobileRecipient = "Получатель"
        mobExchangeRates = "Курсы валют"
        mobileIncorrectAccount = "Некорректный счет"
        mobileDepositAccount = "Счет депозита"
        mobileTransferToFavorites = "Добавить перевод в избранное?"
        // MessageFormat applies number formatting to numeric arguments, so a card number passed as
        // a Long would gain grouping separators for the default locale. Passed as a String, it
        // appears exactly as given.
        cardNumberNotFound = "Карта с номером {0} не найдена!"
        mobileForInternationalCalls = "Для международных звонков"
        cardLimitGroupTOTAL = "Сумма общего лимита на все операции"
        mobileCommonCategory = "Категория"
        mobileQacCouldNotSet = "Не удалось установить код быстрого доступа"
        mobileDeposits = "Депозиты"
        mobCommonDelete = "Удалить"
        mobEstimatedFeesAmount = "Сумма начисленного вознаграждения"
        mobileNumberIsInvalid = "Некорректный номер телефона"
        cardOpenCardOrder = "Перевыпуск карты"
        mobileBugExchangeRates = "Ошибка. Курсы валют - Покупка, продажа"
        mobileCommonRename = "Переименовать"
        mobileQacPleaseEnter = "Введите код быстрого доступа"
        // Each "\n" starts a new line for a dash item. The spaces around the breaks are part of
        // the text, so every item does not begin at the same column.
        customRequestWarning1 = "Внимание!\n- Услуга платная, абонентская плата взимается ежемесячно согласно Тарифам Банка \n - При подключении услуги СМС – информирование, услуга 3D-Secure подключается автоматически \n- При отключении услуги СМС – информирование, услуга 3D-Secure отключается автоматически \n- По умолчанию услуга СМС – информирования подключается на номер телефона зарегистрированный в Банке"
        // This uses the MessageFormat "{0}" style, unlike mobileMinLengthInSymbols, which carries
        // a similar meaning with "%d". Each text must go through the formatter that matches its
        // own placeholder.
        fieldMustBeAtLeastCharacters = "Поле должно быть не меньше {0} символов"
        mobileQuitConfirm = "Вы хотите выйти из приложения"
        mobileQacDoesNotMatch = "Код быстрого доступа не совпадает, попробуйте еще раз"
        mobileNoDataAvailable = "Нет данных"
        // This has the same layout as customRequestWarning1, with "\n" separating the dash items.
        // The spacing around each break is kept exactly as written.
        customRequestWarning2 = "Внимание! \n - Услуга бесплатная, абонентская плата не взимается \n - По умолчанию услуга 3D-Secure подключается на номер телефона зарегистрированный в Банке"
        mobileNotAllCompleted = "Не все заполнено"
        mobileRegular = "Регулярные"
        mobileCallUsAndWeWillHelp = "Позвоните нам и мы поможем"
        mobileCommonPeriod = "Период"
        balance = "Баланс"
        interestPaidOnAccountOrCard = "Вознаграждение выплачивается на текущий счет/карту"
        mobileDynamicTariff = "Тариф динамический"
        mobileDepartments = "Отделения и банкоматы"
        mobSend = "Отправить"
        cASHBOXWITHDRAWALNUMBERLIMIT = "Количество снятий через кассы в сутки"
        mobileSwift = "SWIFT"
        mobileRequiredFieldsAreEmpty = "Не заполнены обязательные поля"
        mobileCloseChat = "Закрыть диалог"
        accountTransferTransfer = "Переводы между своими счетами"
        mobileSuccessfullRegistration = "Регистрация успешная"
        mobileCouldNotSaveDocument = "Не удалось сохранить документ"
        mobChat = "Чат"
        mobAmountDueToPrincipalDebt = "Сумма задолженности по основному долгу"
        accountIntTransferOrder = "В иностранной валюте"
        mobApplication = "Заявления"
        mobileReplenishment = "Пополнения"
        mobileFinance = "Финансы"
        mobileEdit = "Редактировать"
        mobileDatesOfRegPayIncorrect = "Не корректно заполнены даты регулярного платежа"
        mobileCommonFrom = "из"
        // This is a MessageFormat "{0}" text. The argument is inserted as given, so a size label
        // such as "10 МБ" appears in full.
        totalFileSizeMustNotExce = "Общий размер файлов не должен превышать {0}"
        mobileNewPhone = "Новый телефон"
        mobilePayments = "Платежи"
        mobileFio = "ФИО"
        mobileAgreementNumber = "Номер договора"
        mobileErrorsWithInternet = "Возникли проблемы с интернетом"
        todayCurrencies = "Валюта"
        cashAdvanceLoan = "Кредит наличными"
        mobilePaymentOfService = "Оплата услуг"
        mobileCountryCode = "Код страны"
        cardDetailsNewWindowP2p = "Для заполнения реквизитов карты будет открыто новое окно"
        mobileDateOfDocument = "Дата документа"
        mobileInvalidTaxCode = "Неверный ИИН!"
        mobileAccountRequired = "Необходимо выбрать счет"
        mobileSupportLabel2 = "Бесплатно с городских номеров по г. Алматы"
        mobileTransferBetweenOwnAccounts = "Переводы между своими счетами"
        mobileSupportLabel1 = "Круглосуточная служба поддержки клиентов мобильного банкинга:"
        mobileSupportLabel3 = "Согласно тарифного плана соответствующего мобильного оператора"
        confirmLimitsSms = "Для внесения изменений в систему, после завершения работ по изменению лимитов, нажмите кнопку «Подтвердить» и введите полученный код из СМС"
        mobileIncorrectDate = "Неккоректно выбрана дата"
        mobActionView = "Просмотр"
        mobileSenderCardNumber = "Карта отправителя"
        fieldMustNotBeEmptyP2p = "Поле не должно быть пустым"
        mobileAgreeWithTerms = "С условиями согласен"
        mobileRequisites = "Реквизиты"
        mobSent = "Отправлено"
        mobileDocumentRevisionHistory = "История изменений документа "
        accessCodeSavedSuccessfully = "Код доступа успешно сохранен"
        picture = "Изображение"
        mobileLabeCardNum = "№ платежной карты"
        mobPasswordsDoNotMatch = "Пароли не совпадают"
        mobEnterText = "Введите текст"
        mobileBicOfPayerBank = "БИК Банка Получателя"
        mobileCommonCompleted = "Исполнено"
        cardOfAnotherBankP2p = "Карты другого банка"
        saveCardRecipientP2p = "Сохранить карту получателя"
        mobileBreakTime = "Перерыв"
        mobileDocumentsConfirmed = "Документы подтверждены"
        fillAllFieldsCorrectly = "Заполните все поля корректно"
        // The trailing space is part of the value. Concatenating an error code gives, for example,
        // "Ошибка 500".
        mobileCommonError = "Ошибка "
        mobileAccordingToTheBankTariff = "по тарифам Банка"
        mobileLoading = "Загрузка"
        invalidEmailAddress = "Некорректный адрес электронной почты"
        mobileWriteOffAmount = "Сумма списания"
        accountTransferConversion = "Конвертация"
        mobileInterestRate = "Ставка по кредиту"
        consumerLoanWithBond = "Залоговый потребительский"
        mobileIncorrectPassword = "Неверный пароль!"
        mobileDocumentNumber = "Номер документа"
        mobileRegistrationAccount = "Регистрация по счету"
        mobSending = "Отправка"
        mobileCommonDepartments = "Отделения"
        mobileFullNamePayerName = "ФИО/ Название получателя"
        mobUserAccount = "Личный кабинет"
        invalidExchangeRateOfTran = "Некорректный курс сделки"
        mobTransfer = "Перевод в тенге"
        mobileDetailsOfApplicationForm = "Детали заявления"
        mobCreditLimitExpirationDate = "Срок действия кредитного лимита"
        mobActionCreateNewDocument = "Создать платеж"
        mobileAllAccounts = "Все счета"
        confirmInternetAccessSms = "Для закрытия доступа в Интернет, после завершения работ по изменению лимитов, нажмите кнопку «Подтвердить» и введите полученный код из СМС"
        mobileCommonPerWeek = "За неделю"
        // This is a MessageFormat "{0}" text. MessageFormat.format(text, "16") gives "Поле должно
        // быть не больше 16 символов".
        fieldMustBeAtMost = "Поле должно быть не больше {0} символов"
        renameMapP2p = "Переименовать карту"
        mobAllMail = "Вся почта"
        mobileCurrencyOfCredit = "Валюта кредита "
        mobilePayersCard = "Карта получателя"
        mobileShowCalculation = "Показать расчёт"
        saveAndCloseP2p = "Сохранить и закрыть"
        invalidAccountNumber = "Неверный номер счета"
        mobileNoCourseForThisPair = "Нет курса для данной пары"
        mobileCommonClose = "Закрыть"
        mobileCategories = "Категории"
        invalidFileTypeAcceptable = "Неверный тип файла. Допустимы:"
        mobileResident = "Резидент"
        cardLimitGroupOUTLETS = "Оплата товаров и услуг в торговых точках"
        mobileReviewCompletedData = "Просмотреть заполненные данные"
        mobActionHistory = "История"
        mobileCardsIssue = "Выпустить карту"
        enterOldQac = "Введите старый код быстрого доступа"
        mobileNonResident = "Нерезидент"
        mobileInternationalTransfer = "Международный перевод"
        accountPaymentFromAccount = "Платеж со счета"
        mobileTransferEnteringAccount = "Счет получателя"
        mobilePaymentOfTickets = "Оплата билетов"
        mobileFee = "Комиссия"
        mobileQacMakeUp = "Придумайте код быстрого доступа для входа в приложение"
        mobileForPaymentWithDebt = "К оплате (включая долг)"
        // The "$" in "(!, @, #, $, *)" stays literal only because a comma follows it. A letter or
        // "{" right after "$" would start a Kotlin string template. The "\n\n" and "\n" give the
        // numbered rules their own lines. The rules are display text only, and nothing in this
        // class checks a password against them.
        mobilePasswordPolicyFull = "Новый пароль должен соответствовать перечисленным параметрам:\n\n1. Содержать следующие группы символов – буквы, цифры, специальные символы\n2. Пароль должен быть на латинице\n3. Минимальная длина пароля – 8 символов, минимум 1 заглавная буква, минимум 1 строчная буква, минимум одна цифра от 0 до 9, минимум один спец символ (!, @, #, $, *)\n4. Пароль не должен повторять предыдущие 10 паролей\n5. Пароль не может содержать более двух повторяющихся подряд символов (например неприменимо: 222, 888 и т.д.)."
        mobOnceAWeek = "Раз в неделю"
        mobCommonDeactivate = "Заблокировать"
        transferToANewCardP2p = "Перевести с новой карты"
        currencyOperationTypes = "Код VO"
        mobileOperatingCreditAccount = "Обслуживающий счет кредита"
        mobileCity = "Город"
        doFingerprintEnterApplication = "Вы хотите использовать отпечаток пальца/Face ID для входа в приложение?"
        mobPhone = "Телефон"
        mobileCommonInformation = "Информация"
        // The length 10 is written into the text rather than supplied through a placeholder. A
        // different limit means editing the sentence itself.
        mobileLoginLengthError = "Логин должен состоять из 10 символов!"
        mobileExpiryDate = "Дата окончания"
        mobileNameOfTheBank = "Наименование банка"
        mobileName = "Наименование"
        yourTranslationAcceptedProcessing = "Ваш перевод принят в обработку"
        // "{0}" here is a MessageFormat argument, and a numeric argument gets the default locale's
        // number formatting. For example, 1000000 comes out with grouping separators rather than
        // as the bare digits.
        amountDepositCannotExceed = "Сумма депозита не должна превышать {0}"
        mobileMenu = "Меню"
        mobileFingerprintDoYouWant = "Для входа в приложение по отпечатку пальца/Face ID, необходимо открыть доступ в настройках устройства. Перейти в настройки?"
        mobileDueForPayment = "К оплате"
        selectDocumentType = "Выберите тип документа"
        overpayment = "Переплата"
        cashAdvanceLoanEasy = "Кредит наличными Легкий"
        mobActionReject = "Отказать"
        saveThisDeviceTrustedPhone = "Сохранить данное устройство как доверенный телефон? Нажимая «Да», Вы соглашаетесь с тем, что все PUSH-уведомления будут приходить на данное устройство"
        accountSendRequisites = "Отправить реквизиты"
        mobTotalToBeRepaidInNextPayment = "Всего к погашению в очередной платеж"
        mobLetterSubject = "Тема письма"
        mobileInvalidPasswordFormat = "Неверный формат пароля"
        mobileManagerIsTyping = "Менеджер пишет"
        mobileCommonClient = "Клиент"
        mobileCountry = "Страна"
        motgageLoan = "Ипотека"
        mobileSearchByRequests = "Поиск по заявлению"
        mobileItIsRequiredToEnterCode = "Необходимо заполнить поле кода"
        mobileFingerprintSuccessfullySet = "Отпечаток пальца/Face ID установлен успешно"
        mobileFunctionalityIsUnderDevelopment = "Функционал в разработке "
        mobCommonWithdraw = "Отозвать"
        mobileIinOfTheRecipient = "ИИН получателя"
        mobileCurrentPhone = "Текущий телефон"
        mobileCommonBic = "БИК"
        // This is a Formatter pattern with an integer argument. String.format(text, 450) gives
        // "450 тенге за 1".
        mobileTengePerOne = "%d тенге за 1"
        mobileBackToCategories = "Назад к категориям"
        mobileNumberWithdrawalsCashDesksPerDay = "Количество снятий через кассы в сутки"
        mobOnceAYear = "Раз в год"
        mobileRepaymentForCurrentDate = "К погашению на текущую \u00a0дату"
        mobilePeriodicity = "Периодичность"
        mobileCreditRepDate = "К погашению на текущую дату"
        mobileCreationOfDocument = "Создание документа"
        mobileNominalInterestRate = "Номинальная ставка вознаграждения"
        changeQuickAccessCode = "Изменить код быстрого доступа"
        mobilePreviousMeterReadings = "Предыдущие показания счётчика"
        creditPrescheduledRepaymentOrder = "Оплатить кредит"
        mobileCorrAccountOfBeneficiaryBank = "Корр.счет банка получателя в банке посреднике"
        unrecognizedError = "Нераспознанная ошибка"
        mobManagement = "Управление"
        // This is a MessageFormat "{0}" text. MessageFormat.format(text, "20") gives "Поле должно
        // быть длиной в 20 символов".
        fieldMustBeAtLeastCharLong = "Поле должно быть длиной в {0} символов"
        mobileWriteOffs = "Списания"
        mobileTransfer = "Перевод"
        mobCreditLimit = "Кредитный лимит"
        removeQuickCode = "Удалить код доступа"
        cardDeletedSuccessfullyP2p = "Карта успешно удалена!"
        mobileValidationError = "Ошибка валидации"
        mobileNow = "Сейчас"
        mobileBeneficiaryBank = "Банк Посредник"
        pushNotificationsSettings = "Push-уведомления"
        mobileBusinessHours = "Режим работы"
        mobileAccountNoKzPrefiz = "Нет KZ в имени счёта "
        doneReady = "Готово"
        mobilePhoneNum = "Мобильный телефон"
        mobileQacDisable = "Отключить код быстрого доступа"
        accessCodeChangedSuccessfully = "Код доступа успешно изменен"
        whenYouClosePushTheyWontComeToExPhone = "При закрытии доступа к PUSH-уведомлениям, на ранее сохраненный телефон не будут приходить PUSH-уведомления. Хотите продолжить?"
        mobileAmountGreaterAccountBalance = "Сумма больше чем остаток на счете"
        mobileBeneficiaryAccount = "Счет получателя"
        mobileAmmountLessThanPossible = "Сумма меньше минимально возможной"
        accountOpenCurrentAccountOrder = "Открыть текущий счет"
        mobileConfirmNotTerrorism = "Подтверждаю, что данный платеж и (или) перевод денег не связан с финансированием террористической или экстремистской деятельности и иным пособничеством терроризму или экстремизму."
        mobileConversion = "Конвертация"
        mobilePaymentPeriod = "Срок платежа"
        mobileManager = "Менеджер"
        mobileEnterPhoneNumber = "Введите номер телефона"
        mobileTransactionDetails = "Детали транзакции"
        mobileDataProcessing = "Обработка данных"
        yourPaymentAcceptedProcessing = "Ваш платеж принят в обработку"
        cASHLESSPAYMENTSLIMIT = "Сумма лимита в сутки"
        interestPaidOnDeposit = "Вознаграждение выплачивается на депозит"
        mobileCorporateCustomerIndividual = "Юр.лицо/ИП"
        crossCurrencies = "Кросс-курс"
        mobilePhoneChange = "Изменение телефона"
        mobileUnblockCardInfo = "Для разблокировки необходимо обратиться в любое отделение Банка"
        mobileNameOfPayment = "Наименование платежа"
        transferCard2CardAnyBank = "С карты на карту любого банка"
        mobilePaymentPurpose = "Назначение платежа"
        mobileAccessIsOpen = "Доступ открыт"
        mobActionPay = "Перевести"
        mobileDateOfPayment = "Дата платежа"
        thisCardHasNoLimits = "Эта карта не имеет установленных ограничений"
        mobileAccountNumber = "Номер счета"
        mobileCommonSearch = "Поиск"
        mobEvery3Months = "Раз в 3 месяца"
        mobCreate = "Создание"
        mobActionUpdateDocument = "Сохранить"
        mobCommonActivate = "Активировать"
        mobileEnterAllRequiredFields = "Заполните все обязательные поля"
        mobCurrentPassword = "Текущий пароль"
        mobileNoTransactionsForPeriod = "Транзакции за период отсутствуют"
        mobMessageNewsBank = "Новое сообщение в ленте новостей банка"
        mobDueDateOfTheNextPayment = "Срок очередного платежа"
        mobActionSendForSignature = "На подпись"
        mobileCommonNews = "Новости"
        cardTransferTransfer = "Переводы между своими счетами"
        mobileIndividualPerson = "Физ.лицо"
        mobileAccountIntTransfer = "Перевод в пользу 3-х лиц в инвалюте"
        // The escaped double quotes put "ИИН" in quotation marks in the displayed text.
        mobileLabelInn = "\"ИИН\" - индивидуальный идентификационный номер"
        mobileGpsSettings = "Настройка GPS"
        mobileCardName = "Название карты"
        mobileAccountBlocked = "Ваш аккаунт заблокирован"
        mobileRegister = "Регистрация"
        // The trailing space is part of the value, so anything appended after "Предлагается" stays
        // separated from it.
        mobileSelectedNumberExists = "Выбранный номер существует. Предлагается "
        mobileChiefAccountant = "Гл. бухгалтер"
        mobActionLimits = "Управление лимитами/доступами"
        cardDomesticTransferOrder = "Между картами Примербанк"
        mobileConfirm = "Подтвердить"
        mobileConfirmNewPassword = "Подтвердить новый пароль"
        invalidSymbolsInIIN = "Недопустимые символы в ИНН"
        touchIDSavedSuccessfully = "Touch ID/Face ID успешно сохранен"
        mobileCommonDateFrom = "Дата с"
        mobileCardCurrency = "Валюта карты"
        mobilePaid = "Выплачено"
        mobileRestoreCard = "Восстановление по карте"
        mobLogin = "Логин"
        mobileCollected = "Накоплено"
        accountDomesticTransferOrder = "В тенге"
        mobileQacEnterNew = "Введите новый код быстрого доступа"
        mobileCommonRenameTitle = "Переименовать название"
        autoLoan = "Автокредитование"
        mobileExchangeRates = "Курсы валют"
        mobileCommonAll = "Все"
        mobHistory = "История"
        mobileMandatoryField = "Обязательное поле!"
        mobileDateOfCreation = "Дата создания"
        mobileOutstandingPrincipal = "Остаток основного долга"
        mobileTransactionType = "Тип транзакции"
        mobilePayeesBin = "БИН получателя"
        mobileAllDeposits = "Все депозиты"
        warning3dSecure = "3D Secure будет установлен на указанный номер телефона для данной карты"
        mobileConfirmTransfer = "Подтвердить перевод"
        gracePeriodValidityDate = "Срок действия льготного периода"
        mobileAllCredits = "Все кредиты"
        mobileElectronicMoney = "E-деньги"
        mobileRegularPaymentPeriodIncorrect = "Некорректно выбран период регулярного платежа"
        mobChannels = "Каналы"
        mobileTransfers = "Переводы"
        mobileAmountTransactionCurrency = "Сумма в валюте транзакции"
        mobDocumentStatusChange = "Смена статуса документа"
        senderP2p = "Отправитель"
        mobileChangeMeterReadings = "Изменить показания счётчика"
        pushSentToPhone = "На Ваш телефон будет отправлено код подтверждения"
        // The escaped quotes become part of the text around the "{0}" argument.
        // MessageFormat.format(text, "abc") gives Не должно содержать "abc". MessageFormat treats
        // double quotes literally; only apostrophes are special to it.
        mustNotContain = "Не должно содержать \"{0}\""
        mobActionPrint = "Печать"
        useTouchID = "Использовать Touch ID/Face ID"
        mobileDepositCurrency = "Валюта депозита"
        lengthMustNotBeless = "Длина меньше 12 символов"
        mobileCommonTransfer = "Перевести"
        mobSubject = "Тема"
        mobileAppExit = "Выйти"
        mobileCommonPerMonth = "За месяц"
        transferAmountP2p = "Сумма перевода"
        typeOfDeposit = "Вид депозита"
        mobActionEdit = "Изменить"
        mobileCommonOutbox = "Исходящие"
        mobileBinIin = "БИН/ИИН"
        mobileCommonFailed = "Не исполнено"
        unblockCard = "Разблокировать карту"
        mobileCurrentAccounts = "Текущие счета"
        mobileCurrencyOfTransaction = "Валюта транзакции"
        mobileIncludingDebt = "Включая Долг"
        changesWillLostLimits = "При выходе, все внесенные изменения будут потеряны, продолжить?"
        mobileCommonInbox = "Входящие"
        mobileDocumentFieldsNotFilled = "Поля документа не заполнены"
        rememberPhone = "Запомнить телефон"
        mobilePayeesBank = "Банк получателя"
        mobileBicOfPayersBank = "БИК Банка Плательщика"
        filedBoxFillinginEnglish = "Внимание! Поле заполняется на английском языке. Например: Payment for goods"
        cardSuccessfullyRenamedP2p = "Название карты успешно переименовано!"
        mobileQacChange = "Изменить код быстрого доступа"
        mobileQacSuccessfullyDisabled = "Ваш код доступа успешно отключен"
        mobNewPassword = "Новый пароль"
        currencyTransferTitle = "Перевод в валюте"
        mobileTransferInNationalCurrency = "Перевод в пользу 3-х лиц в тенге"
        mobileReviewPasswordPolicy = "Просмотреть парольную политику"
        mobileLastThreeDigitsAccount = "Номер счета (последние три цифры счета)"
        mobileTransferBetweenCard = "Перевод между картами"
        mobileOpenADeposit = "Открыть депозит"
        mobOnceAMonth = "Раз в месяц"
        providerMinimumPaymentAmount = "Минимальная сумма платежа:"
        mobileEnterCode = "Введите код из SMS"
        tryOneMoreTimeP2p = "Попробовать еще раз"
        selectReceiverCardP2p = "Выберите карту получателя"
        mobileIncorrectFingerprint = "Неверный отпечаток"
        mobileCommunalPayments = "Коммунальные услуги"
        mobileHistory = "История"
        mobEntranceSettings = "Настройки входа"
        mobileCardExpiryInvalid = "Необходимо заполнить валидный срок действия карты!"
        mobileFingerprintUse = "Использовать отпечаток пальца/Face ID"
        mobCardExpirationDate = "Срок действия карты"
        mobCards = "Карты"
        saveSenderCardP2p = "Сохранить карту отправителя"
        youMustOpenAccessFaceIdInSettings = "Для входа в приложение по Face ID, необходимо открыть доступ в настройках устройства. Перейти в настройки?"
        mobInterestRate = "Процентная ставка"
        depositTransferTransfer = "Перевод между своими счетами"
        mobEmail = "E-mail"
        wouldYouLikeToGoAnotherSectionP2p = "Для того чтобы совершить перевод между картами Примербанк, нужно перейти в соответствующий раздел. Хотите перейти?"
        // The sentence says that turning off the quick-access code also removes fingerprint
        // access. That is display text only, and no such link is made in this class.
        mobileQacConfirmDisable = "Вы уверены, что хотите отключить код быстрого доступа в приложение? При отключении кода доступа автоматически удаляется доступ по отпечатку пальца"
        aTMWITHDRAWALAMOUNTLIMIT = "Сумма лимита в сутки"
        accountBalancLesThanDeposit = "Остаток по счету меньше суммы депозита"
        statusApplicationCheckedInHistory = "Статус заявления Вы можете проверить в разделе \"История\""
        selectFileType = "Выберите тип файла"
        mobileCapabilities = "Возможности"
        mobileNotObligatoryTicked = "Не проставлены обязательные галочки"
        mobileIncorrectSymbols = "Неверные символы"
        mobileSessionExpired = "Срок действия сессии истек"
        mobileCommonNumber = "Номер"
        depositAmount = "Сумма депозита"
        mobCommonSign = "Подписать"
        mobAlertChannels = "Каналы оповещений"
        somethingWentWrongP2p = "Что-то пошло не так!"
        // The "{0}" sits inside the bracketed part of the sentence. MessageFormat.format(text,
        // "10000") gives "...(не меньше 10000)...", with the rest of the sentence unchanged.
        notEnoughMoneyToOpenDeposit = "На счете недостаточно денег для открытия депозита, измените сумму депозита (не меньше {0}) или выберете другой счет"
        mobileProfitableDepositText = "Дополнительные взносы и частичное изъятие не предусмотрены"
        mobileClosingBalance = "Исходящий остаток"
        mobileEnrollmentAmount = "Сумма зачисления"
        mobileCurrencyOfAccount = "Валюта Счета"
        withCapitalization = "С капитализацией"
        fromCardToAnyBankP2p = "С карты на карту любого банка"
        mobileDurationOfValidity = "Срок действия"
        providerMaximumPaymentAmount = "Максимальная сумма платежа:"
        setAccessCode = "Установить код доступа"
        mobileUtilityPayments = "Коммунальные услуги"
        mobileProviderPayments = "Оплата услуг"
        mobEnterTheTextOfTheLetter = "Введите текст письма"
        mobileBicSwift = "БИК/SWIFT"
        mobileOtherServices = "Другие услуги"
        mobileCommonDateTo = "Дата по"
        mobMail = "Почта"
        mobileCancel = "Отменить"
        mobileConfirmNotCurrencyOp = "Подтверждаю, что данный платеж и (или) перевод денег не связан с исполнением валютного договора, по которому требуется получение учетного номера (для резидентов)."
        mobCardOpeningDate = "Дата открытия карты"
        transferAccountOfAnotherPerson = "Переводы в пользу третьих лиц"
        // This takes one integer through "%d", like mobileMaxLengthInSymbols. Pass it the minimum
        // length, for example 3 giving "Длина поля не меньше 3 символов".
        mobileMinLengthInSymbols = "Длина поля не меньше %d символов"
        mobileChoiceNeeded = "Требуется выбор!"
        transferSuccessfullP2p = "Перевод совершён успешно"
        mobileFreeFromKazakhstan = "Бесплатно из Казахстана"
        mobileEffectiveInterestRate = "Эффективная процентная ставка"
        mobileRemindme = "Восстановить пароль"
        mobileCommonSettings = "Настройки"
        mobileNewLetters = "Новые сообщения"
        depositCurrency = "Валюта депозита"
        mobilePermitTheAuthorizedBank = "Разрешаю уполномоченному банку предоставление информации о данном платеже и (или) переводе денег в правоохранительные органы Республики Казахстан и (или) Национальный Банк."
        mobileCorrespondentBank = "Банк-корреспондент"
        mobileNameOfDeposit = "Название депозита"
        mobileCommonHead = "Руководитель"
        mobileQacSetForFingerprint = "Установите код быстрого доступа, чтобы использовать отпечаток пальца/Face ID для входа"
        mobileAmountInAccountCurrency = "Сумма в валюте счёта"
        mobileAccountName = "Название счёта"
        mobileCommonTaxCode = "ИИН"
        mobileLogin = "Вход в личный кабинет"
        mobTheFieldIsNotFilled = "Поле не заполнено"
        mobilePasswordChangeSuccess = "Пароль успешно изменен"
        mobPasswordChange = "Изменить пароль"
        myCardP2p = "Мои карты"
        mobileQacRemember = "Запомните и не сообщайте ваш код никому"
        mobileCommonCode = "Код"
        mobileCardStatus = "Статус карты"
        mobileCreditName = "Название кредита"
        mobileConsumption = "Потребление"
        // String.format(text, 17) gives "Документ № 17". The "№" sign is ordinary text and needs
        // no escaping in either format style.
        mobileDocumentNumPlaceholder = "Документ № %d"
        mobileInclusiveOfVat = "Включая НДС "
        mobileFeeAccordingBank = "Комиссия списывается по тарифам Банка"
        pleaseMakeQuickAccessApplication = "Придумайте код быстрого доступа для входа в приложение и повторите код доступа"
        branchMobile = "Филиал"
        detailsInTheNextWindowP2p = "Реквизиты в следующем окне"
        mobileRestoreAccount = "Восстановление по счету"
        mobileProcessingDate = "Дата обработки"
        mobileOpenChat = "Открыть диалог"
        mobileOnlineGames = "Online развлечения"
        mobileMyFavorites = "Избранное"
        mobileNoSuchPdcPaymentDestinationCode = "Нет такого КНП"
        mobAllCards = "Все карты"
        mobileDate = "Дата"
        vtbKzCardP2p = "Карты Примербанк"
        cASHBOXWITHDRAWALAMOUNTLIMIT = "Сумма лимита в сутки"
        mobilePaymentSuccessfullyUpdated = "Платеж успешно обновлен"
        mobileMap = "Карта"
        includingOverpayment = "Включая переплату"
        mobileSearchByServices = "Поиск по услуге"
        mobileNoTransactionsForAccount = "По данному счету нет доступных операций"
        mobileEnterTheApplicationAgain = "Войдите в приложение заново"
        mobileDetails = "Детали"
        cardTransfers = "Карточные переводы"
        mobileNotFilled = "Поле не заполнено"
        mobileTransferBetweenCards = "Между картами Примербанк"
        mobActionCreateTemplate = "Создать шаблон"
        mobileTypeOfDocument = "Тип документа"
        recipientP2p = "Получатель"
        iBANMustContainUpTo34Characters = "IBAN должен содержать до 34 символов"
        mobilePayer = "Плательщик"
        saveTransferToFavoritesP2p = "Сохранить перевод в избранное"
        mobileQacIncorrect = "Не верный код доступа"
        removingCardP2p = "Удаление карты"
        mobileQacNotFound = "Код доступа не найден"
        mobileRepeat = "Повторить"
        mobileManagement = "Управление "
        mobileQacForgot = "Забыли код быстрого доступа?"
        mobileCommonYes = "Да"
        mobActionUpdateTemplate = "Сохранить шаблон"
        mobileRequiredChooseTypeOfApplication = "Надо выбрать тип заявки"
        mobVerificationCode = "Код подтверждения"
        mobileTotalBalance = "Суммарный остаток"
        mobileCreationOfDemand = "Создание заявления"
        selectSenderCardP2p = "Выберите карту отправителя"
        mobilePayersAccount = "Счет плательщика"
        mobileRecurrentTransfer = "Регулярный перевод"
        mobileAccessIsClosed = "Доступ закрыт"
        mobileHideCalculation = "Скрыть расчет"
        mobNameOnCard = "Имя на карте"
        mobileReliableDepositText = "Дополнительные взносы предусмотрены, частичные изъятия - до неснижаемого остатка, с пересчетом изымаемой суммы по 1/2 от ставки вознаграждения по вкладу"
        mobileBudgetPaymentsAndFines = "Штрафы и платежи в бюджет"
        mobileBalance = "Остаток"
        mobileAmountMustGreaterThanZero = "Сумма должна быть больше 0"
        // The value starts with a space, unlike mobileComfortDepositText, which is otherwise
        // similar in wording. A leading space survives into whatever displays or compares this
        // text.
        mobileCumulativeDepositText = " Дополнительные взносы предусмотрены, частичные изъятия – до неснижаемого остатка"
        mobileChooseActionOnDocument = "Выберите действие по документу "
        mobileAccountStatus = "Статус счёта"
        mobActionRepeat = "Повторить"
        mobileCreditStatus = "Статус кредита"
        charging = "Начисление"
        mobileFingerPrint = "Вы хотите использовать отпечаток/Face ID для быстрого входа в приложение"
        // The same text "Сумма лимита в сутки" is also held by iNTERNETPAYMENTSAMOUNTLIMIT,
        // cASHLESSPAYMENTSLIMIT, aTMWITHDRAWALAMOUNTLIMIT and cASHBOXWITHDRAWALAMOUNTLIMIT. Each
        // is a separate value, so an edit to one is not reflected in the others.
        mobileLimitAmountPerDay = "Сумма лимита в сутки"
        mobileHelp = "Помощь и поддержка"
        mobileAmountFieldMustNotBeEmpty = "Сумма не может быть пустой"
        preferencesMessageNotificationsOnPhone = "Данное устройство не сохранено Вами как доверенный телефон, для получения PUSH-уведомлений на этот телефон, переподключите PUSH-уведомления"
        mobileBankProducts = "Продукты банка"
        mobileType = "Тип"
        mobileAttention = "Внимание!"
        mobileCommonNo = "Нет"
        termOfDeposit = "Срокдепозита"
        backToTransfersP2p = "Вернуться в переводы"
        mobileInvalidBankCode = "Неверный код банка"
        mobileBeneficiaryCode = "КБЕ"
        mobileContinue = "Продолжить"
        youMustEnableUsePushInSystemSettings = "Для получения PUSH-уведомлений, включите их в системных настройках устройства. Перейти в системные настройки?"
        smsRequestMaxCount = "Количество запросов SMS кода исчерпано, попробуйте позже или обратитесь в Банк"
    }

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
