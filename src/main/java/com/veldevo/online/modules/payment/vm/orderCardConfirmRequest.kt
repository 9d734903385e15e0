/*
 * Confirms an order card transaction with its hash code and id, through the generic nextApiModel
 * confirm path when isNextApi is set, otherwise through the order card endpoint.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.modules.payment.model.TransactionBody

internal suspend fun ConfirmTransactionViewModel.orderCardConfirmRequest(
    hashCode: String?,
    id: String
) = if (isNextApi) {
    serviceApi.transactionConfirm(nextApiModel!!.confirm, TransactionBody(hashCode, id))
} else serviceApi.orderCardConfirm(TransactionBody(hashCode, id))
