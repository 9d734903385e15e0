/*
 * Signals refuseCommunication with true after a refusal; the response is ignored, so any body,
 * even null, has the same effect.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

suspend fun ConfirmTransactionViewModel.handleRefuse(response: GlobalResponseModel<String, DefaultMeta, DefaultPagination>?) {
    refuseCommunication.map(true)
}
