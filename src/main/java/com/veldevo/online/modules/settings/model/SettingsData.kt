/*
 * Settings payload whose switch and dialog lists Gson fills from the "switches" and "dialogs"
 * arrays.
 */
package com.veldevo.online.modules.settings.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SettingsData(
    @SerializedName("switches")
    val switches: ArrayList<SettingsNotificationsData>,

    @SerializedName("dialogs")
    val dialogs: ArrayList<DialogsModel>
)
