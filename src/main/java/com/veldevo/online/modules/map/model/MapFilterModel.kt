/*
 * Serializable filter option made of a code and a name; lists of these serve as schedule and type
 * filters.
 */
package com.veldevo.online.modules.map.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MapFilterModel(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("name")
    val name: String? = null,

    ): Serializable
