/*
 * Gson target; data starts as an empty Data and meta as null, for answers that leave them out.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model

import com.google.gson.annotations.SerializedName

/** The card attach form: the card types under "data" and the icon host under "meta". */
class CardFormModel {
    @SerializedName("data")
    var data: Data = Data()

    @SerializedName("meta")
    var meta: Meta? = null
}
