/*
 * Gson maps JSON id, name, img, sub_name and external_data onto these fields; key is Any? so any
 * id type parses, and Serializable lets entries travel in bundles.
 */
package com.veldevo.online.history.main.model

import com.veldevo.online.core.menu.model.ExternalData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DictionaryData(
    @SerializedName("id")
    var key: Any?,
    @SerializedName("name")
    var value: String,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("sub_name")
    var subValue: String? = null,
    @SerializedName("external_data")
    var external_data: ArrayList<ExternalData>? = null,
) : Serializable
