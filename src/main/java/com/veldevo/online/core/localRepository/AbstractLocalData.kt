/*
 * Implements both save and read interfaces over one SharedPreferences. Primitives go straight to
 * the matching preference type, while save and saveObject turn objects into JSON strings through
 * JsonParseRepository. The two read overloads parse them back by class or by reflected Type. Every
 * write uses commit(), so it is on disk before the function returns.
 */
package com.veldevo.online.core.localRepository

import android.content.SharedPreferences
import com.veldevo.online.core.parser.JsonParseRepository
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Key-value storage over one SharedPreferences; objects are stored as their JSON text. Reads and
 * writes happen when the function is called, the returned flow only carries the result.
 */
abstract class AbstractLocalData(
    private val sharedPreferences: SharedPreferences,
    private val jsonParseRepository: JsonParseRepository
) : SaveLocalData, ReadLocalData {

    /**
     * A null value is passed to putString, which SharedPreferences treats as removing the key.
     */
    override suspend fun saveString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).commit()
    }

    override suspend fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).commit()
    }

    override suspend fun saveInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).commit()
    }

    override suspend fun saveLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).commit()
    }

    /**
     * A null value goes through saveString as null and removes the key, so a later read returns
     * null.
     */
    override suspend fun <T> save(key: String, value: T) {
        saveString(key, value?.let { jsonParseRepository.toJson(it) })
    }

    override suspend fun <T> saveObject(key: String, value: T) = save(key, value)

    override suspend fun readString(key: String, default: String?): Flow<String?> =
        flowOf(sharedPreferences.getString(key, default))

    override suspend fun readBoolean(key: String, default: Boolean): Flow<Boolean> =
        flowOf(sharedPreferences.getBoolean(key, default))

    override suspend fun readInt(key: String, default: Int): Flow<Int> =
        flowOf(sharedPreferences.getInt(key, default))

    override suspend fun readLong(key: String, default: Long): Flow<Long> =
        flowOf(sharedPreferences.getLong(key, default))

    /**
     * The key must hold a string: an Int saved by saveInt under the same key makes getString throw
     * ClassCastException.
     */
    override suspend fun <T> read(key: String, clazz: Class<T>): Flow<T?> =
        flowOf(sharedPreferences.getString(key, null)?.let { jsonParseRepository.fromJson(it, clazz) })

    /**
     * Meant for generic targets such as lists, where a Class can't name the element type.
     */
    override suspend fun <T> read(key: String, type: Type): Flow<T?> =
        flowOf(sharedPreferences.getString(key, null)?.let { jsonParseRepository.fromJson<T>(it, type) })

    override suspend fun contains(key: String): Flow<Boolean> =
        flowOf(sharedPreferences.contains(key))

    /**
     * The flow carries commit()'s result, true when the change was written.
     */
    override suspend fun remove(key: String): Flow<Boolean> =
        flowOf(sharedPreferences.edit().remove(key).commit())

    /**
     * Empties the whole file, not only the keys this class wrote.
     */
    override suspend fun clean(): Flow<Boolean> =
        flowOf(sharedPreferences.edit().clear().commit())
}
