/*
 * Renews the access token with the stored refresh token and reports the outcome through a flow.
 * Each call reads the refresh token and sets it as the current access token so that the refresh
 * request carries it. It then sends the request through the given HandleCloudRequest inside a
 * background block. On success it stores the returned public key, access token, push token and
 * refresh token, the new expiry time, and a PIN hash when a PIN code is stored. On error it
 * restores the previous access token.
 */
package com.veldevo.online.core.tokenRepository

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.api.RefreshTokenApi
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.NetWorkResponse
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.cloudErrorHandlerRepository.model.NetworkState
import com.veldevo.online.core.cryptRepository.CryptPinHashCode
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.localRepository.MutablePushTokenRepository
import com.veldevo.online.core.localRepository.MutableRefreshToken
import com.veldevo.online.core.localRepository.SavePublicKey
import com.veldevo.online.core.network.auth.model.AuthMeta
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * This repository used to refresh access token.
 */
interface RefreshAccessTokenRepository {

    /**
     * Called to refresh access token.
     *
     * @param dispatchers A [Dispatchers] where the launch coroutine to refresh access token.
     *
     * @param handleCloudRequest A [HandleCloudRequest] used to make request.
     */
    suspend fun refreshAccessToken(dispatchers: Dispatchers, handleCloudRequest: HandleCloudRequest): Flow<NetWorkResponse<GlobalResponseModel<DefaultData, AuthMeta, DefaultPagination>>>

    /**
     * Holds no state between calls: each call builds its own flow and works only through the
     * injected repositories, so concurrent calls share the token storage.
     */
    class Base(
        private val tokenRepository: TokenRepository,
        private val mutableRefreshToken: MutableRefreshToken,
        private val refreshTokenApi: RefreshTokenApi,
        private val deviceRepository: DeviceRepository,
        private val savePublicKey: SavePublicKey,
        private val cryptPinHashCode: CryptPinHashCode,
        private val pinCodeRepository: PinCodeRepository,
        private val mutablePushTokenRepository: MutablePushTokenRepository
    ) : RefreshAccessTokenRepository {


        override suspend fun refreshAccessToken(dispatchers: Dispatchers, handleCloudRequest: HandleCloudRequest): Flow<NetWorkResponse<GlobalResponseModel<DefaultData, AuthMeta, DefaultPagination>>> {
            // The result is replayed, so a caller that starts collecting after the request has
            // finished still gets it.
            val flow = MutableSharedFlow<NetWorkResponse<GlobalResponseModel<DefaultData, AuthMeta, DefaultPagination>>>(replay = 1)
            // The request and all token writes run inside the block given to launchBackground, and
            // the flow is returned once that call returns.
            dispatchers.launchBackground {
                val refreshToken = mutableRefreshToken.read().await()
                // The current access token is kept here because the next step overwrites it, and
                // the error branch needs it to undo that.
                val oldAccessToken = tokenRepository.accessToken()
                // The refresh request is authorized with the refresh token in place of the access token.
                tokenRepository.accessToken(refreshToken)
                handleCloudRequest.handle(
                    result = { state ->
                        when (state) {
                            is NetworkState.Success -> {
                                // When the body or its meta is null, nothing is stored, yet a
                                // success response is still emitted below.
                                state.body?.meta?.let {
                                    savePublicKey.save(it.rsa_public_key_base64)
                                    tokenRepository.accessToken(it.access_token)
                                    mutablePushTokenRepository.save(it.push_token)
                                    // The PIN hash is recomputed only when a PIN code is stored; a
                                    // null read skips hashing and leaves the stored hash
                                    // unchanged.
                                    pinCodeRepository.read().await()?.let { pinCode ->
                                        val hash = cryptPinHashCode.hashWithBase64(pinCode)
                                        tokenRepository.hashPinCode(hash)
                                    }
                                    mutableRefreshToken.save(it.refresh_token)
                                    // The timeout is in seconds and the expiry in epoch
                                    // milliseconds, so a timeout of 3600 gives the current time
                                    // plus 3,600,000 ms.
                                    val expTime = System.currentTimeMillis() + (it.access_token_timout_in_second * 1000)
                                    tokenRepository.tokenTime(expTime)
                                }
                                // The success flag is set on the response object here.
                                flow.emit(NetWorkResponse(state.body?.copy(), null).apply { isSuccess = true })
                                return@handle
                            }

                            is NetworkState.Error -> {
                                // The old access token is put back so the refresh token does not
                                // stay in place as the access token after a failed refresh.
                                tokenRepository.accessToken(oldAccessToken)
                                // A ConnectException status is reported as a plain Exception, and
                                // every other status passes through unchanged.
                                flow.emit(NetWorkResponse(null, with(state.error) {
                                    copy(
                                        status = if (status == ResponseError.ErrorStatus.ConnectException)
                                            ResponseError.ErrorStatus.Exception
                                        else status
                                    )
                                }))
                                return@handle
                            }

                            else -> return@handle
                        }
                    },
                    request = {
                        refreshTokenApi.refresh(deviceRepository.deviceModel)
                    }
                )
            }
            // Other network states emit nothing, so collectors see only the Success or Error
            // result, replayed even if they subscribe late.
            return flow
        }
    }
}
