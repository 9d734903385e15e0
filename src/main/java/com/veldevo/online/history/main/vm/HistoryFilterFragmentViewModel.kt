/*
 * Keeps the state of the history filter chips and turns the user's picks into a filter list for
 * searching. filter() seeds the chip row once, with a hidden reset chip added.
 * onFilterItemSelected() turns a chip's values into a bottom-sheet model. The bottom-sheet
 * callbacks and customFilter() edit deep copies of the current chip list, record the picked filter
 * by key in selectedFilter and republish the list through changeAdapterData(). Most edits end in
 * applyFilter(), which cancels any pending job and, usually after a one-second pause, emits the
 * selected filters on searchCommunication.
 */
package com.veldevo.online.history.main.vm

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.common.extention.addAllIfNotContains
import com.veldevo.online.common.extention.addIfNotContains
import com.veldevo.online.common.extention.valueToList
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication
import com.veldevo.online.core_ui.vm.BaseViewModel
import com.veldevo.online.history.R
import com.veldevo.online.history.main.communication.HistoryCustomDateFilterCommunication
import com.veldevo.online.history.main.communication.HistoryFilterCommunication
import com.veldevo.online.history.main.model.HistoryFilterModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class HistoryFilterFragmentViewModel(
    private val universalBottomSheetModelCommunication: UniversalBottomSheetModelCommunication,
    private val historyCustomDateFilterCommunication: HistoryCustomDateFilterCommunication,
    private val historyFilterCommunication: HistoryFilterCommunication,
    private val manageResource: ManageResource,
    internal val searchCommunication: HistoryFilterCommunication,
    fireBaseRepository: FireBaseRepository,
    dispatchers: Dispatchers
) : BaseViewModel(fireBaseRepository, dispatchers) {

    /**
     * The filters exactly as first passed to filter(), without the reset chip. changeAdapterData()
     * reads it for the original order and names, and resetFilter() rebuilds the row from it.
     */
    private var originalFilterCopy: ArrayList<HistoryFilterModel.Filter>? = arrayListOf()
    /**
     * One entry per filter key, each a copy of the filter taken when it was picked. mutableMapOf
     * keeps insertion order, so pick order is the order the selected chips get at the front of the
     * row.
     */
    internal val selectedFilter = mutableMapOf<String, HistoryFilterModel.Filter>()

    /**
     * The pending delayed search. Each new applyFilter() or chip tap cancels it, so only the last
     * change is emitted.
     */
    private var job: Job? = null

    /**
     * When true, changeAdapterData() moves picked chips to the front and restores the original
     * names of unpicked ones. When false, the incoming order is kept.
     */
    private var isSelectedFilterInFirstPosition = true

    init {
        universalBottomSheetModelCommunication.mapToSingle()
        searchCommunication.mapToSingle()
    }

    /**
     * Passed to the bottom sheet as isSearchable. It is set false once any chip's values are split
     * into active and inactive groups, and nothing here sets it back.
     */
    private var searchable = true

    /**
     * Debounces searches. With the default argument it waits 1000 ms and then emits only if
     * something is selected. Passing true skips the wait and emits even an empty list, which
     * onItemClear uses so that removing the last filter is reported without delay.
     */
    private fun applyFilter(runIfFilterEmpty: Boolean = false) {
        job?.cancel()
        job = dispatchers.launchDefault {
            if (!runIfFilterEmpty) {
                delay(1000)
            }
            if (selectedFilter.isNotEmpty() || runIfFilterEmpty) {
                searchCommunication.map(selectedFilter.valueToList())
            }
        }
    }

    fun onFilterItemSelected(item: HistoryFilterModel.Filter, position: Int) {
        // Opening a chip drops any search still waiting out its delay.
        job?.cancel()
        when (item.key) {
            RESET -> {
                // The reset chip clears all picks and sends the now empty list straight away,
                // without the delay.
                resetFilter()
                searchCommunication.map(selectedFilter.valueToList())
            }
            else -> {
                // These flags look only at the first value, so a chip whose first value has no
                // image gets no icons even if later values have one.
                val hasImage = item.values?.firstOrNull()?.img != null
                val hasAccountType = item.values?.firstOrNull()?.account_type_name != null
                val hasBalance = item.values?.firstOrNull()?.balance != null
                val multi = item.multi
                val items = arrayListOf<UniversalBottomSheetModel.ItemsModel>()

                item.values?.let {
                    // Values are grouped by isActive. Example: a=true, b=false, c=null gives
                    // [active header, a, inactive header, b], and c is left out. Only when every
                    // value has isActive null is the list mapped flat, with no headers.
                    val activeValues = item.values?.filter { items -> items.isActive == true }
                    val sleepingValues = item.values?.filter { items -> items.isActive == false }

                    if (activeValues.isNullOrEmpty() && sleepingValues.isNullOrEmpty()) {
                        mapItems(items, item.values)
                    } else {
                        searchable = false
                        if (!activeValues.isNullOrEmpty()) {
                            addHeaderAndMapItems(
                                items,
                                activeValues,
                                R.string.history_other_active_products
                            )
                        }

                        if (!sleepingValues.isNullOrEmpty()) {
                            addHeaderAndMapItems(
                                items,
                                sleepingValues,
                                R.string.history_other_inactive_products
                            )
                        }
                    }
                }

                val itemBottomSheetData = UniversalBottomSheetModel(
                    hasIcons = hasImage,
                    hasSubText = hasBalance,
                    items = items,
                    isMultiSelect = multi,
                    isSearchable = searchable
                )
                universalBottomSheetModelCommunication.map(itemBottomSheetData)
            }
        }
    }

    /**
     * Builds the chip list to show. In first-position mode the result is: picked filters from
     * selectedFilter, then the remaining filters in the order of originalFilterCopy, then any key
     * from list not yet present, such as the reset chip, which originalFilterCopy lacks. Example:
     * original A,B,C with C picked and list A,B,C,reset gives C,A,B,reset.
     */
    private fun changeAdapterData(list: List<HistoryFilterModel.Filter>) {

        val adapterData = arrayListOf<HistoryFilterModel.Filter>()
        val shuffleFilterData: ArrayList<HistoryFilterModel.Filter> = arrayListOf()

        if (isSelectedFilterInFirstPosition) {
            adapterData.addAllIfNotContains(selectedFilter.valueToList())
            originalFilterCopy?.forEach { old ->
                list.forEach { new ->
                    if (old.key == new.key) {
                        /*
                         * Это нужно для случае если пользователлб выбрал фильтр, и снял выбранный фильтр,
                         * Тогда мы загружаем вот из этого списка, и мы ему восстанавлием родное имя к фильтру
                         */
                        if (!new.isSelected) new.name = old.name

                        shuffleFilterData.add(new.copy())
                    }
                }
            }
        }


        // In the other mode shuffleFilterData is still empty here, so it becomes the whole list
        // and the order of list is kept.
        shuffleFilterData.addAllIfNotContains(list)

        for (new in shuffleFilterData) {
            // A key already shown, for example a picked filter taken from selectedFilter, is not
            // added a second time.
            val isContain = adapterData.filter { it.key == new.key }
            if (isContain.isEmpty()) {
                adapterData.addIfNotContains(new.copy())
            }

        }
        historyFilterCommunication.map(adapterData)
    }

    /**
     * Copies each filter and each of its values, so that the selection edits made by callers do
     * not touch the objects held as the current published value. Uses list when given, otherwise
     * originalFilterCopy, and returns null only when both are null.
     */
    private fun copyOfOriginalFilter(list: List<HistoryFilterModel.Filter>? = null): List<HistoryFilterModel.Filter>? {
        val copy = list ?: originalFilterCopy ?: return null
        val returnData = arrayListOf<HistoryFilterModel.Filter>()
        copy.forEach {
            returnData.add(it.copy(values = it.values?.map { value -> value.copy() } as? ArrayList<HistoryFilterModel.Value>))
        }
        return returnData
    }

    private fun initFilterData(list: List<HistoryFilterModel.Filter>?) {
        // The reset chip is added last and hidden; showResetInFilter makes it visible.
        val copyList = copyOfOriginalFilter(list)!!.toMutableList()
        val reset = HistoryFilterModel.Filter().apply {
            key = RESET
            name = manageResource.string(com.veldevo.online.common.R.string.base_action_reset)
            visible = false
            drawable = null
            isSelected = true
        }
        copyList.add(reset)

        // Positions follow list order with reset last. For filters [A, B] that gives A=0, B=1,
        // reset=2. Both callers pass a non-null list, so the copy above is never null.
        for ((index, item) in copyList.withIndex()) {
            item.position = index
            if (item.key != RESET) {
                item.visible = true
            }
        }
        historyFilterCommunication.map(copyList)
    }


    private fun addHeaderItem(items: ArrayList<UniversalBottomSheetModel.ItemsModel>, s: String) {
        // A header row has an empty title and carries its text in headerText.
        items.add(UniversalBottomSheetModel.ItemsModel(title = "", headerText = s))
    }

    private fun addHeaderAndMapItems(
        items: ArrayList<UniversalBottomSheetModel.ItemsModel>,
        values: List<HistoryFilterModel.Value>,
        r: Int
    ) {
        addHeaderItem(items, manageResource.string(r))
        mapItems(items, values)
    }

    private fun mapItems(
        items: ArrayList<UniversalBottomSheetModel.ItemsModel>,
        values: List<HistoryFilterModel.Value>?
    ) {
        // Each value becomes one row. The id falls back from id to key to an empty string, and the
        // title from account_type_name to name to an empty string. A row starts ticked only when
        // the value's selected flag is true.
        values?.let { it ->
            for (unit in it)
                items.add(
                    UniversalBottomSheetModel.ItemsModel(
                        id = unit.id ?: unit.key ?: "",
                        imageUrl = unit.img,
                        title = unit.account_type_name ?: unit.name ?: "",
                        endText = unit.number,
                        isSelected = unit.selected ?: false,
                        subTitle = unit.balance.toString() + " " + unit.currency_iso_name
                    )
                )
        }
    }

    /**
     * Applies a chosen date range to the filter holding the value whose id or key is CUSTOM. That
     * value alone becomes selected and carries start and end, and the chip title becomes start and
     * end joined by " - ". If either bound is empty, nothing is changed or searched.
     */
    fun customFilter(start: String, end: String) {
        if (start.isEmpty() || end.isEmpty()) return

        // показ фильтра
        showResetInFilter()
        // Works on a copy of the displayed list; changeAdapterData() publishes it once the custom
        // value is found.
        copyOfOriginalFilter(historyFilterCommunication.value())?.let { list ->
            list.forEach { first ->
                first.values?.forEach { second ->
                    if (second.id == CUSTOM || second.key == CUSTOM) {
                        first.values?.forEach { third ->
                            third.selected = false
                        }
                        if (start.isNotEmpty()) {
                            second.selected = true
                            second.start = start
                            second.end = end
                            first.isSelected = true
                            first.name = "$start - $end"
                            selectedFilter[first.key] = first.copy()
                            changeAdapterData(list)
                        } else {
                            second.selected = false
                        }
                    }
                }
            }
        }
        applyFilter()
    }


    /**
     * Seeds the chips only while none are shown, so later calls with new lists are ignored. The
     * list is kept as originalFilterCopy, while the displayed chips are copies with the reset chip
     * added.
     */
    fun filter(list: List<HistoryFilterModel.Filter>?) {
        if (list.isNullOrEmpty()) return
        if (historyFilterCommunication.value().isNullOrEmpty()) {
            val shuffleList = arrayListOf<HistoryFilterModel.Filter>()
            shuffleList.addAll(list)

            initFilterData(shuffleList)
            originalFilterCopy = shuffleList
        }
    }

    fun hasSelectedFilter() =
        selectedFilter.isNotEmpty()

    fun isChangePositionWhenSelected(isSelectedFilterInFirstPosition: Boolean) {
        this.isSelectedFilterInFirstPosition = isSelectedFilterInFirstPosition
    }

    //region
    fun observerCustomDateFilterCommunication(owner: LifecycleOwner, observer: Observer<Intent>) {
        historyCustomDateFilterCommunication.observe(owner, observer)
    }

    fun observerFilterData(owner: LifecycleOwner, observer: Observer<List<HistoryFilterModel.Filter>>) {
        historyFilterCommunication.observe(owner, observer)
    }
    fun observerFilterSearch(owner: LifecycleOwner, observer: Observer<List<HistoryFilterModel.Filter>>) {
        searchCommunication.observe(owner, observer)
    }

    fun observerUniversalBottmSheet(
        owner: LifecycleOwner,
        observer: Observer<UniversalBottomSheetModel>
    ) {
        universalBottomSheetModelCommunication.observe(owner, observer)
    }
    //endregion


    fun onBottomSheetClear(item: UniversalBottomSheetModel) {
        // Finds the first filter that owns any row of the cleared sheet, matching the value's id
        // or key to the row id. It clears that filter through onItemClear() and stops.
        copyOfOriginalFilter(historyFilterCommunication.value())?.let { list ->
            list.forEach { first ->
                first.values?.forEach { second ->
                    item.items.forEach { third ->
                        if (second.id == third.id || second.key == third.id) {
                            onItemClear(first)
                            return@onBottomSheetClear
                        }
                    }
                }
            }
        }
    }

    fun onBottomSheetItemSelected(
        item: UniversalBottomSheetModel.ItemsModel,
        position: Int
    ) {
        showResetInFilter()
        copyOfOriginalFilter(historyFilterCommunication.value())?.let { list ->
            list.forEach { first ->
                if (!first.values.isNullOrEmpty()) for (second in first.values!!) {
                    // A CUSTOM row selects nothing here. It emits an empty Intent on the
                    // custom-date channel and returns before the list is republished or a search
                    // is scheduled. The range itself is applied by customFilter().
                    when (item.id) {
                        CUSTOM -> {
                            first.values?.forEach {
                                it.selected = false
                            }
                            historyCustomDateFilterCommunication.map(Intent())
                            return
                        }
                        // Any other row selects the value whose id or key equals its id, as the
                        // only selected value of that filter, and the chip takes the row's title
                        // as its name. break ends the scan of this filter's values, but later
                        // filters are still checked.
                        second.id, second.key -> {
                            // сбросим все в ноль
                            first.values?.forEach {
                                it.selected = false
                            }
                            // заменим на те которые выбраны
                            first.isSelected = true
                            first.name = item.title
                            second.selected = true
                            selectedFilter[first.key] = first.copy()
                            break
                        }
                    }
                }
            }
            changeAdapterData(list)
        }
        applyFilter()
    }

    /**
     * Unselected chips are ignored. Otherwise the filter with the same key is cleared on a copy
     * and dropped from selectedFilter. If that was the last pick, resetFilter() rebuilds the
     * initial row instead, hiding the reset chip again, and applyFilter(true) then emits the empty
     * list without waiting.
     */
    fun onItemClear(item: HistoryFilterModel.Filter) {
        if (!item.isSelected) return
        val list = copyOfOriginalFilter(historyFilterCommunication.value())
        list?.let {
            for (first in it) {
                if (first.key == item.key) {
                    first.values?.forEach {
                        it.selected = false
                    }
                    first.isSelected = false
                    selectedFilter.remove(item.key)
                }
            }
        }
        if (selectedFilter.isEmpty()) resetFilter()
        else list?.let { changeAdapterData(it) }
        applyFilter(true)
    }

    /**
     * Copies the ticked state of every matching row onto its value. A filter with at least one
     * ticked row is marked selected and stored. The stored copy shares the values list with first,
     * so flags set for later rows of the same filter still show through it.
     */
    fun onMultiSelected(items: List<UniversalBottomSheetModel.ItemsModel>) {
        showResetInFilter()
        val list = copyOfOriginalFilter(historyFilterCommunication.value())
        list?.let {
            for (first in it) {
                first.values?.forEach { second ->
                    items.forEach { third ->
                        if (second.key == third.id || second.id == third.id) {
                            second.selected = third.isSelected
                            if (third.isSelected) {
                                first.isSelected = true
                                selectedFilter[first.key] = first.copy(isSelected = first.isSelected)
                            }
                        }
                    }
                }
            }
            changeAdapterData(list)
        }
        applyFilter()
    }

    /**
     * Drops all picks and rebuilds the row from originalFilterCopy. Before filter() has run, that
     * holds an empty list, so the row becomes only the hidden reset chip.
     */
    fun resetFilter() {
        selectedFilter.clear()
        originalFilterCopy?.let { initFilterData(it) }
    }

    override fun screenName(): String? = null

    fun showResetInFilter() {
        // Does nothing when no list is shown or the list has no reset chip.
        historyFilterCommunication.value()?.firstOrNull { it.key == RESET }?.let {
            it.visible = true
            // Marks the reset entry visible on the live object and then rebuilds the list
            // from the same value.
            changeAdapterData(historyFilterCommunication.value()!!)
        }
    }

    companion object {
        /**
         * Matched against a value's id or key to find the custom date range entry.
         */
        private const val CUSTOM = "custom"
        const val SORT_KEY = "SORT_KEY"
        /**
         * Key of the chip appended by initFilterData(); tapping it clears all filters.
         */
        const val RESET = "reset"
    }
}
