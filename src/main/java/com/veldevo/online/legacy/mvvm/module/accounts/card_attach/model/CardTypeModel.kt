/*
 * Gson target whose text fields stay null when the answer omits them; only isEnabled has a
 * non-null default.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model

import com.google.gson.annotations.SerializedName

/**
 * One card type of the attach form: the number mask and regex that recognise it, its icon, the
 * message shown when it is chosen and whether it may be attached.
 */
class CardTypeModel {
    @SerializedName("account_type_id")
    var account_type_id: String? = null

    @SerializedName("regex")
    var regex: String? = null

    @SerializedName("chars_mask")
    var chars_mask: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Defaults to true, so a card type whose answer omits is_enabled counts as attachable.
     */
    @SerializedName("is_enabled")
    var isEnabled: Boolean = true
}
