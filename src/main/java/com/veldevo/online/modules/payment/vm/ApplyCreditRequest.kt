/*
 * Starts an online credit application by passing transactionId to viewModel.onlineApi.apply and
 * returning the Retrofit Response unchanged.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.Response

internal class ApplyCreditRequest(
    private val viewModel: ConfirmTransactionViewModel,
    private val transactionId: String,
) {

    suspend fun execute(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>> {

        // Here apply is the onlineApi method, not Kotlin's scope function.
        return viewModel.onlineApi.apply(transactionId)
    }
}
