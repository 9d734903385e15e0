/*
 * Handles a deposit-code resend response by saving its order id and then signalling startTimer
 * with true.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.SendCodeBody

suspend fun ConfirmTransactionViewModel.resendDepositCodeResult(model: GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>?) {
    // A null model or data overwrites orderId with null.
    orderId = model?.data?.orderId
    startTimer.map(true)
}
