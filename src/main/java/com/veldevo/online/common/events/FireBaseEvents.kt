/*
 * Holds string constants that other code refers to by name, grouped by screen or feature through a
 * shared value prefix such as "settings_", "main_", "CO_" or "cost_analysis_". The values mix
 * snake_case, camelCase, upper case, text with spaces and Cyrillic text, so each must be kept
 * exactly as written wherever it is matched. The object holds no mutable state and no behaviour,
 * and callers read the companion object's fields directly.
 */
package com.veldevo.online.common.events

/**
 * The class itself declares no members, so every value is reached through the companion, for
 * example FireBaseEvents.TAP_CREDIT, with no instance needed.
 */
class FireBaseEvents {

    /**
     * Each field is a const val, so the compiler copies its string into every place that uses it,
     * and a changed value reaches callers only after they are recompiled.
     */
    companion object {

        const val OPEN_MAIN_REMINDERS = "main_reminders"
        /**
         * These two values begin with the same "typeQr " text, including the trailing space, and
         * differ only after it, so code that compares or splits on that prefix treats both as one
         * group.
         */
        const val DEFAULT_GENERATE = "typeQr Обычная генерация QR"
        const val GENERATE_FROM_GALLERY = "typeQr Генерация QR из галереи"

        const val TAP_CREDIT = "tap_credit"
        const val TAP_EXCHANGE_RATES = "tap_exchange_rates"
        const val TAP_DEPOSIT = "tap_deposit"
        const val TAP_ELSE = "tap_else"

        const val CREDIT_ONLINE_PROCESS = "credit_online_process"
        /**
         * This value and CREDIT_ONLINE_PROCESS_STEP end in an underscore, unlike their neighbours,
         * so any text joined onto them follows it directly, e.g. "CO_process_step_" + 2 gives
         * "CO_process_step_2".
         */
        const val CREDIT_ONLINE_BACK_PROCESS_STEP = "CO_back_process_step_"
        const val CREDIT_ONLINE_BACK_PROCESS_REJECT = "CO_back_process_reject"
        const val CREDIT_ONLINE_PROCESS_STEP = "CO_process_step_"
        const val CREDIT_ONLINE_PROCESS_CONTRACT = "CO_process_contract"
        const val CREDIT_ONLINE_PROCESS_FINISH = "CO_process_finish"

        const val CREDIT_ONLINE_GET = "credit_online_get"
        const val CREDIT_ONLINE_BACK = "credit_online_back"

        const val SETTINGS_CALLED = "settings_called"
        const val SETTINGS_OPENED_PROFILE = "settings_openedProfile"
        const val SETTINGS_OPENED_SAFETY = "settings_openedSafety"
        const val SETTINGS_OPENED_NOTIFICATION_SETTINGS = "settings_openedNotificationSettings"
        const val SETTINGS_OPENED_HELP = "settings_openedHelp"
        const val SETTINGS_OPENED_IDENTIFICATION = "settings_openedIdentification"
        const val SETTINGS_WROTE_MESSAGE = "settings_wroteMessage"
        const val SETTINGS_SHARED_APP = "settings_sharedApp"
        const val SETTINGS_SHARED_QR = "settings_sharedQR"
        const val SETTINGS_COUPONS = "settings_coupons"
        const val SETTINGS_LOG_OUT = "settings_logOut"

        const val MAIN_OPENED_PROFILE = "main_openedProfile"
        const val MAIN_CONFIRMED_IDENTIFICATION = "main_confirmedIdentification"
        const val MAIN_DECLINED_IDENTIFICATION = "main_declinedIdentification"
        const val MAIN_SHOWED_CONFIRMING_IDENTIFICATION = "main_showedConfirmingIdentification"
        const val MAIN_OPENED_PROFILE_DURING_CONFIRMING_IDENTIFICATION =
            "main_openedProfileDuringConfirmingIdentification"
        const val MAIN_OPENED_QR_PAYMENT = "main_openedQrPayment"
        const val MAIN_OPENED_CHAT = "main_openedChat"
        const val MAIN_OPENED_NOTIFICATION = "main_openedNotification"
        const val MAIN_OPENED_PAYMENTS = "main_openedPayments"
        const val MAIN_OPENED_CARDS_ACCOUNTS = "main_openedCardsNAccounts"
        const val MAIN_OPENED_HISTORY = "main_openedHistory"
        const val MAIN_OPENED_DEPOSITS = "main_openedDeposits"
        const val MAIN_OPENED_SETTINGS = "main_openedSettings"

        /**
         * Both values here begin with "limits_wallet" rather than the constant's own wording, so
         * search by value, not by name, when tracing where they are used.
         */
        const val OPENED_LIMITS = "limits_wallet"
        const val OPENED_LIMITS_BONUS = "limits_wallet_bonus"

        const val AUTH_OPENED_CHAT = "auth_openedChat"
        const val AUTH_OPENED_OFERTA = "auth_openedOferta"
        const val AUTH_CHANGED_USER = "auth_changedUser"
        const val AUTH_CHANGED_PIN = "auth_changedPIN"

        const val SHAKE_TO_OPEN_REQUEST_MONEY = "shake_to_open_requestMoney"
        const val SHAKE_TO_DISABLE = "shake_to_disable"

        const val MAIN_OPENED_CARD = "main_openedCard"
        const val MAIN_OPENED_CREDITS = "main_openedCredits"
        const val MAIN_OPENED_EXCHANGE_RATES = "main_openedExchangeRates"
        const val MAIN_OPENED_CASHBACKS = "main_openedCashbacks"
        const val MAIN_OPENED_TEMPLATES = "main_openedTemplates"
        const val MAIN_OPENED_MAP = "main_openedMap"

        const val CLICK_CARD_ADVERTISING = "click_card_advertising"

        const val ONBOARDING_BEGIN = "onboarding_begin"
        const val ONBOARDING_SKIP = "onboarding_skip"

        const val CARDS_ACCOUNTS_ORDERING_CARD = "cardsNAccounts_orderingCard"
        const val CARDS_ACCOUNTS_ADDING_CARD = "cardsNAccounts_addingCard"
        /**
         * The value spells "Visa" while the constant name reads VISE, and only the stored string
         * matters to anything comparing against it.
         */
        const val CARDS_ACCOUNTS_ADDING_VISE_MASTERCARD_MIR = "cardsNAccounts_addingVisaMastercardMir"
        const val CARDS_ACCOUNTS_ADDING_LOCAL_CARD = "cardsNAccounts_addingLocalCard"

        const val MAIN_MENU_SETTINGS = "main_menu_settings"
        const val MAIN_MENU_SETTINGS_RESTORE_TO_DEFAULT = "main_menu_settings_restore_to_default"
        const val AUTO_PAYMENT_ICON_PLUS = "auto_payment_icon_plus"

        const val BOTTOM_NAV_MAIN = "tap_tabbar_main"
        const val BOTTOM_NAV_HISTORY = "tap_tabbar_history"
        const val BOTTOM_NAV_TEMPLATES = "tap_tabbar_templates"
        const val BOTTOM_NAV_ELSE = "tap_tabbar_else"

        const val OPENED_CATEGORIES = "opened_categories"
        const val OPEN_FROM = "open_from"
        const val OPEN_ACCOUNT = "open_account"
        /**
         * The value is Cyrillic text with a space rather than a key in the lower-case,
         * underscore-separated style used by most fields here.
         */
        const val RECEIVE_TRANSLATION = "Получить перевод"
        const val CHAT_MAIN = "tap_chat_main"
        const val CHAT_ELSE = "tap_chat_else"
        const val CHAT_INPUT_NUMBER = "tap_chat_input_number"
        const val TAP_TABBAR_QR = "tap_tabbar_qr"
        const val QR_SCANNED = "qr_scanned"
        const val QR_SCANNED_SUCCESSFULLY = "qr_scanned_successfully"
        /**
         * TYPE_HISTORY holds "type_payment", so the name and the value point at different words,
         * and lookups must use the value.
         */
        const val TYPE_HISTORY = "type_payment"
        const val OFTEN_USED_EDIT = "often_used_edit"
        const val OFTEN_USED_PAY = "often_used_pay"
        const val OFTEN_USED_REMOVE = "often_used_remove"
        const val OFTEN_USED_DONE = "often_used_done"

        const val QR_SHARE = "qr_share"
        const val CAN_NOT_SCAN = "cannot_scan"

        const val MAIN_USER_AVATAR = "tap_user_avatar"

        /**
         * These three values share the "_hide_balance" ending, and only the leading word tells
         * them apart, so an ending-based match catches all three.
         */
        const val SHAKE_HIDE_BALANCE = "shake_to_hide_balance"
        const val ALL_HIDE_BALANCE = "all_hide_balance"
        const val INDIVIDUAL_HIDE_BALANCE = "individual_hide_balance"
        const val CARD_AND_ACCOUNTS = "card_and_accounts"
        const val OPEN_CASH_BACK = "open_cash_back"
        const val SUCCESS_PAYMENT = "success_payment"
        const val TYPE_GENERATE_QR = "type_generate_qr"

        const val COST_ANALYSIS_BUTTON = "cost_analysis_button"
        const val COST_ANALYSIS_BUTTON_INCOMES = "cost_analysis_button_incomes"
        const val COST_ANALYSIS_BUTTON_EXPENSES = "cost_analysis_button_expenses"
        const val COST_ANALYSIS_ICONS = "cost_analysis_icons"
        const val COST_ANALYSIS_SERVICES = "cost_analysis_services"

        const val IDENTIFICATION_CLICKED_BUTTON_AGREE_SEND = "identification_clickedButtonAgreeNSend"
        const val IDENTIFICATION_CLICKED_BUTTON_GET_STATUS = "identification_clickedButtonGetStatus"
        const val IDENTIFICATION_DECLINED_GETTING_FIVE_SOMONI = "identification_declinedGettingFiveSomoni"
        const val IDENTIFICATION_SHOWED_GETTING_FIVE_SOMONI = "identification_showedGettingFiveSomoni"
        const val IDENTIFICATION_CLICKED_INCREASE_LIMITS = "identification_clickedIncreaseLimits"
        /**
         * Unlike the five fields above it, this value has no "identification_" prefix, so a filter
         * on that prefix leaves it out.
         */
        const val CONFIRMED_GETTING_FIVE_SOMONI = "confirmedGettingFiveSomoni"

        /**
         * The value is written entirely in upper case, the only one in this object that is.
         */
        const val ACCOUNT_STATEMENT = "ACCOUNT_STATEMENT"
        const val CREATE_AUTO_PAYMENT = "create_auto_payment"
        /**
         * SERVICE_NAME holds "pay_to" while SERVICE_ID holds "service_id", so only the second of
         * this pair has a value that matches its name.
         */
        const val SERVICE_NAME = "pay_to"
        const val SERVICE_ID = "service_id"

        const val APPROVE_CREDIT = "approve_credit"
    }
}
