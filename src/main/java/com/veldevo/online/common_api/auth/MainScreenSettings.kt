/*
 * Reads the user's main-screen configuration as MainMenuSettingsModel in the data slot; on a
 * non-2xx status Retrofit leaves body() null, so callers read errorBody instead.
 */
package com.veldevo.online.common_api.auth

import com.veldevo.online.common.model.MainMenuSettingsModel
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

import retrofit2.Response

import retrofit2.http.GET

/**
 * Retrofit endpoint for the user's main screen configuration. It uses the same response wrapper
 * and returns the raw Response for callers to check.
 */
interface MainScreenSettings {
    /**
     * Relative path with no parameters, resolved against the Retrofit base URL.
     */
    @GET("settings/get_user_main_screen")
    suspend fun fetchMainMenuSettings(): Response<GlobalResponseModel<MainMenuSettingsModel, DefaultMeta, DefaultPagination>>
}
