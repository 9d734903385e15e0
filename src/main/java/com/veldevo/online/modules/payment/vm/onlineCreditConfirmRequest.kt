/*
 * Confirms an online credit by posting the hash code and transaction id to the nextApiModel
 * confirm path, or to a fixed path when that model is null.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.modules.payment.model.TransactionBody

internal suspend fun ConfirmTransactionViewModel.onlineCreditConfirmRequest(
    hashCode: String,
    transactionId: String
) = serviceApi.transactionConfirm(
        nextApiModel?.confirm ?: "orders/online_credits/confirm",
        TransactionBody(hashCode, transactionId)
    )
