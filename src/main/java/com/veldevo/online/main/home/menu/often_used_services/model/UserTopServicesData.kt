package com.veldevo.online.main.home.menu.often_used_services.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * An entry with a null serviceId is an empty slot.
 */
data class UserTopServicesData(
    @JsonKey("service_id") val serviceId: String?,
    @JsonKey("icon") var icon: String?,
)
