/*
 * Fetches financial analysis models and publishes them through LiveData. Each read of
 * financialAnalysis launches a background job that passes service.fetchAnalysisData to cloudResult
 * together with a result handler. The handler drops a missing body or missing data. Otherwise it
 * joins image URLs from meta into the list when meta is present, then posts the list. Every read
 * returns the same backing MutableLiveData, so observers receive each new result.
 */
package com.veldevo.online.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.internet.Service
import com.veldevo.online.model.FinancialAnalysisModel
import com.veldevo.online.repository.DataMetaJoinerRepository

class FinancialAnalysisViewModel(
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    private val service: Service,
    private val dataMetaJoinerRepository: DataMetaJoinerRepository
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    private fun makeRequestForFinancialAnalysis(data: MutableLiveData<List<FinancialAnalysisModel>>) {
        dispatchers.launchBackground {
            cloudResult({
                val body = it ?: return@cloudResult
                // Returning early here posts nothing, so observers keep whatever value was last
                // posted.
                val financialAnalysisModels = body.data ?: return@cloudResult
                val meta = body.meta
                if (meta != null) {
                    dataMetaJoinerRepository.joinImageUrl(financialAnalysisModels, meta)
                }
                // postValue is needed because this runs off the main thread; LiveData delivers the
                // value on the main thread.
                data.postValue(financialAnalysisModels)
            }) { service.fetchAnalysisData() }
        }
    }

    override fun screenName(): String {
        return FinancialAnalysisViewModel::class.java.name
    }

    private val _financialAnalysis = MutableLiveData<List<FinancialAnalysisModel>>()
    val financialAnalysis: LiveData<List<FinancialAnalysisModel>> get() {
        val data = _financialAnalysis
        makeRequestForFinancialAnalysis(data)
        return data
    }

}
