/*
 * Calls loading(false) only when loading ends; a true value does nothing.
 */
package com.veldevo.online.modules.payment.vm

suspend fun ConfirmTransactionViewModel.handleResendAccountLoading(loading: Boolean) {
    if (!loading) {
        loading(false)
    }
}
