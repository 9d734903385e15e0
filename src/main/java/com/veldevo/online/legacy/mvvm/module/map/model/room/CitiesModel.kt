package com.veldevo.online.legacy.mvvm.module.map.model.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * One row per city; uid is generated on insert when left at 0, and cityId and version may be null.
 */
@Entity(tableName = "cities")
data class CitiesModel(
    @PrimaryKey(autoGenerate = true) val uid: Long = 0,
    @ColumnInfo(name = "city_id") val cityId: String?,
    @ColumnInfo(name = "version") val version: Int?
) : Serializable
