/*
 * Holds the display texts the app shows for labels, prompts, validation errors and dialogs as a
 * Gson-mapped object, and every field starts with a built-in Russian default. Gson builds an
 * instance through the no-argument constructor, so the initializers run first. Each member found
 * in the incoming JSON then overwrites its field, matched by the exact SerializedName key, while
 * keys the JSON lacks keep their default. There are no methods and no state beyond the fields, and
 * no call order is needed: readers take a field after parsing. Several texts carry a {0} slot that
 * the reader must fill before display.
 */
package models.retrofit_models.localization.pre_localization

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PreLocalize {
    /**
     * The field is declared val, but Gson still assigns it by reflection during parsing. After
     * fromJson it holds the server's common_city text when that key was present, and "Город"
     * otherwise.
     */
    @SerializedName("common_city")
    val commonCity: String? = "Город"

    /**
     * Despite the name, this default says the length must be exactly {0} ("длиной в"), unlike
     * fieldMustBeAtLeastCharacters further down ("не меньше"). Filling the slot with 8 gives "Поле
     * должно быть длиной в 8 символов". If the text is shown unformatted, the braces appear
     * literally.
     */
    @SerializedName("fieldMustBeAtLeastCharLong")
    val fieldMustBeAtLeastCharLong: String? =
        "Поле должно быть длиной в {0} символов"

    /**
     * The dots in keys such as mobile.agree_with_conditions do not describe nesting. Gson treats
     * the whole SerializedName as one flat member name, so the JSON object must contain a member
     * literally called mobile.agree_with_conditions.
     */
    @SerializedName("mobile.agree_with_conditions")
    val mobileAgreeWithConditions: String? = "Не подтверждено согласие пользователя с условиями."

    /**
     * common_yes and common_no (near the end) are separate keys. A server response that carries
     * only one of them leaves the other at its Russian default, so the two buttons of one dialog
     * can end up in different languages.
     */
    @SerializedName("common_yes")
    val commonYes: String?  ="Да"

    @SerializedName("card_deleted_successfully_p2p")
    val cardDeletedSuccessfullyP2p: String? = "Карта успешно удалена!"

    @SerializedName("push_notifications_settings")
    val pushNotificationsSettings: String? = "Push-уведомления"

    @SerializedName("mobile.business_hours")
    val mobileBusinessHours: String? = "Режим работы"

    /**
     * Each deposit-kind description is its own key with its own default: savings here, then
     * comfort, profitable, reliable and cumulative below. Editing one default leaves the others
     * unchanged, even where their wording is almost identical.
     */
    @SerializedName("mobile.savings_deposit_text")
    val mobileSavingsDepositText: String? = "Дополнительные взносы и частичные изъятия не предусмотрены"

    /**
     * The mobile.qac.* keys hold the access-code screen texts: enable, disable, enter, repeat,
     * mismatch, failure and success. Each one is filled independently, and nothing here checks
     * that a matching set arrived from the server.
     */
    @SerializedName("mobile.qac.enable")
    val mobileQacEnable: String? = "Включить код быстрого доступа"

    @SerializedName("mobile.phone_num")
    val mobilePhoneNum: String? = "Мобильный телефон"

    @SerializedName("mobile.qac.disable")
    val mobileQacDisable: String? = "Отключить код быстрого доступа"

    @SerializedName("accessCodeChangedSuccessfully")
    val accessCodeChangedSuccessfully: String? = "Код доступа успешно изменен"

    @SerializedName("when_you_close_push_they_wont_come_to_ex_phone")
    val whenYouClosePushTheyWontComeToExPhone: String? = "При закрытии доступа к PUSH-уведомлениям, на ранее сохраненный телефон не будут приходить PUSH-уведомления. Хотите продолжить?"

    @SerializedName("transfer_to_new_card_p2p")
    val transferToNewCardP2p: String? = "Перевести на новую карту"

    @SerializedName("mobile.registration_card")
    val mobileRegistrationCard: String? = "Регистрация по карте"

    @SerializedName("mobile.non_cash")
    val mobileNonCash: String? = "Безналичный"

    @SerializedName("mobile.data_processing")
    val mobileDataProcessing: String? = "Обработка данных"

    @SerializedName("interest_paid_on_deposit")
    val interestPaidOnDeposit: String? = "Вознаграждение выплачивается на депозит"

    @SerializedName("cross_currencies")
    val crossCurrencies: String? = "Кросс-курс"

    /**
     * The 10 is written into the text rather than passed through a {0} slot. The message therefore
     * states 10 whatever length any check enforces, and only a server-supplied value can change
     * that number.
     */
    @SerializedName("mobile.phone_length_error")
    val mobilePhoneLengthError: String? = "Телефон должен состоять из 10 символов!"

    @SerializedName("enter_phone_number_3d")
    val enterPhoneNumber3d: String? = "При оплате товаров и услуг в Интернете, в целях безопасности некоторые сайты используют 3D Secure, укажите номер телефона, на который будут приходить СМС с кодом подтверждения:"

    @SerializedName("transfer_card_2_card_any_bank")
    val transferCard2CardAnyBank: String? = "С карты на карту любого банка"

    @SerializedName("mobile.access_is_open")
    val mobileAccessIsOpen: String? = "Доступ открыт"

    @SerializedName("do_you_delete_card_p2p")
    val doYouDeleteCardP2p: String? = "Вы действительно хотите удалить данную карту?"

    @SerializedName("this_card_has_no_limits")
    val thisCardHasNoLimits: String? = "Эта карта не имеет установленных ограничений"

    @SerializedName("personal_currentPass")
    val personalCurrentPass: String? = "Текущий пароль"

    @SerializedName("mobile.comfort_deposit_text")
    val mobileComfortDepositText: String? = "Дополнительные взносы предусмотрены, частичное изъятие - до неснижаемого остатка"

    /**
     * {0} takes the minimum amount. With 100 the caller gets "Недопустима сумма меньше 100", and
     * without formatting the literal {0} is displayed.
     */
    @SerializedName("invalid_amount_less")
    val invalidAmountLess: String? = "Недопустима сумма меньше {0}"

    @SerializedName("customeruser_passwordsnotequals")
    val customeruserPasswordsnotequals: String? = "Пароли не совпадают"

    /**
     * This has the same default text as mobileCashlessExchangeRates further down but is bound to a
     * different key. The two stay equal only while the server sends the same text for both keys,
     * or neither.
     */
    @SerializedName("mobile.cashless_currencies")
    val mobileCashlessCurrencies: String? = "Безналичные курсы валют"

    @SerializedName("login_recovery")
    val loginRecovery: String? = "Восстановление пароля"

    @SerializedName("mobile.restore_pwd_invalid_account")
    val mobileRestorePwdInvalidAccount: String? = "Счет указан неверно для вашего логина"

    /**
     * The escaped \" sequences put literal double quotes around ИИН in the displayed text. A
     * replacement coming from the JSON must carry its own quotes if they are wanted.
     */
    @SerializedName("mobile.label.inn")
    val mobileLabelInn: String? = "\"ИИН\" - индивидуальный идентификационный номер"

    @SerializedName("mobile.gps_settings")
    val mobileGpsSettings: String? = "Настройка GPS"

    @SerializedName("mobile.register")
    val mobileRegister: String? = "Регистрация"

    @SerializedName("mob_action_limits")
    val mobActionLimits: String? = "Управление лимитами/доступами"

    @SerializedName("mobile.qac.could_not_delete")
    val mobileQacCouldNotDelete: String? = "Не удалось удалить код быстрого доступа"

    @SerializedName("mobile.confirm")
    val mobileConfirm: String? = "Подтвердить"

    @SerializedName("personal_newPass")
    val personalNewPass: String? = "Новый пароль"

    @SerializedName("mobile.confirm_new_password")
    val mobileConfirmNewPassword: String? = "Подтвердить новый пароль"

    @SerializedName("choose_branch_for_deposit_service")
    val chooseBranchForDepositService: String? = "Выберите филиал для обслуживания депозита"

    @SerializedName("name_can_be_changed_p2p")
    val nameCanBeChangedP2p: String? = "Придумайте название карты. Поле необязательно к заполнению."

    @SerializedName("invalidSymbolsInIIN")
    val invalidSymbolsInIIN: String? = "Недопустимые символы в ИНН"

    /**
     * Gson matches keys case-sensitively, so only an upper-case SALE member fills the field sALE.
     * A lower-case sale member in the JSON leaves "Продажа" in place.
     */
    @SerializedName("SALE")
    val sALE: String? = "Продажа"

    @SerializedName("common_mandatory_field")
    val commonMandatoryField: String? = "Обязательное поле!"

    @SerializedName("mobile.restore_card")
    val mobileRestoreCard: String? = "Восстановление по карте"

    @SerializedName("cannot_transfet_same_card_p2p")
    val cannotTransfetSameCardP2p: String? = "Нельзя перевести деньги с одной карты на ту же карту!"

    @SerializedName("mobile.card_number_invalid")
    val mobileCardNumberInvalid: String? = "Необходимо заполнить валидный номер!"

    @SerializedName("mobile.qac.too_many_trials")
    val mobileQacTooManyTrials: String? = "Вы исчерпали максимальное количество попыток"

    @SerializedName("custom_field_account_for_reward")
    val customFieldAccountForReward: String? = "Счет для выплаты вознаграждения"

    @SerializedName("sms_sent_to_phone")
    val smsSentToPhone: String? = "Вам отправлено сообщение с кодом подтверждения"

    @SerializedName("i_confirm_limits")
    val iConfirmLimits: String? = "Подтверждаю, что внесенные изменения будут актуальны до следующих обновлений. Все риски, связанные с изменением лимитов/доступов, принимаю на себя"

    @SerializedName("mobile.qac.enter_new")
    val mobileQacEnterNew: String? = "Введите новый код быстрого доступа"

    /**
     * mobile.exchange_rates and exchangeRates_exchangeRates further down share the default "Курсы
     * валют". They are still two fields, so a server can give them different wording.
     */
    @SerializedName("mobile.exchange_rates")
    val mobileExchangeRates: String? = "Курсы валют"

    /**
     * The 20 is fixed in the text, and IBANMustContainUpTo34Characters below holds a separate
     * fixed 34. The two messages are independent, and choosing between them is left to the code
     * that reads these fields.
     */
    @SerializedName("IBANMustContain20Characters")
    val iBANMustContain20Characters: String? = "IBAN должен содержать 20 символов"

    @SerializedName("error_set_card_limits")
    val errorSetCardLimits: String? = "По техническим причинам  не удалось установить карточные лимиты"

    @SerializedName("personal_changingPass")
    val personalChangingPass: String? = "Изменение пароля"

    @SerializedName("mobile.qac.please_enter_again")
    val mobileQacPleaseEnterAgain: String? = "Повторите код быстрого доступа"

    @SerializedName("mobile.list")
    val mobileList: String? = "Список"

    @SerializedName("mobile.errors_with_server")
    val mobileErrorsWithServer: String? = "Возникли проблемы с сервером"

    @SerializedName("login_password")
    val loginPassword: String? = "Пароль"

    @SerializedName("mobile.about")
    val mobileAbout: String? = "О банке"

    @SerializedName("warning_3d_secure")
    val warning3dSecure: String? = "3D Secure будет установлен на указанный номер телефона для данной карты"

    @SerializedName("mobile.cashless_exchangeRates")
    val mobileCashlessExchangeRates: String? = "Безналичные курсы валют"

    /**
     * The default ends with a space. If the caller appends a number directly, as in a length of 6,
     * the result reads "Длина СМС кода 6" without any extra separator.
     */
    @SerializedName("mobile.sms_length")
    val mobileSmsLength: String? = "Длина СМС кода "

    @SerializedName("containsNotValidValues")
    val containsNotValidValues: String? = "Содержит не допустимые значения"

    @SerializedName("sender_p2p")
    val senderP2p: String? = "Отправитель"

    @SerializedName("allow_send_bank_push_notifications")
    val allowSendBankPushNotifications: String? = "Разрешить Банку присылать Вам PUSH–уведомления? Нажимая «Да», Вы соглашаетесь с тем, что все PUSH-уведомления будут приходить на данное устройство"

    @SerializedName("navigation_news")
    val navigationNews: String? = "Новости"

    @SerializedName("mobile.enter_with_login_and_pass")
    val mobileEnterWithLoginAndPass: String? = "Войти с помощью логина и пароля"

    @SerializedName("mobile.used_amount")
    val mobileUsedAmount: String? = "Использовано"

    @SerializedName("transfer_error_try_again_p2p")
    val transferErrorTryAgainP2p: String? = "Перевод не совершен. Попробуйте еще раз или обратитесь в банк, выпустивший Вашу карту."

    @SerializedName("mobile.qac.successfully_set")
    val mobileQacSuccessfullySet: String? = "Код доступа успешно установлен. Параметры входа в приложение Вы всегда можете изменить в настройках"

    @SerializedName("push_sent_to_phone")
    val pushSentToPhone: String? = "На Ваш телефон будет отправлено код подтверждения"

    @SerializedName("mobile.gps_is_turned_off")
    val mobileGpsIsTurnedOff: String? = "GPS выключено. Хотите перейти в меню настроек?"

    /**
     * The {0} slot sits inside escaped quotes, so filling it with abc yields Не должно содержать
     * "abc", with the value quoted.
     */
    @SerializedName("mustNotContain")
    val mustNotContain: String? = "Не должно содержать \"{0}\""

    @SerializedName("error_load_card_limits")
    val errorLoadCardLimits: String? = "По техническим причинам  не удалось загрузить карточные лимиты"

    @SerializedName("you_canceled_the_transfer_p2p")
    val youCanceledTheTransferP2p: String? = "Вы отменили перевод"

    /**
     * This default states a length below 12 characters as a fixed number. lengthShouldBeLongerThan
     * further down states above 12, so both messages name 12 and neither takes a {0} slot.
     */
    @SerializedName("lengthMustNotBeless")
    val lengthMustNotBeless: String? = "Длина меньше 12 символов"

    @SerializedName("mobile.register_in_progress")
    val mobileRegisterInProgress: String? = "Идет процесс регистрации."

    @SerializedName("transfer_amount_p2p")
    val transferAmountP2p: String? = "Сумма перевода"

    @SerializedName("mobile.banking")
    val mobileBanking: String? = "Мобильный банкинг"

    @SerializedName("mobile.service_point_gps_search")
    val mobileServicePointGpsSearch: String? = "GPS поиск ближайшего города с отделениями"

    @SerializedName("mobile.label.card_term")
    val mobileLabelCardTerm: String? = "Срок действия карты"

    @SerializedName("interbank_transfers")
    val interbankTransfers: String? = "Межбанковские переводы"

    @SerializedName("exchangeRates_exchangeRates")
    val exchangeRatesExchangeRates: String? = "Курсы валют"

    @SerializedName("changes_will_lost_limits")
    val changesWillLostLimits: String? = "При выходе, все внесенные изменения будут потеряны, продолжить?"

    @SerializedName("receipt_form_p2p")
    val receiptFormP2p: String? = "Сформировать чек"

    /**
     * The key remember.phone has no mobile. prefix. Gson matches the string exactly, so the JSON
     * must use this form.
     */
    @SerializedName("remember.phone")
    val rememberPhone: String? = "Запомнить телефон"

    @SerializedName("mobile.qac.change")
    val mobileQacChange: String? = "Изменить код быстрого доступа"

    @SerializedName("card_successfully_renamed_p2p")
    val cardSuccessfullyRenamedP2p: String? = "Название карты успешно переименовано!"

    @SerializedName("login_title")
    val loginTitle: String? = "Вход в систему"

    @SerializedName("login_byfingerprint")
    val loginByfingerprint: String? = "Войти с помощью отпечатка пальца"

    @SerializedName("mobile.qac.successfully_disabled")
    val mobileQacSuccessfullyDisabled: String? ="Ваш код доступа успешно отключен"

    @SerializedName("link_to_an_unknown_site_p2p")
    val linkToAnUnknownSiteP2p: String? = "Ссылка на неизвестный сайт"

    @SerializedName("currency_transfer_title")
    val currencyTransferTitle: String? = "Перевод в валюте"

    @SerializedName("mobile.review_password_policy")
    val mobileReviewPasswordPolicy: String? = "Просмотреть парольную политику"

    /**
     * common_cancel ("Отмена") and mobile.cancel ("Отменить") are distinct keys with distinct
     * defaults. Choosing which one a button shows is up to the reader of the object.
     */
    @SerializedName("common_cancel")
    val commonCancel: String? = "Отмена"

    @SerializedName("sms_send_again")
    val smsSendAgain: String? = "Отправить повторно"

    @SerializedName("mobile.last_three_digits_account")
    val mobileLastThreeDigitsAccount: String? = "Номер счета (последние три цифры счета)"

    @SerializedName("lengthShouldBeLongerThan")
    val lengthShouldBeLongerThan: String? = "Длина больше 12 символов"

    @SerializedName("mobile.enter_code")
    val mobileEnterCode: String? = "Введите код из SMS"

    @SerializedName("provider_minimum_payment_amount")
    val providerMinimumPaymentAmount: String? = "Минимальная сумма платежа:"

    @SerializedName("try_one_more_time_p2p")
    val tryOneMoreTimeP2p: String? = "Попробовать еще раз"

    @SerializedName("select_receiver_card_p2p")
    val selectReceiverCardP2p: String? = "Выберите карту получателя"

    @SerializedName("mobile.transfer_to_favorites")
    val mobileTransferToFavorites: String? = "Добавить перевод в избранное?"

    @SerializedName("mobile.incorrect_fingerprint")
    val mobileIncorrectFingerprint: String? = "Неверный отпечаток"

    /**
     * {0} takes the card number. With 1234 the text reads "Карта с номером 1234 не найдена!".
     */
    @SerializedName("cardNumberNotFound")
    val cardNumberNotFound: String? = "Карта с номером {0} не найдена!"

    @SerializedName("mobile.for_international_calls")
    val mobileForInternationalCalls: String? = "Для международных звонков"

    @SerializedName("mobile.card_expiry_invalid")
    val mobileCardExpiryInvalid: String? = "Необходимо заполнить валидный срок действия карты!"

    @SerializedName("mobile.qac.could_not_set")
    val mobileQacCouldNotSet: String? ="Не удалось установить код быстрого доступа"

    @SerializedName("mobile.fingerprint.use")
    val mobileFingerprintUse: String? = "Использовать отпечаток пальца/Face ID"

    /**
     * successfull_registration and mobile.successfull_registration further down differ only by the
     * prefix and fill two separate fields. The server must send both keys for both fields to be
     * replaced.
     */
    @SerializedName("successfull_registration")
    val successfullRegistration: String? = "successfull_registration"

    @SerializedName("mobile.bug_exchange_rates")
    val mobileBugExchangeRates: String? = "Ошибка. Курсы валют - Покупка, продажа"

    @SerializedName("you_must_open_access_face_id_in_settings")
    val youMustOpenAccessFaceIdInSettings: String? = "Для входа в приложение по Face ID, необходимо открыть доступ в настройках устройства. Перейти в настройки?"

    @SerializedName("save_sender_card_p2p")
    val saveSenderCardP2p: String? = "Сохранить карту отправителя"

    @SerializedName("mobile.qac.please_enter")
    val mobileQacPleaseEnter: String? = "Введите код быстрого доступа"

    /**
     * {0} is the lower bound. With 3 the text reads "Поле должно быть не меньше 3 символов", and
     * fieldMustBeAtMost further down is the upper-bound counterpart with the same slot.
     */
    @SerializedName("fieldMustBeAtLeastCharacters")
    val fieldMustBeAtLeastCharacters: String? = "Поле должно быть не меньше {0} символов"

    @SerializedName("mobile.qac.does_not_match")
    val mobileQacDoesNotMatch: String? = "Код быстрого доступа не совпадает, попробуйте еще раз"

    @SerializedName("would_you_like_to_go_another_section_p2p")
    val wouldYouLikeToGoAnotherSectionP2p: String? = "Для того чтобы совершить перевод между картами Банк Пример, нужно перейти в соответствующий раздел. Хотите перейти?"

    @SerializedName("mobile.call_us_and_we_will_help")
    val mobileCallUsAndWeWillHelp: String? = "Позвоните нам и мы поможем"

    @SerializedName("mobile.qac.confirm_disable")
    val mobileQacConfirmDisable: String? = "Вы уверены, что хотите отключить код быстрого доступа в приложение? При отключении кода доступа автоматически удаляется доступ по отпечатку пальца"

    @SerializedName("interest_paid_on_account_or_card")
    val interestPaidOnAccountOrCard: String? = "Вознаграждение выплачивается на текущий счет/карту"

    @SerializedName("mobile.departments")
    val mobileDepartments: String? = "Отделения и банкоматы"

    @SerializedName("mobile.capabilities")
    val mobileCapabilities: String? = "Возможности"

    @SerializedName("mobile.successfull_registration")
    val mobileSuccessfullRegistration: String? = "Регистрация успешная"

    @SerializedName("mobile.profitable_deposit_text")
    val mobileProfitableDepositText: String? = "Дополнительные взносы и частичное изъятие не предусмотрены"

    @SerializedName("something_went_wrong_p2p")
    val somethingWentWrongP2p: String? = "Что-то пошло не так!"

    /**
     * {0} takes the minimum deposit sum inside the parenthesis. With 5000 the text reads "(не
     * меньше 5000)" and the surrounding advice stays fixed.
     */
    @SerializedName("not_enough_money_to_open_deposit")
    val notEnoughMoneyToOpenDeposit: String? = "На счете недостаточно денег для открытия депозита, измените сумму депозита (не меньше {0}) или выберете другой счет"

    @SerializedName("navigation_settings")
    val navigationSettings: String? = "Настройки"

    /**
     * This has the same default as transferCard2CardAnyBank near the top but is filled from
     * from_card_to_any_bank_p2p. The two can diverge once the server supplies either key.
     */
    @SerializedName("from_card_to_any_bank_p2p")
    val fromCardToAnyBankP2p: String? = "С карты на карту любого банка"

    @SerializedName("provider_maximum_payment_amount")
    val providerMaximumPaymentAmount: String? = "Максимальная сумма платежа:"

    @SerializedName("invalid_password_format")
    val invalidPasswordFormat: String? = "invalid_password_format"

    @SerializedName("today_currencies")
    val todayCurrencies: String? = "Валюта"

    @SerializedName("review_password_policy")
    val reviewPasswordPolicy: String? = "review_password_policy"

    @SerializedName("mobile.errors_with_internet")
    val mobileErrorsWithInternet: String? = "Возникли проблемы с интернетом"

    @SerializedName("mobile.cancel")
    val mobileCancel: String? = "Отменить"

    /**
     * "Покупка" here and "Продажа" under SALE come from keys in different naming styles. Updating
     * one through the JSON does not touch the other.
     */
    @SerializedName("exchangeRates_purchase")
    val exchangeRatesPurchase: String? = "Покупка"

    @SerializedName("transfer_account_of_another_person")
    val transferAccountOfAnotherPerson: String? = "Переводы в пользу третьих лиц"

    @SerializedName("card_details_new_window_p2p")
    val cardDetailsNewWindowP2p: String? = "Для заполнения реквизитов карты будет открыто новое окно"

    @SerializedName("transfer_successfull_p2p")
    val transferSuccessfullP2p: String? = "Перевод совершён успешно"

    @SerializedName("mobile.invalid_tax_code")
    val mobileInvalidTaxCode: String? = "Неверный ИИН!"

    /**
     * The support labels are declared in the order 2, 1, 3. Gson matches by key, not by position,
     * so the declaration order has no effect on parsing or on which text lands in which field.
     */
    @SerializedName("mobile.support.label2")
    val mobileSupportLabel2: String? = "Бесплатно с городских номеров по г. Алматы"

    @SerializedName("mobile.free_from_kazakhstan")
    val mobileFreeFromKazakhstan: String? = "Бесплатно из Казахстана"

    @SerializedName("mobile.support.label1")
    val mobileSupportLabel1: String? = "Круглосуточная служба поддержки клиентов мобильного банкинга:"

    @SerializedName("mobile.transfer_between_own_accounts")
    val mobileTransferBetweenOwnAccounts: String? = "Переводы между своими счетами"

    @SerializedName("mobile.remindme")
    val mobileRemindme: String? = "Восстановить пароль"

    @SerializedName("mobile.support.label3")
    val mobileSupportLabel3: String? = "Согласно тарифного плана соответствующего мобильного оператора"

    /**
     * mobile.common_settings and navigation_settings both default to "Настройки" but are separate
     * fields. A server value for one does not change the other.
     */
    @SerializedName("mobile.common_settings")
    val mobileCommonSettings: String? = "Настройки"

    @SerializedName("confirm_limits_sms")
    val confirmLimitsSms: String? = "Для внесения изменений в систему, после завершения работ по изменению лимитов, нажмите кнопку «Подтвердить» и введите полученный код из СМС"

    @SerializedName("mobile.sender_card_number")
    val mobileSenderCardNumber: String? = "Карта отправителя"

    @SerializedName("mobile.qac.set_for_fingerprint")
    val mobileQacSetForFingerprint: String? = "Установите код быстрого доступа, чтобы использовать отпечаток пальца/Face ID для входа"

    @SerializedName("mobile.agree_with_terms")
    val mobileAgreeWithTerms: String? = "С условиями согласен"

    @SerializedName("field_must_not_be_empty_p2p")
    val fieldMustNotBeEmptyP2p: String? = "Поле не должно быть пустым"

    @SerializedName("mobile.common_tax_code")
    val mobileCommonTaxCode: String? = "ИИН"

    @SerializedName("mobile.login")
    val mobileLogin: String? = "Вход в личный кабинет"

    @SerializedName("mobile.mandatory_field")
    val mobileMandatoryField: String? = "mobile.mandatory_field"

    @SerializedName("mobile.password_change_success")
    val mobilePasswordChangeSuccess: String? ="Пароль успешно изменен"

    /**
     * The key is matched exactly as written, mobile.labe.card_num. Changing its spelling on either
     * the JSON side or here stops this field from being filled, and it then keeps "№ платежной
     * карты".
     */
    @SerializedName("mobile.labe.card_num")
    val mobileLabeCardNum: String? = "№ платежной карты"

    @SerializedName("my_card_p2p")
    val myCardP2p: String? = "Мои карты"

    @SerializedName("mobile.qac.remember")
    val mobileQacRemember: String? = "Запомните и не сообщайте ваш код никому"

    @SerializedName("confirm_new_password")
    val confirmNewPassword: String? = "confirm_new_password"

    @SerializedName("card_of_another_bank_p2p")
    val cardOfAnotherBankP2p: String? = "Карты другого банка"

    @SerializedName("mobile.break_time")
    val mobileBreakTime: String? = "Перерыв"

    @SerializedName("save_card_recipient_p2p")
    val saveCardRecipientP2p: String? = "Сохранить карту получателя"

    /**
     * The default ends with a space, so appending a code such as 42 directly gives "Ошибка 42".
     */
    @SerializedName("mobile.common_error")
    val mobileCommonError: String? = "Ошибка "

    @SerializedName("fill_all_fields_correctly")
    val fillAllFieldsCorrectly: String? = "Заполните все поля корректно"

    @SerializedName("login_to_enter")
    val loginToEnter: String? = "Войти"

    @SerializedName("details_in_the_next_window_p2p")
    val detailsInTheNextWindowP2p: String? = "Реквизиты в следующем окне"

    @SerializedName("mobile.loading")
    val mobileLoading: String? = "Загрузка"

    @SerializedName("invalidEmailAddress")
    val invalidEmailAddress: String? = "Некорректный адрес электронной почты"

    @SerializedName("mobile.restore_account")
    val mobileRestoreAccount: String? = "Восстановление по счету"

    @SerializedName("mobile.incorrect_password")
    val mobileIncorrectPassword: String? = "Неверный пароль!"

    @SerializedName("mobile.registration_account")
    val mobileRegistrationAccount: String? = "Регистрация по счету"

    @SerializedName("vtb_kz_card_p2p")
    val vtbKzCardP2p: String? = "Карты Банк Пример"

    @SerializedName("mobile.map")
    val mobileMap: String? = "Карта"

    @SerializedName("invalidExchangeRateOfTran")
    val invalidExchangeRateOfTran: String? = "Некорректный курс сделки"

    @SerializedName("confirm_internet_access_sms")
    val confirmInternetAccessSms: String? = "Для закрытия доступа в Интернет, после завершения работ по изменению лимитов, нажмите кнопку «Подтвердить» и введите полученный код из СМС"

    /**
     * {0} is the upper bound. With 50 the text reads "Поле должно быть не больше 50 символов".
     */
    @SerializedName("fieldMustBeAtMost")
    val fieldMustBeAtMost: String? = "Поле должно быть не больше {0} символов"

    @SerializedName("rename_map_p2p")
    val renameMapP2p: String? = "Переименовать карту"

    @SerializedName("card_transfers")
    val cardTransfers: String? = "Карточные переводы"

    @SerializedName("mobile.not_filled")
    val mobileNotFilled: String? ="Поле не заполнено"

    @SerializedName("mobile.transfer_between_cards")
    val mobileTransferBetweenCards: String? = "Между картами Банк Пример"

    @SerializedName("save_and_close_p2p")
    val saveAndCloseP2p: String? = "Сохранить и закрыть"

    @SerializedName("invalidAccountNumber")
    val invalidAccountNumber: String? = "Неверный номер счета"

    /**
     * The 34 is fixed text, not a slot, just like the 20 in iBANMustContain20Characters. Both
     * messages can appear only in the form written here or as the server sends them.
     */
    @SerializedName("IBANMustContainUpTo34Characters")
    val iBANMustContainUpTo34Characters: String? = "IBAN должен содержать до 34 символов"

    @SerializedName("recipient_p2p")
    val recipientP2p: String? = "Получатель"

    @SerializedName("save_transfer_to_favorites_p2p")
    val saveTransferToFavoritesP2p: String? = "Сохранить перевод в избранное"

    @SerializedName("mobile.qac.incorrect")
    val mobileQacIncorrect: String? = "Не верный код доступа"

    @SerializedName("enterOldQac")
    val enterOldQac: String? = "Введите старый код быстрого доступа"

    /**
     * The key name mentions 60, but the text takes the seconds from {0}. With 45 it reads
     * "Отправить повторно через 45 секунд", and the word form "секунд" does not change with the
     * number.
     */
    @SerializedName("sms_send_again_in_60")
    val smsSendAgainIn60: String? = "Отправить повторно через {0} секунд"

    @SerializedName("mobile.qac.make_up")
    val mobileQacMakeUp: String? ="Придумайте код быстрого доступа для входа в приложение"

    /**
     * The \n sequences embed line breaks, so the default renders as a heading, a blank line and
     * five numbered rules on separate lines. A server value replaces the whole block at once, not
     * single rules.
     */
    @SerializedName("mobile.password_policy_full")
    val mobilePasswordPolicyFull: String? = "Новый пароль должен соответствовать перечисленным параметрам:\n\n1. Содержать следующие группы символов – буквы, цифры, специальные символы\n2. Пароль должен быть на латинице\n3. Минимальная длина пароля – 8 символов, минимум 1 заглавная буква, минимум 1 строчная буква, минимум одна цифра от 0 до 9, минимум один спец символ (!, @, #, $, *)\n4. Пароль не должен повторять предыдущие 10 паролей\n5. Пароль не может содержать более двух повторяющихся подряд символов (например неприменимо: 222, 888 и т.д.)."

    @SerializedName("mobile.qac.not_found")
    val mobileQacNotFound: String? = "Код доступа не найден"

    @SerializedName("removing_card_p2p")
    val removingCardP2p: String? = "Удаление карты"

    @SerializedName("mobile.repeat")
    val mobileRepeat: String? = "Повторить"

    @SerializedName("transfer_to_a_new_card_p2p")
    val transferToANewCardP2p: String? = "Перевести с новой карты"

    @SerializedName("mobile.qac.forgot")
    val mobileQacForgot: String? = "Забыли код быстрого доступа?"

    @SerializedName("mobile.common_information")
    val mobileCommonInformation: String? = "Информация"

    @SerializedName("mobile.login_length_error")
    val mobileLoginLengthError: String? = "Логин должен состоять из 10 символов!"

    @SerializedName("select_sender_card_p2p")
    val selectSenderCardP2p: String? = "Выберите карту отправителя"

    /**
     * {0} takes the maximum deposit sum. With 1000000 the text reads "Сумма депозита не должна
     * превышать 1000000".
     */
    @SerializedName("amount_deposit_cannot_exceed")
    val amountDepositCannotExceed: String? = "Сумма депозита не должна превышать {0}"

    @SerializedName("mobile.access_is_closed")
    val mobileAccessIsClosed: String? = "Доступ закрыт"

    @SerializedName("mobile.menu")
    val mobileMenu: String? = "Меню"

    @SerializedName("mobile.fingerprint.do_you_want")
    val mobileFingerprintDoYouWant: String? ="Для входа в приложение по отпечатку пальца/Face ID, необходимо открыть доступ в настройках устройства. Перейти в настройки?"

    /**
     * The 1/2 is part of the fixed sentence, not a slot. Changing the stated fraction needs a new
     * text for this key.
     */
    @SerializedName("mobile.reliable_deposit_text")
    val mobileReliableDepositText: String? = "Дополнительные взносы предусмотрены, частичные изъятия - до неснижаемого остатка, с пересчетом изымаемой суммы по 1/2 от ставки вознаграждения по вкладу"

    @SerializedName("save_this_device_trusted_phone")
    val saveThisDeviceTrustedPhone: String? = "Сохранить данное устройство как доверенный телефон? Нажимая «Да», Вы соглашаетесь с тем, что все PUSH-уведомления будут приходить на данное устройство"

    @SerializedName("mobile.invalid_password_format")
    val mobileInvalidPasswordFormat: String? = "Неверный формат пароля"

    /**
     * Unlike the other deposit texts, this default begins with a space. That space stays in
     * whatever is displayed unless the server sends a replacement.
     */
    @SerializedName("mobile.cumulative_deposit_text")
    val mobileCumulativeDepositText: String? = " Дополнительные взносы предусмотрены, частичные изъятия – до неснижаемого остатка"

    @SerializedName("mobile.fingerprint.successfully_set")
    val mobileFingerprintSuccessfullySet: String? = "Отпечаток пальца/Face ID установлен успешно"

    /**
     * The key mixes upper and lower case and contains a dot. Gson needs the exact member name
     * UsersExcelCreator.Login in the JSON to fill this field.
     */
    @SerializedName("UsersExcelCreator.Login")
    val usersExcelCreatorLogin: String? = "Логин"

    @SerializedName("common_no")
    val commonNo: String? = "Нет"

    @SerializedName("work_24_hours")
    val work24Hours: String? ="Круглосуточно"

    /**
     * The default ends without a question mark even though the wording asks the user a question.
     * Any punctuation a dialog needs must come from the server text or from the caller.
     */
    @SerializedName("mobile.finger_print")
    val mobileFingerPrint: String? ="Вы хотите использовать отпечаток/Face ID для быстрого входа в приложение"

    @SerializedName("mobile.help")
    val mobileHelp: String? = "Помощь и поддержка"

    @SerializedName("preferences_message_notifications_on_phone")
    val preferencesMessageNotificationsOnPhone: String? = "Данное устройство не сохранено Вами как доверенный телефон, для получения PUSH-уведомлений на этот телефон, переподключите PUSH-уведомления"

    @SerializedName("mobile.continue")
    val mobileContinue: String? = "Продолжить"

    @SerializedName("back_to_transfers_p2p")
    val backToTransfersP2p: String? = "Вернуться в переводы"

    @SerializedName("unrecognizedError")
    val unrecognizedError: String? = "Нераспознанная ошибка"

    /**
     * As with every field, reading this from an instance built directly with PreLocalize(), or
     * before Gson has filled it, returns the Russian default written here.
     */
    @SerializedName("you_must_enable_use_push_in_system_settings")
    val youMustEnableUsePushInSystemSettings: String? = "Для получения PUSH-уведомлений, включите их в системных настройках устройства. Перейти в системные настройки?"
}
