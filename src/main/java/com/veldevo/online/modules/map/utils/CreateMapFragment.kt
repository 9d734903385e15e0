/*
 * Turns map network results into adapter data: two methods extract filter lists, and create maps a
 * whole response into a BaseMapAdapterModel, while mapper converts data and meta directly. Every
 * member is a suspend function and needs a coroutine to call it.
 */
package com.veldevo.online.modules.map.utils

import com.veldevo.online.data.network.model.APIResponseModel
import com.veldevo.online.data.network.model.DefaultMeta
import com.veldevo.online.legacy.mvvm.core.errors.NetworkResult
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel
import com.veldevo.online.modules.map.model.DataModel
import com.veldevo.online.modules.map.model.MapFilterModel
import com.veldevo.online.modules.map.model.Meta

import java.util.ArrayList

interface CreateMapFragment {
    suspend fun typeFilter(data: NetworkResult<APIResponseModel<ArrayList<MapFilterModel>, DefaultMeta>>): ArrayList<MapFilterModel>?

    suspend fun scheduleFilter(data: NetworkResult<APIResponseModel<ArrayList<MapFilterModel>, DefaultMeta>>): ArrayList<MapFilterModel>?

    suspend fun mapper(data: DataModel, meta: Meta): BaseMapAdapterModel<String, Int, String>

    suspend fun create(data: NetworkResult<APIResponseModel<DataModel, Meta>>): BaseMapAdapterModel<String, Int, String>
}
