/*
 * Reads by key: primitives with a default, and objects by class or by reflected Type. It also
 * offers contains and remove, which makes it a Clean as well.
 */
package com.veldevo.online.core.localRepository

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow

/**
 * Reads from a key-value store. Each call reads the store at once and hands the value back as a
 * one-value flow.
 */
interface ReadLocalData : Clean {
    suspend fun readString(key: String, default: String?): Flow<String?>
    suspend fun readBoolean(key: String, default: Boolean): Flow<Boolean>
    suspend fun readInt(key: String, default: Int): Flow<Int>
    suspend fun readLong(key: String, default: Long): Flow<Long>
    suspend fun <T> read(key: String, clazz: Class<T>): Flow<T?>
    /**
     * The Type overload is for generic targets such as lists, where a Class can't name the element
     * type.
     */
    suspend fun <T> read(key: String, type: Type): Flow<T?>
    suspend fun contains(key: String): Flow<Boolean>
    /**
     * Sits on the read side, so key-bound helpers can clear an entry with only a reader.
     */
    suspend fun remove(key: String): Flow<Boolean>
}
