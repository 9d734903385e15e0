package com.veldevo.online.modules.payment.vm

/**
 * Uses the next-API resend endpoint when isNextApi is true, else the legacy order card retry
 * call.
 */
internal suspend fun ConfirmTransactionViewModel.resendOrderCardCodeRequest(orderId: String) = if (isNextApi) {
    // Replaces every "id" substring in smsRetry with orderId; throws if nextApiModel is null.
    serviceApi.depositResend(nextApiModel!!.smsRetry!!.replace("id", orderId))
} else {
    serviceApi.orderCardRetry(orderId)
}
