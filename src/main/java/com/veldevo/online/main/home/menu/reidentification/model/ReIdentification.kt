/*
 * Holds a re-identification response read by Gson: a description, rows of user data and the next
 * page's text.
 */
package com.veldevo.online.main.home.menu.reidentification.model

import com.google.gson.annotations.SerializedName

data class ReIdentification(
    @SerializedName("description") val description: String,
    @SerializedName("user_info") val userInfo: ArrayList<UserInfoReIdentification>,
    @SerializedName("next_page_info") val nextPageInfo: String,
)
