/*
 * The view model loads the main-screen menu settings from the server when it is created. It keeps
 * only the entries whose code is in the supported keys, stores them locally and republishes the
 * stored copy through settingItems. A shared singleton list mirrors the current items, and both
 * saves read from it, so edits must reach that list before saveChangesToLocalStorage or
 * saveChangesToServer is called. A missing or empty server list clears that list, sets
 * hasUnsavedValues and empties the stored settings.
 */
package com.veldevo.online.main.home.main_screen_settings.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.model.MainMenuSettingsModel
import com.veldevo.online.common.repository.SupportKeysRepository
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.MainScreenSettingsRepository
import com.veldevo.online.core_ui.vm.BaseGenericNetworkViewModel
import com.veldevo.online.main.home.main_screen_settings.api.MainMenuSettingsService
import com.veldevo.online.main.home.main_screen_settings.model.MainMenuSettingsBodyModel
import com.veldevo.online.main.home.main_screen_settings.repository.SaveMainScreenSettingsSingleton

class MainMenuSettingsViewModel(
    handleCloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    private val readMainScreenSettings: MainScreenSettingsRepository.ReadMainScreenSettings,
    private val writeMainScreenSettings: MainScreenSettingsRepository.WriteMainScreenSettings,
    private val supportKeysRepository: SupportKeysRepository,
) : BaseGenericNetworkViewModel<MainMenuSettingsService>(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers, MainMenuSettingsService::class.java) {

    override fun screenName(): String = "MainMenuSettingsViewModel"

    private val _settingsMutableLiveData = MutableLiveData<MainMenuSettingsModel?>()

    val settingItems: LiveData<MainMenuSettingsModel?> = _settingsMutableLiveData

    init {
        // The fetch starts once per view model, so settingItems holds no value until the request
        // and the local read have posted one.
        fetchSettingItems()
    }

    private suspend fun clearData() {
        // The collect block runs for every value the read flow emits, and each non-null value is
        // rewritten with an empty list.
        readMainScreenSettings()
            .collect { settings ->
                if (settings != null) {
                    // The stored settings are written back with an empty list, and then null is
                    // posted so observers see no items.
                    writeMainScreenSettings(settings.copy(userMainScreenSettings = emptyList()))
                    _settingsMutableLiveData.postValue(null)
                }
            }
    }


    private suspend fun postFromLocalData() {
        readMainScreenSettings()
            .collect { settings ->
                _settingsMutableLiveData.postValue(settings)
                // The singleton list is refilled only when the stored settings carry a list, so a
                // null emission posts null but leaves the list as it was.
                settings?.userMainScreenSettings?.let {
                    SaveMainScreenSettingsSingleton.settingsList.clear()
                    SaveMainScreenSettingsSingleton.settingsList.addAll(it)
                }
            }
    }

    private fun fetchSettingItems() {
        cloudResult({ fetchMainMenuSettings() }, successResult = { data ->
            val model = data?.data
            model?.userMainScreenSettings.let { settingsList ->
                if (model == null || settingsList == null || settingsList.isEmpty()) {
                    SaveMainScreenSettingsSingleton.settingsList.clear()
                    SaveMainScreenSettingsSingleton.hasUnsavedValues = true
                    clearData()
                } else {
                    // Drop the settings whose codes are not among the supported keys
                    val supportedSettings = settingsList.filter {
                        // For example, with codes A, B and C and supported keys A and C, the
                        // stored list is A and C.
                        supportKeysRepository.mainMenuSettingsSupportKey.contains(it.code)
                    }
                    writeMainScreenSettings(model.copy(userMainScreenSettings = supportedSettings))
                    // Observers get the stored copy read back after the write, not the raw
                    // response.
                    postFromLocalData()
                }
            }


        })
    }

    fun resetMainScreenSettings() {
        // Once the reset succeeds, the settings are fetched again, so the stored copy and
        // observers follow the server.
        cloudResult({ resetMainScreenSettings() }, successResult = { _ ->
            fetchSettingItems()
        })
    }

    /**
     * The write replaces any stored info with null and keeps only the singleton list.
     */
    fun saveChangesToLocalStorage() = dispatchers.launchBackground {
        writeMainScreenSettings(
            MainMenuSettingsModel(
                userMainScreenSettings = SaveMainScreenSettingsSingleton.settingsList,
                info = null
            )
        )
    }

    fun saveChangesToServer() {
        // Only code and isActive are sent for each item, in the order of the singleton list.
        val settingsScreenRequestList = ArrayList<MainMenuSettingsBodyModel.SettingsScreen>()
        SaveMainScreenSettingsSingleton.settingsList.forEach {
            settingsScreenRequestList.add(
                MainMenuSettingsBodyModel.SettingsScreen(
                    code = it.code,
                    isActive = it.isActive
                )
            )
        }
        // Errors here are re-emitted on mErrorResult, and with no success handler nothing is
        // fetched again after the update.
        cloudResult({
            updateMainScreenSettings(
                mainMenuSettingsBodyModel = MainMenuSettingsBodyModel(
                    settingsScreenRequestList
                )
            )
        }, errorResult = { error ->
            mErrorResult.emit(error)
        })
    }

}
