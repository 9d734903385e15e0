/*
 * Builds a paged list of actual ("fact") repayment schedule entries for one account and publishes
 * each page snapshot through LiveData. The view model also passes itself to the paging repository
 * as its RepaymentScheduleCallback, and turns loading flags and error messages into emissions on
 * the inherited result flows. Observers watch pagingData, and loadHistoryData starts the loading.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.deposit_detail.repayment_schedule.callbacks.RepaymentScheduleCallback
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleBodyModel
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleItemType
import com.veldevo.online.deposit_detail.repayment_schedule.paging.RepaymentSchedulePagingRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RepaymentScheduleHistoryViewModel(
    dispatchers: Dispatchers,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    private val repaymentSchedulePagingRepository: RepaymentSchedulePagingRepository,
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers),
        RepaymentScheduleCallback {

    /**
     * Mutable backing holder, written with postValue so that updates can come from any thread.
     */
    private val _pagingData: MutableLiveData<PagingData<RepaymentScheduleItemType>> =
            MutableLiveData()
    val pagingData: LiveData<PagingData<RepaymentScheduleItemType>> = _pagingData

    /**
     * Relays the loading flag to the inherited mLoadingResult flow so observers can show or hide
     * progress.
     */
    override suspend fun loadingResult(state: Boolean) {
        mLoadingResult.emit(state)
    }

    /**
     * Wraps the raw message in a ResponseError with status NONE; a null message stays null inside
     * it.
     */
    override suspend fun onErrorResult(error: String?) {
        val newError = ResponseError(ResponseError.ErrorStatus.NONE, error)
        mErrorResult.emit(newError)
    }

    /**
     * Each call launches a separate pipeline, so two calls leave two collectors posting into the
     * same LiveData.
     */
    fun loadHistoryData(accountId: String) {
        viewModelScope.launch {
            val model = RepaymentScheduleBodyModel(
                accountId,
                type = "fact"
            )
            // cachedIn keeps loaded pages for the life of viewModelScope. With
            // SharingStarted.Lazily, stateIn starts the source only at the first collector and
            // first yields PagingData.empty(). collectLatest drops the handling of an old value
            // when a newer one arrives.
            repaymentSchedulePagingRepository
                .getTransactions(model, this@RepaymentScheduleHistoryViewModel)
                .cachedIn(viewModelScope)
                .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())
                .collectLatest { value: PagingData<RepaymentScheduleItemType> ->
                    _pagingData.postValue(value)
                }
        }
    }

    /**
     * Reports the fully qualified class name as the screen name.
     */
    override fun screenName(): String {
        return RepaymentScheduleHistoryViewModel::class.java.name
    }
}
