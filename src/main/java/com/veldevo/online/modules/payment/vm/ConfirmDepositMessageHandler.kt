/*
 * Hands the message from a deposit-confirm response to viewModel.messageDepositConfirm.map and
 * leaves the other response fields unread.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

internal class ConfirmDepositMessageHandler(private val viewModel: ConfirmTransactionViewModel) {

    suspend fun handle(model: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?) {

        // When model or message is null, apply never runs and handle simply returns.
        model?.message?.apply {
            viewModel.messageDepositConfirm.map(this)
        }

    }

}
