/*
 * Caches map data in local key-value storage as JSON strings: one coordinate model under
 * COORDINATE and two MapFilterModel lists under TYPE and SCHEDULE, plus an expiry timestamp under
 * END_TIME. Each save method serializes through jsonParseRepository and writes only when toJson
 * returns non-null; otherwise the earlier stored value stays. Each getter reads the key its saver
 * writes, parses it, and returns null for a missing key or any exception. saveInterval and
 * isLocalDataExpired share END_TIME, so the data counts as expired until saveInterval has run at
 * least once.
 */
package com.veldevo.online.modules.map.utils

import com.veldevo.online.data.repository.JsonParseRepository
import com.veldevo.online.data.repository.LocaleStorageRepository
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel
import com.veldevo.online.modules.map.model.MapFilterModel

class MapDataUtilsImpl constructor(
    private val localeStorageRepository: LocaleStorageRepository,
    private val jsonParseRepository: JsonParseRepository
) : MapDataUtils {

    /**
     * Storage keys; each getter reads back exactly the key its matching save method writes.
     */
    private companion object {
        const val COORDINATE = "COORDINATE"
        const val TYPE = "TYPE"
        const val SCHEDULE = "SCHEDULE"
        const val END_TIME = "END_TIME"
    }

    override suspend fun saveData(mapModel: BaseMapAdapterModel<String, Int, String>) {
        jsonParseRepository.toJson(mapModel)?.let {
            localeStorageRepository.putValue(COORDINATE, it)
        }
    }

    override suspend fun saveInterval(timeInMinute: Int) {
        // The result is an absolute end time in epoch milliseconds, for example 15 minutes gives
        // now + 900000.
        val endTime = System.currentTimeMillis() + (timeInMinute * 60 * 1000)
        localeStorageRepository.putValue(END_TIME, endTime)
    }

    override suspend fun isLocalDataExpired(): Boolean {
        val timeFromBd = localeStorageRepository.getLong(END_TIME, 0L)
        val now = System.currentTimeMillis()

        // A stored value of 0 means no end time was ever saved (no data yet), and the data is then
        // reported as expired, so it is loaded.
        if (timeFromBd == 0L || now == 0L) {
            return true
        }

        // A missing stored end time counts as expired
        return try {
            // The comparison is strict, so at exactly the stored end time the data still counts as
            // fresh.
            now > timeFromBd!!
        } catch (ex: Exception) {
            true
        }
    }

    /**
     * The JSON is parsed against the raw BaseMapAdapterModel class, so the cast cannot check the
     * generic arguments at runtime.
     */
    override suspend fun getCoordinate(): BaseMapAdapterModel<String, Int, String>? {
        return try {
            localeStorageRepository.getStringValue(COORDINATE, null)?.let {
                @Suppress("UNCHECKED_CAST")
                jsonParseRepository.fromJson(
                    it,
                    BaseMapAdapterModel::class.java
                ) as BaseMapAdapterModel<String, Int, String>
            }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Writes the list under TYPE, which getType reads back.
     */
    override suspend fun saveMapType(maps: ArrayList<MapFilterModel>) {
        jsonParseRepository.toJson(maps)?.let {
            localeStorageRepository.putValue(TYPE, it)
        }
    }

    /**
     * Parsed as an array of MapFilterModel and copied into an ArrayList. Any parse failure yields
     * null.
     */
    override suspend fun getType(): ArrayList<MapFilterModel>? {
        return try {
            localeStorageRepository.getStringValue(TYPE, null)?.let {
                @Suppress("UNCHECKED_CAST")
                (jsonParseRepository.fromJson(
                    it,
                    Array<MapFilterModel>::class.java
                ) as Array<MapFilterModel>).toCollection(ArrayList<MapFilterModel>())
            }
        } catch (ex: Exception) {
            null
        }
    }

    override suspend fun saveMapSchedule(maps: ArrayList<MapFilterModel>) {
        jsonParseRepository.toJson(maps)?.let {
            localeStorageRepository.putValue(SCHEDULE, it)
        }
    }

    /**
     * Works like getType, but reads the SCHEDULE key that saveMapSchedule writes.
     */
    override suspend fun getSchedule(): ArrayList<MapFilterModel>? {
        return try {
            localeStorageRepository.getStringValue(SCHEDULE, null)?.let {
                @Suppress("UNCHECKED_CAST")
                (jsonParseRepository.fromJson(
                    it,
                    Array<MapFilterModel>::class.java
                ) as Array<MapFilterModel>).toCollection(ArrayList<MapFilterModel>())
            }
        } catch (ex: Exception) {
            null
        }
    }
}
