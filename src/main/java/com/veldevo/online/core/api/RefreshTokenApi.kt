/*
 * Requests new authentication data by posting the device model; the reply's meta is read as
 * AuthMeta, while data is DefaultData.
 */
package com.veldevo.online.core.api

import com.veldevo.online.core.deviceRepository.model.DeviceModel
import com.veldevo.online.core.network.auth.model.AuthMeta
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * deviceModel is non-null in Kotlin, so unlike the AuthApi bodies a null never reaches Retrofit.
 */
interface RefreshTokenApi {

    /**
     * Posts the device model to the relative path "refresh". The wrapped Response keeps the HTTP
     * status available, so callers can tell a failed refresh apart from a successful one.
     */
    @POST("refresh")
    suspend fun refresh(
        @Body
        deviceModel: DeviceModel
    ): Response<GlobalResponseModel<DefaultData, AuthMeta, DefaultPagination>>
}
