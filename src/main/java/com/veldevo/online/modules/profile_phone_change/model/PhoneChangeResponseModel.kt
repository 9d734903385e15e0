package com.veldevo.online.modules.profile_phone_change.model

import com.veldevo.online.common_api.auth.model.CountryModel

import q5.b_2

import java.io.Serializable
import java.util.ArrayList

/**
 * Passed between screens as a Serializable extra. waitSetting and timeoutConfirmCode have no
 * default, so both must be present to construct it; the other fields may be null.
 */
data class PhoneChangeResponseModel(
    @b_2("icons_url")
    val iconsUrl: String? = null,
    @b_2("wait_settings")
    val waitSetting: Int,
    @b_2("timeout_confirm_code")
    val timeoutConfirmCode: Int,
    @b_2("international_phone_codes")
    val internationalCode: ArrayList<CountryModel>? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subTitle: String? = null,
    @b_2("message")
    val message: String? = null
): Serializable
