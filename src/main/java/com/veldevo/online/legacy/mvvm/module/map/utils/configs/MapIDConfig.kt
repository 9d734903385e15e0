/*
 * Process-wide singleton. The tag keys are fixed resource ids, and lastMarker is shared mutable
 * state that only setMarkers writes, so every map screen sees the same last marker.
 */
package com.veldevo.online.legacy.mvvm.module.map.utils.configs

import com.google.android.gms.maps.model.Marker
import com.veldevo.online.R

/**
 * View tag keys of the map screens (resource ids, as View.setTag(key, value) needs) and the marker
 * the cluster renderer drew last.
 */
object MapIDConfig {
    val PERSISTENT_BOTTOM_SHEET_TAG = R.id.persistent_bottom_sheet_tag
    val BUILD_MAP_ROUTE = R.id.build_map_route
    val WORK_MODE_ITEM_TAG = R.id.work_mode_item_tag
    val MAP_FILTER_ITEM_TAG = R.id.map_filter_item_tag

    var lastMarker: Marker? = null
        private set

    fun setMarkers(marker: Marker?) {
        lastMarker = marker
    }
}
