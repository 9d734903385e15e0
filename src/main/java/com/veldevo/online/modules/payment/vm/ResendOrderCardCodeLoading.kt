/*
 * Ends the loading state when the order-card resend stops; true does nothing.
 */
package com.veldevo.online.modules.payment.vm

suspend fun ConfirmTransactionViewModel.resendOrderCardCodeLoading(isLoading: Boolean) {
    when (isLoading) {
        false -> loading(false)
        else -> {}
    }
}
