/*
 * Handles an online-credit resend response by signalling startTimer with true.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

/**
 * model is never read, so a null or empty response gives the same result.
 */
suspend fun ConfirmTransactionViewModel.resendOnlineCreditResult(model: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?) {
    startTimer.map(true)
}
