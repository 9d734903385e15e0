/*
 * Collects shared string constants in one companion object: keys for passing values, currency and
 * category codes, location codes and service identifiers. Nothing is computed here. Each value is
 * fixed text that other code matches exactly, so any edit changes what that code finds.
 */
package com.veldevo.online.core

class SVariables {
    companion object {

        /**
         * Declared const, so the compiler inlines the text at each use site and it can serve in
         * annotations and when branches; the plain val entries below are read through a generated
         * getter instead.
         */
        const val ACTION_URL = "ACTION_URL"  // for call action
        const val HISTORY = "action_history"
        const val TO_CASH: String = "96e8b785-b1b9-11e8-904b-b06ebfbfa715" // Вывод наличных
        val IDENTIFIED = "IDENTIFIED"
        val EWALLET = "EWALLET"
        val FROM_ACCOUNT_ID = "from_account_id"
        val TO_ACCOUNT = "to_account_id"
        val AMOUNT = "amount"
        val TOTAL = "total"
        val TOTAL_EXTENDED = "total_extended"
        val TJS = "TJS"
        val DEPOSITS = "DEPOSITS"
        val CLOSE_DEPOSITS = "CLOSE_DEPOSITS"
        val OPEN_ACCOUNT = "OPEN_ACCOUNT"
        val CREDITS = "CREDITS"
        val ACCOUNTS = "ACCOUNTS"
        val TYPE = "TYPE"
        val TITLE = "TITLE"
        val GO_TO = "GO_TO"
        val DEPOSIT_TYPES = "DEPOSIT_TYPES"
        val CONVERTED_AMOUNT = "converted_amount"

        val CREDIT_PLAN = "plan"
        val CREDIT_FACT = "fact"

        /**
         * Differs from SERVICE_ID only by letter case, and string keys match case-sensitively, so
         * the two name distinct entries.
         */
        val ID = "ID" // Id услуги в списке услуг
        val SERVICE_ID = "id" // Id услуги

        //service Ids
        val BUY_SALE_CURRENCY_ID = "392f31a5-61de-11e9-9404-b06ebfbfa715"
        /**
         * Identifiers are kept as plain text; changing one character makes it a different
         * identifier.
         */
        val CONVERSION_CURRENCY_ID = "88da0dfc-9455-4a32-a1c7-7662ceba94a9"
        val REPLENISH_DEPOSIT = "69c66328-be8f-11e9-a12f-b06ebfbfa715"
        val REPAY_A_CREDIT = "1ce5ec63-be8f-11e9-a12f-b06ebfbfa715"
        val RECEIVE_TRANSFER_ID = "a1792a9c-61db-11e9-9404-b06ebfbfa715"
        val ORDER_CREDIT_ID = "2f60621e-e4e3-45d3-a99c-dabeabd88aff"
        val DEPOSIT_SERVICE = "a34c5daa-098a-42d1-af9b-8c7142e9ce4b" // Вклад из наличных
        val OPEN_DEPOSITE = "1d676b38-3d0c-4908-ae23-d40c7d307ce1"
        val RECEIVE_TRANSFER_FROM_RUSSIA = "b2269a0c-923b-42ca-a1f2-5dd26904fc16"
        val TRANSFER_FROM_RU = "transfer_from_ru"
        val RECEIVE_ORDERCARD_ID = "7e693482-11bd-11ea-8f22-309c2326bc93"

        val CURRENCY_ID = "currency_id"

        /// LOCATION CODES
        val ONCLICK_ACTION_JSON = "ONCLICK_ACTION_JSON"
        val ONCLICK_ACTION = "ONCLICK_ACTION"

        val PAYMENT_COMPLETED = "PAYMENT_COMPLETED"
        val IDENTIFICATION = "identification"
        val CALL_TEMPLATE = "call_template"
        val AUTOPAYMENT = "autopayment"
        val QR_PAY = "qr_pay"
        val PAY_AND_SEND = "pay_and_send"
    }
}
