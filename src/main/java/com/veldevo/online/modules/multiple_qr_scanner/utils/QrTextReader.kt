/*
 * Declares a call that starts handling the text and returns a Deferred to await for its outcome.
 */
package com.veldevo.online.modules.multiple_qr_scanner.utils

import kotlinx.coroutines.Deferred

/**
 * Reads the text of a scanned QR code; the result completes with true when the text was turned
 * into a payment to open.
 */
interface QrTextReader {
    fun textReader(text: String): Deferred<Boolean>
}
