/*
 * Stores one map point as a Room row and gives it to the map clustering library as a ClusterItem,
 * with its position built from the stored text coordinates.
 */
package com.veldevo.online.legacy.mvvm.module.map.model.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.android.gms.maps.model.LatLng

import com.google.maps.android.clustering.ClusterItem

@Entity(tableName = "coordinates")
data class CoordinateEntityData(
    @PrimaryKey(autoGenerate = true) val uid: Long = 0,
    val id: String?,
    val name: String?,
    val lat: String?,
    val lng: String?,
    val address: String?,
    val objt: Int?,
    @ColumnInfo(name = "city_id") val cityId: String?,
    @ColumnInfo(name = "coordinate_type_code") val coordinateTypeCode: String?,
    @ColumnInfo(name = "marker_icon") val markerIcon: String?,
    @ColumnInfo(name = "list_icon") val listIcon: String?,
    @ColumnInfo(name = "cashback") val cashback: Double?,
    @ColumnInfo(name = "work_days_db") val workDaysDb: String?
) : ClusterItem {

    /**
     * Parses lat and lng on every call, so "55.75" becomes 55.75, while a null value throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    override fun getPosition(): LatLng = LatLng(lat!!.toDouble(), lng!!.toDouble())

    override fun getTitle(): String? = name
    override fun getSnippet(): String? = null
}
