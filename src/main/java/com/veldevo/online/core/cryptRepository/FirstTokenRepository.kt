/*
 * Builds a token from the device id, the current timestamp and a SHA-256 hex of
 * `nativeRepository.a`. The three parts are joined with colons and hashed again, and the result is
 * returned as base64(hash) "." base64(timestamp).
 */
package com.veldevo.online.core.cryptRepository

import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.nativeRepository.NativeRepository
import com.veldevo.online.core.timeRepository.TimeRepository

interface FirstTokenRepository {
    suspend fun getFirstToken(): String

    class Base(
        private val deviceRepository: DeviceRepository,
        private val formatterService: FormatterService,
        private val timeRepository: TimeRepository,
        private val nativeRepository: NativeRepository,
    ) :
        FirstTokenRepository {
        override suspend fun getFirstToken(): String {
            val secret = nativeRepository.a
            val timeStamp = timeRepository.timeStamp()
            val deviceId = deviceRepository.id

            val data = "${deviceId}:${timeStamp}:${formatterService.sha256(secret)}"
            val hash = formatterService.sha256(data)

            // The hash is 64 hex characters, so its base64 form without wrapping is 88 characters.
            // If either `toBase64` call returns null, the text "null" ends up in the token.
            return "${formatterService.toBase64(hash)}.${formatterService.toBase64(timeStamp)}"
        }
    }
}
