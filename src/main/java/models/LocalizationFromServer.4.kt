package models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LocalizationFromServer {
    /**
     * Each field starts with the Russian text in its initializer. The key in the annotation and
     * the property name are separate strings, so renaming one does not change the other.
     */
    @SerializedName("mobile.request_timeout")
    private val mobileRequestTimeout: String = "Сервер не отвечает"

    @SerializedName("mobile.request_ssl_error")
    private val mobileRequestSslError: String = "Возникли проблемы с сертификатом"

    @SerializedName("mobile.request_json_error")
    private val mobileRequestJsonError: String = "Ошибка обработки запроса"

    @SerializedName("mobile.request_eof_error")
    private val mobileRequestEofError: String = "Ошибка загрузки, попробуйте еще раз"

    @SerializedName("mobile.session_blocked")
    private val mobileSessionBlocked: String = "Сессия заблокирована"

    @SerializedName("mobile.internal_server_error")
    private val mobileInternalServerError: String = "Внутренняя ошибка сервера"

    @SerializedName("mobile.old_passwords_prohibited")
    private val mobileOldPasswordsProhibited: String = "Использование старых паролей не разрешено"

    @SerializedName("mobile.access_denied")
    private val mobileAccessDenied: String = "Доступ запрещен"

    @SerializedName("mobile.server_maintenance")
    private val mobileServerMaintenance: String = "На сервере ведутся работы"

    /**
     * This key follows a different naming pattern from the "mobile." keys around it. The key is
     * the string in the annotation and is not derived from the property name.
     */
    @SerializedName("INTERNET_PAYMENTS_AMOUNT_LIMIT")
    private val iNTERNETPAYMENTSAMOUNTLIMIT: String = "Сумма лимита в сутки"

    @SerializedName("mobile.agree_with_conditions")
    private val mobileAgreeWithConditions: String = "Не подтверждено согласие пользователя с условиями."

    @SerializedName("mobile.minimum_required_balance")
    private val mobileMinimumRequiredBalance: String = "Неснижаемый остаток"

    @SerializedName("mobile.current_meter_readings")
    private val mobileCurrentMeterReadings: String = "Текущие показания счётчика"

    @SerializedName("mobile.savings_deposit_text")
    private val mobileSavingsDepositText: String = "Дополнительные взносы и частичные изъятия не предусмотрены"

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
    private val mobileCommonDebt: String = "Долг"

    @SerializedName("transfer_to_new_card_p2p")
    private val transferToNewCardP2p: String = "Перевести на новую карту"

    @SerializedName("mobile.registration_card")
    private val mobileRegistrationCard: String = "Регистрация по карте"

    @SerializedName("mob.latest_log_in")
    private val mobLatestLogIn: String = "Последний вход"

    @SerializedName("mobile.non_cash")
    private val mobileNonCash: String = "Безналичный"

    @SerializedName("mobile.common_value_date")
    private val mobileCommonValueDate: String = "Дата операции"

    @SerializedName("mobile.common_apply")
    private val mobileCommonApply: String = "Применить"

    @SerializedName("mobile.field_completion_validation")
    private val mobileFieldCompletionValidation: String = "Проверка корректности заполнения полей"

    @SerializedName("deposit_openDepositOrder")
    private val depositOpenDepositOrder: String = "Открыть депозит"

    /**
     * "%d" is a java.util.Formatter placeholder, so String.format(text, 8) gives "Обязательная
     * длина 8 символов". The argument must be an integral type; a Double throws
     * IllegalFormatConversionException, and a missing argument throws
     * MissingFormatArgumentException.
     */
    @SerializedName("mobile.required_length")
    private val mobileRequiredLength: String = "Обязательная длина %d символов"

    @SerializedName("mob_Holder")
    private val mobHolder: String = "Держатель"

    @SerializedName("mobile.available_limit")
    private val mobileAvailableLimit: String = "Доступный лимит"

    @SerializedName("mobile.currency_conversion")
    private val mobileCurrencyConversion: String = "Конвертация"

    @SerializedName("mob_action_confirm_otp")
    private val mobActionConfirmOtp: String = "Подтвердить с OTP"

    /**
     * The length 10 is fixed in the text. Nothing in this class checks a phone number against it.
     */
    @SerializedName("mobile.phone_length_error")
    private val mobilePhoneLengthError: String = "Телефон должен состоять из 10 символов!"

    @SerializedName("mobile.card_dn_belong_to_bank")
    private val mobileCardDnBelongToBank: String = "Карта не принадлежит банку"

    @SerializedName("mobile.recipient_bin")
    private val mobileRecipientBin: String = "БИН/ИИН Получателя"

    @SerializedName("mobile.invalid_ppc")
    private val mobileInvalidPpc: String = "Некорректный КНП"

    @SerializedName("mobile.entertainment")
    private val mobileEntertainment: String = "Развлечения"

    @SerializedName("enter_phone_number_3d")
    private val enterPhoneNumber3d: String = "При оплате товаров и услуг в Интернете, в целях безопасности некоторые сайты используют 3D Secure, укажите номер телефона, на который будут приходить СМС с кодом подтверждения:"

    @SerializedName("do_you_delete_card_p2p")
    private val doYouDeleteCardP2p: String = "Вы действительно хотите удалить данную карту?"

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
    private val mobInformation: String = "Информация"

    @SerializedName("mob_action_sentToBank")
    private val mobActionSentToBank: String = "Отправить в банк"

    @SerializedName("mobile.card_number")
    private val mobileCardNumber: String = "Номер карты"

    @SerializedName("mobile.comfort_deposit_text")
    private val mobileComfortDepositText: String = "Дополнительные взносы предусмотрены, частичное изъятие - до неснижаемого остатка"

    /**
     * "{0}" is a java.text.MessageFormat placeholder, so MessageFormat.format(text, "500") gives
     * "Недопустима сумма меньше 500". String.format leaves "{0}" untouched in the output. If an
     * apostrophe is added to this text, MessageFormat reads it as a quote character.
     */
    @SerializedName("invalid_amount_less")
    private val invalidAmountLess: String = "Недопустима сумма меньше {0}"

    @SerializedName("card_limit_group_ATM")
    private val cardLimitGroupATM: String = "Снятие наличных в банкомате"

    @SerializedName("mobile.cashless_currencies")
    private val mobileCashlessCurrencies: String = "Безналичные курсы валют"

    @SerializedName("mobile.rate")
    private val mobileRate: String = "Курс"

    @SerializedName("mobile.restore_pwd_invalid_account")
    private val mobileRestorePwdInvalidAccount: String = "Счет указан неверно для вашего логина"

    @SerializedName("mobile.delete_document_confirmation")
    private val mobileDeleteDocumentConfirmation: String = "Вы уверены, что хотите удалить данный документ?"

    @SerializedName("mobile.common_tariff")
    private val mobileCommonTariff: String = "Тариф"

    @SerializedName("mobile.qac.could_not_delete")
    private val mobileQacCouldNotDelete: String = "Не удалось удалить код быстрого доступа"

    @SerializedName("name_can_be_changed_p2p")
    private val nameCanBeChangedP2p: String = "Придумайте название карты. Поле необязательно к заполнению."

    @SerializedName("choose_branch_for_deposit_service")
    private val chooseBranchForDepositService: String = "Выберите филиал для обслуживания депозита"

    @SerializedName("mobile.description_of_the_pdc")
    private val mobileDescriptionOfThePdc: String = "Описание КНП"

    @SerializedName("mobile.document")
    private val mobileDocument: String = "Документ"

    /**
     * The key is kept character for character as it appears in the annotation. It is independent
     * of the property name and of any other key.
     */
    @SerializedName("mobile.emtpy_history")
    private val mobileEmtpyHistory: String = "История отсутствует..."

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
}
