package com.veldevo.online.template.api

import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.template.model.FavoritesData
import com.veldevo.online.template.model.TemplateData
import com.veldevo.online.template.model.TemplateEditModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suspend calls that return the raw Response, so they must be called from a coroutine.
 */
interface TemplateApi {

    /**
     * The template id is inserted into the URL path, so it must be a non-empty id.
     */
    @POST("favorites/{template_id}/delete")
    suspend fun templateRemove(
        @Path("template_id") templateId: String
    ): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>

    /**
     * Loads one page of favorites; the paging data comes back as FavoritesData.Pagination, not the
     * default pagination type.
     */
    @GET("favorites")
    suspend fun templateAT(
        @Query("page") page: Int
    ): Response<GlobalResponseModel<List<TemplateData>, DefaultMeta, FavoritesData.Pagination>>

    /**
     * The edited fields go in the request body, and the target id goes in the path.
     */
    @POST("favorites/{template_id}/edit")
    suspend fun templatesEdit(
        @Path("template_id") templateId: String,
        @Body templateEditModel: TemplateEditModel
    ): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>
}
