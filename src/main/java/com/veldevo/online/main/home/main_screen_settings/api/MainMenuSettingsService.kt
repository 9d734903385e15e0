package com.veldevo.online.main.home.main_screen_settings.api

import com.veldevo.online.common_api.auth.MainScreenSettings
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.home.main_screen_settings.model.MainMenuSettingsBodyModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Сервис для работы с настройками главного экрана
 */
interface MainMenuSettingsService : MainScreenSettings {

    /**
     * Запрос для сохранения измененных настроек
     */
    @POST("settings/update_user_main_screen")
    suspend fun updateMainScreenSettings(@Body mainMenuSettingsBodyModel: MainMenuSettingsBodyModel): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>

    /**
     * Запрос для сброса настроек на дефолтные
     */
    @POST("settings/reset_user_main_screen")
    suspend fun resetMainScreenSettings(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>
}
