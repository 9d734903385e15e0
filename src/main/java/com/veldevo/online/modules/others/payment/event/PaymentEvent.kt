/*
 * Carries the result of a finished payment. Each factory sets success to true and fills exactly
 * one payload, leaving the other null; a plain constructor gives success false and both null.
 */
package com.veldevo.online.modules.others.payment.event

import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.userRepository.model.StockModel

class PaymentEvent {
    var success = false
    var accountsData: AccountsData? = null
    var stock: StockModel? = null

    companion object {
        fun paymentCompleted(account: AccountsData): PaymentEvent {
            val event = PaymentEvent()
            event.success = true
            event.accountsData = account
            return event
        }

        fun paymentCompleted(stockModel: StockModel): PaymentEvent {
            val event = PaymentEvent()
            event.success = true
            event.stock = stockModel
            return event
        }
    }
}
