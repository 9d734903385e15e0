/*
 * Declares one suspending call that turns a nullable sort key into a nullable list of map items.
 */
package com.veldevo.online.modules.map.utils

import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel

interface SortMapData {
    suspend fun sortBy(data: String?): List<BaseMapAdapterModel.Item<String, Int, String>>?
}
