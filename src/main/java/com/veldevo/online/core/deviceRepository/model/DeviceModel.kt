/*
 * Defines a payload that Gson can serialize, with the device facts nested under a "device" key.
 * SerializedName fixes each JSON key, so renaming a Kotlin property does not change the JSON.
 */
package com.veldevo.online.core.deviceRepository.model

import com.google.gson.annotations.SerializedName

data class DeviceModel(
    @SerializedName("device")
    val device: Device
) {
    /**
     * DeviceRepository.deviceModel fills these fields by position, so reordering them requires
     * changing that call as well.
     */
    data class Device(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("model")
        val model: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("appVersion")
        val appVersion: String,
        @SerializedName("appMenuVersion")
        val appMenuVersion: String,
        @SerializedName("platform")
        val platform: String,
        @SerializedName("os")
        val os: String,
        @SerializedName("isRooted")
        val isRooted: Boolean,
        @SerializedName("isEmulator")
        val isEmulator: Boolean
    )
}
