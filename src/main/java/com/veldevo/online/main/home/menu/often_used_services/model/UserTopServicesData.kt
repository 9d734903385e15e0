/*
 * A top service parsed by Gson; a null serviceId marks an empty slot.
 */
package com.veldevo.online.main.home.menu.often_used_services.model

import com.google.gson.annotations.SerializedName

data class UserTopServicesData(
    @SerializedName("service_id") val serviceId: String?,
    @SerializedName("icon") var icon: String?,
)
