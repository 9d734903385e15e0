/*
 * Gson-mapped contact entry with url, number, icon and name, any of which may be null.
 */
package com.veldevo.online.common.model

import com.google.gson.annotations.SerializedName

data class ContactsDataModel(
    @SerializedName("url")
    val url: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String?
)
