/*
 * Both actions default to an empty Action, so they are non-null when the JSON omits them, though
 * an explicit JSON null still sets null.
 */
package com.veldevo.online.core.menu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The dialog a service shows when its form is left with Back: "show later" or "not interested".
 */
data class DialogParams(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("show_later") val showLater: Action = Action(),
    @SerializedName("not_interested") val notInterested: Action = Action(),
) : Serializable {

    /**
     * Label and url of one button; either may be null.
     */
    data class Action(
        @SerializedName("button_text") val buttonText: String? = null,
        @SerializedName("url") val url: String? = null,
    ) : Serializable
}
