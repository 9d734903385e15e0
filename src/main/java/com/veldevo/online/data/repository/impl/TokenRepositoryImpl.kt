/*
 * Holds the current token and PIN hash in memory and writes each new value through to
 * MySingletonRepository storage. It also builds hashes from a token, a device identifier and a
 * code through BaseFunctions. The single-argument hash overloads read the in-memory token, so they
 * depend on setToken having run first. refreshAccessToken makes the given refresh token the
 * current token, then sends a blocking refresh request with a snapshot of the device data.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import com.veldevo.online.core.deviceRepository.model.DeviceModel
import com.veldevo.online.core.network.auth.model.AuthMeta
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.network.model.APIResponseModel
import com.veldevo.online.data.network.model.DefaultData
import com.veldevo.online.data.repository.DeviceRepository
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import kotlinx.coroutines.runBlocking
import retrofit2.Response

class TokenRepositoryImpl(
    private val context: Context,
    private val api: EWalletService,
    private val deviceRepository: DeviceRepository,
): TokenRepository {

    /**
     * Stays null until setToken runs, and while it is null the single-argument getHash and
     * getHashBase64 return null.
     */
    private var _token: String? = null
    private var _hashPin: String? = null

    private val _singleTone: MySingletonRepository = MySingletonRepository(context)

    companion object {
        // Caches the first instance created, so later newInstance calls return it and ignore the
        // arguments they pass.
        private var tokenRepository: TokenRepositoryImpl? = null

        fun newInstance(
            context: Context,
            api: EWalletService,
            deviceRepository: DeviceRepository
        ) = tokenRepository ?: TokenRepositoryImpl(context, api, deviceRepository).also { repo ->
            tokenRepository = repo
        }
    }

    override fun generateHashCode(code: String): String {
        // Builds a new DeviceRepositoryImpl for the UUID instead of using the injected
        // deviceRepository, and passes _token even when it is null.
        return BaseFunctions.getHashWithBase64(_token, DeviceRepositoryImpl(context).getUUID(), code)
    }

    override fun getHash(code: String): String? {
        return _token?.let { getHash(it, code) }
    }

    override fun getHashBase64(code: String): String? {
        return _token?.let { getHashBase64(it, code) }
    }

    override fun refreshAccessToken(refreshToken: String): Response<APIResponseModel<DefaultData, AuthMeta>> {
        // runBlocking holds the calling thread until api.refresh returns. setToken runs first, so
        // the refresh token becomes the current token both in memory and in storage.
        return runBlocking {
            setToken(refreshToken)

            val deviceData = DeviceData(context)
            // Copies each DeviceData field into the request model, and the rooted and emulator
            // checks run at the moment of this call.
            val device = DeviceModel.Device(
                id = deviceData.id,
                name = deviceData.name,
                model = deviceData.model,
                type = deviceData.type,
                appVersion = deviceData.appVersion,
                appMenuVersion = deviceData.appMenuVersion,
                platform = deviceData.platform,
                os = deviceData.osVersion,
                isRooted = deviceData.isRooted(),
                isEmulator = deviceData.isEmulator()
            )
            api.refresh(
                DeviceModel(device)
            )
        }
    }

    override fun generateHashCode(token: String, code: String): String {
        return BaseFunctions.getHashWithBase64(token, deviceRepository.getUUID(), code)
    }

    override fun getHash(token: String, code: String): String {
        // Hashes with deviceRepository.id, while the generateHashCode overloads use getUUID(), so
        // the two kinds of hash may differ.
        return BaseFunctions.getHash(token, deviceRepository.id, code)
    }

    override fun getHashBase64(token: String, code: String): String {
        // Applies Base64 encoding to the raw hash from getHash with the same token and code.
        return BaseFunctions.convertToBase64(getHash(token, code))
    }

    // The PIN hash is appended to the token once both are known
    override fun getAccessToken(): String? {
        // For example, token "abc" with PIN hash "xyz" gives "abcxyz". A PIN hash with no token
        // gives null, and a token with no PIN hash gives the bare token.
        return if (_token != null && _hashPin != null) _token + _hashPin
        else _token
    }

    override fun getHashPinCode(): String? {
        return _hashPin
    }

    override fun getToken(): String? {
        return _token
    }

    override fun saveRefreshToken(token: String) {
        _singleTone.setAppRefreshToken(token)
    }

    override fun setHashPinCode(code: String?) {
        // A null code clears the in-memory hash and is also passed on to storage.
        _hashPin = code
        _singleTone.setHashPin(code)
    }

    override fun setPushToken(token: String) {
        _singleTone.setPushTokenHash(token)
    }

    override fun setToken(token: String) {
        // Storage is written before the in-memory field is updated.
        _singleTone.setToken(token)
        _token = token
    }
}
