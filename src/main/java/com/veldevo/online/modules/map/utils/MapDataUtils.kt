/*
 * Declares the suspending store for the map's data: the point list, an interval value, and the
 * type and schedule filter lists, each saved and read back on its own, plus a check of whether the
 * local copy has expired.
 */
package com.veldevo.online.modules.map.utils

import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel
import com.veldevo.online.modules.map.model.MapFilterModel

import java.util.ArrayList

interface MapDataUtils {
    suspend fun saveData(data: BaseMapAdapterModel<String, Int, String>)

    suspend fun saveInterval(serial: Int)

    suspend fun saveMapType(data: ArrayList<MapFilterModel>)

    /**
     * The return type is nullable, so callers must handle the case where no type list is
     * available.
     */
    suspend fun getType(): ArrayList<MapFilterModel>?

    suspend fun saveMapSchedule(maps: ArrayList<MapFilterModel>)

    suspend fun getSchedule(): ArrayList<MapFilterModel>?

    suspend fun getCoordinate(): BaseMapAdapterModel<String, Int, String>?

    suspend fun isLocalDataExpired(): Boolean
}
