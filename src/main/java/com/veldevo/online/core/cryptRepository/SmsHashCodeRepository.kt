/*
 * Hashes a PIN as the SHA-256 hex of "token:pin:deviceUUID:secretKey", with the parts joined by
 * colons in that order. The one-argument overload supplies the current access token, so both
 * overloads give the same result for equal inputs.
 */
package com.veldevo.online.core.cryptRepository

import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.nativeRepository.NativeRepository
import com.veldevo.online.core.tokenRepository.TokenRepository

interface SmsHashCodeRepository {
    suspend fun hashPinCode(pinCode: String): String
    suspend fun hashPinCode(token: String, pinCode: String): String

    class Base(
        private val deviceRepository: DeviceRepository,
        private val nativeRepository: NativeRepository,
        private val formatterService: FormatterService,
        private val tokenRepository: TokenRepository,
    ) : SmsHashCodeRepository {

        override suspend fun hashPinCode(pinCode: String): String {
            // Whatever `accessToken()` returns is passed through `toString()`, so a null token
            // would be hashed as the text "null".
            return hashPinCode(tokenRepository.accessToken().toString(), pinCode)
        }

        override suspend fun hashPinCode(token: String, pinCode: String): String {
            // This uses `deviceRepository.UUID`, not the `id` property used by
            // `FirstTokenRepository`.
            val deviceId = deviceRepository.UUID
            val secretKey = nativeRepository.secretKey()
            return formatterService.sha256("$token:$pinCode:$deviceId:$secretKey")
        }
    }
}
