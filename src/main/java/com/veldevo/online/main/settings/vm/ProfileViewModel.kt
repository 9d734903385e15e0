/*
 * Backs the profile tab. settingsItems loads the server menu, completes its icon URLs, posts the
 * items under special keys to separate LiveData cards and publishes the supported rest as the
 * list. Phone contacts, messenger contacts, the QR bitmap and the QR share each run in the
 * background and post to their own LiveData, while menu-click results go out through shared flows.
 * logout returns a cold flow that signs out on the server, wipes local data and emits the intent
 * for authentication.
 */
package com.veldevo.online.main.settings.vm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.BuildConfig
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.common.repository.SupportKeysRepository
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.localRepository.CleanAllData
import com.veldevo.online.core.localRepository.MutableAuthenticationMetaModel
import com.veldevo.online.core.localRepository.ReadIsEditable
import com.veldevo.online.core.qrRepository.QrRepository
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.main.R
import com.veldevo.online.main.settings.api.SettingsApi
import com.veldevo.online.main.settings.model.ChangeUser
import com.veldevo.online.main.settings.model.LikeModel
import com.veldevo.online.main.settings.model.SettingsData
import com.veldevo.online.main.settings.model.SettingsNavigationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow

/**
 * Profile ("more") tab: the server's menu items, the cards the menu carries under special keys
 * (identification, re-identification, QR, support), the user's QR, contacts, and log out.
 */
class ProfileViewModel(
    private val mutableAuthenticationMetaModel: MutableAuthenticationMetaModel,
    private val readIsEditable: ReadIsEditable,
    private val settingsRepository: SettingsRepository,
    private val settingsApi: SettingsApi,
    private val manageResource: ManageResource,
    private val cleanAllData: CleanAllData,
    private val qrRepository: QrRepository,
    private val deviceRepository: DeviceRepository,
    private val supportKeysRepository: SupportKeysRepository,
    handleCloudRequest: HandleCloudRequest,
    fireBaseRepository: FireBaseRepository,
    dispatchers: Dispatchers,
) : BaseNetworkViewModel(handleCloudRequest, fireBaseRepository, dispatchers) {

    /**
     * Holds only the items that pass the showView and supported-key filter in settingsItems.
     */
    private val _settingsItems = MutableLiveData<ArrayList<SettingsData>>()
    val settingsItems: LiveData<ArrayList<SettingsData>> = _settingsItems

    /**
     * Each of these four keeps its last value: a later load without the key leaves the old card,
     * since nothing posts an empty one.
     */
    private val _indentificationData = MutableLiveData<SettingsData>()
    val indentificationData: LiveData<SettingsData> = _indentificationData

    private val _reindentificationData = MutableLiveData<SettingsData>()
    val reindentificationData: LiveData<SettingsData> = _reindentificationData

    private val _qrData = MutableLiveData<SettingsData>()
    val qrData: LiveData<SettingsData> = _qrData

    private val _questionData = MutableLiveData<SettingsData>()
    val questionData: LiveData<SettingsData> = _questionData

    /**
     * Kept across view recreation, which is what lets loadQR skip a second encoding.
     */
    private val _qrBitmap = MutableLiveData<Bitmap>()
    val qrBitmap: LiveData<Bitmap> = _qrBitmap

    /**
     * Single events, so an observer added on a later tap does not replay an old sheet or share.
     */
    private val _contacts = SingleLiveEvent<UniversalBottomSheetModel>()
    val contacts: LiveData<UniversalBottomSheetModel> = _contacts
    private val _message = SingleLiveEvent<UniversalBottomSheetModel>()
    val message: LiveData<UniversalBottomSheetModel> = _message
    private val _shareQr = SingleLiveEvent<Intent>()
    val shareQr: LiveData<Intent> = _shareQr

    /**
     * Shared by both contact loads, so overlapping phone and messenger requests drive the same
     * loader.
     */
    private val _contactLoader = MutableLiveData<Boolean>()
    val contactLoader: LiveData<Boolean> = _contactLoader

    /**
     * These MutableSharedFlows have no replay and no buffer: emit suspends until the current
     * collectors take the value, and a value emitted with no collector is dropped, so these events
     * reach only a screen that is collecting at that moment.
     */
    private val _toast = MutableSharedFlow<String>()
    val toast: SharedFlow<String> = _toast

    private val _intent = MutableSharedFlow<SettingsNavigationModel>()
    val intent: SharedFlow<SettingsNavigationModel> = _intent

    private val _googlePlay = MutableSharedFlow<LikeModel>()
    val googlePlay: SharedFlow<LikeModel> = _googlePlay

    private val _changeUser = MutableSharedFlow<ChangeUser>()
    val changeUser: SharedFlow<ChangeUser> = _changeUser

    override fun screenName(): String = "Ещё"

    fun appVersion(): String = deviceRepository.appVersion

    /**
     * Loads the menu. Items under the special keys fill their own cards; the rest are listed when
     * shown and supported by this version.
     */
    fun settingsItems() {
        dispatchers.launchBackground {
            // Example: with an icon prefix of "icons/", an item icon "qr.png" becomes
            // "icons/qr.png". Items are changed in place before any filtering, so cards and rows
            // both get full paths. A null data part gives an empty list, which clears the list and
            // posts no card.
            cloudResult(successResult = { response ->
                val iconsUrl = settingsRepository.getFullImageUrl(response?.meta?.icons_url).await()
                val items = response?.data ?: arrayListOf()
                items.forEach { it.icon = iconsUrl + it.icon }

                items.firstOrNull { it.key == IDENTIFICATION && it.showView }?.let {
                    // Identification needs both showView and an editable profile. QR and support
                    // below are posted whatever their showView, and for every key only the first
                    // matching item counts.
                    if (isIdentificationNeeded()) _indentificationData.postValue(it)
                }
                items.firstOrNull { it.key == REIDENTIFICATION && it.showView }
                    ?.let { _reindentificationData.postValue(it) }
                items.firstOrNull { it.key == QR }?.let { _qrData.postValue(it) }
                items.firstOrNull { it.key == SUPPORT }?.let { _questionData.postValue(it) }

                _settingsItems.postValue(ArrayList(items.filter {
                    // Example: a row needs both showView true and its key in
                    // profileMenuSettingsSupportKey; if either is missing, the item is dropped.
                    it.showView && supportKeysRepository.profileMenuSettingsSupportKey.contains(it.key)
                }))
            }, call = { settingsApi.profile_menu() })
        }
    }

    /**
     * An editable profile (not 0) still needs identification; the latest meta wins over the
     * stored flag.
     */
    private suspend fun isIdentificationNeeded(): Boolean {
        // Example: meta with isEditable 0 means no card even when the stored flag is 1; with no
        // meta, or meta without the flag, the value comes from readIsEditable.read(0).
        val editable = mutableAuthenticationMetaModel.read().await()?.isEditable
            ?: readIsEditable.read(0).await()
        return editable != 0
    }

    /** Phone contacts for the call button. */
    fun contacts(type: String) = loadContacts(type, _contacts)

    /** Messenger contacts for the chat button. */
    fun message(type: String) = loadContacts(type, _message)

    /**
     * The target decides which button's sheet gets the result; the loading state goes to the
     * shared _contactLoader.
     */
    private fun loadContacts(type: String, target: MutableLiveData<UniversalBottomSheetModel>) {
        dispatchers.launchBackground {
            // A null data part still posts a sheet, with an empty item list.
            cloudResult(
                successResult = { response ->
                    val imageUrl =
                        settingsRepository.getFullImageUrl(response?.meta?.tools_icons_url_host).await()
                    val items = arrayListOf<UniversalBottomSheetModel.ItemsModel>()
                    response?.data?.forEach {
                        // The id is the contact's URI, which the fragment opens on selection; the
                        // title falls back to the number when the name is missing.
                        items.add(
                            UniversalBottomSheetModel.ItemsModel(
                                id = it.url.orEmpty(),
                                imageUrl = "$imageUrl${it.icon}",
                                title = it.name ?: it.number.orEmpty()
                            )
                        )
                    }
                    target.postValue(UniversalBottomSheetModel(true, false, items))
                },
                loadingState = { _contactLoader.postValue(it) },
                call = { settingsApi.profile_contacts(type) }
            )
        }
    }

    /**
     * When shareQrIntent returns null nothing is posted, and the share sheet does not open.
     */
    fun shareQR(imageView: ImageView) {
        dispatchers.launchBackground {
            qrRepository.shareQrIntent(imageView, manageResource.string(R.string.qr_other_my_qr))
                ?.let { _shareQr.postValue(it) }
        }
    }

    /**
     * The bitmap is kept by the view model, so a recreated view reuses it instead of encoding again.
     */
    fun loadQR(savedInstanceState: Bundle?) {
        // Example: on rotation with a bitmap already held, this returns at once. On a fresh start
        // savedInstanceState is null, so the QR is encoded again even if a bitmap exists.
        if (savedInstanceState != null && _qrBitmap.value != null) return
        dispatchers.launchBackground {
            try {
                // Every bitmap the flow emits is posted. An exception is recorded and not
                // rethrown, leaving the previous bitmap, or none.
                qrRepository.qrToBitmap().collect { _qrBitmap.postValue(it) }
            } catch (e: Exception) {
                recordException(e)
            }
        }
    }

    /**
     * Keys that navigation did not open: log out, share and rate are handled here; anything else
     * is not available in this version.
     */
    fun onItemsClickListener(item: SettingsData) {
        // Runs in a coroutine because emit on the shared flows suspends; the click handler itself
        // returns at once.
        dispatchers.launchDefault {
            when (item.key) {
                // Emits only the confirmation model with the item's title on the button; no data
                // is touched here.
                SupportKeysRepository.GO_OUT -> _changeUser.emit(
                    ChangeUser(
                        message = manageResource.string(R.string.main_message_do_you_want_to_log_out),
                        buttonText = item.title
                    )
                )
                // The share text ends with the store page address built from
                // BuildConfig.APPLICATION_ID, and the chooser takes the menu item's title;
                // activity is left null.
                SupportKeysRepository.SHARE_APP -> _intent.emit(
                    SettingsNavigationModel(
                        activity = null,
                        intent = Intent.createChooser(
                            Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    manageResource.string(R.string.main_message_share_app) +
                                            " https://play.google.com/store/apps/details?id=" +
                                            BuildConfig.APPLICATION_ID
                                )
                            },
                            item.title
                        )
                    )
                )
                // Carries only the dialog texts for rating; nothing is opened at this point.
                SupportKeysRepository.LIKE_APP -> _googlePlay.emit(
                    LikeModel(
                        title = manageResource.string(R.string.main_title_do_you_like_app),
                        subTitle = manageResource.string(R.string.main_message_rate_app),
                        buttonYesText = manageResource.string(R.string.main_action_rate),
                        buttonNoText = manageResource.string(R.string.main_action_write_to_us),
                        buttonIgnoreText = manageResource.string(R.string.main_action_not_now)
                    )
                )
                else -> _toast.emit(manageResource.string(R.string.base_message_this_feature_in_developing))
            }
        }
    }

    /**
     * Tells the server, wipes every local store and emits the intent that opens authentication on
     * a new task. A failed server call does not keep the user logged in.
     */
    fun logout(context: Context): Flow<Intent> = flow {
        // The flow is cold: nothing here runs until the caller collects, and every new collection
        // repeats the whole logout.
        logEvent("settings_logout")
        // The server call runs first, while local data still exists; empty handlers discard its
        // outcome.
        cloudResult(successResult = { }, errorResult = { }, call = { settingsApi.logOut() })
        // Awaited, so the intent is emitted only after the wipe has finished.
        cleanAllData.clean().await()
        emit(
            Intent(context, AuthenticationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    companion object {
        /** Menu keys that fill the cards above the list instead of list rows. */
        const val IDENTIFICATION = "identification"
        const val REIDENTIFICATION = "reidentification"
        const val QR = "qr"
        const val SUPPORT = "support"
    }
}
