/*
 * Reads a non-null value, with the caller's default standing in when nothing is stored.
 */
package com.veldevo.online.core.localRepository

import kotlinx.coroutines.flow.Flow

interface ReadWithDefaultValue<T> {
    suspend fun read(default: T): Flow<T>
}
