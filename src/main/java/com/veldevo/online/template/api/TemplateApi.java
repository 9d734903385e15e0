package com.veldevo.online.template.api;

import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.template.model.FavoritesData;
import com.veldevo.online.template.model.TemplateData;
import com.veldevo.online.template.model.TemplateEditModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Suspend-style calls: each method takes a Continuation and returns its ApiResult through it, so
 * they must be called from a coroutine.
 */
public interface TemplateApi {

    /**
     * The template id is inserted into the URL path, so it must be a non-empty id.
     */
    @POST("favorites/{template_id}/delete")
    Object templateRemove(
            @Path("template_id") String str,
            Continuation<? super Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation
    );

    /**
     * Loads one page of favorites; the paging data comes back as FavoritesData.Pagination, not the
     * default pagination type.
     */
    @GET("favorites")
    Object templateAT(
            @Query("page") int i,
            Continuation<? super Response<GlobalResponseModel<List<TemplateData>, DefaultMeta, FavoritesData.Pagination>>> continuation
    );

    /**
     * The edited fields go in the request body, and the target id goes in the path.
     */
    @POST("favorites/{template_id}/edit")
    Object templatesEdit(
            @Path("template_id") String str,
            @Body TemplateEditModel templateEditModel,
            Continuation<? super Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation
    );
}
