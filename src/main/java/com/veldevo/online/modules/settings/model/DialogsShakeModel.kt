package com.veldevo.online.modules.settings.model

import com.veldevo.online.common.MultiType

import e5.b_2

/**
 * The "items" key maps to the property named comment, so JSON field names and Kotlin names differ
 * here.
 */
data class DialogsShakeModel(
    @b_2("code") var code: String,
    @b_2("title") var title: String,
    @b_2("items") var comment: List<ShakeDialogsItem>
) : MultiType
