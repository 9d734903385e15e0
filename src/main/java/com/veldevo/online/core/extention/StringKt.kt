/*
 * Encodes this string as a PIN code through the repository; any exception is printed and yields
 * null.
 */
package com.veldevo.online.core.extention

import com.veldevo.online.core.cryptRepository.rsa.RSAPinCodeEncoderRepository

suspend fun String.encodePinCode(repository: RSAPinCodeEncoderRepository): String? = try {
    repository.encodePinCode(this)
} catch (e: Exception) {
    e.printStackTrace()
    null
}
