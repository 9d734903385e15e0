package com.veldevo.online.modules.limit.api;

import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.limit.model.LimitData;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LimitsApi {
    /**
     * The id is substituted into the path, so it must be non-null and is URL-path encoded by the
     * HTTP layer.
     */
    @GET("accounts/limit/info/{id}")
    Object accountInfoLimit(@Path("id") String id, Continuation<? super Response<GlobalResponseModel<ArrayList<LimitData>, DefaultMeta, DefaultPagination>>> continuation);
}
