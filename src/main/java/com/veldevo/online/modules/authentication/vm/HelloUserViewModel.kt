/*
 * Builds the greeting for a signed-in user and exposes it as LiveData, along with the user's photo
 * URL and photo visibility. greetingUser is the entry point. Inside viewModelScope it first awaits
 * the stored photo URL. It then picks a greeting from the current hour, and for a named user
 * welcomeMessage adds the name and, on the birthday, a birthday line.
 */
package com.veldevo.online.modules.authentication.vm

import android.os.Build
import android.text.Html
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadUserPhotoUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class HelloUserViewModel(
    private val readUserPhotoUrl: ReadUserPhotoUrl
) : BaseViewModel() {

    /**
     * Holds a View visibility constant. This class only ever sets it to INVISIBLE, and leaves it
     * unset when a non-empty photo URL is read.
     */
    private val _photoUserVisibility = MutableLiveData<Int>()
    val photoUserVisibility: LiveData<Int>
        get() = _photoUserVisibility

    private val _photoUserUrl = MutableLiveData<String>()
    val photoUserUrl: LiveData<String>
        get() = _photoUserUrl

    private val _textViewHelloMessage = MutableLiveData<String>()
    val textViewHelloMessage: LiveData<String>
        get() = _textViewHelloMessage

    /**
     * Can publish twice: first "<greeting>, <name>!", then on the birthday the extended text, so
     * observers may see both values in turn.
     */
    private fun welcomeMessage() {
        val userData = userRepository.getUserDataFromHello()
        val welcomeMessage = getMessageOnTimeOfDay()
        if (userData.name.isEmpty())
            _textViewHelloMessage.value = "$welcomeMessage!"
        else {
            var textViewHello = "$welcomeMessage, ${userData.name}!"
            _textViewHelloMessage.value = textViewHello
            if (userRepository.happyBirthday()) {
                // Appends a space, a newline, the birthday resource string and "!", and then the
                // rendered character reference.
                textViewHello += " \n${resManagerRepository.getString(R.string.authentication_message_happy_birthday)}!"
                // The emoji comes from an HTML character reference; from API level N onward it is
                // read with the legacy mode flag.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    @Suppress("DEPRECATION")
                    textViewHello += Html.fromHtml("&#127881")
                } else
                    textViewHello += Html.fromHtml("&#127881", Html.FROM_HTML_MODE_LEGACY)
                _textViewHelloMessage.value = textViewHello
            }
        }
    }

    private fun getMessageOnTimeOfDay(): String {
        val c = Calendar.getInstance().time
        // "HH" yields the 24-hour hour as 00 to 23, so toInt always falls in one of the four
        // ranges. For example, 14:30 gives 14, which selects the afternoon string.
        val df = SimpleDateFormat("HH", Locale.getDefault())
        val formattedDate = df.format(c)
        val timeOfDay = formattedDate.toInt()
        when (timeOfDay) {
            in 0..5 -> return resManagerRepository.getString(R.string.authentication_message_good_night)

            in 6..11 -> return resManagerRepository.getString(R.string.authentication_message_good_morning)

            in 12..17 -> return resManagerRepository.getString(R.string.authentication_message_good_afternoon)

            in 18..23 -> return resManagerRepository.getString(R.string.authentication_message_good_evening)

            else -> return ""
        }
    }

    fun greetingUser() {
        viewModelScope.launch {
            try {
                // await suspends until the read completes. A thrown failure goes to the catch and
                // is reported to Crashlytics, and the greeting below is still set.
                val photoUrl = readUserPhotoUrl.read().await()
                // A null URL leaves both photo values untouched. An empty URL hides the photo view
                // and still publishes the empty URL.
                if (photoUrl != null) {
                    // No stored photo: hide the photo view
                    if (photoUrl.isEmpty()) {
                        _photoUserVisibility.value = View.INVISIBLE
                    }
                    _photoUserUrl.value = photoUrl
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            val userData = userRepository.getUserDataFromHello()

            val welcomeMessage = getMessageOnTimeOfDay()
            if (userData.name.isEmpty())
                _textViewHelloMessage.value = "$welcomeMessage!"
            else {
                // Re-reads the user data and publishes the named message, plus the birthday line
                // when it applies.
                welcomeMessage()
            }
        }

    }

}
