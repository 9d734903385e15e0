package com.veldevo.online.modules.payment.vm

/**
 * Empty body: isSaved is accepted but has no effect.
 */
private suspend fun ConfirmTransactionViewModel.saveTemplateAck(isSaved: Boolean) {
}
