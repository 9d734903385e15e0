/*
 * Resends the code for an order, via a templated url under isNextApi, otherwise via accountRetry.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.SendCodeBody
import retrofit2.Response

suspend fun ConfirmTransactionViewModel.resendAccountRequest(orderId: String?): Response<GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>> {
    return if (isNextApi) {
        // put the order id into the retry url template
        val url = nextApiModel!!.smsRetry!!.replace("id", orderId.toString())
        serviceApi.depositResend(url)
    } else serviceApi.accountRetry(orderId)
}
