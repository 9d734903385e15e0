/*
 * Gson maps a list of CardAccountData.Data entries from menu and account details from
 * account_info: a number, an expiration date and a has_cvv flag.
 */
package com.veldevo.online.modules.account_actions.model

import com.veldevo.online.legacy.service.model.CardAccountData
import com.google.gson.annotations.SerializedName

class CardActionModel(@SerializedName("menu")
                             val menu: List<CardAccountData.Data>,
                           @SerializedName("account_info")
                           val account_info: AccountInfoModel?){

    data class AccountInfoModel(@SerializedName("number")
                                val number: String,
                                @SerializedName("expiration_date")
                                val expiration_date: String?,
                                @SerializedName("has_cvv")
                                val has_cvv: Boolean)
}
