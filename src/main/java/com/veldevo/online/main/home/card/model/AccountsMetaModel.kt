/*
 * Holds account metadata read through Gson field names: a notification flag and sync parameters
 * that may be null.
 */
package com.veldevo.online.main.home.card.model

import com.veldevo.online.core.serviceRepository.model.AuthenticationJobModel
import com.google.gson.annotations.SerializedName

data class AccountsMetaModel(
    @field:SerializedName("is_has_notification") val is_has_notification: Boolean,
    @field:SerializedName("sync_params") val syncParams: AuthenticationJobModel?
)
