/*
 * Carries one public key string, which Gson maps from "public_key".
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.model

import com.google.gson.annotations.SerializedName

data class CVVPublicKeyModel(
    @SerializedName("public_key")
    val publicKey: String
)
