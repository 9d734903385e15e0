/*
 * Base hashes the PIN through SmsHashCodeRepository and Base64-encodes the result with
 * FormatterService; the result may be null, as the return type allows.
 */
package com.veldevo.online.core.cryptRepository

/**
 * The PIN hash sent with the access token: Base64 of the SMS/PIN hash.
 */
interface CryptPinHashCode {

    suspend fun hashWithBase64(pinCode: String): String?

    class Base(
        private val formatterService: FormatterService,
        private val smsHashCodeRepository: SmsHashCodeRepository,
    ) : CryptPinHashCode {

        override suspend fun hashWithBase64(pinCode: String): String? =
            formatterService.toBase64(smsHashCodeRepository.hashPinCode(pinCode))
    }
}
