/*
 * Sends the refusal call for a transaction through onlineApi; the transaction id may be null and
 * is passed on as given.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.Response

suspend fun ConfirmTransactionViewModel.refuseRequest(transactionId: String?): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>> {
    return onlineApi.refusal(transactionId)
}
