/*
 * Runs a map screen: it loads marker items, either from local storage while that data is still
 * fresh or from the API otherwise, and loads the schedule and type filter lists shown in bottom
 * sheets. The first map model goes to the view through LiveData; one-off events (intents, sheets,
 * adapter lists, filter labels, reset visibility) go through SharedFlows with no replay, so
 * anything emitted while nothing collects is lost. typeSort and scheduleSort hold the chosen
 * filter codes, with an empty string meaning no filter. Filtering always starts again from
 * dataModel, so it emits nothing until coordinates has stored a model.
 */
package com.veldevo.online.modules.map.vm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.common.extention.copy
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel
import com.veldevo.online.modules.map.model.MapFilterModel
import com.veldevo.online.modules.map.utils.CreateMapFragment
import com.veldevo.online.modules.map.utils.CreateMapFragmentImpl
import com.veldevo.online.modules.map.utils.MapDataUtils
import com.veldevo.online.modules.map.utils.MapDataUtilsImpl
import com.veldevo.online.modules.map.utils.SortScheduleMapData
import com.veldevo.online.modules.map.utils.SortTypeMapData
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MapViewModel : BaseViewModel() {
    companion object {
        const val SCHEDULE = "SCHEDULE"
        const val TYPE = "TYPE"
    }

    /**
     * Unfiltered source for filtering and for restoring after re-creation; filled from
     * items.copy() when a load succeeds and stays null until then.
     */
    var dataModel: BaseMapAdapterModel<String, Int, String>? = null

    private val _intent = MutableSharedFlow<Intent>()
    private val intent = _intent.asSharedFlow()

    /**
     * Built on first use, but the createMap initializer below reads it, so in practice it is built
     * while the view model is constructed.
     */
    private val mapDataUtils: MapDataUtils by lazy { MapDataUtilsImpl(localeStorageRepository, jsonParser) }

    private val _createMapFragment = MutableLiveData<BaseMapAdapterModel<String, Int, String>>()
    private val createMapFragment = _createMapFragment as LiveData<BaseMapAdapterModel<String, Int, String>>

    private val _showBottomSheed = MutableSharedFlow<UniversalBottomSheetModel>()
    private val showBottomSheed: SharedFlow<UniversalBottomSheetModel> = _showBottomSheed.asSharedFlow()

    private val _updateAdapter = MutableSharedFlow<List<BaseMapAdapterModel.Item<String, Int, String>>>()
    private val updateAdapter = _updateAdapter.asSharedFlow()

    /**
     * Read synchronously through value by showBottomSheet; stays null until a load succeeds, and a
     * sheet opened before then has no items.
     */
    private val _schedules = MutableLiveData <ArrayList<MapFilterModel>>()

    private val _type = MutableLiveData <ArrayList<MapFilterModel>>()

    private val _scheduleSelect = MutableSharedFlow<String>()
    private val scheduleSelect = _scheduleSelect.asSharedFlow()

    private val _cleanScheduleSelect = MutableSharedFlow<String>()
    private val cleanScheduleSelect = _cleanScheduleSelect.asSharedFlow()

    private val _typeSelect = MutableSharedFlow<String>()
    private val typeSelect = _typeSelect.asSharedFlow()

    private val _cleanTypeSelect = MutableSharedFlow<String>()
    private val cleanTypeSelect = _cleanTypeSelect.asSharedFlow()

    private val _resetVisibility = MutableSharedFlow<Boolean>()
    private val resetVisibility = _resetVisibility.asSharedFlow()

    private val createMap: CreateMapFragment =
        CreateMapFragmentImpl(settingsRepository, deviceRepository, mapDataUtils)

    /**
     * Each holds the subTitle (filter code) of the last chosen sheet item; showBottomSheet and
     * resetFilter clear them.
     */
    var typeSort = ""
    var scheduleSort = ""

    /**
     * Default schedule label, emitted when the schedule filter is cleared or reset; typesText
     * plays the same role for the type filter.
     */
    private val scheduleText: String = resManagerRepository.getString(R.string.map_other_work_mode)
    val typesText: String = resManagerRepository.getString(R.string.map_other_popular)


    fun coordinates(bundle: Bundle?) {

        // On re-creation only restore the items from the kept model
        if(bundle != null && _createMapFragment.value != null) {
            // The kept model's items are swapped in place, without posting, so an observer that
            // attaches after re-creation receives them. If dataModel is null the method returns
            // and the model is left as it is.
            _createMapFragment.value?.items = dataModel?.items?.copy() ?: return
            return
        }

        setLoading(true)

        viewModelScope.launch(Dispatchers.IO) {
            // Decides between the local cache and the network; the network path below runs only
            // for expired data.
            val expired = mapDataUtils.isLocalDataExpired()

            // Local data is still fresh, so use it instead of the network
            if (!expired) {
                val data = mapDataUtils.getCoordinate()

                if (data != null) {
                    // Each item gets the route icon before the copy is kept, so both the posted
                    // model and dataModel carry it.
                    data.items.forEach { it.routeIcon = R.drawable.way }
                    dataModel = BaseMapAdapterModel(data.hasRouteIcon, data.items.copy())
                    _createMapFragment.postValue(data)
                }
                // Loading also ends when the local read returns null; in that case nothing is
                // posted and no error is reported.
                setLoading(false)
                return@launch
            }

            val result = getResult { apiService.coordinates() }

            // On failure the error is passed to errorHandler, and dataModel and the map LiveData
            // keep whatever they held before.
            if (!result.isSucces()) {
                errorHandler.postValue(result)
                setLoading(false)
                return@launch
            }

            val data = createMap.create(result)
            dataModel = BaseMapAdapterModel(data.hasRouteIcon, data.items.copy())
            _createMapFragment.postValue(data)
            setLoading(false)
        }
    }


    fun mapsSchedules(bundle: Bundle?) {
        // The filter list lives in LiveData that outlives re-creation, so it is loaded only when it
        // is not already held.
        if(bundle != null && _schedules.value != null) return
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = getResult { apiService.mapsSchedules() }

            // The filter list changes only on success, so a failed reload keeps any earlier list.
            if (result.isSucces()) {
                _schedules.postValue(createMap.scheduleFilter(result))
            } else errorHandler.postValue(result)
            setLoading(false)
        }
    }

    /**
     * Same flow as mapsSchedules, for the type filter list.
     */
    fun mapsType(bundle: Bundle?) {
        if(bundle != null && _type.value != null) return
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = getResult { apiService.mapsType() }

            if (result.isSucces())  _type.postValue(createMap.typeFilter(result))
            else errorHandler.postValue(result)
            setLoading(false)
        }
    }

    fun createRoute(to: LatLng, title: String) {
        viewModelScope.launch {
            // With to = (55.75, 37.62) and title "Shop", this gives "geo:55.75,37.62?q=Shop".
            val uri = "geo:${to.latitude},${to.longitude}?q=$title"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage("com.google.android.apps.maps")

            _intent.emit(intent)
        }
    }

    /**
     * Called with null to reapply the current filters without changing either one; a non-null
     * item's id (TYPE or SCHEDULE) decides which filter its subTitle replaces and which label flow
     * gets its title.
     */
    fun onBottomSheetItemListener(context: Context, itemsModel: UniversalBottomSheetModel.ItemsModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            if(itemsModel != null) {
                if (itemsModel.id == TYPE) {
                    typeSort = "${itemsModel.subTitle}"
                    _typeSelect.emit(itemsModel.title)
                }
                else if (itemsModel.id == SCHEDULE) {
                    scheduleSort = "${itemsModel.subTitle}"
                    _scheduleSelect.emit(itemsModel.title)
                }
            }

            // The reset control is shown while at least one filter is set.
            if(typeSort.isEmpty() && scheduleSort.isEmpty()) _resetVisibility.emit(false)
            else _resetVisibility.emit(true)

            // Schedule sorting runs first on dataModel's items and type sorting runs on its
            // output; if either step or dataModel gives null, no adapter update is emitted.
            val dataScheduleSort  = SortScheduleMapData(context, dataModel?.items ?: return@launch).sortBy(scheduleSort)
            val dataTypeSort  = SortTypeMapData(dataScheduleSort ?: return@launch).sortBy(typeSort)

            _updateAdapter.emit(dataTypeSort ?: return@launch)
        }
    }

    fun showBottomSheet(context: Context, type: String) {
        viewModelScope.launch {
            // Tapping a filter that is already set clears it and reapplies the other filter,
            // instead of opening the sheet.
            if(type == TYPE && typeSort.isNotEmpty()) {
                typeSort = ""
                _cleanTypeSelect.emit(typesText)
                onBottomSheetItemListener(context, null)
                return@launch
            }

            if(type == SCHEDULE && scheduleSort.isNotEmpty()) {
                scheduleSort = ""
                _cleanScheduleSelect.emit(scheduleText)
                onBottomSheetItemListener(context, null)
                return@launch
            }

            // For an unknown type, or a list not yet loaded, the sheet opens with no items.
            val filterModel = arrayListOf<UniversalBottomSheetModel.ItemsModel>()
            if(type == TYPE) _type.value?.let { filterModel.addAll(getDataToBottomSheet(type, it)) }
            else if(type == SCHEDULE) _schedules.value?.let { filterModel.addAll(getDataToBottomSheet(type, it)) }
            _showBottomSheed.emit(UniversalBottomSheetModel(false, false, items = filterModel))
        }
    }

    /**
     * Each filter becomes a sheet item with its name as title (a null name becomes empty), its
     * code as subTitle and the filter kind as id, which onBottomSheetItemListener uses to route
     * the selection.
     */
    private fun getDataToBottomSheet(id:String, list: ArrayList<MapFilterModel> ): ArrayList<UniversalBottomSheetModel.ItemsModel> {
        val scheduleList = arrayListOf<UniversalBottomSheetModel.ItemsModel>()
            list.forEach { scheduleList.add(UniversalBottomSheetModel.ItemsModel(title = it.name ?: "", subTitle  = (it.code), id = id)) }
        return scheduleList
    }

    /**
     * Clears both filters and sends the default labels through the select flows, then rebuilds the
     * list from local storage rather than from dataModel.
     */
    fun resetFilter() {
        viewModelScope.launch {
            typeSort  = ""
            scheduleSort = ""
            _scheduleSelect.emit(scheduleText)
            _typeSelect.emit(typesText)

            val data = mapDataUtils.getCoordinate()
            if (data != null) {
                data.items.forEach { it.routeIcon = R.drawable.way }

                _updateAdapter.emit(data.items.copy())
                // Stored so that later filtering starts from the reloaded items; if local data is
                // null, the adapter and dataModel keep their lists, but the labels are still reset
                // and the reset control is still hidden.
                dataModel?.items = data.items.copy()
            }
            _resetVisibility.emit(false)
        }
    }

    /**
     * Only read-only views are exposed, so only this class can emit or post to these streams.
     */
    fun getIntent(): SharedFlow<Intent> = intent
    fun getShowBottomSheed(): SharedFlow<UniversalBottomSheetModel> = showBottomSheed
    fun getCreateMapFragment(): LiveData<BaseMapAdapterModel<String, Int, String>> = createMapFragment
    fun getUpdateAdapter(): SharedFlow<List<BaseMapAdapterModel.Item<String, Int, String>>> = updateAdapter
    fun getTypeSelect(): SharedFlow<String> = typeSelect
    fun getScheduleSelect(): SharedFlow<String> = scheduleSelect
    fun getCleanScheduleSelect(): SharedFlow<String> = cleanScheduleSelect
    fun getCleanTypeSelect(): SharedFlow<String> = cleanTypeSelect

    fun getResetVisibility(): SharedFlow<Boolean> = resetVisibility
}
