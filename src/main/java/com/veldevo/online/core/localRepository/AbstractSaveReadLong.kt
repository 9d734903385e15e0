/*
 * Long version of the same pattern, which MutableUpdateTime builds on.
 */
package com.veldevo.online.core.localRepository

import kotlinx.coroutines.flow.Flow

/**
 * Binds one key to long save, read-with-default and remove.
 */
abstract class AbstractSaveReadLong(
    private val key: String,
    private val save: SaveLocalData,
    private val read: ReadLocalData,
) : Save<Long>, ReadWithDefaultValue<Long>, Clean {

    /**
     * Removes the entry through the read store, so later reads return the default.
     */
    override suspend fun clean(): Flow<Boolean> = read.remove(key)

    override suspend fun read(default: Long): Flow<Long> = read.readLong(key, default)

    override suspend fun save(value: Long) {
        save.saveLong(key, value)
    }
}
