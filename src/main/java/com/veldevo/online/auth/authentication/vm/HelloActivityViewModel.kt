/*
 * Runs the cryptography migration when the ViewModel is built, then offers two background checks
 * for the start screen. checkForcedVersion caches all config keys, reads the version-control
 * record and posts whether this app version is blocked through a single-use event.
 * checkSplashScreenEnable reads the stored splash path and its enabled flag and posts whether the
 * splash can be shown.
 */
package com.veldevo.online.auth.authentication.vm

import androidx.lifecycle.LiveData
import com.veldevo.online.auth.authentication.model.NotSupportedVersionModel
import com.veldevo.online.common.model.AppCheckVersionModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cryptRepository.CryptographyMigrationRepository
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.ReadSplashScreen
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.core_ui.vm.BaseViewModel

class HelloActivityViewModel(
    private val readSplashScreen: ReadSplashScreen,
    private val deviceRepository: DeviceRepository,
    private val readLocalData: ReadLocalData,
    analytics: FireBaseRepository,
    migration: CryptographyMigrationRepository,
    dispatchers: Dispatchers
) : BaseViewModel(analytics, dispatchers) {
    val notAccessUsingApp: SingleLiveEvent<NotSupportedVersionModel> = SingleLiveEvent()

    /**
     * Called once during construction, before any caller can reach the other methods.
     */
    init {
        migration.migrate()
    }

    override fun screenName(): String = "HelloActivity"

    /**
     * Blocked when the app's version code is in backListVersions or is less than or equal to
     * minVersion. With minVersion 120, code 120 is blocked and 121 passes unless it is listed. If
     * the record is missing, status is false. Results are posted because this runs in a background
     * coroutine.
     */
    fun checkForcedVersion() {
        dispatchers.launchBackground {
            dataAnalyticsSystemRepository.config().cacheAllConfigKeys()
            val data = readLocalData
                .read("a_app_version_control", AppCheckVersionModel::class.java)
                .await()
            val appVersionCode = deviceRepository.appVersionCode
            if (data != null &&
                (data.backListVersions.contains(appVersionCode) || data.minVersion >= appVersionCode)
            ) {
                notAccessUsingApp.postValue(
                    NotSupportedVersionModel(
                        status = true,
                        statusCode = 1,
                        version = data.lastVersion
                    )
                )
            } else {
                // The false model has only status set; statusCode and version keep the model's
                // defaults.
                notAccessUsingApp.postValue(
                    NotSupportedVersionModel(
                        status = false
                    )
                )
            }
        }
    }

    /**
     * Each call returns a new single-use LiveData. isPathExist is true when the path is null or
     * empty, so the result is true only when a non-empty path is stored and isEnable returns true.
     * A null path gives false.
     */
    fun checkSplashScreenEnable(): LiveData<Boolean> {
        val liveData = SingleLiveEvent<Boolean>()
        dispatchers.launchBackground {
            val isPathExist = readSplashScreen.readPath().await().isNullOrEmpty()
            val isEnable = readSplashScreen.isEnable(true).await()
            liveData.postValue(!isPathExist && isEnable)
        }
        return liveData
    }
}
