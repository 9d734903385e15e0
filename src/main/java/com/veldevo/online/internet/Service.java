package com.veldevo.online.internet;

import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.model.FinancialAnalysisBodyModel;
import com.veldevo.online.model.FinancialAnalysisMetaModel;
import com.veldevo.online.model.FinancialAnalysisModel;
import com.veldevo.online.model.FinancialAnalysisPaginationModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the financial analytics screens; each method is a suspend call, so the
 * trailing Continuation carries the typed Response.
 */
public interface Service {

    // Gets Analytics list of financial-history.
    @GET(value = "transactions/analytics")
    Object fetchAnalysisData(
            Continuation<? super Response<GlobalResponseModel<List<FinancialAnalysisModel>, FinancialAnalysisMetaModel, DefaultPagination>>> continuation
    );

    // Gets Analytics Detail list of financial-history.
    @POST(value = "transactions/analytics/detail")
    Object fetchAnalyticsDetail(
            @Body FinancialAnalysisBodyModel bodyModel,
            Continuation<? super Response<GlobalResponseModel<List<FinancialAnalysisModel.Analytics.Category>, FinancialAnalysisMetaModel, FinancialAnalysisPaginationModel>>> continuation
    );

}
