/*
 * Passes only a false loading flag on to loading, so true values do nothing.
 */
package com.veldevo.online.modules.payment.vm

internal suspend fun ConfirmTransactionViewModel.loadingChanged(it: Boolean) {
    if (!it) loading(false)
}
