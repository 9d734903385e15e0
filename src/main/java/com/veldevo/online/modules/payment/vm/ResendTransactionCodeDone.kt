/*
 * Handles a finished transaction code resend by passing true to startTimer through map.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

/**
 * The response model is never read, so a null response takes the same path as a full one.
 */
internal suspend fun ConfirmTransactionViewModel.resendTransactionCodeDone(model: GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>?) {
    startTimer.map(true)
}
