package com.veldevo.online.core.serviceRepository.model

import com.veldevo.online.common.model.DialogBottomModel

import java.io.Serializable

import q5.b_2

/**
 * Fields with null defaults may be absent from the response; the rest, including iconsUrl and
 * dialogSettings, are required. Mutable fields can be changed after parsing. The whole model is
 * Serializable so it can be passed between components.
 */
data class AuthenticationMetaModel(
    @b_2("app_version") val appVersion: String? = null,
    @b_2("icons_url") var iconsUrl: String,
    @b_2("access_token") val accessToken: String? = null,
    @b_2("refresh_token") val refreshToken: String? = null,
    @b_2("is_editable") val isEditable: Int,
    @b_2("menu_version") val menuVersion: Int,
    @b_2("push_token") var pushToken: String? = null,
    @b_2("is_active_splash_screen") var is_active_splash_screen: Boolean,
    @b_2("is_show_widget") var isShowWidget: Boolean,
    @b_2("is_hide_balance") var isHideBalance: Boolean,
    @b_2("dialog_settings") var dialogSettings: List<DialogBottomModel>
) : Serializable
