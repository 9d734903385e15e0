package com.veldevo.online.legacy.mvvm.module.profile.ar.model

import com.google.gson.annotations.SerializedName

/** Meta of the AR calendar answer: the server folder the pictures and videos are loaded from. */
data class ARMetaModel(
    @SerializedName("url")
    val url: String? = null
)
