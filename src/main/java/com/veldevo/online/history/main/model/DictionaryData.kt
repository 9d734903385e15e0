package com.veldevo.online.history.main.model

import com.veldevo.online.core.menu.model.ExternalData
import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Serializable so it can travel inside a Bundle; key is Any? and therefore has to hold a
 * serializable value at runtime.
 */
class DictionaryData(
    @JsonKey("id")
    var key: Any?,
    @JsonKey("name")
    var value: String,
    @JsonKey("img")
    var img: String? = null,
    @JsonKey("sub_name")
    var subValue: String? = null,
    @JsonKey("external_data")
    var external_data: ArrayList<ExternalData>? = null,
) : Serializable
