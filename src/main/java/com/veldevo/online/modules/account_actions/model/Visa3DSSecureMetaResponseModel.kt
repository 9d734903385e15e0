/*
 * Gson maps the integers wait_settings and timeout_confirm_code; nothing checks their range, and
 * an absent key leaves the field at 0.
 */
package com.veldevo.online.modules.account_actions.model

import com.google.gson.annotations.SerializedName

data class Visa3DSSecureMetaResponseModel(@SerializedName("wait_settings")
                                    val wait_settings: Int,
                                          @SerializedName("timeout_confirm_code")
                                    val timeout_confirm_code: Int)
