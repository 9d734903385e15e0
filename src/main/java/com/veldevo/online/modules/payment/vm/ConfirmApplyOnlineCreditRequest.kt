/*
 * Confirms an online credit application by sending id and smsHashCode to
 * viewModel.onlineApi.confirm and returning the Retrofit Response without checks.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.credit.model.OnlineCreditConfirm
import retrofit2.Response

internal class ConfirmApplyOnlineCreditRequest(
    private val viewModel: ConfirmTransactionViewModel,
    private val id: String,
    private val smsHashCode: String,
) {

    suspend fun execute(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>> {

        // id and smsHashCode go into OnlineCreditConfirm by position, in that order, and this
        // request has no isNextApi branch.
        return viewModel.onlineApi.confirm(OnlineCreditConfirm(id, smsHashCode))
    }
}
