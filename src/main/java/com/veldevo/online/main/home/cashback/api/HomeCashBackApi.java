package com.veldevo.online.main.home.cashback.api;

import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.main.home.cashback.model.HomeCashBackMeta;
import com.veldevo.online.main.home.cashback.model.HomeCashbackModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

/**
 * Suspend-style endpoint. The Continuation carries the ApiResult wrapping the merchants response
 * with its meta and pagination.
 */
public interface HomeCashBackApi {
    @GET("merchants/popular")
    Object popular(Continuation<? super Response<GlobalResponseModel<HomeCashbackModel, HomeCashBackMeta, DefaultPagination>>> continuation);
}
