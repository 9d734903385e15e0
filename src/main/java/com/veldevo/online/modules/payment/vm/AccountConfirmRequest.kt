/*
 * Sends an account confirmation built from orderId and hashCode, reading viewModel.isNextApi on
 * every execute call to pick the endpoint, and returns the raw Retrofit Response for the caller to
 * check.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.DepositConfirmBody
import retrofit2.Response

internal class AccountConfirmRequest(
    private val viewModel: ConfirmTransactionViewModel,
    private val orderId: String,
    private val hashCode: String
) {

    suspend fun execute(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>> {
        // When isNextApi is true, nextApiModel must be non-null, since the double-bang throws
        // otherwise.
        return if (viewModel.isNextApi) {
            // In next-API mode, nextApiModel.confirm goes to depositConfirm as the first argument,
            // ahead of the body.
            viewModel.serviceApi.depositConfirm(
                viewModel.nextApiModel!!.confirm, DepositConfirmBody(orderId, hashCode)
            )
        } else {
            // Otherwise accountConfirm receives only the body, and nextApiModel is not read.
            viewModel.serviceApi.accountConfirm(DepositConfirmBody(orderId, hashCode))
        }
    }
}
