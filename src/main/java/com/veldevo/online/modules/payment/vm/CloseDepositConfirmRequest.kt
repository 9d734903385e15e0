/*
 * Confirms closing a deposit with orderId and hashCode. viewModel.isNextApi, read on every execute
 * call, chooses between the shared depositConfirm endpoint and the separate depositCloseConfirm
 * one. The Response is returned without checks.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.DepositConfirmBody
import retrofit2.Response

internal class CloseDepositConfirmRequest(
    private val viewModel: ConfirmTransactionViewModel,
    private val orderId: String,
    private val hashCode: String
) {

    suspend fun execute(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>> {
        // When isNextApi is true, nextApiModel must be non-null, or the double-bang throws
        // before any request is sent.
        return if (viewModel.isNextApi) {
            // This branch makes the same depositConfirm call with the same arguments as
            // AccountConfirmRequest. In next-API mode, a close confirm therefore sends the same
            // request as an account confirm with the same orderId and hashCode.
            viewModel.serviceApi.depositConfirm(
                viewModel.nextApiModel!!.confirm, DepositConfirmBody(orderId, hashCode)
            )
        } else {
            // Only requests made outside next-API mode reach depositCloseConfirm.
            viewModel.serviceApi.depositCloseConfirm(
                DepositConfirmBody(
                    orderId,
                    hashCode
                )
            )
        }
    }
}
