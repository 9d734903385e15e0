/*
 * Converts strings to hex digests (SHA-256 and MD5) and to and from base64 using
 * `android.util.Base64`. The base64 methods catch every exception, report it to Crashlytics and
 * return null. `sha256` rethrows instead, and `md5` returns an empty string when MD5 is
 * unavailable. `hash` simply delegates to `sha256`.
 */
package com.veldevo.online.core.cryptRepository

import android.util.Base64
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.text.Charsets.UTF_8

interface FormatterService {

    suspend fun sha256(data: String): String
    suspend fun decoder(): java.util.Base64.Decoder
    suspend fun toBase64(data: String): String?
    suspend fun toBase64(data: ByteArray, noWrap: Boolean = false): String?
    suspend fun fromBase64(data: ByteArray): ByteArray?
    suspend fun fromBase64NO_WRAP(data: String): String?
    suspend fun fromBase64NO_WRAP(data: ByteArray): ByteArray?
    suspend fun hash(data: String): String
    suspend fun md5(s: String): String


    class Base(
        private val fireBaseCrashlyticsService: FireBaseCrashlyticsService,
    ) :
        FormatterService {

        override suspend fun decoder(): java.util.Base64.Decoder {
            // Unlike the other members, this returns the `java.util` decoder rather than using the
            // Android `Base64` class.
            return java.util.Base64.getDecoder()
        }

        override suspend fun toBase64(data: String): String? =
            try {
                // The string is encoded with Kotlin's default UTF-8. `NO_WRAP` keeps the output on
                // one line, with no line breaks.
                Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP)
            } catch (e: Exception) {
                fireBaseCrashlyticsService.recordException(e)
                null
            }

        override suspend fun toBase64(data: ByteArray, noWrap: Boolean): String? {
            // `DEFAULT` breaks the output into lines of 76 characters and ends it with a newline,
            // while `NO_WRAP` produces a single line. Callers comparing or concatenating the
            // result should pass `true`.
            val flag = if (noWrap) {
                Base64.NO_WRAP
            } else {
                Base64.DEFAULT
            }
            return try {
                Base64.encodeToString(data, flag)
            } catch (e: Exception) {
                fireBaseCrashlyticsService.recordException(e)
                null
            }
        }

        override suspend fun fromBase64(data: ByteArray): ByteArray? = try {
            // Malformed base64 throws `IllegalArgumentException` inside `decode`, which becomes
            // null here.
            Base64.decode(data, Base64.DEFAULT)
        } catch (e: Exception) {
            fireBaseCrashlyticsService.recordException(e)
            null
        }

        override suspend fun fromBase64NO_WRAP(data: String): String? {
            return try {
                // Decoded bytes that are not valid UTF-8 are replaced with substitution characters
                // rather than causing an error.
                String(Base64.decode(data, Base64.NO_WRAP), UTF_8)
            } catch (e: Exception) {
                fireBaseCrashlyticsService.recordException(e)
                null
            }
        }

        override suspend fun fromBase64NO_WRAP(data: ByteArray): ByteArray? {
            return try {
                Base64.decode(data, Base64.NO_WRAP)
            } catch (e: Exception) {
                fireBaseCrashlyticsService.recordException(e)
                null
            }
        }

        override suspend fun hash(data: String): String {
            return sha256(data)
        }

        override suspend fun md5(s: String): String {
            var string = ""

            try {
                val md = MessageDigest.getInstance("MD5")
                val digest = md.digest(s.toByteArray(UTF_8))
                // Signum 1 keeps the value positive. However, `toString(16)` drops leading zeros,
                // so a digest starting with 0x0a gives only 31 characters.
                val bigInt = BigInteger(1, digest)
                string = bigInt.toString(16)
                // Zero pad to the full 32 chars.
                while (string.length < 32) {
                    // Pads that case back to the full 32 hex characters, for example "a1..."
                    // becomes "0a1...".
                    string = "0$string"
                }
            } catch (e: NoSuchAlgorithmException) {
                fireBaseCrashlyticsService.recordException(e)
            }

            // The result is empty only when the MD5 algorithm could not be obtained.
            return string
        }

        override suspend fun sha256(data: String): String {
            val digest = try {
                val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
                digest.digest(data.toByteArray(Charset.forName("UTF-8")))
            } catch (ex: Exception) {
                // Failures are rethrown, so callers get an exception rather than null.
                throw RuntimeException(ex)
            }
            val hexString = StringBuffer()
            for (byte in digest) {
                // Masking with `0xff` maps a negative byte such as -1 to "ff" instead of
                // "ffffffff". A value below 16, such as 5, gives "5", and the next line pads it to
                // "05". Together these keep the result at exactly 64 characters.
                val hex = Integer.toHexString(0xff and byte.toInt())
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }
            return hexString.toString().lowercase(Locale.getDefault())
        }
    }
}
