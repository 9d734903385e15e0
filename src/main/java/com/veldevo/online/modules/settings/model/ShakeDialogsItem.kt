package com.veldevo.online.modules.settings.model

import e5.b_2

data class ShakeDialogsItem(
    @b_2("name") var name: String,
    @b_2("code") var code: String,
    @b_2("action") var action: String,
    @b_2("id") val serviceId: String?,
    @b_2("is_selected") var isSelected: Boolean
)
