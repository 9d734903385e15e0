/*
 * One-method contract for removing stored data, with the result as a flow.
 */
package com.veldevo.online.core.localRepository

import kotlinx.coroutines.flow.Flow

/**
 * Removes whatever the implementer stores. The flow tells whether the removal succeeded.
 */
interface Clean {
    suspend fun clean(): Flow<Boolean>
}
