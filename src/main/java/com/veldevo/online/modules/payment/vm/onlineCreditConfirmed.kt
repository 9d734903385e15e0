/*
 * Handles an online credit confirmation result by mapping any response message into
 * messageDepositConfirm, then logging the finish event.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.TransactionResponse

internal suspend fun ConfirmTransactionViewModel.onlineCreditConfirmed(
    model: GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>?
) {
    model?.message?.let { messageDepositConfirm.map(it) }
    // Runs even when the model or its message is null, so every call logs this event.
    logEvent("CO_process_finish")
}
