/*
 * Resends the online-credit code through confirmResend, picking the request path from isNextApi.
 */
package com.veldevo.online.modules.payment.vm


suspend fun ConfirmTransactionViewModel.resendOnlineCreditRetry(transactionId: String) =
    when {
        // Every "id" in smsRetry becomes transactionId; null nextApiModel or smsRetry throws.
        isNextApi -> serviceApi.confirmResend(
            nextApiModel!!.smsRetry!!.replace("id", transactionId)
        )

        else -> serviceApi.confirmResend("orders/online_credits/retry/$transactionId")
    }
