package com.veldevo.online.modules.uppdate_window.api;

import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.uppdate_window.model.UpdateRecommendModel;

import coroutines.Continuation;

import client.ApiResult;

import endpoints.ApiEndpoint;

/**
 * Remote endpoint queried to learn whether an app upgrade is recommended.
 */
public interface UpdateRecommendService {
    /**
     * Suspending call; the continuation receives the wrapped response with model, meta and
     * pagination.
     */
    @ApiEndpoint("news/upgrade")
    Object checkForUpdates(Continuation<? super ApiResult<GlobalResponseModel<UpdateRecommendModel, DefaultMeta, DefaultPagination>>> continuation);
}
