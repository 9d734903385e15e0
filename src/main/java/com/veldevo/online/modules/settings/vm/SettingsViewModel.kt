/*
 * Backs the settings screen by loading switches and dialogs from the server and publishing them as
 * one mixed list through settingsNotification. getSettingsApi fills the cached list, and
 * postSettingsApi and postShakeDialog both work on top of that cache. postSettingsApi changes a
 * cached switch before sending the new state, and turns the email switch back off when the user
 * has no email. postShakeDialog sends a dialog choice, then reloads settings and handles the
 * language or shake code. Calls to postSettingsApi made before a successful load leave the UI list
 * untouched, because the cache is still null.
 */
package com.veldevo.online.modules.settings.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.common.MultiType
import com.veldevo.online.common.model.DialogBottomModel
import com.veldevo.online.common.repository.LocaleRepository
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core.localRepository.SaveSplashScreen
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.modules.settings.api.SettingsService
import com.veldevo.online.modules.settings.communication.SettingsNotificationCommunication
import com.veldevo.online.modules.settings.model.BodyApiModel
import com.veldevo.online.modules.settings.model.DialogsBottomItem
import com.veldevo.online.modules.settings.model.DialogsModel
import com.veldevo.online.modules.settings.model.PostModelShake
import com.veldevo.online.modules.settings.model.SettingsData

class SettingsViewModel(
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
    private val userRepository: UserRepository,
    private val settingsService: SettingsService,
    private val settingsNotification: SettingsNotificationCommunication,
    private val notAccess: BooleanCommunication,
    private val saveSplashScreen: SaveSplashScreen,
    private val saveLocalData: SaveLocalData,
    private val localeRepository: LocaleRepository
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    override fun screenName(): String? {
        return null
    }

    /**
     * Cache of the last successful load. It holds the switches and only the dialogs that passed
     * the filter, so republishing from it shows the same filtered set. It is read and changed
     * inside background coroutines.
     */
    private var list: SettingsData? = null

    /**
     * The follow-up steps run only when the server call succeeds. getSettingsApi starts its own
     * coroutine, so onLocaleChanged can run before the refreshed list arrives.
     */
    fun postShakeDialog(
        code: String,
        bottomSheetCode: DialogsBottomItem,
        accessMemory: Boolean,
        onLocaleChanged: () -> Unit
    ) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = {
                    getSettingsApi(accessMemory)
                    when (code) {
                        CODE_LANGUAGE -> {
                            onLocaleChanged()
                        }
                        SHAKE -> {
                            // This local list hides the cached field. It is stored as a one-item
                            // list whose code is the dialog code and whose value is the chosen
                            // item's code.
                            val list = arrayListOf<DialogBottomModel>().apply {
                                add(
                                    DialogBottomModel(
                                        code = code,
                                        action = bottomSheetCode.action,
                                        value = bottomSheetCode.code,
                                        serviceId = bottomSheetCode.serviceId
                                    )
                                )
                            }
                            saveLocalData.save(SHAKE_ACTION, list)
                        }
                        else -> {

                        }
                    }
                },
                call = {
                    settingsService.postShakeDialog(PostModelShake(code, bottomSheetCode.code))
                }
            )
        }
    }

    /**
     * Switches come first in the published list, then the dialogs that pass the filter, in server
     * order. For example, dialogs [shake, language, other] with accessMemory false publish only
     * other. With accessMemory true they publish shake and other, because language is always left
     * out.
     */
    fun getSettingsApi(accessMemory: Boolean) {
        with(dispatchers) {
            launchBackground {
                val mutableList = arrayListOf<MultiType>()
                val dialogBottomSheets = arrayListOf<DialogsModel>()
                cloudResult(
                    successResult = { response ->
                        response?.data?.let { data ->
                            data.switches.forEach {
                                // The splash switch state is saved locally on every load, so the
                                // local flag follows the server value.
                                if (it.code == SPLASH_SCREEN) {
                                    saveSplashScreen.saveSplashScreenEnable(it.isActive)
                                }
                            }
                            mutableList.addAll(data.switches)
                            data.dialogs.forEach {
                                if (when (it.code) {
                                        SHAKE -> {
                                            accessMemory
                                        }
                                        CODE_LANGUAGE -> {
                                            false
                                        }
                                        else -> {
                                            true
                                        }
                                    }
                                ) {
                                    dialogBottomSheets.add(it)
                                }
                            }
                            mutableList.addAll(dialogBottomSheets)
                            list = SettingsData(
                                switches = data.switches,
                                dialogs = dialogBottomSheets
                            )
                            // When the response or its data is null, nothing is published and the
                            // cache keeps its old value.
                            settingsNotification.map(mutableList)
                        }
                    },
                    call = {
                        settingsService.getSettings()
                    }
                )
            }
        }
    }

    fun observeNotAccess(owner: LifecycleOwner, observer: Observer<Boolean>) {
        notAccess.observe(owner, observer)
    }

    fun observeSelectedCardTypeModel(owner: LifecycleOwner, observer: Observer<ArrayList<MultiType>>) {
        settingsNotification.observe(owner, observer)
    }

    /**
     * settingsList is created once per call and filled only on the email-denied path.
     */
    fun postSettingsApi(code: String, state: Boolean) {
        val settingsList = arrayListOf<MultiType>()
        with(dispatchers) {
            launchBackground {
                // Turning the email switch on or off needs a non-empty user email. Without one,
                // notAccess is raised, the cached switch is forced off and the list is republished
                // so the toggle moves back. The server is not called in that case.
                if (code == EMAIL) {
                    val email = userRepository.userModel().await()?.email
                    if (email.isNullOrEmpty()) {
                        notAccess.map(true)
                        list?.switches?.forEach {
                            if (it.code == code) {
                                it.isActive = false
                            }
                        }
                        list?.let {
                            settingsList.addAll(it.switches)
                            settingsList.addAll(it.dialogs)
                            settingsNotification.map(settingsList)
                        }
                        return@launchBackground
                    }
                }
                // Every cached switch whose code matches takes the new state before the request is
                // sent. On this path the list is not republished, so the UI keeps the toggle state
                // it already shows.
                list?.switches?.forEach {
                    if (it.code == code) {
                        it.isActive = state
                    }
                }
                // The splash flag is saved locally before the server answers.
                if (code == SPLASH_SCREEN) {
                    saveSplashScreen.saveSplashScreenEnable(state)
                }
                cloudResult(
                    successResult = {

                    },
                    loadingState = {
                        loading(false)
                    },
                    call = {
                        settingsService.postSettings(BodyApiModel(code, state))
                    }
                )
            }
        }
    }

    /**
     * These codes are matched against the codes of server items, except SHAKE_ACTION, which is
     * only the key for saving data locally.
     */
    companion object {
        const val SHAKE = "shake"
        const val SHAKE_ACTION = "shake_action"
        const val SPLASH_SCREEN = "splash_screen"
        const val CODE_LANGUAGE = "language"
        const val EMAIL = "email"
    }
}
