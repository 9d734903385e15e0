/*
 * Drives the start screen by exposing its state as LiveData that the fragment observes. The
 * splash-enabled flag and the refresh-token presence are collected from construction onward. The
 * splash bitmap, the logo and greeting flags, and the greeting text are filled only when the
 * fragment calls loadSplash, enabledLogoAndGreeting and greetingUser. Background results are
 * delivered with postValue, while the greeting text is set directly from a UI-launched coroutine.
 */
package com.veldevo.online.auth.authentication.vm

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.auth.authentication.repository.GreetingsRepository
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.fileloadRepository.FileLoadRepository
import com.veldevo.online.core.localRepository.MutableRefreshToken
import com.veldevo.online.core.localRepository.MutableSplashScreen
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.ReadSplashScreen
import com.veldevo.online.core.timeRepository.TimeRepository
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.core_ui.vm.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class StartFragmentViewModel(
    private val fireBaseCrashlyticsService: FireBaseCrashlyticsService,
    private val readSplashScreen: ReadSplashScreen,
    private val mutableSplashScreen: MutableSplashScreen,
    private val mutableRefreshToken: MutableRefreshToken,
    private val fileLoadRepository: FileLoadRepository,
    private val deviceRepository: DeviceRepository,
    private val greetingsRepository: GreetingsRepository,
    private val timeRepository: TimeRepository,
    private val readLocalData: ReadLocalData,
    analytics: FireBaseRepository,
    dispatchers: Dispatchers,
) : BaseViewModel(analytics, dispatchers) {
    /**
     * Holds the chosen splash image, or null when the splash is disabled or no image was read.
     */
    private val bitmapData = MutableLiveData<Bitmap?>()
    val bitmap: LiveData<Bitmap?>
        get() = bitmapData

    private val _textViewHelloMessage = MutableLiveData<String>()
    val textViewHelloMessage: LiveData<String>
        get() = _textViewHelloMessage

    /**
     * Collection starts as soon as the ViewModel is built and posts every value the flow emits,
     * passing false as the argument to isEnable.
     */
    val isEnableSplashScreen: LiveData<Boolean> = SingleLiveEvent<Boolean>().apply {
        dispatchers.launchBackground {
            readSplashScreen.isEnable(false).collectLatest {
                postValue(it)
            }
        }
    }

    /**
     * Posts true only when the stored token is neither null nor empty, so a blank token counts as
     * no token.
     */
    val isRefreshToken: LiveData<Boolean> = SingleLiveEvent<Boolean>().apply {
        dispatchers.launchBackground {
            mutableRefreshToken.read().collectLatest {
                postValue(!it.isNullOrEmpty())
            }
        }
    }

    val enabledLogoAndGreeting = SingleLiveEvent<Pair<Boolean, Boolean>>()

    /**
     * runBlocking blocks the calling thread until clean() returns its flow.
     */
    fun cleanSplashScreen(): Flow<Boolean> = runBlocking {
        mutableSplashScreen.clean()
    }

    fun loadSplash() {
        viewModelScope.launch {
            // Only the first emission is read, and a flow that emits nothing gives null, which
            // takes the else branch like false.
            val isSplashEnable = readSplashScreen.isEnable(false).firstOrNull()
            if (isSplashEnable == true) {
                // Pick the splash image for the current time of day
                val hour = timeRepository.currentHour()
                // For example, hour 14 selects the day path and hour 3 the night path. The empty
                // path is chosen only for hours outside 0..23.
                val splashPath = when {
                    hour in 5..11 -> SPLASH_MORNING_LOCALE_PATH
                    hour in 12..17 -> SPLASH_DAY_LOCALE_PATH
                    hour in 18..23 || hour in 0..4 -> SPLASH_NIGHT_LOCALE_PATH
                    else -> ""
                }
                // If the read flow emits nothing, null is posted and observers see the same value
                // as a disabled splash.
                val bitmapLocale = fileLoadRepository.read(splashPath).firstOrNull()
                bitmapData.postValue(bitmapLocale)
            } else bitmapData.postValue(null)
        }
    }

    fun enabledLogoAndGreeting() {
        // Both flags default to true when unset and are read one after the other before a single
        // pair of (logo, greeting) is posted.
        dispatchers.launchDefault {
            val isShowLogo = readLocalData
                .readBoolean(IS_SHOW_LOGO, true).await()
            val isGreetingsUser = readLocalData
                .readBoolean(IS_GREETINGS, true).await()
            enabledLogoAndGreeting.postValue(Pair(isShowLogo, isGreetingsUser))
        }
    }

    fun greetingUser() {
        dispatchers.launchUI {
            // Setting value rather than posting it relies on launchUI running on the main thread.
            _textViewHelloMessage.value = greetingsRepository.greetingUser(true)
        }
    }


    override fun screenName(): String = "StartFragmentFragment"

    /**
     * The first two constants are keys passed to readBoolean; the three path constants are passed
     * to fileLoadRepository.read.
     */
    companion object{
        private const val IS_GREETINGS = "greetings"
        private const val IS_SHOW_LOGO = "is_show_logo"
        private const val SPLASH_MORNING_LOCALE_PATH = "splash_morning_path"
        private const val SPLASH_DAY_LOCALE_PATH = "splash_day_path"
        private const val SPLASH_NIGHT_LOCALE_PATH = "splash_night_path"
    }
}
