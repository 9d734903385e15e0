/*
 * Sends a deposit confirmation built from the order id and hash code, to the nextApiModel confirm
 * path when isNextApi is set, otherwise to the default endpoint.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.modules.payment.model.DepositConfirmBody

internal suspend fun ConfirmTransactionViewModel.depositConfirmRequest(
    orderId: String,
    hashCode: String
) = if (isNextApi) {
    // The !! requires nextApiModel to be non-null whenever isNextApi is true.
    serviceApi.depositConfirm(nextApiModel!!.confirm, DepositConfirmBody(orderId, hashCode))
} else serviceApi.depositConfirm(DepositConfirmBody(orderId, hashCode))
