package com.veldevo.online.main.home.cashback.api;

import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.main.home.cashback.model.HomeCashBackMeta;
import com.veldevo.online.main.home.cashback.model.HomeCashbackModel;

import coroutines.Continuation;

import response.ApiResult;

import http.HttpGet;

/**
 * Suspend-style endpoint. The Continuation carries the ApiResult wrapping the merchants response
 * with its meta and pagination.
 */
public interface HomeCashBackApi {
    @HttpGet("merchants/popular")
    Object popular(Continuation<? super ApiResult<GlobalResponseModel<HomeCashbackModel, HomeCashBackMeta, DefaultPagination>>> continuation);
}
