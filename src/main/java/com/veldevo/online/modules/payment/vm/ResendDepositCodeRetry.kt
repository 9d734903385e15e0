/*
 * Chooses the deposit-code resend request, using the next-API template when isNextApi holds.
 */
package com.veldevo.online.modules.payment.vm


suspend fun ConfirmTransactionViewModel.resendDepositCodeRetry(
    orderId: String,
) = when {
    // Every "id" substring in smsRetry becomes orderId; null nextApiModel or smsRetry throws.
    isNextApi -> serviceApi.depositResend(nextApiModel!!.smsRetry!!.replace("id", orderId))

    else -> serviceApi.depositRetry(orderId)
}
