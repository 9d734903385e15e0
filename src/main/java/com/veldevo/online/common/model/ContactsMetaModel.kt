/*
 * Gson-mapped wrapper for one host string under the key tools_icons_url_host.
 */
package com.veldevo.online.common.model

import com.google.gson.annotations.SerializedName

data class ContactsMetaModel(
    @SerializedName("tools_icons_url_host")
    val tools_icons_url_host: String
)
