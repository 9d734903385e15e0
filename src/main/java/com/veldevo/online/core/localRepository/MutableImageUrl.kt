/*
 * Persists the image base URL in encrypted storage under the "APIU" key, extended with the
 * device's display metrics.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.deviceRepository.DeviceMetrics

interface MutableImageUrl : ReadImageUrl, SaveImageUrl, Clean {

    class Base(
        private val deviceMetrics: DeviceMetrics,
        saveEncryptedLocalData: SaveEncryptedLocalData,
        readEncryptedLocalData: ReadEncryptedLocalData
    ) : AbstractSaveReadString(
        IMAGE_URL,
        saveEncryptedLocalData,
        readEncryptedLocalData
    ), MutableImageUrl {

        override suspend fun save(s: String) {
            // The display metrics value and a slash are appended before storing, so saving "a/"
            // with metrics "m" stores "a/m/". read then returns the extended string.
            super.save("${s}${deviceMetrics.displayMetrics()}/")
        }

        private companion object {
            const val IMAGE_URL = "APIU"
        }
    }
}
