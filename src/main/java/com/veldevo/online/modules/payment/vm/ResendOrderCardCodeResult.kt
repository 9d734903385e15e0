/*
 * Handles an order-card code resend response by signalling startTimer with true.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.SendCodeBody

/**
 * Unlike resendDepositCodeResult, this ignores model and leaves orderId unchanged.
 */
suspend fun ConfirmTransactionViewModel.resendOrderCardCodeResult(model: GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>?) {
    startTimer.map(true)
}
