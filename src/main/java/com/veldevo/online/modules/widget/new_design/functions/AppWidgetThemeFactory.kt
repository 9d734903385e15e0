/*
 * Persists a widget theme mode and an alpha value in a private SharedPreferences file and reads
 * them back with defaults. Every write goes through one editor created at construction and is
 * committed asynchronously with apply.
 */
package com.veldevo.online.modules.widget.new_design.functions

import android.content.Context
import android.content.SharedPreferences

class AppWidgetThemeFactory(context: Context) {

    companion object {
        /**
         * Mode values stored under the mode key; loadAppWidgetTheme returns MODE_FOLLOW_SYSTEM
         * when none has been saved.
         */
        const val MODE_FOLLOW_SYSTEM = 0
        const val MODE_NIGHT_YES = 1
        const val MODE_NIGHT_NO = 2
        private const val EXCHANGE_RATES_JSON_KEY = "exchange rates json key"
        private const val MODE_PREFS_KEY = "mode prefs key"
        private const val ALPHA_PREFS_KEY = "alpha prefs key"
        private const val PREFS_NAME = "app widget theme prefs"
    }

    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val sharedPrefsEditor = sharedPreferences.edit()

    internal fun saveAppWidgetTheme(mode: Int) {
        sharedPrefsEditor.putInt(MODE_PREFS_KEY, mode).apply()
    }

    internal fun loadAppWidgetTheme() = sharedPreferences.getInt(
        MODE_PREFS_KEY,
        MODE_FOLLOW_SYSTEM
    )

    internal fun saveAlpha(alpha: Float) {
        sharedPrefsEditor.putFloat(ALPHA_PREFS_KEY, alpha).apply()
    }

    /**
     * Falls back to 1f, full opacity, when no alpha has been saved.
     */
    internal fun loadAlpha() = sharedPreferences.getFloat(ALPHA_PREFS_KEY, 1f)

    /**
     * Both removals are queued on the shared editor and written by one apply, so later loads
     * return the defaults 0 and 1f.
     */
    internal fun removeAllPreferences() {
        sharedPrefsEditor.remove(MODE_PREFS_KEY)
        sharedPrefsEditor.remove(ALPHA_PREFS_KEY)
        sharedPrefsEditor.apply()
    }

}
