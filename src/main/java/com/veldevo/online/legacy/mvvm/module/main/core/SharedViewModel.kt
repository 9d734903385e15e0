/*
 * Shared main-screen view model that loads home data on background coroutines, stores the results
 * in repositories or LiveData, and posts failed responses to errorHandler. The title shown at
 * startup is a timed series of lines built by generateWelcomeMessage and getMessageOnTimeOfDay,
 * played only while the showedWelcome flag in MySingletonRepository is unset.
 * checkRecommendedVersion compares a stored version-control model with the installed version code
 * and a saved last-alert time to decide whether to post navigateAppUpgrade. resManagerRepository
 * is resolved lazily through the getKoin override.
 */
package com.veldevo.online.legacy.mvvm.module.main.core

import android.app.Application
import android.os.Build
import android.text.Html
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.R
import com.veldevo.online.common.model.AppCheckVersionModel
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.localRepository.MutablePushTokenRepository
import com.veldevo.online.core.localRepository.MutableUpdateTime
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.ReadUserPhotoUrl
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.data.network.EWalletService
import com.veldevo.online.data.repository.ResManagerRepository
import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.service.model.DepositData
import com.veldevo.online.legacy.service.model.authentication.AuthentificationData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.remote.repositories.HomeRepository
import com.veldevo.online.main.model.PushBodyModel
import com.veldevo.online.modules.uppdate_window.model.UpdateDataModel
import com.veldevo.online.template.model.FavoritesData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

class SharedViewModel(
    private val readUserPhotoUrl: ReadUserPhotoUrl,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    private val eWalletService: EWalletService,
    private val handleCloudRequest: HandleCloudRequest,
    private val mutablePushTokenRepository: MutablePushTokenRepository,
    private val dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    private val mutableUpdateTime: MutableUpdateTime,
    private val deviceRepository: DeviceRepository,
    private val readLocalData: ReadLocalData,
    app: Application,
) : BaseViewModel(app), KoinComponent {

    /**
     * Resolved lazily on first access through getKoin below, so it is not read while the
     * constructor runs.
     */
    val resManagerRepository: ResManagerRepository by inject()

    /**
     * Cache for fetchServicesMenu; a size of zero counts as not loaded, so an empty server list
     * leads to a new request on every call.
     */
    private var servicesMenu = ArrayList<ServiceMenuData>()

    /**
     * HomeRepository built once and used by fetchServicesMenu; fetchDetailCarousel and
     * fetchUserMain each build their own.
     */
    val repository = HomeRepository(app)

    /**
     * Template items pagination config
     */
    var paginationTemplate: FavoritesData.Pagination = defaultPaginationConfigTemplate()
    private val modificationEvents = MutableStateFlow(emptyList<Any>())

    private val _photoUserUrl = MutableLiveData<String>()
    val photoUserUrl: LiveData<String> = _photoUserUrl

    /**
     * SingleLiveEvent, so each upgrade prompt posted by checkRecommendedVersion goes out as a
     * single event.
     */
    val navigateAppUpgrade = SingleLiveEvent<UpdateDataModel>()

    /**
     * Builds the welcome lines for the given message key.
     */
    private suspend fun generateWelcomeMessage(key: String): Array<String>? {
        val userDataFromHello = userRepository.userDataFromHello()
        val appName = resManagerRepository.getString(R.string.app_name)
        val messageOnDayTime = getMessageOnTimeOfDay()
        // Every known key yields two lines that getMainTitle shows in order; any other key gives
        // null, which the callers' safe calls turn into no output.
        return when (key) {
            DATA_BIRTHDAY -> {
                val sb = StringBuilder()
                // Greeting text plus "!" and an HTML entity, using the flagged fromHtml overload
                // on API N and above and the older overload below it.
                sb.append(
                    resManagerRepository.getString(com.veldevo.online.R.string.authentication_message_happy_birthday)
                ).append('!')
                    .append(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                            Html.fromHtml("&#127881")
                        else Html.fromHtml("&#127881", Html.FROM_HTML_MODE_LEGACY)
                    )
                arrayOf(sb.toString(), appName)
            }
            // If the hello data or its first name is null, StringBuilder appends the text "null"
            // before the "!".
            DATA_NAME -> arrayOf(
                "$messageOnDayTime!",
                StringBuilder().append(userDataFromHello?.firstName).append('!')
                    .toString()
            )
            DEFAULT -> arrayOf("$messageOnDayTime!", appName)
            else -> null
        }
    }

    fun fetchDetailCarousel() {
        // Runs on Dispatchers.IO, so the error is sent with postValue rather than set directly.
        viewModelScope.launch(Dispatchers.IO) {
            val response = HomeRepository(app).requestDepositsCredits(
                "cards_wallets_accounts"
            )
            if (response.isSuccess()) {
                // Unchecked cast: a successful response is expected to carry DepositData.
                val data = response.data as DepositData
                // When deposits are null nothing is saved and no error is posted.
                data.deposits?.let {
                    accountRepository.save(it)
                }
            } else errorHandler.postValue(response)
        }
    }

    /**
     * Each call returns a new LiveData; calls made before the first load succeeds each start their
     * own request.
     */
    fun fetchServicesMenu(): LiveData<ArrayList<ServiceMenuData>> {
        val liveData = MutableLiveData<ArrayList<ServiceMenuData>>()
        if (servicesMenu.size > 0) {
            liveData.value = servicesMenu
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.getHomeMenuServices()
                if (response.isSuccess()) {
                    // Replaces the cache, so later calls are answered at once from memory.
                    servicesMenu = response.data as ArrayList<ServiceMenuData>
                    liveData.postValue(servicesMenu)
                } else {
                    errorHandler.postValue(response)
                }
            }
        }
        return liveData
    }

    fun fetchUserMain(): LiveData<AuthentificationData> {

        val state = MutableLiveData<AuthentificationData>()

        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            setAccountLoading(true)

            val response = HomeRepository(app).regAuthMainUserData()

            if (!response.isSuccess()) errorHandler.postValue(response)
            else {
                val auth = response.data as AuthentificationData
                singletonRepository.setUserData(auth.userData)
                // Each account is marked as synced before it is handed to
                // setAccountWithoutCallBack.
                auth.userData.accountsData.forEach {
                    it.is_synced = true
                    setAccountWithoutCallBack(it)
                }

                // The user model is stored before state is posted, so observers of state can read
                // it from userRepository.
                userRepository.userModel(auth.userData.toUserModel())

                state.postValue(auth)
            }
            setLoading(false)
        }
        return state
    }

    fun getMainTitle(): LiveData<String> {
        val title = MutableLiveData<String>()
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher and can assign
        // title.value directly between the delays.
        viewModelScope.launch {
            // Once the welcome has been shown, the title is just the app name.
            if (MySingletonRepository(app).showedWelcome) {
                title.value = resManagerRepository.getString(R.string.app_name)
                return@launch
            }
            val firstName = userRepository.userDataFromHello()?.firstName
            if (firstName.isNullOrEmpty()) {
                // Default greeting followed by the app name, with DELAY_INTERVAL between lines.
                generateWelcomeMessage(DEFAULT)?.forEach {
                    title.value = it
                    if (generateWelcomeMessage(DEFAULT)?.iterator()?.hasNext() == true) {
                        delay(DELAY_INTERVAL)
                    }
                }
            } else {
                // Greeting and then the first name, each held for DELAY_INTERVAL (1500 ms), the
                // last one included.
                generateWelcomeMessage(DATA_NAME)?.forEach {
                    title.value = it
                    delay(DELAY_INTERVAL)
                }
                // On a birthday the birthday line and app name follow; otherwise the app name
                // replaces the name line.
                if (userRepository.isBirthday()) {
                    generateWelcomeMessage(DATA_BIRTHDAY)?.forEach {
                        title.value = it
                        if (generateWelcomeMessage(DATA_BIRTHDAY)?.iterator()?.hasNext() == true) {
                            delay(DELAY_INTERVAL)
                        }
                    }
                } else {
                    title.value = resManagerRepository.getString(R.string.app_name)
                }
            }
            // Set only when the whole series has run; if the scope is cancelled during a delay the
            // flag stays false and the welcome plays again.
            MySingletonRepository(app).showedWelcome = true
        }
        return title
    }

    fun pushFireBaseToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the token only when compare returns true; otherwise it returns without a
            // request.
            if (!mutablePushTokenRepository.compare(token)) return@launch
            // handleCloudRequest wraps the pushToken call.
            handleCloudRequest.handle { eWalletService.pushToken(PushBodyModel(token)) }
        }
    }

    /**
     * Load photo user url
     */
    fun loadImageUrl() {
        viewModelScope.launch {
            // Both branches post the value as read, so a missing photo reaches observers as null.
            val data = readUserPhotoUrl.read().await()

            when (data) {
                null -> {
                    _photoUserUrl.postValue(null)
                }
                else -> {
                    _photoUserUrl.postValue(data)
                }
            }
        }
    }

    /**
     * Return a template default pagination config
     *
     * @return pagination config
     */
    private fun defaultPaginationConfigTemplate(): FavoritesData.Pagination {
        return FavoritesData.Pagination()
            .apply {
                current_page = 1
                per_page = 10
            }
    }

    fun checkRecommendedVersion() {
        viewModelScope.launch(Dispatchers.IO) {
            // The version-control model is read from local data under this key, on Dispatchers.IO.
            val data = readLocalData.read(
                "a_app_version_control", AppCheckVersionModel::class.java
            ).await()
            val currentVersionCode = deviceRepository.appVersionCode
            // Returns when the installed build is newer than the recommended one; an equal code
            // still falls through to the interval check. A missing stored model skips the check.
            if (data == null) return@launch
            // recommendedVersion must be present; with a null value the !! throws inside this
            // coroutine.
            if (currentVersionCode > data.recommendedVersion!!) return@launch
            // A missing saved time reads as 0, so the first check always finds the interval
            // passed.
            val lastUpdateTime = mutableUpdateTime.read(0L).await()
            // Milliseconds divided by 1000 give seconds, the same unit that is saved below.
            val timeUtc = System.currentTimeMillis() / 1000
            val diffTime = timeUtc - lastUpdateTime
            // recommendedAlertInterval is in hours; with 24 the limit is 86400 s, so a 90000 s gap
            // posts the prompt and 80000 s does not.
            if (diffTime >= data.recommendedAlertInterval * 3600) {
                navigateAppUpgrade.postValue((UpdateDataModel(0, data.lastVersion)))
                // The alert time is saved only when the prompt is posted, which restarts the
                // interval.
                mutableUpdateTime.save(timeUtc)
            }
        }
    }

    /**
     * Get welcome greeting, depending of the time of day.
     *
     * @return welcome message
     */
    private fun getMessageOnTimeOfDay(): String {
        val calendar = Calendar.getInstance()
        // The current hour is formatted as "HH" and parsed, for example "07" gives 7 and the
        // good-morning string; the else branch covers values outside 0..23.
        return when (SimpleDateFormat(
            "HH",
            Locale.getDefault()
        ).format(calendar.time).toInt()) {
            in 0..5 -> resManagerRepository.getString(
                com.veldevo.online.R.string.authentication_message_good_night
            )
            in 6..11 -> resManagerRepository.getString(
                com.veldevo.online.R.string.authentication_message_good_morning
            )
            in 12..17 -> resManagerRepository.getString(
                com.veldevo.online.R.string.authentication_message_good_afternoon
            )
            in 18..23 -> resManagerRepository.getString(
                com.veldevo.online.R.string.authentication_message_good_evening
            )
            else -> ""
        }
    }

    override fun getKoin(): Koin {
        // Uses the global Koin instance, which the by inject() delegate above reads from.
        return KoinJavaComponent.getKoin()
    }

    companion object {
        /**
         * Pause in milliseconds between title lines in getMainTitle.
         */
        private const val DELAY_INTERVAL = 1500L
        private const val IS_SHOWED_WELCOME_MESSAGE = "ISWM"
        /**
         * Keys that pick the lines built in generateWelcomeMessage.
         */
        private const val DATA_NAME = "dataName"
        private const val DATA_BIRTHDAY = "dataBirthday"
        private const val DEFAULT = "defaultData"
    }
}
