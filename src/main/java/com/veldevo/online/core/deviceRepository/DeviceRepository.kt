/*
 * Gathers facts about the device and this app from Build, the package manager, a DeviceMetrics
 * helper, a CryptUUIDRepository and RootUtil, and exposes each one as an interface property. Every
 * property is a getter that computes its value again on each read, and nothing is cached.
 * deviceModel reads most of the other properties and packs them into one DeviceModel. Reading id,
 * UUID or deviceModel blocks the calling thread until cryptRepository returns the UUID.
 */
package com.veldevo.online.core.deviceRepository

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.veldevo.online.core.cryptRepository.CryptUUIDRepository
import com.veldevo.online.core.deviceRepository.model.DeviceModel
import com.veldevo.online.core.deviceRepository.utils.RootUtil
import java.util.Locale
import kotlinx.coroutines.runBlocking

interface DeviceRepository {
    val appCodeVersion: String
    val appVersion: String
    val os: String
    val platform: String
    val appMenuVersion: String
    val id: String
    val name: String
    val type: String
    val model: String
    val displayMetrics: String
    val appVersionCode: Int
    val deviceModel: DeviceModel
    val UUID: String
    val isEmulator: Boolean
    val isRooted: Boolean

    class Base constructor(
        private val context: Context,
        private val deviceMetrics: DeviceMetrics,
        private val cryptRepository: CryptUUIDRepository
    ) : DeviceRepository {

        /**
         * Uses only the capitalized model if MODEL already contains the manufacturer, ignoring
         * case, and otherwise puts the manufacturer in front. For example, manufacturer "acme"
         * with model "acme X1" gives "acme X1" capitalized to "Acme X1", while model "X1" gives
         * "Acme X1". The regex then removes any character outside the allowed set.
         */
        override val model: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                return when {
                    model.toLowerCase(Locale.getDefault())
                        .contains(manufacturer.toLowerCase(Locale.ROOT)) ->
                        capitalize(model)
                    else ->
                        capitalize(manufacturer) + " " + Build.MODEL
                }.replace(Regex("[^A-Za-z0-9-_ ,\\.()]"), "")
            }
        /**
         * Uses the same character filter as model but adds no manufacturer prefix.
         */
        override val name: String
            get() = Build.MODEL.replace(Regex("[^A-Za-z0-9-_ ,\\.()]"), "")

        /**
         * Returns an empty string for null or empty input. Only the first character is uppercased
         * and the rest is kept as it is, so "x1" becomes "X1".
         */
        private fun capitalize(text: String?): String {
            if (!text.isNullOrEmpty()) {
                val first = text[0]
                if (Character.isUpperCase(first)) {
                    return text
                } else {
                    return Character.toUpperCase(first) + text.substring(1)
                }
            }
            return ""
        }

        /**
         * Looks up this app's own package with no flags. Each call queries the package manager
         * again.
         */
        private fun packageInfo(): PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)

        override val appCodeVersion: String
            get() = packageInfo().versionCode.toString()
        override val appMenuVersion: String
            get() = "1.0"
        /**
         * A missing versionName and a NameNotFoundException both give an empty string.
         */
        override val appVersion: String
            get() {
                val pInfo = try {
                    packageInfo().versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                return pInfo
            }
        /**
         * Falls back to 0 if the package lookup fails.
         */
        override val appVersionCode: Int
            get() {
                val pInfo = try {
                    packageInfo().versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    0
                }
                return pInfo
            }
        /**
         * Builds a new object on every read, which runs the blocking UUID read and the root check
         * each time. The arguments are positional, so their order must match the parameter order
         * of DeviceModel.Device.
         */
        override val deviceModel: DeviceModel
            get() {
                return DeviceModel(
                    DeviceModel.Device(
                        this.id,
                        name,
                        model,
                        type,
                        appVersion,
                        appMenuVersion,
                        platform,
                        os,
                        isRooted,
                        isEmulator
                    )
                )
            }
        override val displayMetrics: String
            get() = deviceMetrics.displayMetrics()
        /**
         * Reads UUID again on each access, so it blocks just as UUID does.
         */
        override val id: String
            get() = UUID
        override val os: String
            get() = Build.VERSION.RELEASE
        override val platform: String
            get() = "1"
        /**
         * The label depends only on DeviceMetrics.isTablet().
         */
        override val type: String
            get() = if (deviceMetrics.isTablet()) "tablet" else "phone"
        override val UUID: String
            get() {
                // Blocks the caller until the stored UUID has been read
                return runBlocking {
                    cryptRepository.UUID()
                }
            }
        override val isEmulator: Boolean
            get() {
                return false
            }
        override val isRooted: Boolean
            get() {
                // The root check runs again on every read.
                return RootUtil.isDeviceRooted(context)
            }

    }
}
