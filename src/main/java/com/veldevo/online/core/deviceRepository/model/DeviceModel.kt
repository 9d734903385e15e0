package com.veldevo.online.core.deviceRepository.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The serialized form nests every field under a single "device" key.
 */
data class DeviceModel(
    @JsonKey("device")
    val device: Device
) {
    /**
     * The JSON key names must stay identical to the property names, because the receiving side
     * reads these exact keys.
     */
    data class Device(
        @JsonKey("id")
        val id: String,
        @JsonKey("name")
        val name: String,
        @JsonKey("model")
        val model: String,
        @JsonKey("type")
        val type: String,
        @JsonKey("appVersion")
        val appVersion: String,
        @JsonKey("appMenuVersion")
        val appMenuVersion: String,
        @JsonKey("platform")
        val platform: String,
        @JsonKey("os")
        val os: String,
        @JsonKey("isRooted")
        val isRooted: Boolean,
        @JsonKey("isEmulator")
        val isEmulator: Boolean
    )
}
