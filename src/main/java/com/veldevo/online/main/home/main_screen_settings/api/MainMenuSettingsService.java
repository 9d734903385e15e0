package com.veldevo.online.main.home.main_screen_settings.api;

import com.veldevo.online.common_api.auth.MainScreenSettings;
import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.main.home.main_screen_settings.model.MainMenuSettingsBodyModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Сервис для работы с настройками главного экрана
 */
public interface MainMenuSettingsService extends MainScreenSettings {

    /**
     * Запрос для сохранения измененных настроек
     */
    @POST("settings/update_user_main_screen")
    Object updateMainScreenSettings(@Body MainMenuSettingsBodyModel body, Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Запрос для сброса настроек на дефолтные
     */
    @POST("settings/reset_user_main_screen")
    Object resetMainScreenSettings(Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);
}
