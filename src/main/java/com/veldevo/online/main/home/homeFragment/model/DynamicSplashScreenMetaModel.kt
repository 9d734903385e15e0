/*
 * Holds the host value that Gson reads from the "icons_url_host" key.
 */
package com.veldevo.online.main.home.homeFragment.model

import com.google.gson.annotations.SerializedName

data class DynamicSplashScreenMetaModel(
    @SerializedName("icons_url_host")
    val iconUrlHost: String
)
