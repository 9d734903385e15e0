/*
 * Applies an order card confirmation result by copying the returned balance onto the stored
 * account with the matching id, then mapping the message into messageTransactionConfirm.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.await
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.TransactionResponse

internal suspend fun ConfirmTransactionViewModel.orderCardConfirmed(
    model: GlobalResponseModel<TransactionResponse, DefaultMeta, DefaultPagination>?
) {
    val message = model?.message
    val data = model?.data

    data?.let { data1 ->
        accountRepository.read().await()?.forEach {
            if (it.id == data1.accountId)
                it.balance = data1.balance
        }
    }

    // Runs after the balance step and does not depend on whether data was present.
    message?.let { messageTransactionConfirm.map(it) }
}
