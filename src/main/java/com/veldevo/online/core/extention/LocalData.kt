/*
 * Shortcuts over ReadLocalData for a nullable string and for a typed object read.
 */
package com.veldevo.online.core.extention

import com.veldevo.online.core.localRepository.ReadLocalData
import kotlinx.coroutines.flow.Flow

/**
 * Passes null as the default, so a missing key yields null rather than a fallback string.
 */
suspend fun ReadLocalData.readStringOrNull(key: String): Flow<String?> = readString(key, null)

/**
 * Being reified lets callers write readT<Model>(key) instead of passing Model::class.java.
 */
suspend inline fun <reified T> ReadLocalData.readT(key: String): Flow<T?> = read(key, T::class.java)
