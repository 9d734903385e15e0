/*
 * Gson mapping of the authentication response's metadata: optional tokens and app version, menu
 * version, an editable flag sent as an Int, and UI switches for splash screen, widget and balance
 * hiding, plus the bottom dialog settings list.
 */
package com.veldevo.online.core.serviceRepository.model

import com.veldevo.online.common.model.DialogBottomModel

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AuthenticationMetaModel(
    @SerializedName("app_version") val appVersion: String? = null,
    @SerializedName("icons_url") var iconsUrl: String,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("is_editable") val isEditable: Int,
    @SerializedName("menu_version") val menuVersion: Int,
    @SerializedName("push_token") var pushToken: String? = null,
    @SerializedName("is_active_splash_screen") var is_active_splash_screen: Boolean,
    @SerializedName("is_show_widget") var isShowWidget: Boolean,
    @SerializedName("is_hide_balance") var isHideBalance: Boolean,
    @SerializedName("dialog_settings") var dialogSettings: List<DialogBottomModel>
) : Serializable
