/*
 * Takes the template save flag, but the body runs no code.
 */
package com.veldevo.online.modules.payment.vm

internal suspend fun ConfirmTransactionViewModel.saveTemplateAck(isSaved: Boolean) {
}
