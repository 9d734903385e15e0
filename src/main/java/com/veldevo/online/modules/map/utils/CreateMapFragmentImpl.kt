/*
 * Turns map network results into an adapter model and filter lists, storing each in MapDataUtils
 * before returning it. create stores any update interval from Meta, then calls mapper, which
 * builds and saves the MapAdapterModel. scheduleFilter and typeFilter save their list by kind and
 * return it unchanged.
 */
package com.veldevo.online.modules.map.utils

import com.veldevo.online.data.network.model.APIResponseModel
import com.veldevo.online.data.network.model.DefaultMeta
import com.veldevo.online.data.repository.DeviceRepository
import com.veldevo.online.data.repository.SettingsRepository
import com.veldevo.online.legacy.mvvm.core.errors.NetworkResult
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel
import com.veldevo.online.modules.map.model.DataModel
import com.veldevo.online.modules.map.model.MapFilterModel
import com.veldevo.online.modules.map.model.Meta

class CreateMapFragmentImpl(
    private val settingsRepository: SettingsRepository,
    private val deviceRepository: DeviceRepository,
    private val mapDataUtils: MapDataUtils
) : CreateMapFragment {

    override suspend fun create(
        result: NetworkResult<APIResponseModel<DataModel, Meta>>
    ): BaseMapAdapterModel<String, Int, String> {
        // These unchecked casts throw if meta or data is null or of another type.
        val meta = result.meta as Meta
        // A null interval skips saving.
        meta.interval_update?.let { mapDataUtils.saveInterval(it) }
        return mapper(result.data as DataModel, meta)
    }

    override suspend fun mapper(
        model: DataModel,
        meta: Meta
    ): BaseMapAdapterModel<String, Int, String> {
        // The icon URL is Meta's icons_url, else the stored setting, plus the display metrics and
        // a slash; the second path joins maps_icon_way and the metrics the same way.
        val map = MapAdapterModel(model,
            (meta.icons_url ?: settingsRepository.iconUrl) + deviceRepository.getDisplayMetrics() + "/",
            (meta.maps_icon_way + deviceRepository.getDisplayMetrics()) + "/"
        ).map()
        mapDataUtils.saveData(map)
        return map
    }

    override suspend fun scheduleFilter(
        result: NetworkResult<APIResponseModel<ArrayList<MapFilterModel>, DefaultMeta>>
    ): ArrayList<MapFilterModel>? {
        val data = result.data as ArrayList<MapFilterModel>
        mapDataUtils.saveMapSchedule(data)
        return data
    }

    override suspend fun typeFilter(
        result: NetworkResult<APIResponseModel<ArrayList<MapFilterModel>, DefaultMeta>>
    ): ArrayList<MapFilterModel>? {
        val data = result.data as ArrayList<MapFilterModel>
        mapDataUtils.saveMapType(data)
        return data
    }
}
