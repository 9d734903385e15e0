/*
 * Same pattern for Int: a subclass supplies the key, and each method forwards to the stores with
 * it.
 */
package com.veldevo.online.core.localRepository

import kotlinx.coroutines.flow.Flow

/**
 * Binds one key to int save, read-with-default and remove.
 */
abstract class AbstractSaveReadInt(
    private val key: String,
    private val save: SaveLocalData,
    private val read: ReadLocalData,
) : Save<Int>, ReadWithDefaultValue<Int>, Clean {

    override suspend fun clean(): Flow<Boolean> = read.remove(key)

    /**
     * A missing key returns the caller's default, so read(0) gives 0 before the first save.
     */
    override suspend fun read(default: Int): Flow<Int> = read.readInt(key, default)

    override suspend fun save(value: Int) {
        save.saveInt(key, value)
    }
}
