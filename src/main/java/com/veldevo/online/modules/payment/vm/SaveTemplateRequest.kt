/*
 * Builds a TemplateAddBody from the transaction id and chosen name, sends it through
 * serviceApi.favoritesAdd and returns that call's result.
 */
package com.veldevo.online.modules.payment.vm

import com.veldevo.online.modules.payment.model.TemplateAddBody

internal suspend fun ConfirmTransactionViewModel.saveTemplateRequest(
    transactionId: String,
    favoriteName: String
) = serviceApi.favoritesAdd(TemplateAddBody(transactionId, favoriteName))
