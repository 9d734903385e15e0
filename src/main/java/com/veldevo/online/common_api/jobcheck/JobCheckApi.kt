/*
 * Posts a job check and receives a list of job entries whose payload type T each caller picks.
 */
package com.veldevo.online.common_api.jobcheck

import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.common_api.jobcheck.model.JobCheckResponseModel
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Suspend endpoint. The result is the response, or the coroutine-suspended marker while the call
 * is pending. T is the payload type of each job entry.
 */
interface JobCheckApi {
    /**
     * A null body is rejected by Retrofit before sending; the entries arrive as an ArrayList in
     * the data slot.
     */
    @POST("jobs/check")
    suspend fun <T> jobCheck(@Body jobCheckBody: JobCheckBody?): Response<GlobalResponseModel<ArrayList<JobCheckResponseModel<T>>, DefaultMeta, DefaultPagination>>
}
