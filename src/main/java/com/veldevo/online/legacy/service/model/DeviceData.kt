/*
 * Collects device and app details: sanitized model strings, OS release, phone or tablet type, root
 * state, fixed version and platform values, and a persistent identifier. Each property is
 * recomputed on every access from Build fields and the context. The identifier is read from
 * SharedPreferencesRepository, and a new one is generated and stored only when the stored value is
 * absent or empty, so later calls return the same value.
 */
package com.veldevo.online.legacy.service.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log

import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.util.helpers.RootUtil

import java.util.regex.Pattern

/**
 * Helper class collecting device-specific information.
 */
class DeviceData(private val context: Context) {
    /**
     * Removes every character other than letters, digits, hyphen, underscore, space, comma, period
     * and parentheses from the raw model, without adding the manufacturer prefix that model gets.
     */
    val name: String
        get() = Build.MODEL.replace("[^A-Za-z0-9-_ ,\\.()]".toRegex(), "")

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // Avoids a doubled brand. Manufacturer "maker" with model "X1" gives "Maker X1". A
            // model such as "Maker X1", which already contains the manufacturer ignoring case, is
            // returned alone after capitalizing.
            return if (model.toLowerCase().contains(manufacturer.toLowerCase())) {
                capitalize(model)
            } else {
                capitalize(
                    manufacturer
                ) + " " + model
            }
        }

    val model: String
        get() = deviceName.replace("[^A-Za-z0-9-_ ,\\.()]".toRegex(), "")

    val appMenuVersion: String
        get() = "1.0"

    private fun capitalize(s: String?): String {
        // Null or empty input yields an empty string. Only the first character is upper-cased, and
        // the rest is kept unchanged.
        if (s.isNullOrEmpty()) return ""
        val first = s[0]
        return if (Character.isUpperCase(first)) s else "${Character.toUpperCase(first)}${s.substring(1)}"
    }

    val appVersion: String
        get() = "3.23.2.195"

    val id: String
        get() = getUUID(context)

    val osVersion: String
        get() = Build.VERSION.RELEASE

    val platform: String
        get() = "1"

    val type: String
        get() {
            if (!BaseFunctions.checkIsTablet(context)) {
                return "phone"
            }
            return "tablet"
        }

    // No emulator check is made, as in the current core DeviceRepository.
    fun isEmulator(): Boolean = false

    fun isRooted(): Boolean = RootUtil.isDeviceRooted()

    companion object {
        private const val TAG = "DeviceData"

        fun getUUID(context: Context): String {
            val sp = SharedPreferencesRepository(context)
            val uuid = sp.getUUID()
            if (uuid != null && uuid.isNotEmpty()) {
                return sp.getUUID()
            } else {
                val deviceUUID = getDeviceUUIDNew(context)
                sp.setUUID(deviceUUID)
                return deviceUUID
            }
        }

        @SuppressLint("HardwareIds")
        private fun getDeviceUUIDNew(context: Context): String {
            try {
                val androidId =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // An empty Android ID falls through to a plain random GUID. Any exception,
                // including one from calling isNotEmpty on a null result, is logged and ends the
                // same way.
                if (androidId.isNotEmpty()) return androidId + "-" + BaseFunctions.getRandomGUID()
            } catch (e: Exception) {
                e.message?.let { Log.e(TAG, it) }
            }
            return BaseFunctions.getRandomGUID()
        }
    }
}
