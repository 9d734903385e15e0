/*
 * Backs the account-statement screen: it pages statement items into a communication, builds the
 * period bottom sheet from repository callbacks, and requests a statement for a date range.
 * bottomShitClick turns a period key into start and end dates, and toExtractAccountStatement posts
 * them and follows the returned job through jobCheckRepository. On a successful job it restarts
 * paging from page 1. The pagingJob field, guarded by synchronized(this), keeps one live pager
 * collector at a time. The screen reads every result through the observe methods.
 */
package com.veldevo.online.modules.account_statement.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobStatus
import com.veldevo.online.modules.account_statement.api.AccountStatementApi
import com.veldevo.online.modules.account_statement.communication.BottomSheetModelCommunication
import com.veldevo.online.modules.account_statement.communication.StatementCommunication
import com.veldevo.online.modules.account_statement.model.PickedDateBodyModel
import com.veldevo.online.modules.account_statement.model.StatementsFiltersDates
import com.veldevo.online.modules.account_statement.model.StatementsItemData
import com.veldevo.online.modules.account_statement.paging_source.AccountStatementCallBack
import com.veldevo.online.modules.account_statement.paging_source.AccountStatementRepository
import com.veldevo.online.modules.events.model.PaginationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.coroutineContext

class AccountStatementViewModel(
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val jobCheckRepository: JobCheckRepository,
    private val accountStatement: StatementCommunication,
    private val accountStatementRepository: AccountStatementRepository,
    private val accountStatementApi: AccountStatementApi,
    private val settingsRepository: SettingsRepository,
    private val bottomSheetModel: BottomSheetModelCommunication,
    private val successJobCheck: StringCommunication,
    private val visibleIconPDF: BooleanCommunication,
    private val customBottomShit: BooleanCommunication,
    private val emptyListData: BooleanCommunication,
    private val errorMessage: StringCommunication
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers),
    AccountStatementCallBack {

    /**
     * Resolved by blocking while the ViewModel is constructed, so construction waits for the
     * settings call. The same URL is then handed to every pager.
     */
    private val imageUrl = dispatchers.runBlocking { settingsRepository.getFullImageUrl().await() }

    /**
     * Holds the Job of the coroutine currently collecting a pager, and it is also the parent of
     * that pager's scope. Replacing it is only done inside synchronized(this).
     */
    private var pagingJob: Job? = null

    /**
     * Starts paging only while no PagingData has been published, so repeated calls keep the
     * running stream instead of resetting it to page 1.
     */
    fun startPaging(id: String) {
        dispatchers.launchBackground {
            if (accountStatement.value() == null) {
                newTransfersPagingData(id, defaultPaginationConfig())
            }
        }
    }

    /**
     * Unlike startPaging, this always builds a new pager from page 1 and cancels the previous
     * collector. It runs after a successful job check.
     */
    fun refresh(id: String?) {
        dispatchers.launchBackground {
            newTransfersPagingData(id!!, defaultPaginationConfig())
        }
    }

    /**
     * Maps a bottom-sheet period key to yyyy-MM-dd strings in the default time zone, then posts
     * them. A key matching no branch posts both dates as empty strings.
     */
    fun bottomShitClick(id: String, accountId: String) {
        val tmZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(tmZone)

        var startDate = ""
        var endDate = ""

        when (id) {
            TODAY -> {
                startDate = getSimpleDateFormat(calendar)
                endDate = getSimpleDateFormat(calendar)
            }
            YESTERDAY -> {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                startDate = getSimpleDateFormat(calendar)
                endDate = getSimpleDateFormat(calendar)
            }
            // Going back 6 days and forward 6 returns the calendar to today, so on the 10th the
            // range is the 4th to the 10th, seven days including today.
            LAST_7DAYS -> {
                calendar.add(Calendar.DAY_OF_MONTH, -6)
                startDate = getSimpleDateFormat(calendar)
                calendar.add(Calendar.DAY_OF_MONTH, 6)
                endDate = getSimpleDateFormat(calendar)
            }
            LAST_14DAYS -> {
                calendar.add(Calendar.DAY_OF_MONTH, -13)
                startDate = getSimpleDateFormat(calendar)
                calendar.add(Calendar.DAY_OF_MONTH, 13)
                endDate = getSimpleDateFormat(calendar)
            }
            // Steps back a full 30 days, so on the 31st the start is the 1st and the end is the
            // 31st. The 60-day branch below works the same way.
            LAST_30DAYS -> {
                calendar.add(Calendar.DAY_OF_MONTH, -30)
                startDate = getSimpleDateFormat(calendar)
                calendar.add(Calendar.DAY_OF_MONTH, 30)
                endDate = getSimpleDateFormat(calendar)
            }
            LAST_60DAYS -> {
                calendar.add(Calendar.DAY_OF_MONTH, -60)
                startDate = getSimpleDateFormat(calendar)
                calendar.add(Calendar.DAY_OF_MONTH, 60)
                endDate = getSimpleDateFormat(calendar)
            }
            // The end is the month's actual last day and can lie after today, for example the 29th
            // in a leap-year February.
            CURRENT_MONTH -> {
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startDate = getSimpleDateFormat(calendar)
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                endDate = getSimpleDateFormat(calendar)
            }
            // Setting day 1 right after moving back a month means day clamping never matters:
            // March 31 becomes a day in February, then the 1st.
            PREVIOUS_MONTH -> {
                calendar.add(Calendar.MONTH, -1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startDate = getSimpleDateFormat(calendar)
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                endDate = getSimpleDateFormat(calendar)
            }
            // No request is made here, and the screen is only told to show its custom picker.
            CUSTOM -> {
                customBottomShit.map(true)
                return
            }
        }
        toExtractAccountStatement(accountId, startDate, endDate)
    }

    /**
     * cloudResult runs the POST and passes its data to the first lambda. Without data or meta
     * nothing further happens, and loading is not touched on that path.
     */
    fun toExtractAccountStatement(accountId: String, startDate: String, endDate: String) {
        dispatchers.launchBackground {
            cloudResult({ data ->
                data?.meta?.let {
                    jobCheckRepository.startJobCheck(
                        3,
                        body = JobCheckBody(arrayListOf(it.syncParams.jobId)),
                        String::class.java
                    ) { jobStatus ->
                        when (jobStatus.status) {
                            // The message is published before refresh, so emptyListData can see a
                            // non-empty successJobCheck when the new list reports itself empty.
                            JobStatus.Success -> {
                                jobStatus.message?.let {
                                    successJobCheck.map(it)
                                }
                                loading(false)
                                refresh(accountId)
                            }
                            // On failure only the message and loading change, and the list is left
                            // as it was.
                            JobStatus.NotSuccess -> {
                                jobStatus.message?.let {
                                    errorMessage.map(it)
                                }
                                loading(false)
                            }
                            JobStatus.Loading -> {
                                loading(true)
                            }
                            else -> {
                                // Any other status just clears loading.
                                loading(false)
                            }
                        }
                    }
                }
            }) {
                accountStatementApi.postFormToExtractAccountStatement(
                    PickedDateBodyModel(accountId, startDate, endDate)
                )
            }

        }
    }

    /**
     * Only the accountId and config passed here decide what the new pager loads.
     */
    private suspend fun newTransfersPagingData(accountId: String, config: PaginationModel) {
        // collect on a StateFlow never completes, so this suspends for as long as the background
        // coroutine lives, pushing every new PagingData to the communication. Starting a new pager
        // cancels the previous collector, so only the latest stream publishes.
        val job = coroutineContext[Job]
        // Cancel, assign and build happen under one lock, so a startPaging and a refresh running
        // at once cannot both leave collectors alive or parent a pager to a stale job.
        val pager = synchronized(this) {
            pagingJob?.cancel()
            pagingJob = job
            newPager(accountId, config)
        }
        pager.collect {
            accountStatement.map(it)
        }
    }

    private fun newPager(
        accountId: String,
        config: PaginationModel
    ): StateFlow<PagingData<StatementsItemData>> {
        // Adding Job(pagingJob) replaces the Job from viewModelScope's context, so cachedIn and
        // stateIn run as children of the current collector. Cancelling that collector tears them
        // down as well.
        val pagerScope = CoroutineScope(viewModelScope.coroutineContext + Job(pagingJob))
        val newData = accountStatementRepository.getTransfers(
            config,
            imageUrl,
            accountId,
            this
        ).cachedIn(pagerScope)

        // With Lazily the upstream starts at the collect that follows, and PagingData.empty() is
        // published first.
        return newData.stateIn(pagerScope, SharingStarted.Lazily, PagingData.empty())
    }

    /**
     * Each new pager starts at page 1 with 10 items per page.
     */
    private fun defaultPaginationConfig() = PaginationModel(
        currentPage = 1,
        perPage = 10
    )

    /**
     * Builds the bottom sheet once, and later calls are ignored after the model has a value. Null
     * data or values still publish a sheet with no items.
     */
    override fun statementsData(statementsData: StatementsFiltersDates?) {
        val bottomSheetItems = arrayListOf<UniversalBottomSheetModel.ItemsModel>()
        dispatchers.launchDefault {
            if (bottomSheetModel.value() == null) {
                statementsData?.values?.forEach {
                    bottomSheetItems.add(UniversalBottomSheetModel.ItemsModel(it.key, title = it.name))
                }
                bottomSheetModel.map(UniversalBottomSheetModel(false, false, items = bottomSheetItems))
            }
        }
    }

    /**
     * The exception itself is dropped, and only a generic Exception status reaches mErrorResult.
     */
    override fun error(exception: Exception) {
        dispatchers.launchDefault {
            mErrorResult.emit(ResponseError(ResponseError.ErrorStatus.Exception))
        }

    }

    /**
     * Authorization failures are passed through to mErrorResult unchanged.
     */
    override fun errorAuthorization(exception: ResponseError) {
        dispatchers.launchDefault { mErrorResult.emit(exception) }
    }

    /**
     * The PDF icon flag follows isEmpty directly, and a non-empty list never resets emptyListData.
     */
    override fun emptyListData(isEmpty: Boolean) {
        visibleIconPDF.map(isEmpty)
        if (isEmpty) {
            // the empty state is flagged only once a job check has delivered a message
            emptyListData.map(successJobCheck.value().orEmpty().isNotEmpty())
        }
    }

    /**
     * A new formatter per call uses the default locale and time zone, matching the calendar built
     * in bottomShitClick.
     */
    private fun getSimpleDateFormat(calendar: Calendar) =
        SimpleDateFormat(DATE_FORMAT).format(calendar.time)

    override fun screenName() = "ACCOUNT_STATEMENT"

    /**
     * Each observe method subscribes a lifecycle-bound observer to one private communication, and
     * the screen has no other route to these values.
     */
    fun observeAccountStatement(owner: LifecycleOwner, observer: Observer<PagingData<StatementsItemData>>) {
        accountStatement.observe(owner, observer)
    }

    fun observeCustomBottomShit(owner: LifecycleOwner, observer: Observer<Boolean>) {
        customBottomShit.observe(owner, observer)
    }

    fun observeEmptyListData(owner: LifecycleOwner, observer: Observer<Boolean>) {
        emptyListData.observe(owner, observer)
    }

    fun observeBottomSheetModel(owner: LifecycleOwner, observer: Observer<UniversalBottomSheetModel>) {
        bottomSheetModel.observe(owner, observer)
    }

    fun observeVisibleIconPDF(owner: LifecycleOwner, observer: Observer<Boolean>) {
        visibleIconPDF.observe(owner, observer)
    }

    fun observeErrorMessage(owner: LifecycleOwner, observer: Observer<String>) {
        errorMessage.observe(owner, observer)
    }

    /**
     * The lowercase keys are the ids bottomShitClick matches, and DATE_FORMAT is the pattern for
     * both ends of every range.
     */
    companion object {
        const val TITLE = "TITLE"
        const val ACCOUNT = "ACCOUNT"
        const val TODAY = "today"
        const val YESTERDAY = "yesterday"
        const val LAST_7DAYS = "last_7days"
        const val LAST_14DAYS = "last_14days"
        const val LAST_30DAYS = "last_30days"
        const val LAST_60DAYS = "last_60days"
        const val CUSTOM = "custom"
        const val CURRENT_MONTH = "current_month"
        const val PREVIOUS_MONTH = "previous_month"
        const val DATE_FORMAT = "yyyy-MM-dd"


    }

}
