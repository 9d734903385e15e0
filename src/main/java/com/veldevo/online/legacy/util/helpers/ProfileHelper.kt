/*
 * Static helpers for profile screens: formatting dates with the device locale, turning gender
 * codes or flags into Russian labels, making edit fields read-only, and checking that text has
 * only letters and digits. Everything lives in the companion object, so callers need no instance.
 */
package com.veldevo.online.legacy.util.helpers

import android.text.InputType
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class ProfileHelper {
    companion object {

        /**
         * Uses the fixed yyyy-MM-dd pattern; each call creates a new SimpleDateFormat.
         */
        fun getDate(date: Date): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return sdf.format(date)
        }

        fun getDate(date: Date, myFormat: String): String {
            val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
            return sdf.format(date)
        }

        /**
         * Code 0 gives the female label and 1 the male label; any other value gives null.
         */
        fun getGender(gender: Int): String? {
            var genderCode: String? = null
            when (gender) {
                0 -> genderCode = "Женский"
                1 -> genderCode = "Мужской"
            }
            return genderCode
        }

        fun getGender(isMale: Boolean): String? {
            var genderCode: String? = null
            genderCode = if (isMale) "Мужской" else "Женский"
            return genderCode
        }

        /**
         * TYPE_NULL, together with disabling, keeps the field from taking focus input or opening a
         * keyboard.
         */
        fun disableAppCompatEditText(editText: AppCompatEditText) {
            editText.isEnabled = false
            editText.isClickable = false
            editText.inputType = InputType.TYPE_NULL
        }

        fun disableEditText(editText: EditText) {
            editText.isEnabled = false
            editText.isClickable = false
            editText.inputType = InputType.TYPE_NULL
        }

        /**
         * Empty text passes; otherwise it needs one or more Latin or Cyrillic letters or digits,
         * so spaces and punctuation fail.
         */
        fun validateText(text: String): Boolean {
            if (text.isEmpty()) {
                return true
            }
            var pattern: Pattern = Pattern.compile("^[a-zA-Z0-9а-яА-Я]+\$");
            var matcher: Matcher = pattern.matcher(text)

            return matcher.matches()
        }
    }
}
