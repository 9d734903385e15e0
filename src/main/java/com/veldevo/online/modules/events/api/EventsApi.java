package com.veldevo.online.modules.events.api;

import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.events.model.NewsDataModel;
import com.veldevo.online.modules.events.model.NewsDetailModel;
import com.veldevo.online.modules.events.model.NewsMetaModel;
import com.veldevo.online.modules.events.model.NotificationsDataModel;
import com.veldevo.online.modules.events.model.NotificationsMetaModel;
import com.veldevo.online.modules.events.model.PaginationModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Network calls for news and notifications; each method is a suspending call that takes a
 * continuation and returns its result through it.
 */
public interface EventsApi {

    /**
     * Fetches one page of news; the pagination part of the response tells the pager whether more
     * pages exist.
     */
    @GET("news")
    public Object news(@Query("page") int page,
                                Continuation<? super Response<GlobalResponseModel<List<NewsDataModel>, NewsMetaModel, PaginationModel>>> $completion);


    /**
     * Fetches one news item, with default meta and pagination because the response holds a single
     * item.
     */
    @GET("news/{id}")
    public Object newsDetailById( @Path("id") String id,
                                          Continuation<? super Response<GlobalResponseModel<NewsDetailModel, DefaultMeta, DefaultPagination>>> $completion);

    /**
     * Fetches one page of notifications together with their own meta model.
     */
    @GET("notifications")
    Object notifications(
            @Query("page") int page,
            Continuation<? super Response<GlobalResponseModel<List<NotificationsDataModel>, NotificationsMetaModel, PaginationModel>>> $completion
    );
}
