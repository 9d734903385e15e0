/*
 * Pulls Firebase Remote Config values and copies the keys prefixed "a_" into local storage. Base
 * fetches using an interval read from local storage. On success it activates the values and saves
 * each prefixed one through SaveLocalData. Because "a_fetch_time" itself carries the prefix, each
 * successful run stores the interval that the next run reads.
 */
package com.veldevo.online.core.firebase_config

import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core.logRepository.log
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.runBlocking

interface FirebaseConfigService {
    companion object {
        private const val TAG = "FirebaseRemoteConfigUpdate"
        private const val DEFAULT_FETCH_TIME = 1800L
        private const val ANDROID_KEY_PREFIX = "a_"
    }

    suspend fun cacheAllConfigKeys()

    suspend fun fetch()

     class Base(
         private val saveLocalData: SaveLocalData,
        private val readLocalData: ReadLocalData,
    ) : FirebaseConfigService {
        private var remoteConfig: FirebaseRemoteConfig? = FirebaseRemoteConfig.getInstance()

        init {
            val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
                fetchTimeoutInSeconds = 5
            }.build()
            remoteConfig?.setConfigSettingsAsync(configSettings)
        }

        override suspend fun cacheAllConfigKeys() {
            val androidNumberConfigs: Long? = readLocalData.readString("a_fetch_time", null).await()?.toInt()?.toLong()

            // A stored "600" gives a 600-second minimum fetch interval; a missing, "0" or negative
            // value falls back to 1800.
            val fetchTimeForAdditionalConfig =
                if (androidNumberConfigs == null || androidNumberConfigs <= 0) {
                    DEFAULT_FETCH_TIME
                } else {
                    androidNumberConfigs
                }

            // Returns as soon as the listener is attached, without waiting for the fetch.
            remoteConfig?.fetch(fetchTimeForAdditionalConfig)
                ?.addOnCompleteListener { onCacheAllConfigKeysComplete(it) }
        }

        override suspend fun fetch() {
            // Uses the default minimum interval, and never activates or stores the result.
            remoteConfig?.fetch()
        }

        private fun onCacheAllConfigKeysComplete(task: Task<Void>) {
            // A failed fetch is ignored, so nothing is activated or saved.
            if (task.isSuccessful) {
                log.d(TAG, "Fetch and activate succeeded")
               remoteConfig?.activate()?.addOnCompleteListener {

                // Stores every prefixed key locally; static values are stored as an empty string
                runBlocking {
                   remoteConfig?.getAll()?.forEach {
                        if (it.key.startsWith(ANDROID_KEY_PREFIX)) {
                            saveLocalData.saveString(it.key, it.value.asString())
                        }
                    }
                }
               }
            }
        }
    }
}
