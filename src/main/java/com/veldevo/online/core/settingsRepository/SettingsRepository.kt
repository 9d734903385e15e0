/*
 * Supplies an image URL and a sliding flag as one-value flows, and each flow reads its stored or
 * device source only when it is collected.
 */
package com.veldevo.online.core.settingsRepository

import com.veldevo.online.core.await
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.localRepository.MutableImageUrl
import com.veldevo.online.core.localRepository.ReadSliding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface SettingsRepository {
    suspend fun getFullImageUrl(hostUrl: String? = null): Flow<String>

    suspend fun sliding(): Flow<Boolean>

    class Base(
        private val deviceMetrics: DeviceMetrics,
        private val mutableImageUrl: MutableImageUrl,
        private val sliding: ReadSliding
    ) : SettingsRepository {
        // Metrics and the stored URL are read even when a host is given; host "a/" with metrics
        // rendering as "m" yields "a/m/", and no host with nothing stored yields an empty string.
        override suspend fun getFullImageUrl(hostUrl: String?) = flow {
            val metrics = deviceMetrics.displayMetrics()
            val url = mutableImageUrl.read().await()
            // A given host is combined with the display metrics; otherwise the stored URL is used as is
            emit(hostUrl?.let { "$it$metrics/" } ?: url.orEmpty())
        }

        override suspend fun sliding() = flow {
            // Emits true only when the value read equals 1; any other value emits false.
            emit(sliding.read(0).await() == 1)
        }
    }
}
