package com.veldevo.online.modules.settings.model

import com.google.gson.annotations.SerializedName as JsonKey

import java.util.ArrayList

/**
 * Settings payload: switches and dialogs, each kept as a mutable ArrayList.
 */
data class SettingsData(
    @JsonKey("switches")
    val switches: ArrayList<SettingsNotificationsData>,

    @JsonKey("dialogs")
    val dialogs: ArrayList<DialogsModel>
)
