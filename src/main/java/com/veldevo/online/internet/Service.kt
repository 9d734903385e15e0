/*
 * Declares two financial analytics endpoints. A GET returns the list of FinancialAnalysisModel. A
 * POST takes a FinancialAnalysisBodyModel and returns FinancialAnalysisModel.Analytics.Category
 * items, with FinancialAnalysisPaginationModel as its pagination. Both answers share
 * FinancialAnalysisMetaModel as their meta.
 */
package com.veldevo.online.internet

import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.model.FinancialAnalysisBodyModel
import com.veldevo.online.model.FinancialAnalysisMetaModel
import com.veldevo.online.model.FinancialAnalysisModel
import com.veldevo.online.model.FinancialAnalysisPaginationModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Both methods suspend and return the raw Response, so callers check the status and body
 * themselves.
 */
interface Service {

    // Gets Analytics list of financial-history.
    @GET(value = "transactions/analytics")
    suspend fun fetchAnalysisData(): Response<GlobalResponseModel<List<FinancialAnalysisModel>, FinancialAnalysisMetaModel, DefaultPagination>>

    // Gets Analytics Detail list of financial-history.
    @POST(value = "transactions/analytics/detail")
    suspend fun fetchAnalyticsDetail(@Body bodyModel: FinancialAnalysisBodyModel?): Response<GlobalResponseModel<List<FinancialAnalysisModel.Analytics.Category>, FinancialAnalysisMetaModel, FinancialAnalysisPaginationModel>>
}
