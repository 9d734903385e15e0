/*
 * Backs the main screen. On creation it saves the app version, reads the open count, sends the
 * push token and requests app configs. It then exposes observe methods through which the activity
 * receives navigation targets, info dialogs, tab positions, category menus, shake state and
 * upgrade prompts. Most work runs in coroutines started through the injected dispatchers and ends
 * by mapping a value onto one of the communications. showDialogsAndNavigate turns the launch
 * bundle into a navigation target and may then offer biometrics. isRegisterShakePhone has no
 * effect until getAccessMemory(true) has been called.
 */
package com.veldevo.online.main.vm

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.R
import com.veldevo.online.common.model.AppCheckVersionModel
import com.veldevo.online.common.model.DialogBottomModel
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.biometricRepository.BiometricsRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.fileloadRepository.FileLoadRepository
import com.veldevo.online.core.localRepository.MutableLocalAppVersion
import com.veldevo.online.core.localRepository.MutablePushTokenRepository
import com.veldevo.online.core.localRepository.MutableSplashScreen
import com.veldevo.online.core.localRepository.MutableUpdateTime
import com.veldevo.online.core.localRepository.MutableUsingTouch
import com.veldevo.online.core.localRepository.OpenAppCountRepository
import com.veldevo.online.core.localRepository.ReadIsEditable
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.nativeRepository.NativeRepository
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.InfoDialogCommunication
import com.veldevo.online.core_ui.communication.IntCommunication
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.history.detail.view.DetailHistoryActivity
import com.veldevo.online.main.api.MainActivitiyApi
import com.veldevo.online.main.communication.DialogShakeCommunication
import com.veldevo.online.main.communication.WindowsCommunication
import com.veldevo.online.main.home.homeFragment.communication.CategoryCommunication
import com.veldevo.online.main.home.homeFragment.model.DynamicSplashScreenDataModel
import com.veldevo.online.main.model.WindowModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivityViewModel(
    internal val nativeRepository: NativeRepository,
    private val readLocalRepository: ReadLocalData,
    internal val saveLocalData: SaveLocalData,
    private val deviceRepository: DeviceRepository,
    private val mutableUpdateTime: MutableUpdateTime,
    private val infoDialogCommunication: InfoDialogCommunication,
    private val biometricsRepository: BiometricsRepository,
    internal val mutableUsingTouch: MutableUsingTouch,
    private val manageResource: ManageResource,
    internal val pinCodeRepository: PinCodeRepository,
    private val isEditable: ReadIsEditable,
    private val mutablePushTokenRepository: MutablePushTokenRepository,
    internal val mainActivitiyApi: MainActivitiyApi,
    private val windowsCommunication: WindowsCommunication,
    private val bottomNavigationSelectPosition: IntCommunication,
    internal val mutableSplashScreen: MutableSplashScreen,
    private val openAppCountRepository: OpenAppCountRepository,
    private val mutableLocalAppVersion: MutableLocalAppVersion,
    internal val fileLoadRepository: FileLoadRepository,
    private val upgradeState: BooleanCommunication,
    private val dialogShakeCommunication: DialogShakeCommunication,
    private val isShakePhone: BooleanCommunication,
    private val readMenu: ReadMenu,
    private val categoryCommunication: CategoryCommunication,
    private val accountRepository: AccountRepository,
    cloudRequest: HandleCloudRequest,
    fireBaseAnalyticsService: FireBaseRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(
    cloudRequest, fireBaseAnalyticsService, dispatchers
) {
    // Set only through getAccessMemory; while false, isRegisterShakePhone returns without reading
    // anything.
    private var isShakeRegister = false

    // mapToSingle is called on these four communications before anything in this class maps a
    // value onto them.
    init {
        bottomNavigationSelectPosition.mapToSingle()
        upgradeState.mapToSingle()
        windowsCommunication.mapToSingle()
        infoDialogCommunication.mapToSingle()
        // Background start-up work: save the current version code, load the open count that
        // showDialogsAndNavigate later increments, and forward a non-null push token to
        // pushFireBaseToken.
        dispatchers.launchBackground {
            mutableLocalAppVersion.save(deviceRepository.appVersionCode)
            openAppCount = openAppCountRepository.read(0).await()
            fireBaseAnalyticsService.token().token { newToken ->
                if (newToken == null) return@token
                pushFireBaseToken(newToken)
            }
            // Calls the native signature check with a known input and logs whether the same string
            // came back, along with the device CPU ABIs; if the native call throws, only the
            // exception message is logged.
            try {
                val ckeck = nativeRepository.checkSignature("Hello World")
                logEvent("AppSignature Cpu architecture ${Build.CPU_ABI} ${Build.CPU_ABI2} isCheckSignatureWork ${ckeck == "Hello World"}")
            } catch (e: Exception) {
                logEvent("AppSignature ${e.message}")
            }
        }
        appConfigs()
    }

    // Runs the app configs request through cloudResult, with a splash handler for the result; both
    // the handler and the request hold a reference to this view model.
    private fun appConfigs() {
        dispatchers.launchBackground {
            cloudResult(AppConfigsSplashHandler(this@MainActivityViewModel)::invoke,
                call = AppConfigsRequest(this@MainActivityViewModel)::invoke)
        }
    }

    // Takes the splash data and URL host and passes them to configureSplashCoroutine on the
    // default dispatcher.
    internal fun configureSplash(data: DynamicSplashScreenDataModel, urlHost: String) {
        dispatchers.launchDefault {
            configureSplashCoroutine(data, urlHost)
        }
    }

    // The checks run in a fixed order: a named action first, then an invoice number, then an
    // invoice link, then a service, and only the first match is handled. When the model or its
    // service is null and nothing earlier matched, the return inside the last condition leaves
    // without navigating.
    private fun handleNavigation(action: MainActivityIntentModel?, bundle: Bundle) {
        when {
            action?.action != null -> handleNavigationAction(
                bundle,
                action = action.action!!,
                action
            )
            action?.INVOICE_NUMBER != null -> {
                val intent = Intent().apply {
                    if (action.INVOICE_NUMBER != null)
                        putExtra("INVOICE_NUMBER", action.INVOICE_NUMBER)
                }
                // The invoice number is cleared after it has been copied into the intent.
                action.INVOICE_NUMBER = null
                windowsCommunication.map(
                    WindowModel(
                        Windows.PaymentActivity,
                        intent = intent
                    )
                )
            }
            action?.INVOICE_LINK != null -> {
                (action.INVOICE_LINK ?: return)
                val intent = Intent().apply {
                    putExtra("INVOICE_LINK", action.INVOICE_LINK)
                }
                windowsCommunication.map(
                    WindowModel(
                        Windows.PaymentActivity,
                        intent = intent
                    )
                )
            }
            (action?.service ?: return) != null -> {
                // Only the service fields that are non-null become extras, under the keys "id",
                // "SERVICE_NUMBER" and "SERVICE_AMOUNT".
                val intent = Intent()
                action.service?.SERVICE_ID?.let {
                    intent.putExtra("id", it)
                }
                action.service?.SERVICE_NUMBER?.let {
                    intent.putExtra("SERVICE_NUMBER", it)
                }
                action.service?.SERVICE_AMOUNT?.let {
                    intent.putExtra("SERVICE_AMOUNT", it)
                }
                windowsCommunication.map(
                    WindowModel(
                        Windows.PaymentActivity,
                        intent = intent
                    )
                )
            }
        }
    }

    // Maps an action string to a window or a tab. An action that matches no branch does nothing.
    private fun handleNavigationAction(
        bundle: Bundle,
        action: String,
        intentModel: MainActivityIntentModel?
    ) {
        when {
            action == "news" || action == "notifications" -> {
                windowsCommunication.map(
                    WindowModel(
                        Windows.NewsNotificationActivity,
                        Intent().putExtra(SVariables.ONCLICK_ACTION, action)
                    )
                )
            }
            action == SVariables.IDENTIFICATION -> {
                windowsCommunication.map(WindowModel(Windows.IdentificationStepsActivity))
            }
            // No window is opened for this action; it is only written into the bundle under
            // ONCLICK_ACTION.
            action == SVariables.PAY_AND_SEND -> {
                bundle.putString(SVariables.ONCLICK_ACTION, SVariables.PAY_AND_SEND)
            }
            action == SVariables.QR_PAY -> {
                windowsCommunication.map(WindowModel(Windows.MultiQRScannerActivity))
            }
            // The model's TRANSACTION_ID is passed to the limits window under the "ACCOUNT_ID"
            // key.
            action == "limits" -> windowsCommunication.map(
                WindowModel(
                    Windows.LimitActivity,
                    Intent().putExtra("ACCOUNT_ID", intentModel?.TRANSACTION_ID)
                )
            )
            action == "transaction_detail" -> {
                val intent = Intent().apply {
                    putExtra(
                        DetailHistoryActivity.TRANSACTION_ID,
                        intentModel?.TRANSACTION_ID
                    )
                }
                windowsCommunication.map(WindowModel(Windows.DetailHistoryActivity, intent))
            }
            // These two actions select a bottom-navigation position instead of opening a window: 1
            // for history and 3 for call template.
            action == "action_history" -> {
                bottomNavigationSelectPosition.map(1)
            }
            action == SVariables.CALL_TEMPLATE -> {
                bottomNavigationSelectPosition.map(3)
            }
        }

    }

    // Called from the token callback in init, so each token delivered there goes through the
    // compare check below.
    internal fun pushFireBaseToken(newToken: String) {
        dispatchers.launchBackground {
            // The token is sent to the server only when compare returns true; success and errors
            // are ignored.
            val compare = mutablePushTokenRepository.compare(newToken)
            if (compare)
                cloudResult(
                    { pushFireBaseTokenSuccess(it) },
                    { pushFireBaseTokenError(it) },
                    call = { pushFireBaseTokenRequest(newToken) }
                )
        }
    }

    // Looks up the child menu for the given id and posts it to category observers; nothing is
    // posted when the lookup returns null.
    fun category(id: String) {
        dispatchers.launchBackground {
            readMenu.readChildById(id).await()?.let { categoryCommunication.map(it) }
        }
    }

    // Sends the push on/off setting; PushStateLoadingHandler receives the loading state while the
    // request is in flight.
    fun changeStatePush(state: Boolean) {
        dispatchers.launchDefault {
            cloudResult(
                StatePushChangedHandler()::invoke,
                loadingState = PushStateLoadingHandler(this@MainActivityViewModel)::invoke,
                call = PushSettingsRequest(this@MainActivityViewModel, state)::invoke
            )
        }
    }

    // Offers an upgrade only when the installed version code is below the recommended one and at
    // least recommendedAlertInterval hours have passed since the last prompt. For example, an
    // interval of 24 needs 86400 seconds since the saved time. The saved time defaults to 0, so
    // the first check prompts. Nothing happens when no version-control record is stored.
    fun checkRecommendedVersion() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.Default) {
            val appVersionControl =
                readLocalRepository.read("a_app_version_control", AppCheckVersionModel::class.java)
                    .await()
            val version = deviceRepository.appVersionCode
            if (appVersionControl != null) {
                if (version < appVersionControl.recommendedVersion) {
                    val lastCheckTime = mutableUpdateTime.read(0L).await()
                    val currentTime = System.currentTimeMillis() / 1000
                    if ((currentTime - lastCheckTime) >= appVersionControl.recommendedAlertInterval * 3600) {
                        // The pair carries 0 and the latest version name, and the prompt time is
                        // saved in seconds right after it.
                        navigateAppUpgrade.postValue(Pair(0, appVersionControl.lastVersion))
                        mutableUpdateTime.save(currentTime)
                    }
                }
            }
        }
    }

    // Receives the upgrade prompt posted by checkRecommendedVersion.
    val navigateAppUpgrade: SingleLiveEvent<Pair<Int, String>> = SingleLiveEvent()

    fun observeInfoDialogModel(lifecycleOwner: LifecycleOwner, observer: Observer<InfoDialogModel>) =
        infoDialogCommunication.observe(lifecycleOwner, observer)

    fun observeBottomNavigationSelecPosition(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<Int>
    ) {
        bottomNavigationSelectPosition.observe(lifecycleOwner, observer)
    }

    fun observeCategory(owner: LifecycleOwner, observer: Observer<ServiceMenuData>) {
        categoryCommunication.observe(owner, observer)
    }

    // Acts as a toggle. The stored flag is applied to every account and its related account, and
    // then its opposite is stored. For example, stored false sets isHideBalance false, stores
    // true, sends true to the server and calls back with false. The request and the callback run
    // even when no accounts are stored, but in that case the flag itself is not flipped.
    fun changBalanceVisibility(callBack: (state: Boolean) -> Unit) {
        logEvent("shake_to_hide_balance")
        dispatchers.launchBackground {
            val state = readLocalRepository.readBoolean(SHAKE_HIDE_BALANCE, false).await()
            accountRepository.read().await()?.let {
                it.forEach {
                    it.isHideBalance = state
                    it.related_account?.let {
                        it.isHideBalance = state
                    }
                }
                accountRepository.save(it)
                saveLocalData.saveBoolean(SHAKE_HIDE_BALANCE, !state)
            }

            cloudResult(
                BalanceVisibilityChangedHandler()::invoke,
                call = HideBalanceRequest(this@MainActivityViewModel, !state)::invoke
            )
            callBack(state)
        }
    }

    // Posts each stored shake entry whose code is "shake" to the shake dialog observers; nothing
    // is posted if the list is missing.
    fun shakeDialog() {
        dispatchers.launchDefault {
            val list = readLocalShake()
            list?.let {
                it.forEach {
                    when (it.code) {
                        SHAKE -> dialogShakeCommunication.map(it)
                    }
                }
            }
        }
    }

    fun observeDialogShakeCommunication(owner: LifecycleOwner, observer: Observer<DialogBottomModel>) {
        dialogShakeCommunication.observe(owner, observer)
    }

    fun observeUpgrade(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        upgradeState.observe(lifecycleOwner, observer)
    }

    fun observerWindowsCommunication(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<WindowModel>
    ) {
        windowsCommunication.observe(lifecycleOwner, observer)
    }

    // Runs the launch flow in order. It increments and saves the open count, then opens
    // identification confirmation when the stored editable value is 2 and waits 500 ms before
    // going on. Next it navigates from the bundle, and last it offers biometrics if they are
    // available and checkUsingTouchDialogShow returns false.
    fun showDialogsAndNavigate(bundle: Bundle) {
        dispatchers.launchDefault {
            openAppCountRepository.save(openAppCount + 1)
            val editable = isEditable.read(0).await()

            if (editable == 2) {
                windowsCommunication.map(WindowModel(Windows.IdentificationConfirmActivity))
                delay(500)
            }

            // The intent model is built from the bundle by MainActivityIntentModelProvider only
            // when handleNavigation first reads it.
            val mainActivityIntentModel by lazy(MainActivityIntentModelProvider(bundle))
            handleNavigation(mainActivityIntentModel, bundle = bundle)

            if (biometricsRepository.isAvailable()) {
                val usingTouch = mutableUsingTouch.checkUsingTouchDialogShow()
                if (!usingTouch) {
                    val model = InfoDialogModel(
                        drawable = manageResource.drawable(R.drawable.ic_touch_blue),
                        message = manageResource.string(com.veldevo.online.core_ui.R.string.security_message_u_want_use_biometrics),
                        buttonText = manageResource.string(com.veldevo.online.core_ui.R.string.security_action_yes_use),
                        cancelButtonText = manageResource.string(com.veldevo.online.core_ui.R.string.security_action_not_now),
                        action = BiometricsInfoReadPinLauncher(this@MainActivityViewModel),
                        cancelAction = BiometricsInfoDisableTouchLauncher(this@MainActivityViewModel)
                    )
                    infoDialogCommunication.map(model)
                }
            }
        }
    }

    fun observeShakePhone(owner: LifecycleOwner, observer: Observer<Boolean>) {
        isShakePhone.observe(owner, observer)
    }

    // For each stored entry whose code is "shake", posts true unless its action is "disable". If
    // several entries match, observers receive one value per entry.
    fun isRegisterShakePhone() {
        dispatchers.launchDefault {
            if (!isShakeRegister) return@launchDefault
            val readLocalShake = readLocalShake()
            readLocalShake?.let {
                it.forEach {
                    if (it.code == SHAKE)
                        isShakePhone.map(it.action != DISABLE)
                }
            }

        }
    }

    // Holds the count loaded in init; showDialogsAndNavigate saves this value plus one.
    private var openAppCount = 0

    fun getAccessMemory(isShakeRegister: Boolean) {
        this.isShakeRegister = isShakeRegister
    }

    // Reads the stored "shake_action" list using the type from ReadLocalShakeTypeToken. A null
    // result makes the shake methods do nothing.
    private suspend fun readLocalShake(): List<DialogBottomModel>? = readLocalRepository
        .read<List<DialogBottomModel>>(
            "shake_action",
            ReadLocalShakeTypeToken().type
        )
        .await()

    override fun screenName() = "Главная"

    // SHAKE and DISABLE are compared against the stored shake entries, and SHAKE_HIDE_BALANCE is
    // the local key for the balance visibility toggle.
    companion object {
        const val FILE_URL = "SSIU"
        private const val DISABLE = "disable"
        private const val PUSH = "push"
        private const val IS_SHOW_LOGO = "is_show_logo"
        private const val IS_GREETINGS = "greetings"
        private const val SPLASH_MORNING_LOCALE_PATH = "splash_morning_path"
        private const val SPLASH_DAY_LOCALE_PATH = "splash_day_path"
        private const val SPLASH_NIGHT_LOCALE_PATH = "splash_night_path"
        private const val SHAKE = "shake"
        private const val SHAKE_HIDE_BALANCE = "shake_hide_balance"
    }
}
