/*
 * Reads one stored value as a flow whose value may be null.
 */
package com.veldevo.online.core.localRepository

import kotlinx.coroutines.flow.Flow

interface Read<T> {
    suspend fun read(): Flow<T?>
}
