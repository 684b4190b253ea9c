package models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Holds the server-supplied localization strings, each mapped to its serialized key.
@Keep
class LocalizationFromServer (
    @SerializedName("mobile.request_timeout")
    val mobileRequestTimeout: String,
    @SerializedName("mobile.request_ssl_error")
    val mobileRequestSslError: String,
    @SerializedName("mobile.request_json_error")
    val mobileRequestJsonError: String,
    @SerializedName("mobile.request_eof_error")
    val mobileRequestEofError: String,
    @SerializedName("mobile.session_blocked")
    val mobileSessionBlocked: String,
    @SerializedName("mobile.internal_server_error")
    val mobileInternalServerError: String,
    @SerializedName("mobile.old_passwords_prohibited")
    val mobileOldPasswordsProhibited: String,
    @SerializedName("mobile.access_denied")
    val mobileAccessDenied: String,
    @SerializedName("mobile.server_maintenance")
    val mobileServerMaintenance: String,
    @SerializedName("INTERNET_PAYMENTS_AMOUNT_LIMIT")
    val iNTERNETPAYMENTSAMOUNTLIMIT: String,
    @SerializedName("mobile.agree_with_conditions")
    val mobileAgreeWithConditions: String,
    @SerializedName("mobile.minimum_required_balance")
    val mobileMinimumRequiredBalance: String,
    @SerializedName("mobile.current_meter_readings")
    val mobileCurrentMeterReadings: String,
    @SerializedName("mobile.savings_deposit_text")
    val mobileSavingsDepositText: String,
    @SerializedName("mobile.list_of_transfers")
    val mobileListOfTransfers: String,
    @SerializedName("mobile.write-off_account")
    val mobileWriteOffAccount: String,
    @SerializedName("mobile.qac.enable")
    val mobileQacEnable: String,
    @SerializedName("mobile.enter_the_name")
    val mobileEnterTheName: String,
    @SerializedName("cashAdvanceLoanSecuredMortgageCash")
    val cashAdvanceLoanSecuredMortgageCash: String,
    @SerializedName("mobile.common_debt")
    val mobileCommonDebt: String,
    @SerializedName("transfer_to_new_card_p2p")
    val transferToNewCardP2p: String,
    @SerializedName("mobile.registration_card")
    val mobileRegistrationCard: String,
    @SerializedName("mob.latest_log_in")
    val mobLatestLogIn: String,
    @SerializedName("mobile.non_cash")
    val mobileNonCash: String,
    @SerializedName("mobile.common_value_date")
    val mobileCommonValueDate: String,
    @SerializedName("mobile.common_apply")
    val mobileCommonApply: String,
    @SerializedName("mobile.field_completion_validation")
    val mobileFieldCompletionValidation: String,
    @SerializedName("deposit_openDepositOrder")
    val depositOpenDepositOrder: String,
    @SerializedName("mobile.required_length")
    val mobileRequiredLength: String,
    @SerializedName("mob_Holder")
    val mobHolder: String,
    @SerializedName("mobile.available_limit")
    val mobileAvailableLimit: String,
    @SerializedName("mobile.currency_conversion")
    val mobileCurrencyConversion: String,
    @SerializedName("mob_action_confirm_otp")
    val mobActionConfirmOtp: String,
    @SerializedName("mobile.phone_length_error")
    val mobilePhoneLengthError: String,
    @SerializedName("mobile.card_dn_belong_to_bank")
    val mobileCardDnBelongToBank: String,
    @SerializedName("mobile.recipient_bin")
    val mobileRecipientBin: String,
    @SerializedName("mobile.invalid_ppc")
    val mobileInvalidPpc: String,
    @SerializedName("mobile.entertainment")
    val mobileEntertainment: String,
    @SerializedName("enter_phone_number_3d")
    val enterPhoneNumber3d: String,
    @SerializedName("do_you_delete_card_p2p")
    val doYouDeleteCardP2p: String,
    @SerializedName("mobile.display_document")
    val mobileDisplayDocument: String,
    @SerializedName("mob.length_of_sms_code_")
    val mobLengthOfSmsCode: String,
    @SerializedName("mobile.enter_current_account_number")
    val mobileEnterCurrentAccountNumber: String,
    @SerializedName("mob.information")
    val mobInformation: String,
    @SerializedName("mob_action_sentToBank")
    val mobActionSentToBank: String,
    @SerializedName("mobile.card_number")
    val mobileCardNumber: String,
    @SerializedName("mobile.comfort_deposit_text")
    val mobileComfortDepositText: String,
    @SerializedName("invalid_amount_less")
    val invalidAmountLess: String,
    @SerializedName("card_limit_group_ATM")
    val cardLimitGroupATM: String,
    @SerializedName("mobile.cashless_currencies")
    val mobileCashlessCurrencies: String,
    @SerializedName("mobile.rate")
    val mobileRate: String,
    @SerializedName("mobile.restore_pwd_invalid_account")
    val mobileRestorePwdInvalidAccount: String,
    @SerializedName("mobile.delete_document_confirmation")
    val mobileDeleteDocumentConfirmation: String,
    @SerializedName("mobile.common_tariff")
    val mobileCommonTariff: String,
    @SerializedName("mobile.qac.could_not_delete")
    val mobileQacCouldNotDelete: String,
    @SerializedName("name_can_be_changed_p2p")
    val nameCanBeChangedP2p: String,
    @SerializedName("choose_branch_for_deposit_service")
    val chooseBranchForDepositService: String,
    @SerializedName("mobile.description_of_the_pdc")
    val mobileDescriptionOfThePdc: String,
    @SerializedName("mobile.document")
    val mobileDocument: String,
    @SerializedName("mobile.emtpy_history")
    val mobileEmtpyHistory: String,
    @SerializedName("mob_action_confirm")
    val mobActionConfirm: String,
    @SerializedName("mobile.upper_date_limit")
    val mobileUpperDateLimit: String,
    @SerializedName("cannot_transfet_same_card_p2p")
    val cannotTransfetSameCardP2p: String,
    @SerializedName("mobile.card_number_invalid")
    val mobileCardNumberInvalid: String,
    
    @SerializedName("mobile.amount")
    val mobileAmount: String,
    @SerializedName("mob.new_mail")
    val mobNewMail : String,
    @SerializedName("mobile.qac.too_many_trials")
    val mobileQacTooManyTrials: String,
    @SerializedName("custom_field_account_for_reward")
    val customFieldAccountForReward: String,
    @SerializedName("mob_action_toDraft")
    val mobActionToDraft : String,
    @SerializedName("i_confirm_limits")
    val iConfirmLimits: String,
    @SerializedName("mobile.incorrect_format")
    val mobileIncorrectFormat: String,
    @SerializedName("mobile.max_length_in_symbols")
    val mobileMaxLengthInSymbols: String,
    @SerializedName("tariffBefore")
    val tariffBefore: String,
    @SerializedName("card_open3dSecureOrder")
    val cardOpen3dSecureOrder: String,
    @SerializedName("mobile.pay_")
    val mobilePay: String,
    @SerializedName("mobile.name_of_recipient")
    val mobileNameOfRecipient: String,
    @SerializedName("mobile.the_required_fields_are_not_completed")
    val mobileTheRequiredFieldsAreNotCompleted: String,
    @SerializedName("mobile.common_log_out")
    val mobileCommonLogOut: String,
    @SerializedName("IBANMustContain20Characters")
    val iBANMustContain20Characters: String,
    @SerializedName("error_set_card_limits")
    val errorSetCardLimits: String,
    @SerializedName("mobile.accrued")
    val mobileAccrued: String,
    @SerializedName("custom_request_deposit_condition2")
    val customRequestDepositCondition2: String,
    @SerializedName("mobile.number_withdrawals_per_day")
    val mobileNumberWithdrawalsPerDay: String,
    @SerializedName("custom_request_deposit_condition1")
    val customRequestDepositCondition1: String,
    @SerializedName("serviceAvailabFromAstanaTime")
    val serviceAvailabFromAstanaTime: String,
    @SerializedName("cashAdvanceLoanUnsecured")
    val cashAdvanceLoanUnsecured: String,
    @SerializedName("mobile.payers_bin")
    val mobilePayersBin: String,
    @SerializedName("mobile.qac.please_enter_again")
    val mobileQacPleaseEnterAgain: String,
    @SerializedName("mobile.common_online_chat")
    val mobileCommonOnlineChat: String,
    @SerializedName("mob_alertSetting")
    val mobAlertSetting: String,
    @SerializedName("mobile.list")
    val mobileList: String,
    @SerializedName("mobile.errors_with_server")
    val mobileErrorsWithServer: String,
    @SerializedName("ATM_WITHDRAWAL_NUMBER_LIMIT")
    val aTMWITHDRAWALNUMBERLIMIT: String,
    @SerializedName("mobile.period_from")
    val mobilePeriodFrom: String,
    @SerializedName("mobile.about")
    val mobileAbout: String,
    @SerializedName("mobile.cashless_exchangeRates")
    val mobileCashlessExchangeRates: String,
    @SerializedName("mobile.place_of_execution")
    val mobilePlaceOfExecution: String,
    @SerializedName("yourApplicationAcceptedProcessin")
    val yourApplicationAcceptedProcessin: String,
    @SerializedName("mobile.opening_an_account")
    val mobileOpeningAnAccount: String,
    @SerializedName("mobile.sms_length")
    val mobileSmsLength: String,
    @SerializedName("containsNotValidValues")
    val containsNotValidValues: String,
    @SerializedName("allow_send_bank_push_notifications")
    val allowSendBankPushNotifications: String,
    @SerializedName("card_block")
    val cardBlock: String,
    @SerializedName("mobile.delivery_branch")
    val mobileDeliveryBranch: String,
    @SerializedName("mobile.payment_destination_code")
    val mobilePaymentDestinationCode: String,
    @SerializedName("transfer_error_try_again_p2p")
    val transferErrorTryAgainP2p: String,
    @SerializedName("mobile.enter_with_login_and_pass")
    val mobileEnterWithLoginAndPass: String,
    @SerializedName("mobile.remaining_remuneration")
    val mobileRemainingRemuneration: String,
    @SerializedName("mobile.used_amount")
    val mobileUsedAmount: String,
    @SerializedName("maxFieldValue16Characters")
    val maxFieldValue16Characters: String,
    @SerializedName("mobile.qac.successfully_set")
    val mobileQacSuccessfullySet: String,
    @SerializedName("error_load_card_limits")
    val errorLoadCardLimits: String,
    @SerializedName("mobile.gps_is_turned_off")
    val mobileGpsIsTurnedOff: String,
    @SerializedName("mobile.common_for_today")
    val mobileCommonForToday: String,
    @SerializedName("you_canceled_the_transfer_p2p")
    val youCanceledTheTransferP2p: String,
    @SerializedName("mobile.account")
    val mobileAccount: String,
    @SerializedName("mobile.register_in_progress")
    val mobileRegisterInProgress: String,
    @SerializedName("mobile.type_of_deposit")
    val mobileTypeOfDeposit: String,
    @SerializedName("mobile.banking")
    val mobileBanking: String,
    @SerializedName("mobile.service_point_gps_search")
    val mobileServicePointGpsSearch: String,
    @SerializedName("mobile.address")
    val mobileAddress: String,
    @SerializedName("mobile.common_transfer_between_acconts")
    val mobileCommonTransferBetweenAcconts: String,
    @SerializedName("mobile.label.card_term")
    val mobileLabelCardTerm: String,
    @SerializedName("hideKeyboard")
    val hideKeyboard: String,
    @SerializedName("interbank_transfers")
    val interbankTransfers: String,
    @SerializedName("counterReading")
    val counterReading: String,
    @SerializedName("mob.search_by_type_of_application")
    val mobSearchByTypeOfApplication: String,
    @SerializedName("card_limit_group_INTERNET")
    val cardLimitGroupINTERNET: String,
    @SerializedName("mobile.calculate_vat")
    val mobileCalculateVat: String,
    @SerializedName("mobile.date_of_agreement")
    val mobileDateOfAgreement: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("tariffDetails")
    val tariffDetails: String,
    @SerializedName("receipt_form_p2p")
    val receiptFormP2p: String,
    @SerializedName("mobile.loan_amount")
    val mobileLoanAmount: String,
    @SerializedName("mob_action_createCopy")
    val mobActionCreateCopy: String,
    @SerializedName("mobile.credits_")
    val mobileCredits: String,
    @SerializedName("documentOnChat")
    val documentOnChat: String,
    @SerializedName("card_paymentFromAccount")
    val cardPaymentFromAccount: String,
    @SerializedName("mobile.credit_receive")
    val mobileCreditReceive: String,
    @SerializedName("mobile.payers_bank")
    val mobilePayersBank: String,
    @SerializedName("mobile.document_confirmed")
    val mobileDocumentConfirmed: String,
    @SerializedName("link_to_an_unknown_site_p2p")
    val linkToAnUnknownSiteP2p: String,
    @SerializedName("statusDocumentCheckedSectionHistory")
    val statusDocumentCheckedSectionHistory: String,
    @SerializedName("mob.you")
    val mobYou: String,
    @SerializedName("mobile.period_before")
    val mobilePeriodBefore: String,
    @SerializedName("mobile.status")
    val mobileStatus: String,
    @SerializedName("card_limit_group_CASHBOX")
    val cardLimitGroupCASHBOX: String,
    @SerializedName("mobile.opening_balance")
    val mobileOpeningBalance: String,
    @SerializedName("mobile.recipient_beneficiary_code")
    val mobileRecipientBeneficiaryCode: String,
    @SerializedName("mobile.correspondent_account_of_the_bank")
    val mobileCorrespondentAccountOfTheBank: String,
    @SerializedName("mobile.effective_interest_rate2")
    val mobileEffectiveInterestRate2: String,
    @SerializedName("mobile.common_delete")
    val mobileCommonDelete: String,
    @SerializedName("lengthShouldBeLongerThan")
    val lengthShouldBeLongerThan: String,
    @SerializedName("mobile.recipient")
    val mobileRecipient: String,
    @SerializedName("mob.exchange_rates")
    val mobExchangeRates: String,
    @SerializedName("mobile.incorrect_account")
    val mobileIncorrectAccount: String,
    @SerializedName("mobile.deposit_account")
    val mobileDepositAccount: String,
    @SerializedName("mobile.transfer_to_favorites")
    val mobileTransferToFavorites: String,
    @SerializedName("cardNumberNotFound")
    val cardNumberNotFound: String,
    @SerializedName("mobile.for_international_calls")
    val mobileForInternationalCalls: String,
    @SerializedName("card_limit_group_TOTAL")
    val cardLimitGroupTOTAL: String,
    @SerializedName("mobile.common_category")
    val mobileCommonCategory: String,
    @SerializedName("mobile.qac.could_not_set")
    val mobileQacCouldNotSet: String,
    @SerializedName("mobile.deposits")
    val mobileDeposits: String,
    @SerializedName("mob_common_delete")
    val mobCommonDelete: String,
    @SerializedName("mob_estimatedFeesAmount")
    val mobEstimatedFeesAmount: String,
    @SerializedName("mobile.number_is_invalid")
    val mobileNumberIsInvalid: String,
    @SerializedName("card_openCardOrder")
    val cardOpenCardOrder: String,
    @SerializedName("mobile.bug_exchange_rates")
    val mobileBugExchangeRates: String,
    @SerializedName("mobile.common_rename")
    val mobileCommonRename: String,
    @SerializedName("mobile.qac.please_enter")
    val mobileQacPleaseEnter: String,
    @SerializedName("custom_request_warning1")
    val customRequestWarning1: String,
    @SerializedName("fieldMustBeAtLeastCharacters")
    val fieldMustBeAtLeastCharacters: String,
    @SerializedName("mobile.quit_confirm")
    val mobileQuitConfirm: String,
    @SerializedName("mobile.qac.does_not_match")
    val mobileQacDoesNotMatch: String,
    @SerializedName("mobile.no_data_available")
    val mobileNoDataAvailable: String,
    @SerializedName("custom_request_warning2")
    val customRequestWarning2: String,
    @SerializedName("mobile.not_all_completed")
    val mobileNotAllCompleted: String,
    @SerializedName("mobile.regular")
    val mobileRegular: String,
    @SerializedName("mobile.call_us_and_we_will_help")
    val mobileCallUsAndWeWillHelp: String,
    @SerializedName("mobile.common_period")
    val mobileCommonPeriod: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("interest_paid_on_account_or_card")
    val interestPaidOnAccountOrCard: String,
    @SerializedName("mobile.dynamic_tariff")
    val mobileDynamicTariff: String,
    @SerializedName("mobile.departments")
    val mobileDepartments: String,
    @SerializedName("mob.send")
    val mobSend: String,
    @SerializedName("CASHBOX_WITHDRAWAL_NUMBER_LIMIT")
    val cASHBOXWITHDRAWALNUMBERLIMIT: String,
    @SerializedName("mobile.swift")
    val mobileSwift: String,
    @SerializedName("mobile.required_fields_are_empty")
    val mobileRequiredFieldsAreEmpty: String,
    @SerializedName("mobile.close_chat")
    val mobileCloseChat: String,
    @SerializedName("account_transferTransfer")
    val accountTransferTransfer: String,
    @SerializedName("mobile.successfull_registration")
    val mobileSuccessfullRegistration: String,
    @SerializedName("mobile.could_not_save_document")
    val mobileCouldNotSaveDocument: String,
    @SerializedName("mob.chat")
    val mobChat: String,
    @SerializedName("mob_amountDueToPrincipalDebt")
    val mobAmountDueToPrincipalDebt: String,
    @SerializedName("account_intTransferOrder")
    val accountIntTransferOrder: String,
    @SerializedName("mob.application")
    val mobApplication: String,
    @SerializedName("mobile.replenishment")
    val mobileReplenishment: String,
    @SerializedName("mobile.finance")
    val mobileFinance: String,
    @SerializedName("mobile.edit")
    val mobileEdit: String,
    @SerializedName("mobile.dates_of_reg_pay_incorrect")
    val mobileDatesOfRegPayIncorrect: String,
    @SerializedName("mobile.common_from")
    val mobileCommonFrom: String,
    @SerializedName("totalFileSizeMustNotExce")
    val totalFileSizeMustNotExce: String,
    @SerializedName("mobile.new_phone")
    val mobileNewPhone: String,
    @SerializedName("mobile.payments")
    val mobilePayments: String,
    @SerializedName("mobile.fio")
    val mobileFio: String,
    @SerializedName("mobile.agreement_number")
    val mobileAgreementNumber: String,
    @SerializedName("mobile.errors_with_internet")
    val mobileErrorsWithInternet: String,
    @SerializedName("today_currencies")
    val todayCurrencies: String,
    @SerializedName("cashAdvanceLoan")
    val cashAdvanceLoan: String,
    @SerializedName("mobile.payment_of_service")
    val mobilePaymentOfService: String,
    @SerializedName("mobile.country_code")
    val mobileCountryCode: String,
    @SerializedName("card_details_new_window_p2p")
    val cardDetailsNewWindowP2p: String,
    @SerializedName("mobile.date_of_document")
    val mobileDateOfDocument: String,
    @SerializedName("mobile.invalid_tax_code")
    val mobileInvalidTaxCode: String,
    @SerializedName("mobile.account_required")
    val mobileAccountRequired: String,
    @SerializedName("mobile.support.label2")
    val mobileSupportLabel2: String,
    @SerializedName("mobile.transfer_between_own_accounts")
    val mobileTransferBetweenOwnAccounts: String,
    @SerializedName("mobile.support.label1")
    val mobileSupportLabel1: String,
    @SerializedName("mobile.support.label3")
    val mobileSupportLabel3: String,
    @SerializedName("confirm_limits_sms")
    val confirmLimitsSms: String,
    @SerializedName("mobile.incorrect_date")
    val mobileIncorrectDate: String,
    @SerializedName("mob_action_view")
    val mobActionView: String,
    @SerializedName("mobile.sender_card_number")
    val mobileSenderCardNumber: String,
    @SerializedName("field_must_not_be_empty_p2p")
    val fieldMustNotBeEmptyP2p: String,
    @SerializedName("mobile.agree_with_terms")
    val mobileAgreeWithTerms: String,
    @SerializedName("mobile.requisites")
    val mobileRequisites: String,
    @SerializedName("mob.sent")
    val mobSent: String,
    @SerializedName("mobile.document_revision_history")
    val mobileDocumentRevisionHistory: String,
    @SerializedName("accessCodeSavedSuccessfully")
    val accessCodeSavedSuccessfully: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("mobile.labe.card_num")
    val mobileLabeCardNum: String,
    @SerializedName("mob.passwords_do_not_match")
    val mobPasswordsDoNotMatch: String,
    @SerializedName("mob.enter_text")
    val mobEnterText: String,
    @SerializedName("mobile.bic_of_payer_bank")
    val mobileBicOfPayerBank: String,
    @SerializedName("mobile.common_completed")
    val mobileCommonCompleted: String,
    @SerializedName("card_of_another_bank_p2p")
    val cardOfAnotherBankP2p: String,
    @SerializedName("save_card_recipient_p2p")
    val saveCardRecipientP2p: String
    )
