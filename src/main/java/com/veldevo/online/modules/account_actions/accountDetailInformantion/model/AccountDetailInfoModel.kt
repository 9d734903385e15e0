/*
 * Gson maps the JSON key "document" to a list of AccountInfo entries; if the key is absent, Gson
 * can leave this non-null field null.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.model

import com.veldevo.online.legacy.service.model.card.AccountInfo
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AccountDetailInfoModel(
    @SerializedName("document")
    val document: ArrayList<AccountInfo>
)
