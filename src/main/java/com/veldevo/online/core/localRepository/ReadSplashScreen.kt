/*
 * Reads the splash screen's path and name, and whether it is enabled, with a default.
 */
package com.veldevo.online.core.localRepository

import kotlinx.coroutines.flow.Flow

interface ReadSplashScreen {
    suspend fun readPath(): Flow<String?>
    suspend fun readName(): Flow<String?>
    suspend fun isEnable(default: Boolean): Flow<Boolean>
}
