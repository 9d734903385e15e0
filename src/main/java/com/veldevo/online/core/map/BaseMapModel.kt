/*
 * Map points carry a position for clustering through ClusterItem and a marker icon of any type M.
 */
package com.veldevo.online.core.map

import com.google.maps.android.clustering.ClusterItem
import java.io.Serializable

/**
 * A point shown on a map and grouped into clusters; [iconUrl] is what its marker shows.
 */
abstract class BaseMapModel<M> : ClusterItem, Serializable {
    abstract fun iconUrl(): M
}
