/*
 * Holds a coded, titled group of shake dialog items parsed by Gson, and can serve as a MultiType.
 */
package com.veldevo.online.modules.settings.model

import com.veldevo.online.common.MultiType

import com.google.gson.annotations.SerializedName

data class DialogsShakeModel(
    @SerializedName("code") var code: String,
    @SerializedName("title") var title: String,
    @SerializedName("items") var comment: List<ShakeDialogsItem>
) : MultiType
