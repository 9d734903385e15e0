/*
 * Holds human-readable screen titles as compile-time string constants, one per screen, most of
 * them in Russian. Because each is const, its text is copied into the code that uses it. Code
 * compiled against an older title keeps that title until it is rebuilt.
 */
package com.veldevo.online.core

class ScreenNames {
    /**
     * Every entry is const, so each can be used where Kotlin requires a compile-time constant,
     * such as annotation arguments or when branch labels.
     */
    companion object {
        const val CONFIRM_PAYMENT =  ""
        const val CURRENCY_EXCHANGE =  "Курс валют"
        const val MAIN =  "Главная"
        const val MAP =  "На карте"
        const val PAYMENT =  "Оплата"
        const val PAYMENT_CHECK =  ""
        const val PAYMENT_HISTORY =  "История - все"
        const val PAYMENT_HISTORY_DETAIL =  "История детально"
        const val PAYMENT_RECEIVE_TRANSFER =  "Получить перевод"
        const val SERVICES =  "Платежи и переводы"
        const val SERVICES_SEARCH =  "Поиск услуг"
        const val SETTINGS =  "Настройки"
        const val SETTINGS_ADD_EMAIL =  "Окно добавления имейл"
        const val SETTINGS_CHANGE_PIN_CODE =  "Смена пин-кода"
        const val SETTINGS_HELP =  "Помощь"
        const val SETTINGS_IDENTIFICATION_AND_LIMITS =  "Идентификация"
        const val SETTINGS_NOTIFICATION =  "Настройка уведомлений"
        const val SETTINGS_PERSONALIZATION =  "Профиль"
        const val SETTINGS_SECURITY =  "Безопасность"
        const val NOTIFICATION_AND_NEWS =  "Уведомления и новости"
        const val NEWS_DETAIL =  "Новости детальный просмотр"
        const val SERVICESLIST =  ""
        const val SLIDER =  "Слайдер"
        const val TEMPLATES =  "Шаблоны"
        const val QR_SCANER =  "QR"
        const val ACCOUNT_ADD_NEW_CARD =  "Добавить карту"
        const val ACCOUNT_CREDIT_DETAIL =  "Кредит детально"
        const val ACCOUNT_DEPOSITDETAIL =  "Вклад детально"
        const val ACCOUNT_STATEMENT_SELECT_DATES =  "Выбрать период выписки из списка"
        const val OFFER = "Офёрта"
        const val AUTHENTICATION_CREATE_NEW_PIN_CODE =  "Создание пин-кода"
        /**
         * Differs from AUTHENTICATION_CREATE_NEW_PIN_CODE only by the word for new, which keeps
         * the pin reset flow's title apart from the plain creation title.
         */
        const val AUTHENTICATION_PIN_RESET_CREATE_NEW_PIN_CODE = "Создание нового пин-кода"
        const val AUTHENTICATION_LOG_IN = "Ввод пин-кода"
        const val AUTHENTICATION_PHONE_FRAGMENT = "Ввод номера телефона"
        const val AUTHENTICATION_PIN_CODE_AUTHORIZATION = "Авторизация"
        const val AUTHENTICATION_PIN_RESET = "Ввод емейл-кода"
        const val AUTHENTICATION_VERIFICATION_SMS_CODE = "Ввод смс-кода"

    }
}
