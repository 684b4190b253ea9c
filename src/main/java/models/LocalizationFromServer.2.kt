package models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Localization strings, each mapped to a key sent by the server.
@Keep
class LocalizationFromServer {

    /**
     * Gson fills these fields by reflection after the no-argument constructor has run. A key
     * missing from the JSON leaves its field null, and a JSON null does the same, so every reader
     * has to handle null. Keys the server sends that have no field here are ignored. A value that
     * is a JSON object or array where a String is declared makes Gson throw and stops the whole
     * parse. Numbers and booleans are read as their text.
     */
    @SerializedName("mobile.break_time")
    val mobileBreakTime: String? = null
    @SerializedName("mobile.documents_confirmed")
    val mobileDocumentsConfirmed: String? = null
    @SerializedName("fill_all_fields_correctly")
    val fillAllFieldsCorrectly: String? = null
    @SerializedName("mobile.common_error")
    val mobileCommonError: String? = null
    @SerializedName("mobile.according_to_the_bank_tariff")
    val mobileAccordingToTheBankTariff: String? = null
    @SerializedName("mobile.loading")
    val mobileLoading: String? = null
    @SerializedName("invalidEmailAddress")
    val invalidEmailAddress: String? = null
    /**
     * A hyphen cannot appear in a Kotlin identifier, so this annotation is the only place where
     * the exact key lives. The property name can be renamed freely, but the string cannot be
     * changed, or the field silently stays null.
     */
    @SerializedName("mobile.write-off_amount")
    val mobileWriteOffAmount: String? = null
    /**
     * The key mixes an underscore with camelCase, and the property flattens both into camelCase.
     * Only the annotation shows the real key.
     */
    @SerializedName("account_transferConversion")
    val accountTransferConversion: String? = null
    @SerializedName("mobile.interest_rate")
    val mobileInterestRate: String? = null
    @SerializedName("consumerLoanWithBond")
    val consumerLoanWithBond: String? = null
    @SerializedName("mobile.incorrect_password")
    val mobileIncorrectPassword: String? = null
    @SerializedName("mobile.document_number")
    val mobileDocumentNumber: String? = null
    @SerializedName("mobile.registration_account")
    val mobileRegistrationAccount: String? = null
    /**
     * The dot is not a path separator for Gson. The server has to send a flat object with
     * "mob.sending" as a literal key, and a nested {"mob": {"sending": ...}} would not map here.
     */
    @SerializedName("mob.sending")
    val mobSending: String? = null
    @SerializedName("mobile.common_departments")
    val mobileCommonDepartments: String? = null
    @SerializedName("mobile.full_name_payer_name")
    val mobileFullNamePayerName: String? = null
    @SerializedName("mob.user_account")
    val mobUserAccount: String? = null
    @SerializedName("invalidExchangeRateOfTran")
    val invalidExchangeRateOfTran: String? = null
    /**
     * "mob.transfer", "mobile.transfer" and "mobile.common_transfer" are three separate keys with
     * three separate fields. Giving any two fields the same serialized name makes Gson throw when
     * it builds the adapter for this class, so a new entry must use a key not already listed.
     */
    @SerializedName("mob.transfer")
    val mobTransfer: String? = null
    @SerializedName("mobile.details_of_application_form")
    val mobileDetailsOfApplicationForm: String? = null
    /**
     * This prefix uses an underscore where others use a dot ("mob_" against "mob."). The prefix is
     * part of the literal key and cannot be normalised across entries.
     */
    @SerializedName("mob_creditLimitExpirationDate")
    val mobCreditLimitExpirationDate: String? = null
    @SerializedName("mob_action_createNewDocument")
    val mobActionCreateNewDocument: String? = null
    @SerializedName("mobile.all_accounts")
    val mobileAllAccounts: String? = null
    @SerializedName("confirm_internet_access_sms")
    val confirmInternetAccessSms: String? = null
    @SerializedName("mobile.common_per_week")
    val mobileCommonPerWeek: String? = null
    @SerializedName("fieldMustBeAtMost")
    val fieldMustBeAtMost: String? = null
    @SerializedName("rename_map_p2p")
    val renameMapP2p: String? = null
    @SerializedName("mob.all_mail")
    val mobAllMail: String? = null
    @SerializedName("mobile.currency_of_credit")
    val mobileCurrencyOfCredit: String? = null
    @SerializedName("mobile.payers_card")
    val mobilePayersCard: String? = null
    @SerializedName("mobile.show_calculation")
    val mobileShowCalculation: String? = null
    @SerializedName("save_and_close_p2p")
    val saveAndCloseP2p: String? = null
    @SerializedName("invalidAccountNumber")
    val invalidAccountNumber: String? = null
    @SerializedName("mobile.no_course_for_this_pair")
    val mobileNoCourseForThisPair: String? = null
    @SerializedName("mobile.common_close")
    val mobileCommonClose: String? = null
    @SerializedName("mobile.categories")
    val mobileCategories: String? = null
    @SerializedName("invalidFileTypeAcceptable")
    val invalidFileTypeAcceptable: String? = null
    @SerializedName("mobile.resident")
    val mobileResident: String? = null
    @SerializedName("card_limit_group_OUTLETS")
    val cardLimitGroupOUTLETS: String? = null
    @SerializedName("mobile.review_completed_data")
    val mobileReviewCompletedData: String? = null
    @SerializedName("mob_action_history")
    val mobActionHistory: String? = null
    @SerializedName("mobile.cards_issue")
    val mobileCardsIssue: String? = null
    @SerializedName("enterOldQac")
    val enterOldQac: String? = null
    /**
     * The hyphen in the key has no counterpart in the property name, so searching the code for the
     * property will not find the server key, and the reverse.
     */
    @SerializedName("mobile.non-resident")
    val mobileNonResident: String? = null
    @SerializedName("mobile.international_transfer")
    val mobileInternationalTransfer: String? = null
    @SerializedName("account_paymentFromAccount")
    val accountPaymentFromAccount: String? = null
    @SerializedName("mobile.transfer_entering_account")
    val mobileTransferEnteringAccount: String? = null
    @SerializedName("mobile.payment_of_tickets")
    val mobilePaymentOfTickets: String? = null
    @SerializedName("mobile.fee")
    val mobileFee: String? = null
    @SerializedName("mobile.qac.make_up")
    val mobileQacMakeUp: String? = null
    @SerializedName("mobile.for_payment_with_debt")
    val mobileForPaymentWithDebt: String? = null
    @SerializedName("mobile.password_policy_full")
    val mobilePasswordPolicyFull: String? = null
    @SerializedName("mob.once_a_week")
    val mobOnceAWeek: String? = null
    @SerializedName("mob_common_deactivate")
    val mobCommonDeactivate: String? = null
    @SerializedName("transfer_to_a_new_card_p2p")
    val transferToANewCardP2p: String? = null
    @SerializedName("currencyOperationTypes")
    val currencyOperationTypes: String? = null
    @SerializedName("mobile.operating_credit_account")
    val mobileOperatingCreditAccount: String? = null
    @SerializedName("mobile.city")
    val mobileCity: String? = null
    @SerializedName("do_fingerprint_enter_application")
    val doFingerprintEnterApplication: String? = null
    @SerializedName("mob.phone")
    val mobPhone: String? = null
    @SerializedName("mobile.common_information")
    val mobileCommonInformation: String? = null
    @SerializedName("mobile.login_length_error")
    val mobileLoginLengthError: String? = null
    @SerializedName("mobile.expiry_date")
    val mobileExpiryDate: String? = null
    @SerializedName("mobile.name_of_the_bank")
    val mobileNameOfTheBank: String? = null
    @SerializedName("mobile.name")
    val mobileName: String? = null
    @SerializedName("yourTranslationAcceptedProcessing")
    val yourTranslationAcceptedProcessing: String? = null
    @SerializedName("amount_deposit_cannot_exceed")
    val amountDepositCannotExceed: String? = null
    @SerializedName("mobile.menu")
    val mobileMenu: String? = null
    @SerializedName("mobile.fingerprint.do_you_want")
    val mobileFingerprintDoYouWant: String? = null
    @SerializedName("mobile.due_for_payment")
    val mobileDueForPayment: String? = null
    @SerializedName("selectDocumentType")
    val selectDocumentType: String? = null
    @SerializedName("overpayment")
    val overpayment: String? = null
    @SerializedName("cashAdvanceLoanEasy")
    val cashAdvanceLoanEasy: String? = null
    @SerializedName("mob_action_reject")
    val mobActionReject: String? = null
    @SerializedName("save_this_device_trusted_phone")
    val saveThisDeviceTrustedPhone: String? = null
    @SerializedName("account_sendRequisites")
    val accountSendRequisites: String? = null
    @SerializedName("mob_totalToBeRepaidInNextPayment")
    val mobTotalToBeRepaidInNextPayment: String? = null
    @SerializedName("mob.letter_subject")
    val mobLetterSubject: String? = null
    @SerializedName("mobile.invalid_password_format")
    val mobileInvalidPasswordFormat: String? = null
    @SerializedName("mobile.manager_is_typing")
    val mobileManagerIsTyping: String? = null
    @SerializedName("mobile.common_client")
    val mobileCommonClient: String? = null
    @SerializedName("mobile.country")
    val mobileCountry: String? = null
    /**
     * Only the annotation string is compared with the JSON, so it must stay exactly as the server
     * sends it, even where it differs from the usual spelling.
     */
    @SerializedName("motgageLoan")
    val motgageLoan: String? = null
    @SerializedName("mobile.search_by_requests")
    val mobileSearchByRequests: String? = null
    @SerializedName("mobile.it_is_required_to_enter_code")
    val mobileItIsRequiredToEnterCode: String? = null
    @SerializedName("mobile.fingerprint.successfully_set")
    val mobileFingerprintSuccessfullySet: String? = null
    @SerializedName("mobile.functionality_is_under_development")
    val mobileFunctionalityIsUnderDevelopment: String? = null
    @SerializedName("mob_common_withdraw")
    val mobCommonWithdraw: String? = null
    @SerializedName("mobile.iin_of_the_recipient")
    val mobileIinOfTheRecipient: String? = null
    @SerializedName("mobile.current_phone")
    val mobileCurrentPhone: String? = null
    @SerializedName("mobile.common_bic")
    val mobileCommonBic: String? = null
    @SerializedName("mobile.tenge_per_one")
    val mobileTengePerOne: String? = null
    @SerializedName("mobile.back_to_categories")
    val mobileBackToCategories: String? = null
    @SerializedName("mobile.number_withdrawals_cash_desks_per_day")
    val mobileNumberWithdrawalsCashDesksPerDay: String? = null
    @SerializedName("mob.once_a_year")
    val mobOnceAYear: String? = null
    @SerializedName("mobile.repayment_for_current_date")
    val mobileRepaymentForCurrentDate: String? = null
    @SerializedName("mobile.periodicity")
    val mobilePeriodicity: String? = null
    @SerializedName("mobile.credit_rep_date")
    val mobileCreditRepDate: String? = null
    @SerializedName("mobile.creation_of_document")
    val mobileCreationOfDocument: String? = null
    @SerializedName("mobile.nominal_interest_rate")
    val mobileNominalInterestRate: String? = null
    @SerializedName("changeQuickAccessCode")
    val changeQuickAccessCode: String? = null
    @SerializedName("mobile.previous_meter_readings")
    val mobilePreviousMeterReadings: String? = null
    @SerializedName("credit_prescheduledRepaymentOrder")
    val creditPrescheduledRepaymentOrder: String? = null
    @SerializedName("mobile.corr_account_of_beneficiary_bank")
    val mobileCorrAccountOfBeneficiaryBank: String? = null
    @SerializedName("unrecognizedError")
    val unrecognizedError: String? = null
    @SerializedName("mob.management")
    val mobManagement: String? = null
    /**
     * The annotation reads only the raw text. Any formatting the string may need before display is
     * not applied here.
     */
    @SerializedName("fieldMustBeAtLeastCharLong")
    val fieldMustBeAtLeastCharLong: String? = null
    @SerializedName("mobile.write_offs")
    val mobileWriteOffs: String? = null
    /**
     * This key differs from "mob.transfer" only in its prefix. Both are kept, and each reads only
     * its own key.
     */
    @SerializedName("mobile.transfer")
    val mobileTransfer: String? = null
    @SerializedName("mob_creditLimit")
    val mobCreditLimit: String? = null
    @SerializedName("removeQuickCode")
    val removeQuickCode: String? = null
    @SerializedName("card_deleted_successfully_p2p")
    val cardDeletedSuccessfullyP2p: String? = null
    @SerializedName("mobile.validation_error")
    val mobileValidationError: String? = null
    @SerializedName("mobile.now")
    val mobileNow: String? = null
    @SerializedName("mobile.beneficiary_bank")
    val mobileBeneficiaryBank: String? = null
    @SerializedName("push_notifications_settings")
    val pushNotificationsSettings: String? = null
    @SerializedName("mobile.business_hours")
    val mobileBusinessHours: String? = null
    /**
     * The property name copies the key's spelling, but only the annotation is matched against the
     * JSON. Renaming the property keeps the mapping, while editing the string breaks it.
     */
    @SerializedName("mobile.account_no_kz_prefiz")
    val mobileAccountNoKzPrefiz: String? = null
    @SerializedName("doneReady")
    val doneReady: String? = null
    @SerializedName("mobile.phone_num")
    val mobilePhoneNum: String? = null
    @SerializedName("mobile.qac.disable")
    val mobileQacDisable: String? = null
    @SerializedName("accessCodeChangedSuccessfully")
    val accessCodeChangedSuccessfully: String? = null
    @SerializedName("when_you_close_push_they_wont_come_to_ex_phone")
    val whenYouClosePushTheyWontComeToExPhone: String? = null
    @SerializedName("mobile.amount_greater_account_balance")
    val mobileAmountGreaterAccountBalance: String? = null
    @SerializedName("mobile.beneficiary_account")
    val mobileBeneficiaryAccount: String? = null
    /**
     * The key text is matched as written, so it must not be changed to a different spelling, or
     * the field stays null.
     */
    @SerializedName("mobile.ammount_less_than_possible")
    val mobileAmmountLessThanPossible: String? = null
    @SerializedName("account_openCurrentAccountOrder")
    val accountOpenCurrentAccountOrder: String? = null
    @SerializedName("mobile.confirm_not_terrorism")
    val mobileConfirmNotTerrorism: String? = null
    @SerializedName("mobile.conversion")
    val mobileConversion: String? = null
    @SerializedName("mobile.payment_period")
    val mobilePaymentPeriod: String? = null
    @SerializedName("mobile.manager")
    val mobileManager: String? = null
    @SerializedName("mobile.enter_phone_number")
    val mobileEnterPhoneNumber: String? = null
    @SerializedName("mobile.transaction_details")
    val mobileTransactionDetails: String? = null
    @SerializedName("mobile.data_processing")
    val mobileDataProcessing: String? = null
    @SerializedName("yourPaymentAcceptedProcessing")
    val yourPaymentAcceptedProcessing: String? = null
    /**
     * Gson matches keys case-sensitively, so this upper-case key does not pick up a lower-case
     * variant. The odd casing of the property follows only from lower-casing the first letter.
     */
    @SerializedName("CASHLESS_PAYMENTS_LIMIT")
    val cASHLESSPAYMENTSLIMIT: String? = null
    @SerializedName("interest_paid_on_deposit")
    val interestPaidOnDeposit: String? = null
    @SerializedName("mobile.corporate_customer_individual")
    val mobileCorporateCustomerIndividual: String? = null
    @SerializedName("cross_currencies")
    val crossCurrencies: String? = null
    @SerializedName("mobile.phone_change")
    val mobilePhoneChange: String? = null
    @SerializedName("mobile.unblock_card_info")
    val mobileUnblockCardInfo: String? = null
    @SerializedName("mobile.name_of_payment")
    val mobileNameOfPayment: String? = null
    @SerializedName("transfer_card_2_card_any_bank")
    val transferCard2CardAnyBank: String? = null
    @SerializedName("mobile.payment_purpose")
    val mobilePaymentPurpose: String? = null
    @SerializedName("mobile.access_is_open")
    val mobileAccessIsOpen: String? = null
    @SerializedName("mob_action_pay")
    val mobActionPay: String? = null
    @SerializedName("mobile.date_of_payment")
    val mobileDateOfPayment: String? = null
    @SerializedName("this_card_has_no_limits")
    val thisCardHasNoLimits: String? = null
    @SerializedName("mobile.account_number")
    val mobileAccountNumber: String? = null
    @SerializedName("mobile.common_search")
    val mobileCommonSearch: String? = null
    @SerializedName("mob.every_3_months")
    val mobEvery3Months: String? = null
    @SerializedName("mob.create")
    val mobCreate: String? = null
    @SerializedName("mob_action_updateDocument")
    val mobActionUpdateDocument: String? = null
    @SerializedName("mob_common_activate")
    val mobCommonActivate: String? = null
    @SerializedName("mobile.enter_all_required_fields")
    val mobileEnterAllRequiredFields: String? = null
    @SerializedName("mob.current_password")
    val mobCurrentPassword: String? = null
    @SerializedName("mobile.no_transactions_for_period")
    val mobileNoTransactionsForPeriod: String? = null
    @SerializedName("mob_message_news_bank")
    val mobMessageNewsBank: String? = null
    @SerializedName("mob_dueDateOfTheNextPayment")
    val mobDueDateOfTheNextPayment: String? = null
    @SerializedName("mob_action_sendForSignature")
    val mobActionSendForSignature: String? = null
    @SerializedName("mobile.common_news")
    val mobileCommonNews: String? = null
    @SerializedName("card_transferTransfer")
    val cardTransferTransfer: String? = null
    @SerializedName("mobile.individual_person")
    val mobileIndividualPerson: String? = null
    @SerializedName("mobile.account_int_transfer")
    val mobileAccountIntTransfer: String? = null
    @SerializedName("mobile.label.inn")
    val mobileLabelInn: String? = null
    @SerializedName("mobile.gps_settings")
    val mobileGpsSettings: String? = null
    /**
     * The key has a double underscore while the property has none. Gson compares the annotation
     * text exactly, so the two underscores must stay.
     */
    @SerializedName("mobile.card__name")
    val mobileCardName: String? = null
    /**
     * The property has no initial value other than null. If the key is absent, nothing falls back
     * to a default text, so a caller that needs a string has to supply its own.
     */
    @SerializedName("mobile.account_blocked")
    val mobileAccountBlocked: String? = null
    @SerializedName("mobile.register")
    val mobileRegister: String? = null
    @SerializedName("mobile.selected_number_exists")
    val mobileSelectedNumberExists: String? = null
    @SerializedName("mobile.chief_accountant")
    val mobileChiefAccountant: String? = null
    @SerializedName("mob_action_limits")
    val mobActionLimits: String? = null
    @SerializedName("card_domesticTransferOrder")
    val cardDomesticTransferOrder: String? = null
    @SerializedName("mobile.confirm")
    val mobileConfirm: String? = null
    @SerializedName("mobile.confirm_new_password")
    val mobileConfirmNewPassword: String? = null
    @SerializedName("invalidSymbolsInIIN")
    val invalidSymbolsInIIN: String? = null
    @SerializedName("touchIDSavedSuccessfully")
    val touchIDSavedSuccessfully: String? = null
    @SerializedName("mobile.common_date_from")
    val mobileCommonDateFrom: String? = null
    @SerializedName("mobile.card_currency")
    val mobileCardCurrency: String? = null
    @SerializedName("mobile.paid")
    val mobilePaid: String? = null
    @SerializedName("mobile.restore_card")
    val mobileRestoreCard: String? = null
    @SerializedName("mob.login")
    val mobLogin: String? = null
    @SerializedName("mobile.collected")
    val mobileCollected: String? = null
    @SerializedName("account_domesticTransferOrder")
    val accountDomesticTransferOrder: String? = null
    @SerializedName("mobile.qac.enter_new")
    val mobileQacEnterNew: String? = null
    @SerializedName("mobile.common_rename_title")
    val mobileCommonRenameTitle: String? = null
    @SerializedName("autoLoan")
    val autoLoan: String? = null
    @SerializedName("mobile.exchange_rates")
    val mobileExchangeRates: String? = null
    @SerializedName("mobile.common_all")
    val mobileCommonAll: String? = null
    @SerializedName("mob.history")
    val mobHistory: String? = null
    /**
     * The trailing "!" is part of the key and is matched literally. The property name leaves it
     * out, so the key must not be rebuilt from the property name.
     */
    @SerializedName("mobile.mandatory_field!")
    val mobileMandatoryField: String? = null
    @SerializedName("mobile.date_of_creation")
    val mobileDateOfCreation: String? = null
    @SerializedName("mobile.outstanding_principal")
    val mobileOutstandingPrincipal: String? = null
    @SerializedName("mobile.transaction_type")
    val mobileTransactionType: String? = null
    @SerializedName("mobile.payees_bin")
    val mobilePayeesBin: String? = null
    @SerializedName("mobile.all_deposits")
    val mobileAllDeposits: String? = null
    @SerializedName("warning_3d_secure")
    val warning3dSecure: String? = null
    @SerializedName("mobile.confirm_transfer")
    val mobileConfirmTransfer: String? = null
    @SerializedName("gracePeriodValidityDate")
    val gracePeriodValidityDate: String? = null
    @SerializedName("mobile.all_credits")
    val mobileAllCredits: String? = null
    @SerializedName("mobile.electronic_money")
    val mobileElectronicMoney: String? = null
    @SerializedName("mobile.regular_payment_period_incorrect")
    val mobileRegularPaymentPeriodIncorrect: String? = null
    @SerializedName("mob_channels")
    val mobChannels: String? = null
    @SerializedName("mobile.transfers")
    val mobileTransfers: String? = null
    @SerializedName("mobile.amount_transaction_currency")
    val mobileAmountTransactionCurrency: String? = null
    @SerializedName("mob_document_status_change")
    val mobDocumentStatusChange: String? = null
    @SerializedName("sender_p2p")
    val senderP2p: String? = null
    @SerializedName("mobile.change_meter_readings")
    val mobileChangeMeterReadings: String? = null
    @SerializedName("push_sent_to_phone")
    val pushSentToPhone: String? = null
    @SerializedName("mustNotContain")
    val mustNotContain: String? = null
    @SerializedName("mob_action_print")
    val mobActionPrint: String? = null
    /**
     * The key is camelCase while most others are dotted. Both styles can sit side by side because
     * each field carries its own literal name.
     */
    @SerializedName("useTouchID")
    val useTouchID: String? = null
    @SerializedName("mobile.deposit_currency")
    val mobileDepositCurrency: String? = null
    @SerializedName("lengthMustNotBeless")
    val lengthMustNotBeless: String? = null
    @SerializedName("mobile.common_transfer")
    val mobileCommonTransfer: String? = null
    @SerializedName("mob.subject")
    val mobSubject: String? = null
    @SerializedName("mobile.app_exit")
    val mobileAppExit: String? = null
    @SerializedName("mobile.common_per_month")
    val mobileCommonPerMonth: String? = null
    @SerializedName("transfer_amount_p2p")
    val transferAmountP2p: String? = null
    @SerializedName("typeOfDeposit")
    val typeOfDeposit: String? = null
    @SerializedName("mob_action_edit")
    val mobActionEdit: String? = null
    @SerializedName("mobile.common_outbox")
    val mobileCommonOutbox: String? = null
    @SerializedName("mobile.bin_iin")
    val mobileBinIin: String? = null
    @SerializedName("mobile.common_failed")
    val mobileCommonFailed: String? = null
    @SerializedName("unblockCard")
    val unblockCard: String? = null
    @SerializedName("mobile.current_accounts")
    val mobileCurrentAccounts: String? = null
    @SerializedName("mobile.currency_of_transaction")
    val mobileCurrencyOfTransaction: String? = null
    @SerializedName("mobile.including_debt")
    val mobileIncludingDebt: String? = null
    @SerializedName("changes_will_lost_limits")
    val changesWillLostLimits: String? = null
    @SerializedName("mobile.common_inbox")
    val mobileCommonInbox: String? = null
    @SerializedName("mobile.document_fields_not_filled")
    val mobileDocumentFieldsNotFilled: String? = null
    /**
     * This dotted key has no "mob" or "mobile" prefix. Nothing in the class relies on a shared
     * prefix, so entries cannot be grouped by one.
     */
    @SerializedName("remember.phone")
    val rememberPhone: String? = null
    @SerializedName("mobile.payees_bank")
    val mobilePayeesBank: String? = null
    @SerializedName("mobile.bic_of_payers_bank")
    val mobileBicOfPayersBank: String? = null
    @SerializedName("filedBoxFillinginEnglish")
    val filedBoxFillinginEnglish: String? = null
    @SerializedName("card_successfully_renamed_p2p")
    val cardSuccessfullyRenamedP2p: String? = null
    @SerializedName("mobile.qac.change")
    val mobileQacChange: String? = null
    @SerializedName("mobile.qac.successfully_disabled")
    val mobileQacSuccessfullyDisabled: String? = null
    @SerializedName("mob.new_password")
    val mobNewPassword: String? = null
    @SerializedName("currency_transfer_title")
    val currencyTransferTitle: String? = null
    @SerializedName("mobile.transfer_in_national_currency")
    val mobileTransferInNationalCurrency: String? = null
    @SerializedName("mobile.review_password_policy")
    val mobileReviewPasswordPolicy: String? = null
}
