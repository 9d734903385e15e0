package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import sb.s0

/**
 * Passes transactionId through unchanged, including null, to onlineApi.refusal.
 */
suspend fun ConfirmTransactionViewModel.refuseRequest(transactionId: String?): s0<GlobalResponseModel<String, DefaultMeta, DefaultPagination>> {
    return onlineApi.refusal(transactionId)
}
