/*
 * Drives the home screen. On creation it builds the ordered list of home sections from the saved
 * main-screen settings, loads the user photo and plays a one-time welcome title sequence. On
 * request it refreshes the user's data from the server and fetches popup banners. Every result
 * reaches the UI by being mapped into a communication object that the fragment subscribes to
 * through the matching observe method. Network calls go through the base class's cloudResult,
 * which hands the response to a local success handler. Persistent state lives in the repositories:
 * the welcome-shown flag, the editable status and the saved popup banner ids.
 */
package com.veldevo.online.main.home.homeFragment.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.veldevo.online.auth.authentication.repository.GreetingsRepository
import com.veldevo.online.common.R
import com.veldevo.online.common.repository.SupportKeysRepository
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.MainScreenSettingsRepository
import com.veldevo.online.core.localRepository.ReadIsEditable
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.ReadUserPhotoUrl
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.serviceRepository.ServiceRepository
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.tokenRepository.PinCodeRepository
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.main.home.banner.popup.api.PopupBannerApi
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner
import com.veldevo.online.main.home.banner.popup.repository.BannerPopupRepository
import com.veldevo.online.main.home.homeFragment.communication.BannerItemsCommunication
import com.veldevo.online.main.home.homeFragment.communication.HomeFragmentUiModelCommunication
import com.veldevo.online.main.home.homeFragment.model.HomeGenericUIModel
import com.veldevo.online.main.home.homeFragment.singletone.BannerRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Constructor parameters without val go straight to BaseNetworkViewModel. The rest are kept for
 * the lifetime of the view model.
 */
class HomeFragmentViewModel(
    private val bannerPopupRepository: BannerPopupRepository,
    private val pinCodeRepository: PinCodeRepository,
    private val serviceRepository: ServiceRepository,
    private val bannerRepository: BannerRepository,
    private val authApi: AuthApi,
    private val api: PopupBannerApi,
    private val userRepository: UserRepository,
    private val readUserPhotoUrl: ReadUserPhotoUrl,
    private val userPhotoCommunication: StringCommunication,
    private val bannerItemsCommunication: BannerItemsCommunication,
    private val welcomeText: StringCommunication,
    private val homeFragmentUiModelCommunication: HomeFragmentUiModelCommunication,
    private val manageResource: ManageResource,
    private val greetingsRepository: GreetingsRepository,
    private val readIsEditable: ReadIsEditable,
    private val openIdentificationConfirmCommunication: BooleanCommunication,
    private val statusPersonalConfirmCommunication: BooleanCommunication,
    private val supportKeysRepository: SupportKeysRepository,
    private val readMainScreenSettings: MainScreenSettingsRepository.ReadMainScreenSettings,
    private val readLocalData: ReadLocalData,
    handleCloudRequest: HandleCloudRequest,
    fireBaseAnalyticsService: FireBaseRepository,
    dispatchers: com.veldevo.online.core.Dispatchers,
) : BaseNetworkViewModel(handleCloudRequest, fireBaseAnalyticsService, dispatchers) {

    /**
     * The three start-up jobs are launched independently and run concurrently, so none of them can
     * rely on another having finished.
     */
    init {
        setupMainMenuElements()
        userPhoto()
        dispatchers.launchDefault {
            homeTitle()
        }
    }

    /*
    * shows the greeting message, the user's first name and a birthday wish once,
    * afterwards the app name
    * */
    suspend fun homeTitle() {
        // After the welcome has been shown once, the title is the app name. The recursive call at
        // the end of the else branch always lands here.
        if (greetingsRepository.showedWelcome()) {
            welcomeText.map(manageResource.string(R.string.app_name))
        } else {
            // Timing traced through the branch: with no first name, the greeting shows, then the
            // app name 1.5 s later. With a name, the greeting shows, the name 1.5 s later, then
            // the app name after another 1.5 s (3 s in all). On a birthday, the wish replaces the
            // name at once and adds 1.5 s (4.5 s in all).
            welcomeText.map(greetingsRepository.message()) // simple message
            val userData = userRepository.userDataFromHello()
            val firstName = userData?.firstName
            if (firstName != null) {
                delay(DELAY_INTERVAL) // just to slow changing titles
                welcomeText.map(firstName)
                if (userRepository.isBirthday()) {
                    welcomeText.map(manageResource.string(com.veldevo.online.auth.R.string.authentication_message_happy_birthday))
                    delay(DELAY_INTERVAL)
                }
            }
            // The flag is saved before recursing, so the nested homeTitle call takes the first
            // branch and the recursion ends after one level.
            greetingsRepository.showedWelcome(true) // we must show greetings only once
            delay(DELAY_INTERVAL)
            homeTitle()
        }
    }

    fun observeWelcomeText(owner: LifecycleOwner, observer: Observer<String>) =
        welcomeText.observe(owner, observer)

    /**
     * Pull-to-refresh handler. It requests the main user data and lets handleSuccessFull reconcile
     * the server's editable flag with the stored one before any token or user data is saved.
     */
    fun OnSwipeRefreshLayoutRefresh() {
        suspend fun handleSuccessFull(it: GlobalResponseModel<UserModel, AuthenticationMetaModel, DefaultPagination>?) {
            // The PIN is read up front because prepareToken needs it in the non-conflicting case.
            val personSecretKey = pinCodeRepository.read().await()
            it?.data.apply {
                it?.meta?.let { metaResponse ->
                    val currentValue = readIsEditable.read(0).await()
                    when {
                        ((currentValue == 1) && metaResponse.isEditable == 0) -> {
                            statusPersonalConfirmCommunication.map(true)
                            // let and apply are inline, so this return exits handleSuccessFull
                            // itself, not just the lambda.
                            return
                        }
                        ((currentValue == 0) && metaResponse.isEditable == 1) -> {
                            statusPersonalConfirmCommunication.map(false)
                            return
                        }
                        else -> {
                            serviceRepository.prepareToken(
                                metaResponse,
                                pinCode = personSecretKey
                            )
                            serviceRepository.authenticationMetaModel(metaResponse)
                        }
                    }
                }
                // The flag is read again after the meta handling, and a value of 2 counts as
                // identification confirmed. When the response has no meta, the code comes straight
                // here.
                val isIdentificationedConfirm = (readIsEditable.read(0).await() == 2)
                openIdentificationConfirmCommunication.map(isIdentificationedConfirm)
                // Inside apply, this is the response's data. It is passed to the service
                // repository only when the server sent a user model.
                if (this != null) serviceRepository.userData(this)
            }
        }
        dispatchers.launchBackground {
            cloudResult(successResult = {
                handleSuccessFull(it)
            }) { authApi.mainUserData() }
        }
    }

    fun observeStatusPersonalConfirmCommunication(
        owner: LifecycleOwner,
        observer: Observer<Boolean>,
    ) {
        statusPersonalConfirmCommunication.observe(owner, observer)
    }

    /* its for Identification confirmation*/
    fun observeIdentificationConfirmCommunication(
        owner: LifecycleOwner, observer: Observer<Boolean>,
    ) = openIdentificationConfirmCommunication.observe(owner, observer)


    /**
     * Reflects the flag that bannersPopup sets once a non-empty banner response has been handled.
     */
    fun bannerIsShow() = bannerRepository.show


    /**
     * Reads the stored string with "false" as the default. toBoolean yields true only for "true"
     * in any letter case. If the read returns null, nothing is posted and the LiveData stays
     * without a value.
     */
    val mutableMainsettingsButtonVisibility = MutableLiveData<Boolean>().also { live ->
        dispatchers.launchBackground {
            readLocalData.readString("a_main_screen_settings", false.toString()).await()?.let { value ->
                live.postValue(value.toBoolean())
            }
        }
    }

    /**
     * Read-only view of the button visibility for the UI.
     */
    val isShowMainMenuSettingsButton: LiveData<Boolean> = mutableMainsettingsButtonVisibility

    /**
     * Because the settings are collected as a flow, each new emission rebuilds and republishes the
     * whole section list.
     */
    fun setupMainMenuElements() {
        viewModelScope.launch {
            loading(true)
            readMainScreenSettings().collect { mainMenuSettingsDataModel ->
                val userMainMenuSettings = mainMenuSettingsDataModel?.userMainScreenSettings
                // The cards, menu and banner sections always come first, in that order, before any
                // configurable section.
                homeFragmentUiModelCommunication.map(mutableListOf<HomeGenericUIModel>()
                    .also { main ->
                        main.add(HomeGenericUIModel(HOME_CARDS))
                        main.add(HomeGenericUIModel(HOME_MENU))
                        main.add(HomeGenericUIModel(HOME_BANNER))

                        // With no saved user settings, every supported key is shown in the order
                        // the support keys repository gives.
                        if (userMainMenuSettings.isNullOrEmpty()) {
                            supportKeysRepository.mainMenuSettingsSupportKey.forEach { key ->
                                main.add(HomeGenericUIModel(key))
                            }
                        } else {
                            // Supported keys that the user's settings do not mention are added
                            // first, so newly supported sections appear even in a customised
                            // layout. Example: support keys [a, b] and user settings [b inactive]
                            // give the three fixed sections followed by a.
                            mutableListOf<String>().also { unknownSettingKeys ->
                                supportKeysRepository.mainMenuSettingsSupportKey.forEach { key ->
                                    if (!userMainMenuSettings.map { model -> model.code }
                                            .contains(key)) {
                                        unknownSettingKeys.add(key)
                                    }
                                }
                            }.forEach { unknownSettingKey ->
                                main.add(HomeGenericUIModel(unknownSettingKey))
                            }

                            // The user's own entries follow in their saved order. Inactive entries
                            // are skipped, and active codes are added even when they are not among
                            // the support keys.
                            userMainMenuSettings.forEach { model ->
                                if (model.isActive) main.add(HomeGenericUIModel(model.code))
                            }
                        }
                    })
            }
        }
    }

    override fun screenName(): String? = null

    fun userPhoto() {
        dispatchers.launchDefault {
            // A missing URL is mapped to an empty string, so observers always receive a non-null
            // value.
            userPhotoCommunication.map(readUserPhotoUrl.read().await() ?: "")
        }
    }

    fun observeUserPhoto(owner: LifecycleOwner, observer: Observer<String>) {
        userPhotoCommunication.observe(owner, observer)
    }


    /*POPUP BANNER START*/
    fun bannersPopup() {
        // Success handler for the popup banner request. It decides which banners to emit and
        // records the ids of those already seen.
        fun handleSuccess(it: GlobalResponseModel<ArrayList<ItemPopupBanner>, DefaultMeta, DefaultPagination>?) {
            val banners = it?.data
            // Holds the ids of every banner in the response. These ids are what gets saved, even
            // when only a filtered subset is emitted.
            val bannerIds =
                ArrayList<String>().apply { banners?.forEach { banner -> this.add(banner.id) } }
            /*
             * without saved banner ids all banners are shown, otherwise only the actual ones */
            dispatchers.launchDefault {
                suspend fun saveBanners(banners: ArrayList<ItemPopupBanner>) {
                    bannerPopupRepository.save(bannerIds)
                    bannerItemsCommunication.map(banners)
                }
                // First show means no banner ids have been stored yet. It is checked before the
                // empty-response check.
                val isFirstShow = bannerPopupRepository.read().await().isNullOrEmpty()
                // An empty or missing banner list saves nothing, emits nothing and leaves the show
                // flag unchanged.
                if (banners.isNullOrEmpty()) return@launchDefault
                if (isFirstShow) {
                    saveBanners(banners)
                } else {
                    // After the first show, the response is filtered by actualBanners. Ids are
                    // saved and banners emitted only when the filtered list is non-empty.
                    with(bannerPopupRepository.actualBanners(banners)) {
                        if (isNotEmpty()) saveBanners(this@with)
                    }
                }
                // Set for every non-empty response, including one where the filter left nothing to
                // emit.
                bannerRepository.show = true
            }
        }

        dispatchers.launchBackground {
            cloudResult(successResult = {
                handleSuccess(it)
            }) { api.banners() }
        }
    }

    /* observes banners for popup*/
    fun observePopupBannerData(
        owner: LifecycleOwner,
        observer: Observer<ArrayList<ItemPopupBanner>?>,
    ) = bannerItemsCommunication.observe(owner, observer)

    fun observerUiModel(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<List<HomeGenericUIModel>>,
    ) = homeFragmentUiModelCommunication.observe(lifecycleOwner, observer)

    /*POPUP BANNER END*/

    companion object {
        // Pause in milliseconds between successive welcome titles.
        private const val DELAY_INTERVAL = 1500L
        // The codes of the three fixed sections that always lead the home list.
        const val HOME_CARDS = "home_cards"
        const val HOME_MENU = "home_menu"
        const val HOME_BANNER = "home_banner"
        const val TOP_SERVICE = "top_services"
        const val CASHBACKS = "cashbacks"
    }
}
