/*
 * Server response that configures the phone change flow: icon URL, two required integer settings,
 * a list of international phone codes, and title, subtitle and message texts. It implements
 * Serializable so ChangePhoneNumberActivity can read it from an intent extra and hand it to its
 * first fragment.
 */
package com.veldevo.online.modules.profile_phone_change.model

import com.veldevo.online.common_api.auth.model.CountryModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PhoneChangeResponseModel(
    @SerializedName("icons_url")
    val iconsUrl: String? = null,
    @SerializedName("wait_settings")
    val waitSetting: Int,
    @SerializedName("timeout_confirm_code")
    val timeoutConfirmCode: Int,
    @SerializedName("international_phone_codes")
    val internationalCode: ArrayList<CountryModel>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @SerializedName("message")
    val message: String? = null
): Serializable
