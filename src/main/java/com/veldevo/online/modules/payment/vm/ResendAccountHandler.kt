/*
 * After an account code resend, stores the returned orderId and signals startTimer; missing data
 * sets orderId to null, yet the timer still starts.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.SendCodeBody

suspend fun ConfirmTransactionViewModel.handleResendAccount(response: GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>?) {
    orderId = response?.data?.orderId
    startTimer.map(true)
}
