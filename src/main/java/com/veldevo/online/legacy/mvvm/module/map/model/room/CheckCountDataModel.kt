package com.veldevo.online.legacy.mvvm.module.map.model.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * Room table "check_count_data"; the property version is stored in column "check", defaulting to 0
 * in both schema and constructor.
 */
@Entity(tableName = "check_count_data")
data class CheckCountDataModel(
    @PrimaryKey(autoGenerate = true) val id: Long=0L,
    @ColumnInfo(name = "check", defaultValue = "0") val version: Int=0
) : Serializable
