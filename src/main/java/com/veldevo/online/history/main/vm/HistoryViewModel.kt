/*
 * Drives a paged history screen: it turns the user's filter selections and search text into a
 * HistoryRequestData body, then starts a paging flow from HistoryRepository and republishes each
 * PagingData through the history LiveData. The view model passes itself to the repository as the
 * HistoryCallback. Through it, the body is read via getFilter and the account via getAccountId,
 * and loading, errors, success, hints and button visibility are reported back. Selections live in
 * historyData and the request built from them in bodyData, so initFilterRequest must run before a
 * reload for new selections to count. Error recovery pairs the isRefreshFirstTimes flag with the
 * base class error stream.
 */
package com.veldevo.online.history.main.vm

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.history.main.callback.HistoryCallback
import com.veldevo.online.history.main.model.HistoryBodyModel
import com.veldevo.online.history.main.model.HistoryFilterModel.Filter
import com.veldevo.online.history.main.model.HistoryFilterModel.Pagination
import com.veldevo.online.history.main.model.HistoryItemData
import com.veldevo.online.history.main.model.HistoryRequestData
import com.veldevo.online.history.main.pagination.HistoryRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking

/**
 * The two BooleanCommunication instances are separate channels: one carries refresh requests
 * observed through observerRefreshDataCommunication, the other the selected-filter result observed
 * through observeHistoryResultFilterCommunication.
 */
class HistoryViewModel(
    private val historyRepository: HistoryRepository,
    private val settingsRepository: SettingsRepository,
    private val refreshDataBooleanCommunication: BooleanCommunication,
    private val historyResultFilterCommunication: BooleanCommunication,
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    private val readLocalData: ReadLocalData,
    fireBaseAnalyticsService: FireBaseRepository
) : BaseNetworkViewModel(
    handleCloudRequest,
    fireBaseAnalyticsService,
    dispatchers
), HistoryCallback {

    /**
     * Set by error and cleared by successData or reCreateHistory; reCreateHistory only requests a
     * refresh while it is true.
     */
    private var isRefreshFirstTimes = false
    /**
     * Request body last built by initFilterRequest; null before that and after resetFilter, which
     * is what getFilter then returns.
     */
    private var bodyData: HistoryRequestData? = null
    /**
     * Selections the body is built from; replaced with a fresh instance when initFilterRequest
     * gets no filter list.
     */
    private var historyData = HistoryBodyModel()
    /**
     * Resolved once, synchronously, while the view model is constructed, because every paging
     * source needs it; the !! makes construction throw if the setting is null.
     */
    private val imageUrl: String =
        dispatchers.runBlocking {
            (settingsRepository.getFullImageUrl()).await()!!
        }
    private var accountId: String? = null

    /**
     * Written only with postValue from collection coroutines; startPagination treats a null value
     * as paging not yet started.
     */
    private var mHistory = MutableLiveData<PagingData<HistoryItemData>>()
    val history: LiveData<PagingData<HistoryItemData>> = mHistory

    private val _filter = MutableLiveData<ArrayList<Filter>>()
    val filter: LiveData<ArrayList<Filter>> = _filter

    private val _searchHint = MutableLiveData<String>()
    val searchHint: LiveData<String> = _searchHint

    private val _searchText = MutableLiveData<String>()
    val searchText: LiveData<String> = _searchText

    private val _badgeText = MutableLiveData<String>()
    val badgeText: LiveData<String> = _badgeText

    private val _badgeVisible = MutableLiveData<Int>()
    val badgeVisible: LiveData<Int> = _badgeVisible

    internal val _analyticsButtonVisibilityStatus = com.veldevo.online.core_ui.observer.SingleLiveEvent<Boolean>()
    val analyticsButtonVisibility: SingleLiveEvent<Boolean> = _analyticsButtonVisibilityStatus

    init {
        refreshDataBooleanCommunication.mapToSingle()
    }

    /**
     * Builds a fresh paging flow for the given page config. cachedIn keeps loaded pages in
     * viewModelScope, and stateIn with PagingData.empty() as initial value means a collector first
     * receives an empty page, clearing the list before new results arrive.
     */
    private fun newPagingSource(pagination: Pagination) =
        historyRepository.getHistory(pagination, imageUrl, this)
            .cachedIn(viewModelScope)
            .stateIn(viewModelScope, SharingStarted.Lazily, PagingData.empty())

    /**
     * Suspends as long as the state flow lives, since a StateFlow never completes; postValue is
     * used because it may be called from whatever thread the launching dispatcher uses.
     */
    private suspend fun collectPagingSource(pagination: Pagination) {
        newPagingSource(pagination).collect { data ->
            mHistory.postValue(data)
        }
    }

    /**
     * Reloads from page one with whatever body getFilter returns at that moment; each call starts
     * another collection.
     */
    fun refresh() {
        dispatchers.launchDefault {
            collectPagingSource(defaultPaginationConfigHistory())
        }
    }

    /**
     * The account id is stored on every call, but paging starts only while mHistory has no value,
     * so a repeated call keeps the loaded pages.
     */
    fun startPagination(accountId: String?) {
        this.accountId = accountId
        if (mHistory.value == null) {
            // Builds the initial request body before paging starts so the first load already sees
            // it.
            initFilterRequest(accountId = this.accountId)
            dispatchers.launchBackground {
                collectPagingSource(defaultPaginationConfigHistory())
            }
        }
    }

    /**
     * Publishes the list as is; historyData, bodyData and the badge stay unchanged until
     * initFilterRequest runs.
     */
    override fun filter(list: ArrayList<Filter>?) {
        _filter.value = list
    }

    /**
     * Each filter becomes one addFilter entry even with nothing selected, and counts toward the
     * badge only if at least one value is selected. Example: a list filter with two selected
     * values and a date filter with none give count 1, badge text 1 and VISIBLE.
     */
    fun initFilterRequest(
        search: String? = null,
        filter: ArrayList<Filter>? = null,
        accountId: String? = null
    ) {
        // Search text is published only when given, yet requestData.search is assigned below even
        // when it is null.
        search?.let {
            _searchText.value = it
        }

        // A given list replaces the stored selections; null clears the published filter and starts
        // over from a fresh HistoryBodyModel, so the loop sees only what that new model holds.
        if (filter != null) {
            historyData.filters = filter
            _filter.value = filter
        } else {
            _filter.value = null
            bodyData?.search = ""
            historyData = HistoryBodyModel()
        }

        val requestData = HistoryRequestData()
        var countStateFilter = 0
        for (jsonFilter in historyData.filters) {
            val listValueStateFilter = ArrayList<HistoryRequestData.Value?>()
            var isSelected = false
            // values and every selected flag must be non-null, otherwise the !! throws a
            // NullPointerException.
            for (pos in jsonFilter.values?.indices!!) {
                val value = jsonFilter.values!![pos]
                if (value.selected!!) {
                    val l = HistoryRequestData().Value()
                    // Only list and date types add a Value; a selected value of another type still
                    // marks the filter selected but adds nothing to its list.
                    when (jsonFilter.type) {
                        "list" -> {
                            l.id = value.id
                            listValueStateFilter.add(l)
                        }
                        "date" -> {
                            l.key = jsonFilter.values!![pos].key
                            // A custom key keeps the user-chosen start and end; any other key is
                            // turned into a range by formStateCalendar.
                            if (l.key!! == HistoryViewModel.CUSTOM) {
                                l.start = value.start
                                l.end = value.end
                            } else {
                                val map = formStateCalendar(l.key!!)
                                // The map holds one start-to-end pair, so this loop just unpacks
                                // it; an empty map leaves start and end as they were.
                                for ((key, value1) in map) {
                                    l.start = key
                                    l.end = value1
                                }
                            }
                            listValueStateFilter.add(l)
                        }
                    }
                    isSelected = true
                }
            }

            requestData.addFilter(
                jsonFilter.key,
                listValueStateFilter
            )

            if (isSelected) {
                countStateFilter++
            }
        }

        // INVISIBLE keeps the badge's space in the layout; the old text is left in place.
        if (countStateFilter > 0) {
            _badgeText.value = countStateFilter.toString()
            _badgeVisible.value = View.VISIBLE
        } else {
            _badgeVisible.value = View.INVISIBLE
        }

        historyData.countFilter = countStateFilter
        // bodyData and requestData are the same object, so setting search afterwards is still seen
        // through getFilter.
        bodyData = requestData
        requestData.search = search
    }

    /**
     * Возвращает начальную и конечную дату для выбранного периода
     */
    private fun formStateCalendar(state: String): HashMap<String, String> {
        // Holds a single entry from start date to end date as PATTERN strings; an unlisted state
        // leaves both strings at their initial values, and an exception leaves the map empty.
        val list = HashMap<String, String>()
        try {
            var startTimeFilter = ""
            var endTimeFilter = ""
            // Uses the device time zone, so ranges follow the local calendar day.
            val currentDateTime =
                Calendar.getInstance(TimeZone.getDefault())
            when (state) {
                HistoryViewModel.TODAY -> {
                    startTimeFilter =
                        getSimpleDateFormat(currentDateTime)
                    endTimeFilter = getSimpleDateFormat(currentDateTime)
                }
                HistoryViewModel.YESTERDAY -> {
                    currentDateTime.add(Calendar.DATE, -1)
                    startTimeFilter =
                        getSimpleDateFormat(currentDateTime)
                    endTimeFilter = getSimpleDateFormat(currentDateTime)
                }
                HistoryViewModel.LAST_SEVEN_DAYS -> {
                    // Back six days, then forward six, gives a seven-day span ending today: on the
                    // 20th, start is the 14th and end the 20th. The fourteen-day case does the
                    // same with 13.
                    currentDateTime.add(Calendar.DATE, -6)
                    startTimeFilter =
                        getSimpleDateFormat(currentDateTime)
                    currentDateTime.add(Calendar.DATE, 6)
                    endTimeFilter = getSimpleDateFormat(currentDateTime)
                }
                HistoryViewModel.LAST_FOURTEEN_DAYS -> {
                    currentDateTime.add(Calendar.DATE, -13)
                    startTimeFilter =
                        getSimpleDateFormat(currentDateTime)
                    currentDateTime.add(Calendar.DATE, 13)
                    endTimeFilter = getSimpleDateFormat(currentDateTime)
                }
                HistoryViewModel.LAST_THIRTY_DAYS -> {
                    // Start is 30 days before today and end is today again, so on the 31st of a
                    // month the range runs from the 1st to the 31st; the sixty-day case works the
                    // same with 60.
                    currentDateTime.add(Calendar.DATE, -30)
                    startTimeFilter =
                        getSimpleDateFormat(currentDateTime)
                    currentDateTime.add(Calendar.DATE, 30)
                    endTimeFilter = getSimpleDateFormat(currentDateTime)
                }
                HistoryViewModel.LAST_SIXTY_DAYS -> {
                    currentDateTime.add(Calendar.DATE, -60)
                    startTimeFilter =
                        getSimpleDateFormat(currentDateTime)
                    currentDateTime.add(Calendar.DATE, 60)
                    endTimeFilter = getSimpleDateFormat(currentDateTime)
                }
                HistoryViewModel.CURRENT_MONTH -> {
                    // Day 1 through getActualMaximum covers the whole month, e.g. ending on the
                    // 28th for February in a non-leap year.
                    currentDateTime[Calendar.DAY_OF_MONTH] = 1
                    startTimeFilter =
                        getSimpleDateFormat(currentDateTime)
                    val max = currentDateTime.getActualMaximum(Calendar.DAY_OF_MONTH)
                    currentDateTime[Calendar.DAY_OF_MONTH] = max
                    endTimeFilter = getSimpleDateFormat(currentDateTime)
                }
                HistoryViewModel.PREVIOUS_MONTH -> {
                    // The month is moved before day 1 is set; stepping back from the 31st clamps
                    // the day to the shorter month, and setting day 1 afterwards makes that
                    // irrelevant.
                    currentDateTime.add(Calendar.MONTH, -1)
                    currentDateTime[Calendar.DAY_OF_MONTH] = 1
                    startTimeFilter =
                        getSimpleDateFormat(currentDateTime)
                    currentDateTime[Calendar.DAY_OF_MONTH] =
                        currentDateTime.getActualMaximum(Calendar.DAY_OF_MONTH)
                    endTimeFilter = getSimpleDateFormat(currentDateTime)
                }
            }
            list[startTimeFilter] = endTimeFilter
        } catch (e: Exception) {
            log.e(e.message)
        }
        return list
    }

    private fun getSimpleDateFormat(currentDateTime: Calendar): String {
        // A new SimpleDateFormat per call with the default locale; PATTERN yields a two-digit day
        // and month and a four-digit year separated by dots.
        return SimpleDateFormat(PATTERN).format(currentDateTime.time)
    }

    fun observerRefreshDataCommunication(owner: LifecycleOwner, observer: Observer<Boolean>) =
        refreshDataBooleanCommunication.observe(owner, observer)

    override fun getFilter(): HistoryRequestData? {
        return bodyData
    }

    override fun setLoader(isActive: Boolean) {
        loading(isActive)
    }

    /**
     * runBlocking holds the calling thread until the stored flag is read. A false request hides
     * the button; otherwise the stored string goes through toBoolean, so only true in any letter
     * case shows it and the default false hides it.
     */
    override fun setFinancialAnalysisButtonVisibility(isVisible: Boolean) {
        runBlocking {
            if (!isVisible) {
                _analyticsButtonVisibilityStatus.postValue(false)
            } else {
                _analyticsButtonVisibilityStatus.postValue(
                    (readLocalData.readString(
                        "a_financial_analys",
                        "false"
                    )).await().toBoolean()
                )
            }
        }
    }

    override fun screenName(): String? = null

    /**
     * Drops the body and hides the badge, then reloads from page one, so that load sees a null
     * filter; historyData and the published filter list stay as they were.
     */
    fun resetFilter() {
        dispatchers.launchDefault {
            bodyData = null
            _badgeText.postValue("")
            _badgeVisible.postValue(View.INVISIBLE)
            collectPagingSource(defaultPaginationConfigHistory())
        }
    }

    fun resetSearch() {
        _searchText.value = ""
    }

    /**
     * The first filter with values while search is empty maps true and returns; each filter
     * checked before it maps false. With bodyData null or no filters nothing is sent.
     */
    fun checkHasSelectedFilter() {
        bodyData?.filters?.forEach {
            if (it.values.isNotEmpty() && bodyData!!.search.isNullOrEmpty()) {
                historyResultFilterCommunication.map(true)
                return
            }
            historyResultFilterCommunication.map(false)
        }
    }

    override fun getAccountId(): String? {
        return accountId
    }


    fun observeHistoryResultFilterCommunication(
        lifecycleOwner: LifecycleOwner,
        listener: Observer<Boolean>,
    ) =
        historyResultFilterCommunication.observe(lifecycleOwner, listener)

    fun accountId(id: String) {
        this.accountId = id
    }

    override fun searchValue(value: String) {
        // Only the first hint received is kept; later values are ignored.
        if (_searchHint.value == null) {
            _searchHint.value = value
        }
    }

    override fun error() {
        // Marks that an error happened so the next reCreateHistory can request a refresh, then
        // emits an Exception status on the base class error stream.
        isRefreshFirstTimes = true
        dispatchers.launchDefault {
            mErrorResult.emit(ResponseError(ResponseError.ErrorStatus.Exception))
        }
    }

    override fun successData() {
        isRefreshFirstTimes = false
    }

    /**
     * Requests a refresh only if the last single error exists, is not NONE, and an error was
     * reported since the last success; in every case the flag is cleared and NONE is emitted to
     * clear the error.
     */
    fun reCreateHistory() {
        val value = singleErrorResult.value
        if (value != null && value.status != ResponseError.ErrorStatus.NONE && isRefreshFirstTimes) {
            refreshDataBooleanCommunication.map(true)
        }
        isRefreshFirstTimes = false
        dispatchers.launchDefault {
            mErrorResult.emit(ResponseError(ResponseError.ErrorStatus.NONE))
        }
    }

    /**
     * Every load starts at page 1 with 10 items per page.
     */
    private fun defaultPaginationConfigHistory(): Pagination {
        return Pagination().apply {
            this.currentPage = 1
            this.perPage = 10
        }
    }

    /**
     * The period keys are matched against a date value's key in initFilterRequest and
     * formStateCalendar.
     */
    companion object {
        private const val TODAY = "today"
        private const val YESTERDAY = "yesterday"
        private const val LAST_SEVEN_DAYS = "last_7days"
        private const val LAST_FOURTEEN_DAYS = "last_14days"
        private const val LAST_THIRTY_DAYS = "last_30days"
        private const val LAST_SIXTY_DAYS = "last_60days"
        private const val CURRENT_MONTH = "current_month"
        private const val PREVIOUS_MONTH = "previous_month"
        private const val CUSTOM = "custom"
        private const val DATE = "date"
        private const val LIST = "list"
        private const val PATTERN = "dd.MM.yyyy"
    }
}
