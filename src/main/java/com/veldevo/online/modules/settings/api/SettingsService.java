package com.veldevo.online.modules.settings.api;

import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.settings.model.BodyApiModel;
import com.veldevo.online.modules.settings.model.PostModelShake;
import com.veldevo.online.modules.settings.model.SettingsData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Suspend-style endpoints: each method takes a Continuation and returns Object, and the ApiResult
 * is delivered through the continuation.
 */
public interface SettingsService {

    @GET("settings")
    Object getSettings(Continuation<? super Response<GlobalResponseModel<SettingsData,
            DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Note that the generic order here is <Data, Pagination, Meta>, while getSettings uses <Data,
     * Meta, Pagination>.
     */
    @POST("settings/notifications")
    Object postSettings(@Body BodyApiModel bodyApiModel, Continuation<? super Response<GlobalResponseModel<DefaultData,
            DefaultPagination, DefaultMeta>>> continuation);

    /**
     * Posts the shake-dialog choice. It uses the same response shape as postSettings.
     */
    @POST("settings/dialog")
    Object postShakeDialog(@Body PostModelShake bodyApiModel, Continuation<? super Response<GlobalResponseModel<DefaultData,
            DefaultPagination, DefaultMeta>>> continuation);

}
