/*
 * Backs the cashback merchant list: it turns search text and selected filters into a request,
 * starts a paged flow from the repository and posts each page snapshot to LiveData. Each new
 * request cancels the coroutine collecting the previous flow, so only the latest query feeds the
 * list. The repository reports back through the callback methods, which fill the bonus, search
 * hint, sort and filter values once each. setSort has to run before setFilter for the sort options
 * to appear as the first filter group. The last request is kept so checkHasSelectedFilter can
 * report whether a filter is active.
 */
package com.veldevo.online.cashback.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.veldevo.online.cashback.model.CashbackModel
import com.veldevo.online.cashback.model.CashbackRequestData
import com.veldevo.online.cashback.paging.CashbackPagingRepository
import com.veldevo.online.cashback.paging.calbacks.CashbackCallback
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.history.main.model.HistoryFilterModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class CashbackViewModel(
    private val manageResource: ManageResource,
    private val cashbackRepository: CashbackPagingRepository,
    private val cashbackResultFilterCommunication: BooleanCommunication,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(
    handleCloudRequest,
    dataAnalyticsSystemRepository,
    dispatchers
), CashbackCallback {

    /**
     * Pending debounced text search, replaced on every call to search(text).
     */
    private var job: Job? = null

    /**
     * Job of the coroutine currently collecting paging data, cancelled when a newer request starts
     * collecting.
     */
    private var pagingJob: Job? = null

    private val _filter = MutableLiveData<List<HistoryFilterModel.Filter>>()
    val filter: LiveData<List<HistoryFilterModel.Filter>>
        get() = _filter

    /**
     * The same first page and page size are passed with every repository call.
     */
    private var pagination = CashbackModel.PaginationModel(current_page = 1, per_page = 20)

    /**
     * Sort options from the repository, kept from the first non-null call only.
     */
    private var _sort: List<CashbackModel.DataModel.OrderModel>? = null

    /**
     * Last request sent, read by checkHasSelectedFilter.
     */
    private var bodyData: CashbackRequestData? = null

    /**
     * The SORT_KEY group sets order to a selected value's id, and if several are selected the last
     * one wins. Every other group becomes a request filter holding its selected ids, with a null
     * id added as an empty string. Example: group "cat" with a selected and b unselected gives key
     * "cat" and values ["a"].
     */
    private suspend fun applyFilter(search: String?, filters: List<HistoryFilterModel.Filter>?) {
        val bodyData = CashbackRequestData().apply {
            this.search = search
            if (filters != null) {
                filters.forEach { filter ->
                    if (filter.key == SORT_KEY)
                        filter.values?.forEach { value ->
                            if (value.selected == true)
                                order = value.id
                        }
                    else
                        this.filters.add(
                            CashbackRequestData.Filter().apply {
                                key = filter.key
                                filter.values?.forEach { value ->
                                    if (value.selected == true)
                                        values.add(value.id ?: "")
                                }
                            }
                        )
                }
            }
        }
        // This suspends for as long as the flow is collected, so the launching coroutine lives
        // until a later request cancels it.
        collectPagingValues(bodyData)
    }

    private var _cashback =
        MutableLiveData<PagingData<CashbackModel.DataModel.MerchantModel>>()
    val cashback: LiveData<PagingData<CashbackModel.DataModel.MerchantModel>>
        get() = _cashback

    /**
     * Applies text and filters at once, with no debounce and without cancelling a pending text
     * search.
     */
    fun search(text: String?, filters: List<HistoryFilterModel.Filter>?) {
        dispatchers.launchDefault {
            applyFilter(text, filters)
        }
    }

    /**
     * Passes no filters, so the request carries only the search text.
     */
    fun search(text: String?) {
        job?.cancel()
        // The previous pending search is cancelled, so a query runs only after one second with no
        // further input.
        job = dispatchers.launchDefault {
            // debounce while the user is typing
            delay(1_000)
            applyFilter(text, null)
        }
    }

    init {
        // Initial load with an empty request.
        dispatchers.launchDefault {
            collectPagingValues()
        }
    }

    private suspend fun collectPagingValues(bodyData: CashbackRequestData = CashbackRequestData()) {
        this.bodyData = bodyData
        // The old collector is cancelled before this coroutine's own Job is stored, so the
        // replaced flow stops posting pages.
        pagingJob?.cancel()
        pagingJob = currentCoroutineContext()[Job]
        // postValue is used because collection runs on a background dispatcher.
        newPagingSource(bodyData).collect { pagingData ->
            _cashback.postValue(pagingData)
        }
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope. stateIn starts the upstream on first
     * collection and emits an empty PagingData first, so the list is cleared before new pages
     * arrive.
     */
    private fun newPagingSource(
        bodyData: CashbackRequestData = CashbackRequestData()
    ): Flow<PagingData<CashbackModel.DataModel.MerchantModel>> =
        cashbackRepository.getCashback(
            pagination = pagination,
            cashbackCallback = this@CashbackViewModel,
            filterData = bodyData
        ).cachedIn(viewModelScope).stateIn(
            viewModelScope,
            SharingStarted.Lazily, PagingData.empty()
        )

    /**
     * Any failure the repository reports becomes a generic exception on the error stream.
     */
    override fun error() {
        dispatchers.launchBackground {
            mErrorResult.emit(ResponseError(ResponseError.ErrorStatus.Exception))
        }
    }

    override fun screenName(): String = CashbackViewModel::class.java.name

    private val _bonus = MutableLiveData<String>()
    val bonus: LiveData<String>
        get() = _bonus


    private val _searchHint = MutableLiveData<String>()
    val searchHint: LiveData<String>
        get() = _searchHint

    /**
     * Only the first non-null hint is kept. LiveData.value must be set on the main thread.
     */
    override fun setSearchHint(value: String?) {
        if (_searchHint.value == null && value != null)
            _searchHint.value = value
    }

    /**
     * Does nothing before the first request or while order is null. Filters with no search give
     * true. Otherwise an empty order or any search text gives false, and every other case gives
     * true. Example: order "price", no filters and no search gives true, while order "" gives
     * false.
     */
    fun checkHasSelectedFilter() {
        bodyData?.let { data ->
            if (data.order != null)
                when {
                    data.filters.isNotEmpty() && data.search.isNullOrEmpty() -> {
                        cashbackResultFilterCommunication.map(true)
                    }
                    data.order!!.isEmpty() || !data.search.isNullOrEmpty() -> {
                        cashbackResultFilterCommunication.map(false)
                    }
                    else -> cashbackResultFilterCommunication.map(true)
                }
        }
    }

    override fun setSort(values: List<CashbackModel.DataModel.OrderModel>?) {
        if (_sort == null && values != null)
            _sort = values
    }

    /**
     * Built once. A sort group comes first, named after the first sort option and holding one
     * value per sort option; it has no values if setSort has not stored any. The repository's
     * filters follow it.
     */
    override fun setFilter(values: List<HistoryFilterModel.Filter>?) {
        if (_filter.value == null && values != null)
            _filter.value = arrayListOf<HistoryFilterModel.Filter>().apply {
                add(HistoryFilterModel.Filter(
                    name = _sort?.firstOrNull()?.name,
                    key = SORT_KEY,
                    values = ArrayList<HistoryFilterModel.Value>().apply {
                        _sort?.forEach { sort ->
                            add(
                                HistoryFilterModel.Value(
                                    id = sort.key,
                                    name = sort.name,
                                    selected = sort.selected
                                )
                            )
                        }
                    }
                ))
                addAll(values)
            }
    }

    /**
     * Only the first non-null bonus text is kept.
     */
    override fun setBonus(text: String?) {
        if (_bonus.value == null && text != null)
            _bonus.value = text
    }

    fun observeCashbackResultFilterCommunication(
        owner: LifecycleOwner,
        observer: Observer<Boolean>
    ) {
        cashbackResultFilterCommunication.observe(owner, observer)
    }

    private companion object {
        /**
         * Marks the sort group so applyFilter sends it as order rather than as a filter.
         */
        const val SORT_KEY = "SORT_KEY"
    }
}
