/*
 * Measures each point's distance in meters from the fixed origin with Location.distanceBetween and
 * compares the floats. Distances are recomputed on every comparison, never cached.
 */
package com.veldevo.online.legacy.mvvm.module.map.utils.configs

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.veldevo.online.legacy.mvvm.module.map.model.room.CoordinateEntityData

/** Orders points by their distance from the given place, nearest first. */
class SortByDistance(private val from: LatLng) : Comparator<CoordinateEntityData> {

    override fun compare(first: CoordinateEntityData, second: CoordinateEntityData): Int =
        distanceTo(first).compareTo(distanceTo(second))

    private fun distanceTo(point: CoordinateEntityData): Float {
        // distanceBetween writes the distance into result[0]; one element is enough because no
        // bearings are asked for.
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, point.getPosition().latitude, point.getPosition().longitude, result)
        return result[0]
    }
}
