/*
 * Holds one row of user data, with the JSON "key" mapped to title and "value" mapped to subTitle.
 */
package com.veldevo.online.main.home.menu.reidentification.model

import com.google.gson.annotations.SerializedName

data class UserInfoReIdentification(
    @SerializedName("key") val title: String,
    @SerializedName("value") val subTitle: String
)
