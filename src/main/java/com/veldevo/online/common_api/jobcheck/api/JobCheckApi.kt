/*
 * Declares the jobs/check POST with a JobCheckBody and a list of JobCheckResponseModel entries as
 * data.
 */
package com.veldevo.online.common_api.jobcheck.api

import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.common_api.jobcheck.model.JobCheckResponseModel
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Same endpoint and signature as the other JobCheckApi, but in the api package.
 */
interface JobCheckApi {
    /**
     * Both JobCheckApi interfaces use the same relative path, so either one reaches the same
     * endpoint.
     */
    @POST("jobs/check")
    suspend fun <T> jobCheck(@Body jobCheckBody: JobCheckBody?): Response<GlobalResponseModel<ArrayList<JobCheckResponseModel<T>>, DefaultMeta, DefaultPagination>>
}
