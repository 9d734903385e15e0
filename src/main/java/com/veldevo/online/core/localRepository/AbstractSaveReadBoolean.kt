/*
 * Base for boolean settings: a subclass passes a key and the two stores, and clean, read and save
 * forward to them.
 */
package com.veldevo.online.core.localRepository

import kotlinx.coroutines.flow.Flow

/**
 * Binds one storage key to boolean save, read-with-default and remove. The key is fixed for the
 * object's lifetime, so all three operations always touch the same entry.
 */
abstract class AbstractSaveReadBoolean(
    private val key: String,
    private val save: SaveLocalData,
    private val read: ReadLocalData,
) : Save<Boolean>, ReadWithDefaultValue<Boolean>, Clean {

    /**
     * Removal goes through the read store, so the entry goes away only if that store and the save
     * store share one file.
     */
    override suspend fun clean(): Flow<Boolean> = read.remove(key)

    override suspend fun read(default: Boolean): Flow<Boolean> = read.readBoolean(key, default)

    override suspend fun save(value: Boolean) {
        save.saveBoolean(key, value)
    }
}
