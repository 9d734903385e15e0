package com.veldevo.online.modules.payment.vm

/**
 * Uses the next-API resend endpoint when isNextApi is true, else legacy confirmRetry.
 */
internal suspend fun ConfirmTransactionViewModel.resendTransactionCodeRequest(transactionId: String) = if (isNextApi) {
    // Replaces every "id" in smsRetry with transactionId; throws if nextApiModel is null.
    serviceApi.confirmResend(nextApiModel!!.smsRetry!!.replace("id", transactionId))
} else {
    serviceApi.confirmRetry(transactionId)
}
