/*
 * Forwards the message text of an account-confirm response to the view model's
 * messageDepositConfirm through map.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

internal class AccountConfirmMessageHandler(private val viewModel: ConfirmTransactionViewModel) {

    suspend fun handle(model: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?) {

        // A null model or a null message skips the call entirely, so nothing is mapped for a
        // response without a message.
        model?.message?.apply {
            viewModel.messageDepositConfirm.map(this)
        }

    }

}
