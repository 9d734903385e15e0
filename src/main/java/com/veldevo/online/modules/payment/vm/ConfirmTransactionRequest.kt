/*
 * Chooses the endpoint for confirming a transaction and sends the hash code and id to it.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.TransactionBody
import com.veldevo.online.modules.payment.model.TransactionResponse
import retrofit2.Response

suspend fun ConfirmTransactionViewModel.confirmTransactionRequest(url: String?, hashCode: String?, id: String): Response<GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>> {
    // An explicit url wins over both other routes, even when isNextApi is true.
    return if (url != null) {
        val body = TransactionBody(hashCode, id)
        serviceApi.transactionConfirm(url, body)
    } else if (isNextApi) {
        val body = TransactionBody(hashCode, id)
        // Relies on isNextApi implying nextApiModel is set; otherwise this throws.
        serviceApi.transactionConfirm(nextApiModel!!.confirm, body)
    } else {
        // Fallback when no url is given and isNextApi is false: the service's default confirm
        // endpoint is called.
        val body = TransactionBody(hashCode, id)
        serviceApi.transactionConfirm(body)
    }
}
