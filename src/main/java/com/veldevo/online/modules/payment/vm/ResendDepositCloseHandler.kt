/*
 * Handles the deposit resend result the same way as an account resend: the returned orderId is
 * stored, null if absent, and startTimer is signalled.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.modules.payment.model.SendCodeBody

suspend fun ConfirmTransactionViewModel.handleResendDepositClose(response: GlobalResponseModel<SendCodeBody, DefaultMeta, DefaultPagination>?) {
    orderId = response?.data?.orderId
    startTimer.map(true)
}
