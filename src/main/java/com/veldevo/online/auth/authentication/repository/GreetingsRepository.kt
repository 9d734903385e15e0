/*
 * Builds localized greeting strings for the authentication screens from the current hour and the
 * user data that userRepository returns. message() maps the hour to a time-of-day phrase.
 * greetingUser prefixes that phrase, then adds the first name and, on a birthday, a
 * congratulation. bottomLoginGreetingUser uses a separate welcome-back phrase instead, and a plain
 * flag records whether the welcome was shown.
 */
package com.veldevo.online.auth.authentication.repository

import android.os.Build
import android.text.Html
import com.veldevo.online.auth.R
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.timeRepository.TimeRepository
import com.veldevo.online.core.userRepository.UserRepository

interface GreetingsRepository {
    suspend fun bottomLoginGreetingUser(): String
    suspend fun greetingUser(newLine: Boolean): String
    fun showedWelcome(value: Boolean)
    fun showedWelcome(): Boolean
    fun message(): String
    class Base(
        private val timeRepository: TimeRepository,
        private val manageResource: ManageResource,
        private val userRepository: UserRepository,
    ) : GreetingsRepository {

        /**
         * Held only in this instance's memory and starts false; nothing here persists it.
         */
        private var welcomeShown = false

        override suspend fun bottomLoginGreetingUser(): String {
            val userModel = userRepository.userDataFromHello()
            val resultText = StringBuilder().append(manageResource.string(R.string.main_message_welcome_back))
            // The comma and name are added only for a non-empty first name, and no exclamation
            // mark ends this text.
            if (!userModel?.firstName.isNullOrEmpty()) {
                resultText.append(", ").append(userModel?.firstName)
            }

            return resultText.toString()
        }

        override suspend fun greetingUser(newLine: Boolean): String {
            val userModel = userRepository.userDataFromHello()

            // The return inside also leaves greetingUser itself because also is inline, so without
            // a name the result is the hour phrase plus "!" and the birthday check is skipped.
            val resultText =
                StringBuilder().append(message()).also { builder ->
                    if (userModel?.firstName.isNullOrEmpty()) {
                        // Without a name there is no birthday check
                        return builder.append("!").toString()
                    } else {
                        // newLine puts the name on its own line: phrase + ",\n" + name + "!"
                        // versus phrase + "," + name + "!" with no space after the comma.
                        if (newLine) {
                            builder.append(",\n").append(userModel?.firstName).append("!")
                        } else {
                            builder.append(",").append(userModel?.firstName).append("!")
                        }
                    }

                    if (userRepository.isBirthday()) {
                        builder.append(" \n")
                        builder.append(manageResource.string(R.string.authentication_message_happy_birthday))
                        builder.append("!")
                        // The HTML entity is parsed to Spanned and appended as text, using the
                        // one-argument fromHtml below API 24 (N) and the flags overload from N on.
                        builder.append(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Html.fromHtml("&#127881")
                        else Html.fromHtml("&#127881", Html.FROM_HTML_MODE_LEGACY))
                    }
                }

            return resultText.toString()
        }

        override fun showedWelcome(value: Boolean) {
            welcomeShown = value
        }

        override fun showedWelcome(): Boolean {
            return welcomeShown
        }

        override fun message() = timeRepository.currentHour().let {
            // Hour 10 gives morning and 11 gives afternoon; any hour outside 0..23 gives an empty
            // phrase, so greetingUser would then begin with "!" or ",".
            when (it) {
                in 0..4 -> manageResource.string(R.string.authentication_message_good_night)
                in 5..10 -> manageResource.string(R.string.authentication_message_good_morning)
                in 11..17 -> manageResource.string(R.string.authentication_message_good_afternoon)
                in 18..23 -> manageResource.string(R.string.authentication_message_good_evening)
                else -> ""
            }
        }

    }
}

/**
 * Greeting of the PIN login screen: the time-of-day greeting and the name on one line.
 */
suspend fun GreetingsRepository.loginGreetingUser(): String = greetingUser(false)
