/*
 * Orders a credit statement for a deposit and shows its paged lines. A paging flow is built at
 * construction from the shared pagination, with this view model as the repository's callback. It
 * is held in a StateFlow and copied into LiveData by loadStatements, which refresh runs in the
 * background. creditStatement sends the order and polls the resulting job with the job-check
 * repository. On success it builds a fresh pager and posts its pages to the same LiveData.
 */
package com.veldevo.online.deposit_detail.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.deposit_detail.api.DepositDetailService
import com.veldevo.online.deposit_detail.model.BodyRequest
import com.veldevo.online.deposit_detail.model.CreditStatement
import com.veldevo.online.deposit_detail.model.CreditStatementBody
import com.veldevo.online.deposit_detail.model.PaginationModel
import com.veldevo.online.deposit_detail.pagination.CreditStatementCallback
import com.veldevo.online.deposit_detail.pagination.CreditStatementRepository
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobStatus
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

class CreditStatementViewModel(
    private val creditStatementRepository: CreditStatementRepository,
    private val depositDetailService: DepositDetailService,
    private val jobCheckRepository: JobCheckRepository,
    private val booleanCommunication: BooleanCommunication,
    private val showInfoCommunication: BooleanCommunication,
    private val stringCommunication: StringCommunication,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers),
    CreditStatementCallback {

    /**
     * Null until setBodyRequest is called; getBodyRequest hands back whatever is stored, null
     * included.
     */
    private var bodyData: BodyRequest? = null

    /**
     * Starts at page 1 with 10 per page. The same instance is passed to the construction-time
     * pager and to each pager built after a successful order.
     */
    private var pagination = PaginationModel(current_page = 1, per_page = 10)

    /**
     * SharingStarted.Eagerly starts collecting as soon as the view model exists.
     * PagingData.empty() is the value held before the first page arrives, so the first value
     * posted by loadStatements can be an empty list.
     */
    private val _statements = creditStatementRepository.creditStatement(pagination, this)
        .cachedIn(viewModelScope).stateIn(viewModelScope, SharingStarted.Eagerly, PagingData.empty())

    private val mStatements = MutableLiveData<PagingData<CreditStatement>>()
    val statements: LiveData<PagingData<CreditStatement>> = mStatements

    suspend fun loadStatements() {
        // A StateFlow never completes, so this call suspends its caller until that coroutine is
        // cancelled. postValue is used because the collection runs off the main thread.
        _statements.collectLatest { value -> mStatements.postValue(value) }
    }

    fun creditStatement(id: String, type: String) {
        dispatchers.launchBackground {
            cloudResult({ jobCheckResponse ->
                val status = jobCheckResponse?.meta ?: return@cloudResult
                // Polls the job whose id comes from the order's sync params, waiting tryInterval
                // between tries, and passes each status to the block below.
                jobCheckRepository.startJobCheck<ArrayList<DepositAccountData>>(
                    tryInterval = status.syncParams.tryInterval,
                    body = JobCheckBody(ids = arrayListOf(status.syncParams.jobId)),
                    type = object : TypeToken<ArrayList<DepositAccountData>>() {}.type
                ) { jobStatus ->
                    when (jobStatus.status) {
                        JobStatus.Success -> {
                            jobStatus.message?.let { message ->
                                stringCommunication.map(message)
                            }
                            // A new pager, so the statements that the order prepared are
                            // loaded afresh. Suspends this job-status callback for as long as
                            // the collection runs, so anything after this line in the same
                            // callback never executes.
                            creditStatementRepository.creditStatement(pagination, this@CreditStatementViewModel)
                                .cachedIn(viewModelScope).collectLatest { value -> mStatements.postValue(value) }
                        }
                        else -> {
                            // The loader is on only while the job reports Loading; every other
                            // non-success status turns it off.
                            loading(jobStatus.status == JobStatus.Loading)
                            // The flag is true for NotSuccess or Error and false otherwise. For
                            // example, a Loading status gives loader on and flag off.
                            booleanCommunication.map(
                                jobStatus.status == JobStatus.NotSuccess || jobStatus.status == JobStatus.Error
                            )
                        }
                    }
                }
            }) {
                depositDetailService.statementOrder(
                    CreditStatementBody(id, type)
                )
            }
        }
    }

    override fun getBodyRequest(): BodyRequest? = bodyData

    fun setBodyRequest(bodyRequest: BodyRequest) {
        bodyData = bodyRequest
    }

    fun observeMessage(lifecycleOwner: LifecycleOwner, observer: Observer<String>) =
        stringCommunication.observe(lifecycleOwner, observer)

    fun observeVisibleInfo(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) =
        showInfoCommunication.observe(lifecycleOwner, observer)

    fun observeVisibleView(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) =
        booleanCommunication.observe(lifecycleOwner, observer)

    fun refresh() {
        // Each call launches a new collection on the default dispatcher.
        dispatchers.launchDefault {
            loadStatements()
        }
    }

    override fun screenName(): String? = null

    /**
     * Called through CreditStatementCallback; forwards the flag to observers registered with
     * observeVisibleInfo.
     */
    override fun showMessage(visible: Boolean) {
        showInfoCommunication.map(visible)
    }

    /**
     * Called through CreditStatementCallback; drives the same base-class loading state that the
     * job status updates above.
     */
    override fun setLoader(isLoading: Boolean) {
        loading(isLoading)
    }

}
