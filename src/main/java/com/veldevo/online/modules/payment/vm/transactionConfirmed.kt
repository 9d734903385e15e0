/*
 * Applies a transaction confirmation result in the same steps as orderCardConfirmed: it updates
 * the matching account's balance from the response, then forwards the message.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.await
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.TransactionResponse

internal suspend fun ConfirmTransactionViewModel.transactionConfirmed(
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

    message?.let { messageTransactionConfirm.map(it) }
}
