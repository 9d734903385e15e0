/*
 * Holds the string keys of payment service types as compile-time constants, read through the class
 * name without an instance.
 */
package com.veldevo.online.utils.custom_payment_fields

class PaymentServiceTypes {
    companion object {
        /**
         * Each value is distinct, so a key string maps back to one constant.
         */
        const val DEFAULT = "service"
        const val ORDER_ACCOUNT = "order_account"
        const val ORDER_CARD = "order_card"
        const val ORDER_CREDIT = "order_credit"
        const val DEPOSIT_ORDER = "order_deposit"
        const val DEPOSIT_CLOSE = "deposit_close"
        const val ONLINE_CREDIT = "order_online_credit"
        const val CREDIT_FOR_BUY = "credit_for_buy"
        const val TRANSFER_FROM_RU = "transfer_from_ru"
        const val RECEIVE_TRANSFER = "receive_transfer"
        const val CURRENCY_EXCHANGE = "currency_exchange"
    }
}
