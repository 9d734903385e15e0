package com.veldevo.online.modules.map.model

import q5.b_2
import java.io.Serializable

/**
 * Filter option with code and name, both nullable; serializable so lists can be passed along.
 */
data class MapFilterModel(

    @b_2("code")
    val code: String? = null,

    @b_2("name")
    val name: String? = null,

    ): Serializable
