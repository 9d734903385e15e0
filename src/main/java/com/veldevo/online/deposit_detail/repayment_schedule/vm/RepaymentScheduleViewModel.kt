/*
 * Loads a paged repayment plan for an account into LiveData for the screen, and builds an Intent
 * that opens the plan as a PDF. tryTransactionJobCheck calls the API first; if the response
 * carries meta, it starts a polling job check. checkFromStatus handles each polled status: it
 * keeps loading shown while the job runs, loads transactions on success and emits an error
 * otherwise. loadTransactions cancels the previous paging job, so only one collector writes the
 * LiveData. The view model passes itself to the paging repository as its callback, so the
 * repository's loading and error reports reach the base class's flows.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.deposit_detail.repayment_schedule.callbacks.RepaymentScheduleCallback
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleBodyModel
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleItemType
import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi
import com.veldevo.online.deposit_detail.repayment_schedule.paging.RepaymentSchedulePagingRepository
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobCheckStatusModel
import com.veldevo.online.jobcheck.model.JobStatus
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Implements RepaymentScheduleCallback so the paging repository can push loading state and errors
 * back through mLoadingResult and mErrorResult.
 */
class RepaymentScheduleViewModel constructor(
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    private val api: RepaymentScheduleApi,
    private val jobCheckRepository: JobCheckRepository,
    private val repaymentSchedulePagingRepository: RepaymentSchedulePagingRepository,
    private val manageResource: ManageResource
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers),
    RepaymentScheduleCallback {

    /**
     * Written only by loadTransactions, via postValue, from the background collector.
     */
    private val _transactionsData = MutableLiveData<PagingData<RepaymentScheduleItemType>>()
    val transactionsModel: LiveData<PagingData<RepaymentScheduleItemType>> get() = _transactionsData
    override fun screenName(): String = RepaymentScheduleViewModel::class.java.name

    /**
     * Intent extra keys for the PDF viewer's title and URL.
     */
    private companion object {
        @Deprecated("To be removed")
        const val TITLE_FOR_PDF_VIEWER = "TITLE"
        @Deprecated("To be removed")
        const val FULL_API_TO_URL = "FULL_URL_TO_API"
    }

    override suspend fun loadingResult(isLoading: Boolean) {
        mLoadingResult.emit(isLoading)
    }

    /**
     * Paging errors are emitted with status NONE, while job-check failures in mapError use
     * Exception.
     */
    override suspend fun onErrorResult(message: String?) {
        mErrorResult.emit(
            ResponseError(
                status = ResponseError.ErrorStatus.NONE,
                message = message
            )
        )
    }


    /**
     * Null until the first loadTransactions call; afterwards it holds the live paging collector.
     */
    private var pagingJob: Job? = null

    fun loadTransactions(accountId: String) {
        // a new load cancels the previous collector and its pager
        pagingJob?.cancel()
        // cachedIn(this) ties the page cache to this job, so cancelling pagingJob drops cached
        // pages too. stateIn with Lazily starts from an empty PagingData until the pager emits.
        pagingJob = dispatchers.launchBackground {
            repaymentSchedulePagingRepository.getTransactions(
                RepaymentScheduleBodyModel(accountId = accountId, type = "plan"),
                this@RepaymentScheduleViewModel
            ).cachedIn(this).
                    stateIn(this, SharingStarted.Lazily, PagingData.empty()).collect {
                // postValue is used because this collector runs inside launchBackground rather
                // than on the main thread.
                _transactionsData.postValue(it)
            }
        }
    }

    private suspend fun mapError(statusModel: JobCheckStatusModel<String>) {
        mErrorResult.emit(
            ResponseError(
                status = ResponseError.ErrorStatus.Exception,
                message = statusModel.message
            )
        )
    }

    @Suppress("SpellCheckingInspection")
    private suspend fun checkFromStatus(
        viewModel: RepaymentScheduleViewModel,
        statusModel: JobCheckStatusModel<String>,
        contractId: String
    ) {

        // The when is an expression, so it must cover every JobStatus, and its Boolean becomes the
        // loading flag. Loading yields true and keeps the indicator up. For example, Success calls
        // loadTransactions(contractId) and then loading(false).
        when (statusModel.status) {
            JobStatus.Loading -> true
            JobStatus.Success -> {
                viewModel.loadTransactions(contractId)
                false
            }
            JobStatus.NotSuccess -> {
                viewModel.mapError(statusModel)
                false
            }
            JobStatus.Error -> {
                viewModel.mapError(statusModel)
                false
            }
        }.also { viewModel.loading(it) }

    }

    /**
     * With id "42" the URL extra is "orders/credit/42/plan/file", a relative path. The title comes
     * from a string resource.
     */
    fun pdfActivityIntent(id: String): Intent =
        Intent().apply {
            putExtra(
                FULL_API_TO_URL,
                "orders/credit/$id/plan/file"
            )
            putExtra(
                TITLE_FOR_PDF_VIEWER,
                manageResource.string(R.string.repayment_schedule_payment_schedule)
            )
        }
    fun tryTransactionJobCheck(id: String) {
        dispatchers.launchBackground {
            // If the response or its meta is null, no job check starts. Otherwise polling runs
            // every tryInterval for a single job id, and statuses are parsed as String.
            @Suppress("SpellCheckingInspection")
            cloudResult({ response ->
                response?.meta?.let { params ->
                    jobCheckRepository.startJobCheck<String>(
                        params.syncParams.tryInterval,
                        JobCheckBody(arrayListOf(params.syncParams.jobId)),
                        object : TypeToken<String>() {}.type
                    ) { statusModel: JobCheckStatusModel<String> ->
                        checkFromStatus(
                            viewModel = this@RepaymentScheduleViewModel,
                            statusModel = statusModel,
                            contractId = id
                        )
                    }
                }
            }
            ) {
                // This request's response is what the lambda above receives.
                api.checkTransactionsJob(id)
            }
        }
    }
}
