/*
 * Holds splash-screen settings that Gson reads from JSON: a "dynamic_splash" object with a string
 * for each time of day and two display flags.
 */
package com.veldevo.online.main.home.homeFragment.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DynamicSplashScreenDataModel(
    @SerializedName("dynamic_splash")
    val dynamicSplash: DynamicSplash? = null
): Serializable{
    /**
     * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
     * property null.
     */
    data class DynamicSplash(
        @SerializedName("morning")
        val morning: String? = null,
        @SerializedName("day")
        val day: String? = null,
        @SerializedName("night")
        val night: String? = null,
        @SerializedName("is_show_logo")
        val isShowLogo: Boolean? = null,
        @SerializedName("greetings")
        val greetings: Boolean? = null
    ): Serializable
}
